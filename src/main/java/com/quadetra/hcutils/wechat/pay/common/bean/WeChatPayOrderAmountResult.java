/*
 * Adds order numbers and amounts to the shared pay result fields. All amounts are Integers in fen,
 * so total_fee 1050 means 10.50 yuan. A missing element leaves its field null, not 0, so check for
 * null before doing arithmetic. The settlement amount is a separate field read alongside
 * total_fee.
 */
package com.quadetra.hcutils.wechat.pay.common.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付: 关于某一订单的应答 (订单查询、支付结果通知、申请退款、查询退款) 共有的订单号与订单金额字段.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatPayOrderAmountResult extends WeChatPayResult {

    private static final long serialVersionUID = -3048812950278473201L;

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
     * 订单总金额, 单位为分
     */
    @XStreamAlias("total_fee")
    private Integer totalFee;

    /**
     * 应结订单金额, 单位为分
     */
    @XStreamAlias("settlement_total_fee")
    private Integer settlementTotalFee;

    /**
     * 标价币种, 默认人民币: CNY
     */
    @XStreamAlias("fee_type")
    private String feeType;

    /**
     * 现金支付金额, 单位为分
     */
    @XStreamAlias("cash_fee")
    private Integer cashFee;
}
