package com.quadetra.hcutils.wechat.pay.refundquery.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.List;

import lombok.Data;

/**
 * 微信支付-查询退款: 应答结果. 每笔退款的 out_refund_no_$n 等带序号的节点由工具类取入列表,
 * 代金券 coupon_type_$n_$m 等按退款顺序平铺在同一列表中.
 */
@Data
public class WeChatRefundQueryResult {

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
     * 业务结果: SUCCESS/FAIL
     */
    @XStreamAlias("result_code")
    private String resultCode;

    /**
     * 错误代码
     */
    @XStreamAlias("err_code")
    private String errCode;

    /**
     * 错误代码描述
     */
    @XStreamAlias("err_code_des")
    private String errCodeDes;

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
     * 订单总退款次数
     */
    @XStreamAlias("total_refund_count")
    private Integer totalRefundCount;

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

    /**
     * 退款笔数
     */
    @XStreamAlias("refund_count")
    private Integer refundCount;

    /**
     * 商户退款单号 out_refund_no_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listOutRefundNo;

    /**
     * 微信退款单号 refund_id_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listRefundId;

    /**
     * 退款渠道 refund_channel_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listRefundChannel;

    /**
     * 申请退款金额 refund_fee_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<Integer> listRefundFee;

    /**
     * 退款金额 settlement_refund_fee_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<Integer> listSettlementRefundFee;

    /**
     * 代金券退款金额 coupon_refund_fee_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<Integer> listCouponRefundFee;

    /**
     * 退款代金券使用数量 coupon_refund_count_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<Integer> listCouponRefundCount;

    /**
     * 代金券类型 coupon_type_$n_$m, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listCouponType;

    /**
     * 退款代金券ID coupon_refund_id_$n_$m, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listCouponRefundId;

    /**
     * 单个代金券退款金额 coupon_refund_fee_$n_$m, 由工具类从带序号的节点中逐个取出
     */
    private List<Integer> listCouponRefundFeeSingle;

    /**
     * 退款状态 refund_status_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listRefundStatus;

    /**
     * 退款资金来源 refund_account_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listRefundAccount;

    /**
     * 退款入账账户 refund_recv_accout_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listRefundRecvAccout;

    /**
     * 退款成功时间 refund_success_time_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listRefundSuccessTime;
}
