/*
 * Holds one name/value pair of member card form data as read from JSON, where name picks the
 * category of user info and value carries its content.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 会员信息中的一项开卡字段
 */
@Data
public class MemberInfoResultUserInfoCommonFieldList implements Serializable {

    private static final long serialVersionUID = -4650171452716950436L;

    /**
     * 会员信息类目名称，如USER_FORM_INFO_FLAG_MOBILE
     */
    @JSONField(name = "name")
    private String name;

    /**
     * 会员卡信息类目值
     */
    @JSONField(name = "value")
    private String value;
}
