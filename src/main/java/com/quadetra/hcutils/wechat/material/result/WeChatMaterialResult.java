/*
 * Answer to adding permanent material: media_id identifies the new item, and url is present only
 * for images, so it stays null for other kinds.
 */
package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 新增永久素材（及永久图文素材）的应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMaterialResult extends WeChatCommonResult {
    private static final long serialVersionUID = 1867253384412391170L;

    @JSONField(name = "media_id")
    private String mediaId;// 新增的永久素材的media_id
    @JSONField(name = "url")
    private String url;// 新增的图片素材的图片URL（仅新增图片素材时返回）
}
