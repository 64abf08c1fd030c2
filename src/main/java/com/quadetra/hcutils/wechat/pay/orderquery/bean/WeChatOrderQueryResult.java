/*
 * Order-query reply that adds trade_state and its description to the shared order and amount
 * fields. Read trade_state, not result_code, to learn whether the order was paid, because
 * result_code only reports whether the query itself succeeded.
 */
package com.quadetra.hcutils.wechat.pay.orderquery.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayOrderResult;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-订单查询: 应答结果. 代金券 coupon_type_$n 等带序号的节点由工具类取入列表.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatOrderQueryResult extends WeChatPayOrderResult {

    private static final long serialVersionUID = 6449859585684707272L;

    /**
     * 交易状态: SUCCESS/REFUND/NOTPAY/CLOSED/REVOKED/USERPAYING/PAYERROR
     */
    @XStreamAlias("trade_state")
    private String tradeState;

    /**
     * 交易状态描述
     */
    @XStreamAlias("trade_state_desc")
    private String tradeStateDesc;
}
