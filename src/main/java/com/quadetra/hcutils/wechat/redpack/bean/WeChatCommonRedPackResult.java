/*
 * Reply to sending a normal red packet, read from XML into the return and result codes of
 * WeChatPayResult. It also carries mch_billno, wxappid, re_openid and total_amount in fen, named
 * as in the request, plus send_listid as the platform's own number. Compare mchBillno with the
 * value sent to pair a reply with its request.
 */
package com.quadetra.hcutils.wechat.redpack.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayResult;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信红包-发放普通红包: 应答结果.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatCommonRedPackResult extends WeChatPayResult {

    /**
     * Fixed serialization version for stored instances.
     */
    private static final long serialVersionUID = -5263170853946208417L;

    /**
     * 商户订单号
     */
    @XStreamAlias("mch_billno")
    private String mchBillno;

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
