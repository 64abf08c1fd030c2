/*
 * Carries a group-buy coupon's JSON fields, mapped by fastjson to the annotated keys, with
 * Lombok-generated accessors, equals, hashCode and toString.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.type;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

import java.io.Serializable;

/**
 * 团购券
 */
@Data
public class WeChatCouponGroupon implements Serializable {

    private static final long serialVersionUID = 2237110469694776787L;

    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo weChatCouponBaseInfo = new WeChatCouponBaseInfo();
    @JSONField(name = "advanced_info")
    private WeChatCouponAdvancedInfo weChatCouponAdvancedInfo = new WeChatCouponAdvancedInfo();

    /**
     * 团购券专用，团购详情。
     */
    @JSONField(name = "deal_detail")
    private String dealDetail;
}
