/*
 * Carries the music fields of a passive reply under their JSON keys: title, description, two
 * playback links and the thumbnail media_id. Only thumb_media_id refers to uploaded media; the two
 * links are plain URLs.
 */
package com.quadetra.hcutils.wechat.passivity.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信-被动消息回复-音乐消息
 */
@Data
public class WeChatPassivityMusicMsg implements Serializable {

    private static final long serialVersionUID = 8841203957610293847L;

    /**
     * 音乐标题
     */
    @JSONField(name = "title")
    private String title;

    /**
     * 音乐描述
     */
    @JSONField(name = "description")
    private String description;

    /**
     * 音乐链接
     */
    @JSONField(name = "musicurl")
    private String musicUrl;

    /**
     * 高品质音乐链接，wifi环境优先使用该链接播放音乐
     */
    @JSONField(name = "hqmusicurl")
    private String hqMusicUrl;

    /**
     * 缩略图的媒体ID
     */
    @JSONField(name = "thumb_media_id")
    private String thumbMediaId;

}
