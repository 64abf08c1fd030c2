/*
 * Member pay rule naming a card id, a single-payment threshold (least_cost) and an accumulated
 * threshold (max_cost). The thresholds are Integer, so an unset amount stays null rather than
 * zero.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.pay;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class MemberPayCouponRuleInfoMemberRule implements Serializable{

    private static final long serialVersionUID = 8770599255417784803L;
    /**
     * 卡券 id
     */
    @JSONField(name = "card_id")
    private String cardId;
    /**
     * 支付单笔满足金额
     */
    @JSONField(name = "least_cost")
    private Integer leastCost;
    /**
     * 支付满足累计金额
     */
    @JSONField(name = "max_cost")
    private Integer maxCost;

    /**
     * Plain string kept under the key jump_url.
     */
    @JSONField(name = "jump_url")
    private String jumpUrl;
}
