/*
 * One entry in the material list answer; fastjson fills only the keys present, so news entries
 * carry content while other entries leave it null.
 */
package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 永久素材列表中的一项：图文素材带 content，其他素材带 name 和 url
 */
@Data
public class WeChatMaterialListResultItem implements Serializable {
    private static final long serialVersionUID = -7403377165240281839L;

    @JSONField(name = "media_id")
    private String mediaId;// 素材id
    @JSONField(name = "content")
    private WeChatMaterialListResultItemMpNews content;// 图文素材的内容
    @JSONField(name = "name")
    private String name;// 文件名称
    /**
     * Kept as the raw string from JSON and not converted to a date.
     */
    @JSONField(name = "update_time")
    private String updateTime;// 这篇图文消息素材的最后更新时间
    @JSONField(name = "url")
    private String url;// 图片的URL
}
