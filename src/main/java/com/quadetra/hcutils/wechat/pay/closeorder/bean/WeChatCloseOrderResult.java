/*
 * Answer to closing an order: the shared pay result fields plus result_msg, the text describing
 * the business result, read from the XML answer through an XStream alias.
 */
package com.quadetra.hcutils.wechat.pay.closeorder.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayResult;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信支付-关闭订单: 应答结果.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatCloseOrderResult extends WeChatPayResult {

    private static final long serialVersionUID = 1653872939199385879L;

    /**
     * 业务结果描述
     */
    @XStreamAlias("result_msg")
    private String resultMsg;
}
