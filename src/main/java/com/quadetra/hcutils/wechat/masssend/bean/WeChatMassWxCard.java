/*
 * Wraps the card_id of a card for a mass send, which fastjson writes as an object with that single
 * key.
 */
package com.quadetra.hcutils.wechat.masssend.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 群发-卡券消息
 */
@Data
public class WeChatMassWxCard implements Serializable {

    private static final long serialVersionUID = 5501928374650192837L;

    /**
     * 卡券ID
     */
    @JSONField(name = "card_id")
    private String cardId;

}
