/*
 * Carries the details of a cash-off coupon, which Card nests under the cash key. It holds the
 * base_info and advanced_info objects shared by the coupon kinds, plus the two amounts, each
 * serialized under the key named in its annotation.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.CouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

// 代金券 //
@Data
public class Cash {
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo couponBaseInfo;
    // 显示在微信卡包的资料字段 //
    @JSONField(name = "advanced_info")
    private CouponAdvancedInfo couponAdvancedInfo;
    // 代金券专用，表示起用金额（单位为分）,如果无起用门槛则填0 //
    @JSONField(name = "least_cost")
    private Integer leastCost;
    // 代金券专用，表示减免金额。（单位为分） //
    @JSONField(name = "reduce_cost")
    private Integer reduceCost;

    public WeChatCouponBaseInfo getCouponBaseInfo() {
        return couponBaseInfo;
    }

    public CouponAdvancedInfo getCouponAdvancedInfo() {
        return couponAdvancedInfo;
    }

    public Integer getLeastCost() {
        return leastCost;
    }

    public Integer getReduceCost() {
        return reduceCost;
    }

    public void setCouponBaseInfo(WeChatCouponBaseInfo couponBaseInfo) {
        this.couponBaseInfo = couponBaseInfo;
    }

    public void setCouponAdvancedInfo(CouponAdvancedInfo couponAdvancedInfo) {
        this.couponAdvancedInfo = couponAdvancedInfo;
    }

    /**
     * Both amounts are boxed Integers in fen, so null stays distinct from 0; for example,
     * leastCost 10000 with reduceCost 1000 means 10 yuan off a spend of at least 100 yuan.
     */
    public void setLeastCost(Integer leastCost) {
        this.leastCost = leastCost;
    }

    public void setReduceCost(Integer reduceCost) {
        this.reduceCost = reduceCost;
    }
}
