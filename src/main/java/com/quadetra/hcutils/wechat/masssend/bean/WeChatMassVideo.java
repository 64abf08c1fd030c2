/*
 * Wraps the media_id of an mpvideo for a mass send, which fastjson writes as an object holding
 * just that key.
 */
package com.quadetra.hcutils.wechat.masssend.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 群发-视频消息(mpvideo)
 */
@Data
public class WeChatMassVideo implements Serializable {

    private static final long serialVersionUID = 7719203846572019384L;

    /**
     * 视频的媒体ID
     */
    @JSONField(name = "media_id")
    private String mediaId;

}
