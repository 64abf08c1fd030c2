/*
 * Unified-order request, turned into XML with an xml root by HcXmlUtils.beanToXml using the
 * @XStreamAlias names. HcWeChatSingnatureUtils.paySign signs it by parsing that XML back. It sorts
 * the non-empty child nodes by name, so attach comes before body and body before detail, and it
 * skips sign. A field left null is therefore neither sent nor signed. totalFee is an Integer in
 * fen, so an order of 9.90 is 990. timeStart and timeExpire are plain yyyyMMddHHmmss strings and
 * get no checking here.
 */
package com.quadetra.hcutils.wechat.pay.unifiedorder.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayRequest;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-统一下单: 请求参数 (XML 节点名见 @XStreamAlias).
 * 未设置 nonce_str 与 sign 时由 HcWeChatJsApiUnifiedorderUtils 生成.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatUnifiedorder extends WeChatPayRequest {

    /**
     * Fixed serialization version; changing it breaks deserialization of earlier stored instances.
     */
    private static final long serialVersionUID = 1025775694955392912L;

    /**
     * 设备号
     */
    @XStreamAlias("device_info")
    private String deviceInfo;

    /**
     * 商品描述
     */
    @XStreamAlias("body")
    private String body;

    /**
     * 商品详情
     */
    @XStreamAlias("detail")
    private String detail;

    /**
     * 附加数据, 在查询API和支付通知中原样返回
     */
    @XStreamAlias("attach")
    private String attach;

    /**
     * 商户订单号
     */
    @XStreamAlias("out_trade_no")
    private String outTradeNo;

    /**
     * 标价币种, 默认人民币: CNY
     */
    @XStreamAlias("fee_type")
    private String feeType;

    /**
     * 订单总金额, 单位为分
     */
    @XStreamAlias("total_fee")
    private Integer totalFee;

    /**
     * 终端IP
     */
    @XStreamAlias("spbill_create_ip")
    private String spbillCreateIp;

    /**
     * 交易起始时间, 格式为yyyyMMddHHmmss
     */
    @XStreamAlias("time_start")
    private String timeStart;

    /**
     * 交易结束时间, 格式为yyyyMMddHHmmss
     */
    @XStreamAlias("time_expire")
    private String timeExpire;

    /**
     * 订单优惠标记
     */
    @XStreamAlias("goods_tag")
    private String goodsTag;

    /**
     * 异步接收微信支付结果通知的回调地址
     */
    @XStreamAlias("notify_url")
    private String notifyUrl;

    /**
     * 交易类型: JSAPI/NATIVE/APP
     */
    @XStreamAlias("trade_type")
    private String tradeType;

    /**
     * 商品ID, trade_type=NATIVE时必传
     */
    @XStreamAlias("product_id")
    private String productId;

    /**
     * 指定支付方式: no_credit 不能使用信用卡支付
     */
    @XStreamAlias("limit_pay")
    private String limitPay;

    /**
     * 用户标识
     */
    @XStreamAlias("openid")
    private String openid;

    /**
     * 电子发票入口开放标识: Y
     */
    @XStreamAlias("receipt")
    private String receipt;

    /**
     * 场景信息
     */
    @XStreamAlias("scene_info")
    private String sceneInfo;
}
