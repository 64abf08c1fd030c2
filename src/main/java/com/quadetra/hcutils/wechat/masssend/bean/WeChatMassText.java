/*
 * Wraps the text of a mass send message, which fastjson writes as an object with a single content
 * key.
 */
package com.quadetra.hcutils.wechat.masssend.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 群发-文本消息
 */
@Data
public class WeChatMassText implements Serializable {

    private static final long serialVersionUID = -6620193847562019384L;

    /**
     * 文本内容
     */
    @JSONField(name = "content")
    private String content;

}
