/*
 * Carries a video passive reply: the video media_id and its thumbnail media_id both refer to
 * uploaded media, alongside a title and a description.
 */
package com.quadetra.hcutils.wechat.passivity.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信-被动消息回复-视频消息
 */
@Data
public class WeChatPassivityVideoMsg implements Serializable {

    private static final long serialVersionUID = -3318492057716230984L;

    /**
     * 发送的视频的媒体ID
     */
    @JSONField(name = "media_id")
    private String mediaId;

    /**
     * 缩略图的媒体ID
     */
    @JSONField(name = "thumb_media_id")
    private String thumbMediaId;

    /**
     * 视频消息的标题
     */
    @JSONField(name = "title")
    private String title;

    /**
     * 视频消息的描述
     */
    @JSONField(name = "description")
    private String description;

}
