/*
 * Top-level pay-reward coupon body, with everything nested under the JSON key rule_info. That
 * field starts non-null, so callers can fill it through its getter.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.pay;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class MemberPayCoupon implements Serializable{

    private static final long serialVersionUID = 2479603271134424541L;
    /**
     * 支付达标配置
     */
    @JSONField(name = "rule_info")
    private MemberPayCouponRuleInfo memberPayCouponRuleInfo = new MemberPayCouponRuleInfo();
}
