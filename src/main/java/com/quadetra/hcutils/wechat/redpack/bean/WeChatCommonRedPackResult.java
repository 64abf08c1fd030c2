package com.quadetra.hcutils.wechat.redpack.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

/**
 * 微信红包-发放普通红包: 应答结果.
 */
@Data
public class WeChatCommonRedPackResult {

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
     * 微信单号
     */
    @XStreamAlias("send_listid")
    private String sendListid;
}
