/*
 * One receiver entry of a red-packet record query; the class-level hbinfo alias names the element
 * that each instance maps to inside the hblist node of WeChatFindRedPackResult.
 */
package com.quadetra.hcutils.wechat.redpack.bean;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import java.io.Serializable;

import lombok.Data;

/**
 * 微信红包-查询红包记录: 应答中 hblist 下的一个 hbinfo 节点.
 */
@Data
@XStreamAlias("hbinfo")
public class WeChatFindRedPackHbInfo implements Serializable {

    /**
     * Fixed serialization version, since instances travel inside a serializable reply.
     */
    private static final long serialVersionUID = 2841955301367218306L;

    /**
     * 用户标识
     */
    @XStreamAlias("openid")
    private String openid;

    /**
     * 领取红包金额
     */
    @XStreamAlias("amount")
    private Integer amount;

    /**
     * 领取红包时间
     */
    @XStreamAlias("rcv_time")
    private String rcvTime;
}
