package com.quadetra.hcutils.wechat.pay.refund.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

/**
 * 微信支付-申请退款: 请求参数, transaction_id 与 out_trade_no 二选一. 请求须携带商户证书.
 */
@Data
public class WeChatApplyRefund {

    /**
     * 公众账号ID
     */
    @XStreamAlias("appid")
    private String appId;

    /**
     * 商户号
     */
    @XStreamAlias("mch_id")
    private String mchId;

    /**
     * 随机字符串
     */
    @XStreamAlias("nonce_str")
    private String nonceStr;

    /**
     * 签名
     */
    @XStreamAlias("sign")
    private String sign;

    /**
     * 签名类型, 默认为MD5
     */
    @XStreamAlias("sign_type")
    private String signType;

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
