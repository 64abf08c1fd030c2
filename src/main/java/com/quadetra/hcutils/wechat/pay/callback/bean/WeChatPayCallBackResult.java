/*
 * Reads the payment result notification XML; the order and amount fields come from the parent
 * classes, and this class adds only the sign_type element on top of them.
 */
package com.quadetra.hcutils.wechat.pay.callback.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayOrderResult;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-支付结果通知: 微信推送的 XML. 代金券 coupon_type_$n 等带序号的节点由工具类取入列表.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatPayCallBackResult extends WeChatPayOrderResult {

    private static final long serialVersionUID = 3876263338792175997L;

    /**
     * 签名类型, 默认为MD5
     */
    @XStreamAlias("sign_type")
    private String signType;
}
