package com.quadetra.hcutils.wechat.pay.refund.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayResult;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-申请退款: 应答结果. 代金券 coupon_type_$n 等带序号的节点由工具类取入列表.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatApplyRefundResult extends WeChatPayResult {

    private static final long serialVersionUID = -8676713534268123502L;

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
     * 现金支付币种
     */
    @XStreamAlias("cash_fee_type")
    private String cashFeeType;

    /**
     * 现金退款金额, 单位为分
     */
    @XStreamAlias("cash_refund_fee")
    private Integer cashRefundFee;

    /**
     * 代金券退款总金额, 单位为分
     */
    @XStreamAlias("coupon_refund_fee")
    private Integer couponRefundFee;

    /**
     * 退款代金券使用数量
     */
    @XStreamAlias("coupon_refund_count")
    private Integer couponRefundCount;

    /**
     * 代金券类型 coupon_type_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listCouponType;

    /**
     * 退款代金券ID coupon_refund_id_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listCouponRefundId;

    /**
     * 单个代金券退款金额 coupon_refund_fee_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<Integer> listCouponRefundFee;
}
