package com.quadetra.hcutils.wechat.redpack.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

/**
 * 微信红包-查询红包记录: 请求参数. 请求须携带商户证书.
 */
@Data
public class WeChatFindRedPack {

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

    /**
     * 公众账号ID
     */
    @XStreamAlias("appid")
    private String appId;

    /**
     * 订单类型: MCHT 通过商户订单号获取红包信息
     */
    @XStreamAlias("bill_type")
    private String billType;
}
