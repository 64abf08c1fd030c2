/*
 * Lists five coupon kinds as plain constants with no attached data.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.type;

public enum WeChatCouponCardType {
    GROUPON,
    CASH,
    DISCOUNT,
    GIFT,
    GENERAL_COUPON,
}
