/*
 * Wraps the media_id of an image for a mass send, which fastjson writes as an object with that
 * single key.
 */
package com.quadetra.hcutils.wechat.masssend.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 群发-图片消息
 */
@Data
public class WeChatMassImage implements Serializable {

    private static final long serialVersionUID = 3091827465019283746L;

    /**
     * 图片的媒体ID
     */
    @JSONField(name = "media_id")
    private String mediaId;

}
