/*
 * One linked article in a passive news reply; unlike the permanent news variant, it carries its
 * own title, description, target url and picture url instead of a media_id.
 */
package com.quadetra.hcutils.wechat.passivity.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信-被动消息回复-图文消息(外链)的一篇文章
 */
@Data
public class WeChatPassivityNewsMsgArticle implements Serializable {

    private static final long serialVersionUID = 6630192847561029384L;

    /**
     * 图文消息的标题
     */
    @JSONField(name = "title")
    private String title;

    /**
     * 图文消息的描述
     */
    @JSONField(name = "description")
    private String description;

    /**
     * 点击后跳转的链接
     */
    @JSONField(name = "url")
    private String url;

    /**
     * 图文消息的图片链接
     */
    @JSONField(name = "picurl")
    private String picUrl;

}
