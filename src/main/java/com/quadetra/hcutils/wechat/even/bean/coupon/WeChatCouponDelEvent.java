/*
 * Maps the CardId and UserCardCode XML elements onto a WeChatBaseEvent subclass; with callSuper
 * set, equals and hashCode also weigh the inherited base fields.
 */
package com.quadetra.hcutils.wechat.even.bean.coupon;

import com.quadetra.hcutils.wechat.even.bean.base.WeChatBaseEvent;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class WeChatCouponDelEvent extends WeChatBaseEvent {

    @XStreamAlias("CardId")
    private String cardId;

    @XStreamAlias("UserCardCode")
    private String userCardCode;

}
