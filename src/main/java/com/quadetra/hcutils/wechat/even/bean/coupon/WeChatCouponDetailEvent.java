/*
 * Maps an order's XML elements onto a WeChatBaseEvent subclass, holding identifiers, status,
 * description and coin counts as Strings and the two times as Integers; Lombok supplies accessors,
 * and equality includes the base fields.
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
public class WeChatCouponDetailEvent extends WeChatBaseEvent {

    @XStreamAlias("OrderId")
    private String orderId;

    @XStreamAlias("Status")
    private String status;

    /**
     * Unlike most fields this is an Integer, so the element text must be numeric for XStream to
     * convert it; PayFinishTime is typed the same way.
     */
    @XStreamAlias("CreateOrderTime")
    private Integer createOrderTime;

    @XStreamAlias("PayFinishTime")
    private Integer payFinishTime;

    @XStreamAlias("Desc")
    private String desc;

    @XStreamAlias("FreeCoinCount")
    private String freeCoinCount;

    @XStreamAlias("PayCoinCount")
    private String payCoinCount;

    @XStreamAlias("RefundFreeCoinCount")
    private String refundFreeCoinCount;

    @XStreamAlias("RefundPayCoinCount")
    private String refundPayCoinCount;

    @XStreamAlias("OrderType")
    private String orderType;

    @XStreamAlias("Memo")
    private String memo;

    @XStreamAlias("ReceiptInfo")
    private String receiptInfo;

}
