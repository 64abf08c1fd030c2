/*
 * Order-query request; set just one of transactionId or outTradeNo. A field left null gets no XML
 * node, so the unused identifier is neither sent nor signed by paySign.
 */
package com.quadetra.hcutils.wechat.pay.orderquery.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayRequest;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-订单查询: 请求参数, transaction_id 与 out_trade_no 二选一.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatOrderQuery extends WeChatPayRequest {

    /**
     * Fixed serialization version of the class.
     */
    private static final long serialVersionUID = -2617340007768376121L;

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
}
