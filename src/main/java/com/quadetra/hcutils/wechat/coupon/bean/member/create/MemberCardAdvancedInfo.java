/*
 * Reuses the coupon advanced-info type unchanged and adds only a serial version; the Lombok
 * callSuper settings make equals, hashCode and toString delegate to the parent's as well.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.create;

import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponAdvancedInfo;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 会员卡高级信息（advanced_info），与卡券的高级信息是同一结构
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MemberCardAdvancedInfo extends WeChatCouponAdvancedInfo {

    private static final long serialVersionUID = 2516098742280936617L;
}
