/*
 * Holds one article as read back from the material list or news download answers. Unlike the
 * upload article it also carries url, the page address of the article, and every value stays a
 * String.
 */
package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 图文素材中的一篇文章（获取素材列表、下载永久图文素材时返回）
 */
@Data
public class WeChatMaterialListResultItemMpNewsItem implements Serializable {
    private static final long serialVersionUID = 3095283260513591424L;

    @JSONField(name = "title")
    private String title;// 图文消息的标题
    @JSONField(name = "thumb_media_id")
    private String thumbMediaId;// 图文消息的封面图片素材id
    /**
     * Stays a String, so compare it against "1" rather than against a number.
     */
    @JSONField(name = "show_cover_pic")
    private String showCoverPic;// 是否显示封面，0为false，即不显示，1为true，即显示
    @JSONField(name = "author")
    private String author;// 作者
    @JSONField(name = "digest")
    private String digest;// 图文消息的摘要
    @JSONField(name = "content")
    private String content;// 图文消息的具体内容
    @JSONField(name = "url")
    private String url;// 图文页的URL
    @JSONField(name = "content_source_url")
    private String contentSourceUrl;// 图文消息的原文地址
}
