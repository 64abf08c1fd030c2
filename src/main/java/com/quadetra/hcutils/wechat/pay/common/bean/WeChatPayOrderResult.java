/*
 * Holds the order fields shared by the order-query reply and the payment notice, read from XML by
 * HcXmlUtils.xmlToBean, which matches each @XStreamAlias name under an xml or root element. Lombok
 * generates the accessors, and equals, hashCode and toString include the inherited amount fields.
 * The three list fields carry no alias, so indexed nodes such as coupon_id_$n match no field. They
 * are dropped as unknown elements, and each list stays null until it is set separately.
 */
package com.quadetra.hcutils.wechat.pay.common.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付: 订单查询应答与支付结果通知共有的订单字段. 代金券 coupon_type_$n 等带序号的节点由工具类取入列表.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatPayOrderResult extends WeChatPayOrderAmountResult {

    /**
     * Fixed so that serialized instances stay readable after the class changes; altering it makes
     * older serialized data fail to deserialize.
     */
    private static final long serialVersionUID = 2730347259377580578L;

    /**
     * 设备号
     */
    @XStreamAlias("device_info")
    private String deviceInfo;

    /**
     * 用户标识
     */
    @XStreamAlias("openid")
    private String openid;

    /**
     * 是否关注公众账号: Y/N
     */
    @XStreamAlias("is_subscribe")
    private String isSubscribe;

    /**
     * 交易类型: JSAPI/NATIVE/APP
     */
    @XStreamAlias("trade_type")
    private String tradeType;

    /**
     * 付款银行
     */
    @XStreamAlias("bank_type")
    private String bankType;

    /**
     * 现金支付币种
     */
    @XStreamAlias("cash_fee_type")
    private String cashFeeType;

    /**
     * 代金券金额, 单位为分
     */
    @XStreamAlias("coupon_fee")
    private Integer couponFee;

    /**
     * 代金券使用数量
     */
    @XStreamAlias("coupon_count")
    private Integer couponCount;

    /**
     * 附加数据, 在查询API和支付通知中原样返回
     */
    @XStreamAlias("attach")
    private String attach;

    /**
     * 支付完成时间, 格式为yyyyMMddHHmmss
     */
    @XStreamAlias("time_end")
    private String timeEnd;

    /**
     * 代金券类型 coupon_type_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listCouponType;

    /**
     * 代金券ID coupon_id_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<String> listCouponId;

    /**
     * 单个代金券支付金额 coupon_fee_$n, 由工具类从带序号的节点中逐个取出
     */
    private List<Integer> listCouponFee;
}
