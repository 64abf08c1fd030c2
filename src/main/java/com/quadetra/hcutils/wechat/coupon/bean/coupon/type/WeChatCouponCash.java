/*
 * Carries a cash coupon's JSON fields: fastjson maps each field to the snake_case key in its
 * annotation, and Lombok generates accessors, equals, hashCode and toString.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.type;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

import java.io.Serializable;

/**
 * 代金券
 */
@Data
public class WeChatCouponCash implements Serializable {
    private static final long serialVersionUID = -4740806497183061435L;

    /**
     * Both info objects are created eagerly, so a new instance never starts with them null.
     */
    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo weChatCouponBaseInfo = new WeChatCouponBaseInfo();
    @JSONField(name = "advanced_info")
    private WeChatCouponAdvancedInfo weChatCouponAdvancedInfo = new WeChatCouponAdvancedInfo();
    /**
     * 起用金额，单位为分,如果无起用门槛则填0。
     */
    @JSONField(name = "least_cost")
    private Integer leastCost;
    /**
     * 减免金额。 单位为分
     */
    @JSONField(name = "reduce_cost")
    private Integer reduceCost;
}
