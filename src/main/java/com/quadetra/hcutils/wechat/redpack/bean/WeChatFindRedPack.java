package com.quadetra.hcutils.wechat.redpack.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信红包-查询红包记录: 请求参数. 请求须携带商户证书.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatFindRedPack extends WeChatRedPackRequest {

    private static final long serialVersionUID = -5301894012240177523L;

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
