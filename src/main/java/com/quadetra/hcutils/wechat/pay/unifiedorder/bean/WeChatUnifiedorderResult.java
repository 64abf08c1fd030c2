package com.quadetra.hcutils.wechat.pay.unifiedorder.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import lombok.Data;

/**
 * 微信支付-统一下单: 应答结果. 下单成功时附带 JS-SDK 发起支付所需的数据.
 */
@Data
public class WeChatUnifiedorderResult {

    /**
     * 返回状态码: SUCCESS/FAIL, 此字段是通信标识, 非交易标识
     */
    @XStreamAlias("return_code")
    private String returnCode;

    /**
     * 返回信息, 如非空, 为错误原因
     */
    @XStreamAlias("return_msg")
    private String returnMsg;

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
     * 设备号
     */
    @XStreamAlias("device_info")
    private String deviceInfo;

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
     * 业务结果: SUCCESS/FAIL
     */
    @XStreamAlias("result_code")
    private String resultCode;

    /**
     * 错误代码
     */
    @XStreamAlias("err_code")
    private String errCode;

    /**
     * 错误代码描述
     */
    @XStreamAlias("err_code_des")
    private String errCodeDes;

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
