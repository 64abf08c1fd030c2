/*
 * Refund request that names the order by transactionId or outTradeNo and gives a new outRefundNo.
 * Both amounts are Integer fen, so totalFee 1000 with refundFee 250 refunds 2.50 of a 10.00 order.
 * Null fields emit no node and are left out of the paySign string. The call needs the merchant
 * certificate, which none of these fields carries.
 */
package com.quadetra.hcutils.wechat.pay.refund.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayRequest;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-申请退款: 请求参数, transaction_id 与 out_trade_no 二选一. 请求须携带商户证书.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatApplyRefund extends WeChatPayRequest {

    /**
     * Fixed serialization version; changing it breaks reading older serialized instances.
     */
    private static final long serialVersionUID = 7369023312625848779L;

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
     * 订单总金额, 单位为分
     */
    @XStreamAlias("total_fee")
    private Integer totalFee;

    /**
     * 退款金额, 单位为分
     */
    @XStreamAlias("refund_fee")
    private Integer refundFee;

    /**
     * 退款货币种类
     */
    @XStreamAlias("refund_fee_type")
    private String refundFeeType;

    /**
     * 退款原因
     */
    @XStreamAlias("refund_desc")
    private String refundDesc;

    /**
     * 退款资金来源
     */
    @XStreamAlias("refund_account")
    private String refundAccount;

    /**
     * 异步接收微信支付结果通知的回调地址
     */
    @XStreamAlias("notify_url")
    private String notifyUrl;
}
