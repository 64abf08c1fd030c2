/*
 * Wraps the media_id of a voice clip for a mass send, which fastjson writes as an object with that
 * single key.
 */
package com.quadetra.hcutils.wechat.masssend.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 群发-语音消息
 */
@Data
public class WeChatMassVoice implements Serializable {

    private static final long serialVersionUID = -4410928374651029387L;

    /**
     * 语音的媒体ID
     */
    @JSONField(name = "media_id")
    private String mediaId;

}
