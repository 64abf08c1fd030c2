package com.quadetra.hcutils.wechat.pay.unifiedorder.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayResult;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-统一下单: 应答结果. 下单成功时附带 JS-SDK 发起支付所需的数据.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatUnifiedorderResult extends WeChatPayResult {

    private static final long serialVersionUID = -8949678964589032179L;

    /**
     * 设备号
     */
    @XStreamAlias("device_info")
    private String deviceInfo;

    /**
     * 交易类型: JSAPI/NATIVE/APP
     */
    @XStreamAlias("trade_type")
    private String tradeType;

    /**
     * 预支付交易会话标识, 有效期为2小时
     */
    @XStreamAlias("prepay_id")
    private String prepayId;

    /**
     * 二维码链接, trade_type=NATIVE时返回
     */
    @XStreamAlias("code_url")
    private String codeUrl;

    /**
     * JS-SDK 发起支付的数据, 仅在 return_code 与 result_code 都为 SUCCESS 时设置, 不属于应答 XML
     */
    @XStreamOmitField
    private WeChatUnifiedorderPrepayId weChatUnifiedorderPrepayId;
}
