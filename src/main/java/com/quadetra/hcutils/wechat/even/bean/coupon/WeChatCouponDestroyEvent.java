/*
 * Maps eight XML elements, among them CardId, ConsumeSource, StaffOpenId and OuterStr, onto String
 * fields of a WeChatBaseEvent subclass, with Lombok accessors and equality that includes the base
 * fields.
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
public class WeChatCouponDestroyEvent extends WeChatBaseEvent {

    @XStreamAlias("CardId")
    private String cardId;

    @XStreamAlias("UserCardCode")
    private String userCardCode;

    @XStreamAlias("ConsumeSource")
    private String consumeSource;

    @XStreamAlias("LocationName")
    private String locationName;

    @XStreamAlias("StaffOpenId")
    private String staffOpenId;

    @XStreamAlias("VerifyCode")
    private String verifyCode;

    /**
     * Kept as a String, so any amount arrives unparsed and callers must convert it themselves.
     */
    @XStreamAlias("RemarkAmount")
    private String remarkAmount;

    @XStreamAlias("OuterStr")
    private String outerStr;

}
