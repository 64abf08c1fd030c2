/*
 * Holds an XStream-bound card usage event, adding card, transaction, location and fee fields to
 * the inherited base event.
 */
package com.quadetra.hcutils.wechat.even.bean.coupon;

import com.quadetra.hcutils.wechat.even.bean.base.WeChatBaseEvent;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *      @描述
 *      卡券在用户使用后，向开发者发送消息
 *
 **/
@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
public class WeChatCouponPayCellEvent extends WeChatBaseEvent {

    @XStreamAlias("CardId")
    private String cardId;

    @XStreamAlias("UserCardCode")
    private String userCardCode;

    @XStreamAlias("TransId")
    private String transId;

    /**
     * Declared as Integer, so XStream fails on LocationId text that is not a number.
     */
    @XStreamAlias("LocationId")
    private Integer locationId;

    /**
     * Both fee fields stay strings, so callers must parse them before doing arithmetic.
     */
    @XStreamAlias("Fee")
    private String fee;

    @XStreamAlias("OriginalFee")
    private String originalFee;
}
