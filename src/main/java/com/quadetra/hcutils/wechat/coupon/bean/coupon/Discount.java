/*
 * Carries the details of a percentage-off coupon, which Card nests under the discount key. It
 * pairs the same base_info and advanced_info objects that the other coupon kinds use with a single
 * integer rate.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.CouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

// Discount-折扣券对象字段 //
@Data
public class Discount {
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo couponBaseInfo;
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "advanced_info")
    private CouponAdvancedInfo couponAdvancedInfo;
    // 折扣券专用，表示打折额度（百分比）。填30就是七折 //
    @JSONField(name = "discount")
    private Integer discount;

    public WeChatCouponBaseInfo getCouponBaseInfo() {
        return couponBaseInfo;
    }

    public CouponAdvancedInfo getCouponAdvancedInfo() {
        return couponAdvancedInfo;
    }

    public Integer getDiscount() {
        return discount;
    }

    public void setCouponBaseInfo(WeChatCouponBaseInfo couponBaseInfo) {
        this.couponBaseInfo = couponBaseInfo;
    }

    public void setCouponAdvancedInfo(CouponAdvancedInfo couponAdvancedInfo) {
        this.couponAdvancedInfo = couponAdvancedInfo;
    }

    /**
     * The value is the percentage taken off, not the share paid: 30 on a price of 10000 fen leaves
     * 7000 fen to pay.
     */
    public void setDiscount(Integer discount) {
        this.discount = discount;
    }
}
