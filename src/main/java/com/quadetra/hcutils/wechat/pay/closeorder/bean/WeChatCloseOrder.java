/*
 * Request to close an order: the shared pay request fields plus out_trade_no, written to XML
 * through an XStream alias, which names the merchant order to close.
 */
package com.quadetra.hcutils.wechat.pay.closeorder.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayRequest;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-关闭订单: 请求参数.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatCloseOrder extends WeChatPayRequest {

    private static final long serialVersionUID = 3791777733906599228L;

    /**
     * 商户订单号
     */
    @XStreamAlias("out_trade_no")
    private String outTradeNo;
}
