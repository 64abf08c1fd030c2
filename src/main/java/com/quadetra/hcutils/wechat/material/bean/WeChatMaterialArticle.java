/*
 * Describes one article sent as JSON when uploading or adding news material. Every field is a
 * String, including show_cover_pic, which takes 1 or 0 as text. The update article class inherits
 * these fields, so renaming a key here changes both requests.
 */
package com.quadetra.hcutils.wechat.material.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 图文素材中的一篇文章（上传群发图文素材、新增永久图文素材时使用）
 */
@Data
public class WeChatMaterialArticle implements Serializable {
    private static final long serialVersionUID = -3532786412957382061L;

    /**
     * 图文消息的封面图片素材id（必须是永久mediaID）
     */
    @JSONField(name = "thumb_media_id")
    private String thumbMediaId;
    /**
     * 作者
     */
    @JSONField(name = "author")
    private String author;
    /**
     * 标题
     */
    @JSONField(name = "title")
    private String title;
    /**
     * 在图文消息页面点击“阅读原文”后的页面
     */
    @JSONField(name = "content_source_url")
    private String contentSourceUrl;
    /**
     * 图文消息的具体内容，支持HTML标签
     */
    @JSONField(name = "content")
    private String content;
    /**
     * 图文消息的摘要
     */
    @JSONField(name = "digest")
    private String digest;
    /**
     * 是否显示封面，1为显示，0为不显示
     */
    @JSONField(name = "show_cover_pic")
    private String showCoverPic;
}
