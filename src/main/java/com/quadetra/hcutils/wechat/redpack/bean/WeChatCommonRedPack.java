package com.quadetra.hcutils.wechat.redpack.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

/**
 * 微信红包-发放普通红包: 请求参数. 请求须携带商户证书.
 */
@Data
public class WeChatCommonRedPack {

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
     * 公众账号appid
     */
    @XStreamAlias("wxappid")
    private String wxappid;

    /**
     * 商户名称
     */
    @XStreamAlias("send_name")
    private String sendName;

    /**
     * 接受红包的用户openid
     */
    @XStreamAlias("re_openid")
    private String reOpenid;

    /**
     * 付款金额, 单位为分
     */
    @XStreamAlias("total_amount")
    private Integer totalAmount;

    /**
     * 红包发放总人数
     */
    @XStreamAlias("total_num")
    private Integer totalNum;

    /**
     * 红包祝福语
     */
    @XStreamAlias("wishing")
    private String wishing;

    /**
     * 调用接口的机器IP地址
     */
    @XStreamAlias("client_ip")
    private String clientIp;

    /**
     * 活动名称
     */
    @XStreamAlias("act_name")
    private String actName;

    /**
     * 备注
     */
    @XStreamAlias("remark")
    private String remark;

    /**
     * 场景id
     */
    @XStreamAlias("scene_id")
    private String sceneId;

    /**
     * 活动信息
     */
    @XStreamAlias("risk_info")
    private String riskInfo;
}
