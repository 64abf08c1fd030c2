/*
 * Holds the reply fields that every pay call shares. return_code only tells whether the call
 * itself went through, while result_code, err_code and err_code_des give the business outcome, so
 * read both before using any subclass field.
 */
package com.quadetra.hcutils.wechat.pay.common.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付: 各应答结果共有的字段, 返回状态 (通信标识) 与业务结果.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatPayResult extends WeChatPayMessage {

    /**
     * Fixed serialization version; changing it breaks deserialization of instances stored earlier.
     */
    private static final long serialVersionUID = -6949502170744338670L;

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
}
