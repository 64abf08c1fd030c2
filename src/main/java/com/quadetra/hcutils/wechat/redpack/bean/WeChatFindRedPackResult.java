/*
 * Reply to a red-packet record query, read from XML by HcXmlUtils.xmlToBean on top of the return
 * and result codes. status gives the packet's current stage, and reason is only meaningful once
 * sending failed. refundTime and refundAmount describe money returned to the merchant. totalAmount
 * is Integer fen, so 500 is 5.00. hbList holds one WeChatFindRedPackHbInfo for each hbinfo element
 * under hblist. When the reply has no hblist node, hbList stays null rather than empty.
 */
package com.quadetra.hcutils.wechat.redpack.bean;

import com.quadetra.hcutils.wechat.pay.common.bean.WeChatPayResult;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信红包-查询红包记录: 应答结果.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatFindRedPackResult extends WeChatPayResult {

    /**
     * Fixed serialization version; changing it breaks reading instances stored earlier.
     */
    private static final long serialVersionUID = 7329480106417530221L;

    /**
     * 商户订单号
     */
    @XStreamAlias("mch_billno")
    private String mchBillno;

    /**
     * 红包单号
     */
    @XStreamAlias("detail_id")
    private String detailId;

    /**
     * 红包状态: SENDING/SENT/FAILED/RECEIVED/RFUND_ING/REFUND
     */
    @XStreamAlias("status")
    private String status;

    /**
     * 发放类型: API/UPLOAD/ACTIVITY
     */
    @XStreamAlias("send_type")
    private String sendType;

    /**
     * 红包类型: GROUP/NORMAL
     */
    @XStreamAlias("hb_type")
    private String hbType;

    /**
     * 红包发放总人数
     */
    @XStreamAlias("total_num")
    private Integer totalNum;

    /**
     * 付款金额, 单位为分
     */
    @XStreamAlias("total_amount")
    private Integer totalAmount;

    /**
     * 发送失败原因
     */
    @XStreamAlias("reason")
    private String reason;

    /**
     * 红包发送时间
     */
    @XStreamAlias("send_time")
    private String sendTime;

    /**
     * 红包退款时间
     */
    @XStreamAlias("refund_time")
    private String refundTime;

    /**
     * 红包退款金额
     */
    @XStreamAlias("refund_amount")
    private Integer refundAmount;

    /**
     * 红包祝福语
     */
    @XStreamAlias("wishing")
    private String wishing;

    /**
     * 备注
     */
    @XStreamAlias("remark")
    private String remark;

    /**
     * 活动名称
     */
    @XStreamAlias("act_name")
    private String actName;

    /**
     * 领取红包的列表, 每个 hbinfo 节点一项
     */
    @XStreamAlias("hblist")
    private List<WeChatFindRedPackHbInfo> hbList;
}
