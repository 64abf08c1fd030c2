/*
 * Refund-query request; set one of transactionId, outTradeNo, outRefundNo or refundId and leave
 * the rest null, so they emit no node and stay out of the signed string. offset picks the first
 * refund record returned when an order has several; if it is left null it is not sent.
 */
package com.quadetra.hcutils.wechat.pay.refundquery.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayRequest;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-查询退款: 请求参数, transaction_id、out_trade_no、out_refund_no、refund_id 四选一.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatRefundQuery extends WeChatPayRequest {

    private static final long serialVersionUID = -2471529582616130811L;

    /**
     * 微信支付订单号
     */
    @XStreamAlias("transaction_id")
    private String transactionId;

    /**
     * 商户订单号
     */
    @XStreamAlias("out_trade_no")
    private String outTradeNo;

    /**
     * 商户退款单号
     */
    @XStreamAlias("out_refund_no")
    private String outRefundNo;

    /**
     * 微信退款单号
     */
    @XStreamAlias("refund_id")
    private String refundId;

    /**
     * 偏移量, 查询退款记录的起始位置
     */
    @XStreamAlias("offset")
    private Integer offset;
}
