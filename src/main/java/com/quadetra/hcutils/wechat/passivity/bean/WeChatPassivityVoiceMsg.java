/*
 * Carries the media_id of a voice clip used in a passive reply, which fastjson writes as an object
 * with that one key.
 */
package com.quadetra.hcutils.wechat.passivity.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信-被动消息回复-语音消息
 */
@Data
public class WeChatPassivityVoiceMsg implements Serializable {

    private static final long serialVersionUID = 2059183746120938471L;

    /**
     * 发送的语音的媒体ID
     */
    @JSONField(name = "media_id")
    private String mediaId;

}
