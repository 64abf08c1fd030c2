/*
 * Pairs a coupon type string with two nested parts, base_info and member_rule. Both are created
 * eagerly, so their getters return non-null on a freshly built object. Fastjson writes them under
 * the @JSONField keys rather than the long Java field names.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.pay;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class MemberPayCouponRuleInfo implements Serializable{

    private static final long serialVersionUID = 4842925320570610034L;
    /**
     * 优惠券类型
     */
    @JSONField(name = "type")
    private String type;
    /**
     * 基本配置
     */
    @JSONField(name = "base_info")
    private MemberPayCouponRuleInfoBaseInfo memberPayCouponRuleInfoBaseInfo = new MemberPayCouponRuleInfoBaseInfo();
    /**
     * 微信支付达标配置
     */
    @JSONField(name = "member_rule")
    private MemberPayCouponRuleInfoMemberRule memberPayCouponRuleInfoMemberRule = new MemberPayCouponRuleInfoMemberRule();
}
