/*
 * Carries a discount coupon's JSON fields, mapped to the annotated keys by fastjson, with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.type;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

import java.io.Serializable;

/**
 * 折扣券
 */
@Data
public class WeChatCouponDiscount implements Serializable {

    private static final long serialVersionUID = -2281546195789918907L;

    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo weChatCouponBaseInfo = new WeChatCouponBaseInfo();
    @JSONField(name = "advanced_info")
    private WeChatCouponAdvancedInfo weChatCouponAdvancedInfo = new WeChatCouponAdvancedInfo();

    /**
     * 折扣券专用，表示打折额度（百分比）。填30就是七折。
     */
    @JSONField(name = "discount")
    private Integer discount;
}
