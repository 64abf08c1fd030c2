/*
 * Response bean reading the card object into WeChatCouponCard, plus the has_share_card flag; the
 * card starts as an empty instance, while hasShareCard stays null when the key is missing.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.WeChatCouponCard;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = true makes equals, hashCode and toString cover the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CouponDetailResult extends WeChatCommonResult {

    private static final long serialVersionUID = 4523369088025075072L;

    /**
     * 微信卡券
     */
    @JSONField(name = "card")
    private WeChatCouponCard weChatCouponCard = new WeChatCouponCard();

    /**
     * 是否允许分享
     */
    @JSONField(name = "has_share_card")
    private Boolean hasShareCard;

}
