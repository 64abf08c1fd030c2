/*
 * Carries the media_id of a permanent news item used in a passive reply, which fastjson writes as
 * an object with that one key.
 */
package com.quadetra.hcutils.wechat.passivity.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信-被动消息回复-图文消息(永久素材)
 */
@Data
public class WeChatPassivityMpNewsMsg implements Serializable {

    private static final long serialVersionUID = -1502938475601928374L;

    /**
     * 图文消息的媒体ID
     */
    @JSONField(name = "media_id")
    private String mediaId;

}
