/*
 * Bonus-point rules for a member card, each bound to its API key by @JSONField. Earning uses a
 * spend unit, points gained, a per-time cap and opening points. Redeeming uses points per use, the
 * amount deducted, a minimum spend and a per-time cap. Every field is a nullable Integer, so an
 * unset rule stays null.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.create;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: 积分规则
 **/
@Data
public class MemberCardBonusRule implements Serializable {
    private static final long serialVersionUID = -3914707375222268676L;
    /**
     * #消费金额
     */
    @JSONField(name = "cost_money_unit")
    private Integer costMoneyUnit;

    /**
     * #对应增加的积分
     */
    @JSONField(name = "increase_bonus")
    private Integer increaseBonus;

    /**
     * #单次可获取的积分上限
     */
    @JSONField(name = "max_increase_bonus")
    private Integer maxIncreaseBonus;

    /**
     * #开卡时候设置积分
     */
    @JSONField(name = "init_increase_bonus")
    private Integer initIncreaseBonus;

    /**
     * #每次使用的积分单位
     */
    @JSONField(name = "cost_bonus_unit")
    private Integer costBonusUnit;

    /**
     * #对应抵扣的金额
     */
    @JSONField(name = "reduce_money")
    private Integer reduceMoney;

    /**
     * #积分最低抵扣的门槛
     */
    @JSONField(name = "least_money_to_use_bonus")
    private Integer leastMoneyToUseBonus;

    /**
     * #单次最多抵扣的积分
     */
    @JSONField(name = "max_reduce_bonus")
    private Integer maxReduceBonus;
}
