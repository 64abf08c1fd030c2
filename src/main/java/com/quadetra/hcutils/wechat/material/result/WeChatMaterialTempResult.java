/*
 * Answer to uploading temporary media: it reports the media type, the media_id to use in later
 * calls, and the upload time.
 */
package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 新增临时素材（及上传群发图文素材）的应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMaterialTempResult extends WeChatCommonResult {
    private static final long serialVersionUID = -6297307426127394618L;

    @JSONField(name = "type")
    private String type;// 媒体文件类型，图片（image）、语音（voice）、视频（video）、缩略图（thumb）、图文（news）
    @JSONField(name = "media_id")
    private String mediaId;// 媒体文件上传后，获取标识
    /**
     * Kept as the raw timestamp text from JSON; parse it before comparing times.
     */
    @JSONField(name = "created_at")
    private String createdAt;// 媒体文件上传时间戳
}
