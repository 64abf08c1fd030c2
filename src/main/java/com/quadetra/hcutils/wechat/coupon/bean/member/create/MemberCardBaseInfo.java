/*
 * Member card base info for a WeChat card request: it adds view-push, pay-and-QR-code, pay module
 * and mini-program activation fields to the shared coupon base info. Lombok equals/hashCode
 * include the parent's fields. The pay_info object is built at construction, so nested swipe-card
 * settings can be set without a null check.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.create;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @description: #会员卡基础信息
 **/
@Data
@EqualsAndHashCode(callSuper = true)
public class MemberCardBaseInfo extends WeChatCouponBaseInfo {
    /**
     * Unset Boolean and String fields stay null, and fastjson leaves them out of its output by
     * default.
     */
    private static final long serialVersionUID = 3408731307892211588L;
    /**
     * 查看会员卡时是否需要推送
     */
    @JSONField(name = "need_push_on_view")
    private Boolean needPushOnView;

    /**
     * 是否支持买单及二维码
     */
    @JSONField(name = "is_pay_and_qrcode")
    private Boolean isPayAndQrcode;

    /**
     * #会员卡支付模块
     * 会员卡支付信息
     */
    @JSONField(name = "pay_info")
    private MemberCardBaseInfoPayInfo memberCardBaseInfoPayInfo=new MemberCardBaseInfoPayInfo();

    /**
     * 激活会员卡所用小程序的username
     */
    @JSONField(name = "activate_app_brand_user_name")
    private String activateAppBrandUserName;

    /**
     * 激活会员卡所用小程序的路径
     */
    @JSONField(name = "activate_app_brand_pass")
    private String activateAppBrandPass;
}
