/*
 * Adds sign_type to the common message fields; when it is non-null it is written as an XML node,
 * and HcWeChatSingnatureUtils.paySign includes it in the string it hashes.
 */
package com.quadetra.hcutils.wechat.pay.common.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付: 各请求参数共有的字段. 未设置 nonce_str 与 sign 时由各工具类生成.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatPayRequest extends WeChatPayMessage {

    private static final long serialVersionUID = -7326902871611554043L;

    /**
     * 签名类型, 默认为MD5
     */
    @XStreamAlias("sign_type")
    private String signType;
}
