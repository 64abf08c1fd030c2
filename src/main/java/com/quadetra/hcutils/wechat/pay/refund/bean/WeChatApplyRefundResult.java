/*
 * Refund reply, parsed by HcXmlUtils.xmlToBean into the shared amount fields plus the refund
 * numbers and fen amounts below. couponRefundCount gives how many coupons the refund touched; a
 * value of 2, for example, means two sets of indexed coupon nodes. The three list fields have no
 * alias, so those indexed nodes are dropped as unknown elements. Each list stays null until it is
 * filled separately.
 */
package com.quadetra.hcutils.wechat.pay.refund.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayOrderAmountResult;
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
public class WeChatApplyRefundResult extends WeChatPayOrderAmountResult {

    /**
     * Fixed serialization version so that stored instances remain readable.
     */
    private static final long serialVersionUID = -8676713534268123502L;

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
