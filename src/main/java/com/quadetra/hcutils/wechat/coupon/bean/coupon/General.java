/*
 * Carries the details of a general-purpose coupon, which Card nests under the general_coupon key
 * rather than a key named after this class. Besides the shared base and advanced info, it holds
 * only a free-text description.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.CouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

// 通用券对象字段 //
@Data
public class General {
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo couponBaseInfo;
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "advanced_info")
    private CouponAdvancedInfo couponAdvancedInfo;
    // 填入当前卡券的详情（公众号显示） //
    @JSONField(name = "default_detail")
    private String defaultDetail;

    public WeChatCouponBaseInfo getCouponBaseInfo() {
        return couponBaseInfo;
    }

    public CouponAdvancedInfo getCouponAdvancedInfo() {
        return couponAdvancedInfo;
    }

    public String getDefaultDetail() {
        return defaultDetail;
    }

    public void setCouponBaseInfo(WeChatCouponBaseInfo couponBaseInfo) {
        this.couponBaseInfo = couponBaseInfo;
    }

    public void setCouponAdvancedInfo(CouponAdvancedInfo couponAdvancedInfo) {
        this.couponAdvancedInfo = couponAdvancedInfo;
    }

    /**
     * The text is stored with no length or null check; a null value leaves default_detail out of
     * fastjson's default output.
     */
    public void setDefaultDetail(String defaultDetail) {
        this.defaultDetail = defaultDetail;
    }
}
