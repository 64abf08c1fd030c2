/*
 * Binds a card id to two form definitions, required and optional; both are created with the
 * instance so callers can fill them directly.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.activate;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 设置开卡字段（一键激活时用户需填写的资料）
 */
@Data
public class ActivateMemberOpenCardField implements Serializable {

    /**
     * Serial version constant; the nested forms are themselves Serializable.
     */
    private static final long serialVersionUID = 8853137260671954219L;

    /**
     * 卡券ID
     */
    @JSONField(name = "card_id")
    private String cardId;

    /**
     * 会员卡激活时的必填选项
     */
    @JSONField(name = "required_form")
    private ActivateMemberOpenCardFieldForm requiredForm = new ActivateMemberOpenCardFieldForm();

    /**
     * 会员卡激活时的选填项
     */
    @JSONField(name = "optional_form")
    private ActivateMemberOpenCardFieldForm optionalForm = new ActivateMemberOpenCardFieldForm();
}
