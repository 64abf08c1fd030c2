/*
 * Wraps the swipe-card module as the pay_info JSON object, creating its swipe_card child at
 * construction so the nested path stays non-null unless a setter replaces it.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.create;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: #会员卡支付模块
 **/
@Data
public class MemberCardBaseInfoPayInfo implements Serializable {
    private static final long serialVersionUID = -2752681936950643225L;
    /**
     * #刷卡模块
     */
    @JSONField(name = "swipe_card")
    private MemberCardBaseInfoPayInfoSwipeCard memberCardBaseInfoPayInfoSwipeCard=new MemberCardBaseInfoPayInfoSwipeCard();
}
