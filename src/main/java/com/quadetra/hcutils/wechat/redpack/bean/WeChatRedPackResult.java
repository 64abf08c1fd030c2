package com.quadetra.hcutils.wechat.redpack.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

import lombok.Data;

/**
 * 微信红包: 各应答结果共有的字段, 返回状态 (通信标识)、业务结果与红包所属的商户订单.
 */
@Data
public class WeChatRedPackResult implements Serializable {

    private static final long serialVersionUID = -454210931795508121L;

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
}
