/*
 * Carries a gift coupon's JSON fields, mapped by fastjson to the annotated keys, with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.type;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

import java.io.Serializable;

/**
 * 礼品券
 */
@Data
public class WeChatCouponGift implements Serializable {

    private static final long serialVersionUID = -8106378658681759012L;

    /**
     * Non-null on a new instance because both info objects are built at field initialization.
     */
    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo weChatCouponBaseInfo = new WeChatCouponBaseInfo();
    @JSONField(name = "advanced_info")
    private WeChatCouponAdvancedInfo weChatCouponAdvancedInfo = new WeChatCouponAdvancedInfo();

    /**
     * 礼品券专用，填写礼品的名称。
     */
    @JSONField(name = "gift")
    private String gift;
}
