/*
 * Carries the details of a gift coupon, which Card nests under the gift key, with the shared base
 * and advanced info and the name of the gift.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.CouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

// 礼品券对象字段 //
@Data
public class Gift {
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo couponBaseInfo;
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "advanced_info")
    private CouponAdvancedInfo couponAdvancedInfo;
    // 礼品的名称 //
    @JSONField(name = "gift")
    private String gift;

    public WeChatCouponBaseInfo getCouponBaseInfo() {
        return couponBaseInfo;
    }

    public CouponAdvancedInfo getCouponAdvancedInfo() {
        return couponAdvancedInfo;
    }

    public String getGift() {
        return gift;
    }

    public void setCouponBaseInfo(WeChatCouponBaseInfo couponBaseInfo) {
        this.couponBaseInfo = couponBaseInfo;
    }

    public void setCouponAdvancedInfo(CouponAdvancedInfo couponAdvancedInfo) {
        this.couponAdvancedInfo = couponAdvancedInfo;
    }

    /**
     * The JSON key for this field is also gift, so a serialized card reads card.gift.gift;
     * renaming the Java field leaves the key unchanged because the annotation fixes it.
     */
    public void setGift(String gift) {
        this.gift = gift;
    }
}
