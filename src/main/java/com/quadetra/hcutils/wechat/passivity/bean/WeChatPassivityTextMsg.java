/*
 * Carries the text of a passive reply, which fastjson writes as an object with a single content
 * key.
 */
package com.quadetra.hcutils.wechat.passivity.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信-被动消息回复-文本消息
 */
@Data
public class WeChatPassivityTextMsg implements Serializable {

    private static final long serialVersionUID = 4120398571623049871L;

    /**
     * 文本消息内容
     */
    @JSONField(name = "content")
    private String content;

}
