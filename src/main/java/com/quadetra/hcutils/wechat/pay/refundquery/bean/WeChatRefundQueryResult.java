package com.quadetra.hcutils.wechat.pay.refundquery.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayOrderAmountResult;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-查询退款: 应答结果. 每笔退款的 out_refund_no_$n 等带序号的节点由工具类取入列表,
 * 代金券 coupon_type_$n_$m 等按退款顺序平铺在同一列表中.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatRefundQueryResult extends WeChatPayOrderAmountResult {

    private static final long serialVersionUID = 465637939798610877L;

    /**
     * 订单总退款次数
     */
    @XStreamAlias("total_refund_count")
    private Integer totalRefundCount;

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
