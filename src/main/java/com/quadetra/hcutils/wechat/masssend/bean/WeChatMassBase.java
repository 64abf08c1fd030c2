/*
 * Holds the fields shared by mass-send request bodies, which fastjson maps to the API's JSON keys
 * by each field's name attribute; msgtype picks the payload field, and only the card payload
 * starts as an object rather than null.
 */
package com.quadetra.hcutils.wechat.masssend.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates the getters and setters that fastjson uses.
 */
@Data
public class WeChatMassBase implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after recompiling.
     */
    private static final long serialVersionUID = -2098932295412044036L;
    /**
     * 客户端自定义的消息id
     */
    @JSONField(name = "clientmsgid")
    private String clientMsgId;

    /**
     * 群发消息的类型
     */
    @JSONField(name = "msgtype")
    private String msgType;

    /**
     * 图文类型
     */
    @JSONField(name = "mpnews")
    private WeChatMassMpNews weChatMassMpNews;

    /**
     * 文字类型
     */
    @JSONField(name = "text")
    private WeChatMassText weChatMassText;

    /**
     * 语音类型
     */
    @JSONField(name = "voice")
    private WeChatMassVoice weChatMassVoice;

    /**
     * 图片类型
     */
    @JSONField(name = "image")
    private WeChatMassImage weChatMassImage;

    /**
     * 视频类型
     */
    @JSONField(name = "mpvideo")
    private WeChatMassVideo weChatMassVideo;

    /**
     * 卡券类型
     */
    @JSONField(name = "wxcard")
    private WeChatMassWxCard weChatMassWxCard = new WeChatMassWxCard();

}
