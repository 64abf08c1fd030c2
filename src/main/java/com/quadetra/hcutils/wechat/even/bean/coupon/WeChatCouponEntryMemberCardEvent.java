/*
 * Holds one XML event message bound by XStream: the inherited base event fields plus card ID, user
 * card code and outer string, with Lombok equality and toString covering the superclass too.
 */
package com.quadetra.hcutils.wechat.even.bean.coupon;

import com.quadetra.hcutils.wechat.even.bean.base.WeChatBaseEvent;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *      @描述
 *      用户通过一段H5页面成功领取激活会员卡，微信后台会通过事件推送将领取结果通知第三方开发者
 *      领取时不会判断用户是否已领卡，用户多次领取会返回多个卡Id与卡号，
 *      具体如何处理由开发者与第三方运营决定。
 *
 **/
@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
public class WeChatCouponEntryMemberCardEvent extends WeChatBaseEvent {

    @XStreamAlias("CardId")
    private String cardId;

    @XStreamAlias("UserCardCode")
    private String userCardCode;

    /**
     * Stays null when the message has no OuterStr element.
     */
    @XStreamAlias("OuterStr")
    private String outerStr;
}
