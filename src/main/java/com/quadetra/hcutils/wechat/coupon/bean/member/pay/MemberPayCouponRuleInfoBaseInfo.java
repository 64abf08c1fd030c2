/*
 * Holds the merchant id list and the time window of a pay-triggered coupon rule. The list starts
 * empty so ids can be appended directly, while the boxed times stay null until set.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.pay;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 支付后投放卡券规则的基本配置
 */
@Data
public class MemberPayCouponRuleInfoBaseInfo implements Serializable {

    /**
     * Serial version constant for Java serialization.
     */
    private static final long serialVersionUID = -7028135260357794018L;

    /**
     * 商户号列表，规则对这些商户号下的支付生效
     */
    @JSONField(name = "mchid_list")
    private List<String> listMchid = Lists.newArrayList();

    /**
     * 规则开始时间，unix时间戳
     */
    @JSONField(name = "begin_time")
    private Integer beginTime;

    /**
     * 规则结束时间，unix时间戳
     */
    @JSONField(name = "end_time")
    private Integer endTime;
}
