/*
 * Maps the CardId and RefuseReason XML elements onto a WeChatBaseEvent subclass; Lombok's equals,
 * hashCode and toString also cover the inherited base fields.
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
public class WeChatCouponAuditEvent extends WeChatBaseEvent {

    @XStreamAlias("CardId")
    private String cardId;

    @XStreamAlias("RefuseReason")
    private String refuseReason;

}
