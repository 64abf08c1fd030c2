/*
 * Carries the media_id of an image used in a passive reply, which fastjson writes as an object
 * with that single key.
 */
package com.quadetra.hcutils.wechat.passivity.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信-被动消息回复-图片消息
 */
@Data
public class WeChatPassivityImageMsg implements Serializable {

    private static final long serialVersionUID = -7391026458820193145L;

    /**
     * 发送的图片的媒体ID
     */
    @JSONField(name = "media_id")
    private String mediaId;

}
