/*
 * Holds the four XML elements common to pay requests and answers under their wire names, appid,
 * mch_id, nonce_str and sign. The sign value is carried only as text and is not computed in this
 * class.
 */
package com.quadetra.hcutils.wechat.pay.common.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

import lombok.Data;

/**
 * 微信支付: 请求参数与应答结果共有的字段 (公众账号ID、商户号、随机字符串、签名).
 */
@Data
public class WeChatPayMessage implements Serializable {

    private static final long serialVersionUID = -1317699310923188780L;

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
}
