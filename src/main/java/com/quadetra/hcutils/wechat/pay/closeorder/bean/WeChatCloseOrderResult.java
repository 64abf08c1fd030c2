package com.quadetra.hcutils.wechat.pay.closeorder.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

/**
 * 微信支付-关闭订单: 应答结果.
 */
@Data
public class WeChatCloseOrderResult {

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
     * 业务结果描述
     */
    @XStreamAlias("result_msg")
    private String resultMsg;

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
}
