/*
 * Mutable JSON bean for a coupon's usage rules: accepted and rejected categories, a minimum spend,
 * a target object and whether it stacks with other discounts.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class AdvancedInfoUseCondition implements Serializable {
    private static final long serialVersionUID = -5340191026400812719L;

    @JSONField(name = "accept_category")
    private String acceptCategory;

    @JSONField(name = "reject_category")
    private String rejectCategory;

    /**
     * The minimum cost is held as a String, so the value is passed through as text and is not
     * checked as a number.
     */
    @JSONField(name = "least_cost")
    private String leastCost;

    @JSONField(name = "object_use_for")
    private String objectUseFor;

    /**
     * A Boolean wrapper, so it has three states: true, false, or null when unset.
     */
    @JSONField(name = "can_use_with_other_discount")
    private Boolean canUseWithOtherDiscount;
}
