/*
 * Maps the card object of a code query reply: its id plus begin and end times as boxed Integers,
 * which stay null when absent.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 查询code结果中的卡券信息
 */
@Data
public class FindCouponCodeResultCard implements Serializable {

    private static final long serialVersionUID = -1850287398710623195L;

    /**
     * 卡券ID
     */
    @JSONField(name = "card_id")
    private String cardId;

    /**
     * 起始使用时间
     */
    @JSONField(name = "begin_time")
    private Integer beginTime;

    /**
     * 结束时间
     */
    @JSONField(name = "end_time")
    private Integer endTime;
}
