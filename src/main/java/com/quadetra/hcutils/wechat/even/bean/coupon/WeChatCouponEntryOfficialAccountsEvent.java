/*
 * Pairs the inherited base event fields with the CardId and UserCardCode elements, bound through
 * XStream; because equals and hashCode call the superclass, two instances match only if their base
 * fields match too.
 */
package com.quadetra.hcutils.wechat.even.bean.coupon;

import com.quadetra.hcutils.wechat.even.bean.base.WeChatBaseEvent;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *      @描述
 *          用户通过会员卡跳向商家自身公众号时推送的事件。
 *
 *          微信推送响应参数格式
 *          CardId	卡券ID
 *          UserCardCode	成为会员的卡券code码
 *
 **/
@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
public class WeChatCouponEntryOfficialAccountsEvent extends WeChatBaseEvent {

    @XStreamAlias("CardId")
    private String cardId;

    @XStreamAlias("UserCardCode")
    private String userCardCode;
}
