/*
 * Builds the JSON body for a customer-service message: touser and msgtype, plus one nested object
 * per message type under WeChat's key, such as "text" or "mpnews". Every nested object starts as
 * an empty instance, so getters return non-null until a setter replaces it. A caller can therefore
 * fill the object matching msgtype without creating it first.
 */
package com.quadetra.hcutils.wechat.passivity.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

@Data
public class WeChatPassivityBaseMsg implements Serializable {

    private static final long serialVersionUID = 6019830774747059059L;
    // 接收消息的用户
    @JSONField(name = "touser")
    private String touser;
    // 消息类型
    @JSONField(name = "msgtype")
    private String msgtype;
    // 微信-被动消息回复-文本消息
    @JSONField(name = "text")
    private WeChatPassivityTextMsg weChatPassivityTextMsg = new WeChatPassivityTextMsg();
    // 微信-被动消息回复-图片消息
    @JSONField(name = "image")
    private WeChatPassivityImageMsg weChatPassivityImageMsg = new WeChatPassivityImageMsg();
    // 微信-被动消息回复-语音消息
    @JSONField(name = "voice")
    private WeChatPassivityVoiceMsg weChatPassivityVoiceMsg = new WeChatPassivityVoiceMsg();
    // 微信-被动消息回复-视频消息
    @JSONField(name = "video")
    private WeChatPassivityVideoMsg weChatPassivityVideoMsg = new WeChatPassivityVideoMsg();
    // 微信-被动消息回复-音乐消息
    @JSONField(name = "music")
    private WeChatPassivityMusicMsg weChatPassivityMusicMsg = new WeChatPassivityMusicMsg();
    // 微信-被动消息回复-图文消息
    @JSONField(name = "news")
    private WeChatPassivityNewsMsg weChatPassivityNewsMsg = new WeChatPassivityNewsMsg();
    // 微信-被动消息回复-图文永久素材
    @JSONField(name = "mpnews")
    private WeChatPassivityMpNewsMsg weChatPassivityMpNewsMsg = new WeChatPassivityMpNewsMsg();

}
