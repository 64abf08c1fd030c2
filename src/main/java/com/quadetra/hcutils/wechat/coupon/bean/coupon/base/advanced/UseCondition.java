/*
 * Gathers a coupon's usage rules: accepted and rejected categories, spending and purchase
 * thresholds, and whether it combines with other discounts.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * The cost threshold is kept as a String and the sharing flag as a boxed Boolean, so missing keys
 * leave null and no number parsing happens here.
 */
@Data
public class UseCondition {

    /**
     * 指定可用的商品类目
     */
    @JSONField(name = "accept_category")
    private String acceptCategory;

    /**
     * 指定不可用的商品类目
     */
    @JSONField(name = "reject_category")
    private String rejectCategory;

    /**
     * 满减门槛字段
     */
    @JSONField(name = "least_cost")
    private String leastCost;

    /**
     * 购买xx可用类型门槛
     */
    @JSONField(name = "object_use_for")
    private String objectUseFor;
    /**
     * 是否可与其他优惠共享
     */
    @JSONField(name = "can_use_with_other_discount")
    private Boolean canUseWithOtherDiscount;
}
