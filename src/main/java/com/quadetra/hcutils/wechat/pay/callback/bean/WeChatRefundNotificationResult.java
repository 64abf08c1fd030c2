package com.quadetra.hcutils.wechat.pay.callback.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

/**
 * 微信支付-退款结果通知: 外层 XML 的字段, 以及 req_info 解密后 (根节点 root) 的退款字段.
 */
@Data
public class WeChatRefundNotificationResult {

    /**
     * 返回状态码: SUCCESS/FAIL, 此字段是通信标识, 非交易标识
     */
    @XStreamAlias("return_code")
    private String returnCode;

    /**
     * 返回信息, 如非空, 为错误原因
     */
    @XStreamAlias("return_msg")
    private String returnMsg;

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
     * 加密信息, 用商户密钥的MD5作AES-256-ECB解密
     */
    @XStreamAlias("req_info")
    private String reqInfo;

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
     * 微信退款单号
     */
    @XStreamAlias("refund_id")
    private String refundId;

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
     * 应结订单金额, 单位为分
     */
    @XStreamAlias("settlement_total_fee")
    private Integer settlementTotalFee;

    /**
     * 退款金额, 单位为分
     */
    @XStreamAlias("refund_fee")
    private Integer refundFee;

    /**
     * 应结退款金额, 单位为分
     */
    @XStreamAlias("settlement_refund_fee")
    private Integer settlementRefundFee;

    /**
     * 退款状态: SUCCESS/CHANGE/REFUNDCLOSE
     */
    @XStreamAlias("refund_status")
    private String refundStatus;

    /**
     * 退款成功时间
     */
    @XStreamAlias("success_time")
    private String successTime;

    /**
     * 退款入账账户
     */
    @XStreamAlias("refund_recv_accout")
    private String refundRecvAccout;

    /**
     * 退款资金来源
     */
    @XStreamAlias("refund_account")
    private String refundAccount;

    /**
     * 退款发起来源: API/VENDOR_PLATFORM
     */
    @XStreamAlias("refund_request_source")
    private String refundRequestSource;
}
