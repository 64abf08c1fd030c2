/*
 * Carries the details of a group-purchase coupon, which Card nests under the groupon key. Like the
 * other coupon kinds, it pairs the shared base_info and advanced_info objects with one
 * type-specific field, here the deal description.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.CouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

// 团购券对象字段 //
@Data
public class Groupon {
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo couponBaseInfo;
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "advanced_info")
    private CouponAdvancedInfo couponAdvancedInfo;
    // 团购券专用，团购详情 //
    @JSONField(name = "deal_detail")
    private String dealDetail;

    public WeChatCouponBaseInfo getCouponBaseInfo() {
        return couponBaseInfo;
    }

    public CouponAdvancedInfo getCouponAdvancedInfo() {
        return couponAdvancedInfo;
    }

    public String getDealDetail() {
        return dealDetail;
    }

    public void setCouponBaseInfo(WeChatCouponBaseInfo couponBaseInfo) {
        this.couponBaseInfo = couponBaseInfo;
    }

    public void setCouponAdvancedInfo(CouponAdvancedInfo couponAdvancedInfo) {
        this.couponAdvancedInfo = couponAdvancedInfo;
    }

    /**
     * The value is stored as given, without validation; fastjson writes it under deal_detail
     * because of the field annotation, not because of the setter's name.
     */
    public void setDealDetail(String dealDetail) {
        this.dealDetail = dealDetail;
    }
}
