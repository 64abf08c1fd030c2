/*
 * Wraps the media_id of a news item for a mass send, which fastjson writes as an object with that
 * single key.
 */
package com.quadetra.hcutils.wechat.masssend.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 群发-图文消息
 */
@Data
public class WeChatMassMpNews implements Serializable {

    private static final long serialVersionUID = -2281930475610293845L;

    /**
     * 图文消息的媒体ID
     */
    @JSONField(name = "media_id")
    private String mediaId;

}
