package com.quadetra.hcutils.wechat.redpack.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

import lombok.Data;

/**
 * 微信红包: 各请求参数共有的字段. 请求须携带商户证书.
 */
@Data
public class WeChatRedPackRequest implements Serializable {

    private static final long serialVersionUID = 5665832632668368477L;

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
     * 商户订单号
     */
    @XStreamAlias("mch_billno")
    private String mchBillno;

    /**
     * 商户号
     */
    @XStreamAlias("mch_id")
    private String mchId;
}
