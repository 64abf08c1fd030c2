/*
 * Mutable JSON bean for a coupon's validity: a type string, begin and end timestamps, and two day
 * counts for a fixed term, mapped to snake_case JSON keys.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base.base;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class BaseInfoDateInfo implements Serializable {
    private static final long serialVersionUID = 4874455181092546636L;

    @JSONField(name = "type")
    private String type;
    /**
     * 起用时间戳
     */
    @JSONField(name = "begin_timestamp")
    private Integer beginTimestamp;
    /**
     * 结束时间戳
     */
    @JSONField(name = "end_timestamp")
    private Integer endTimestamp;
    /**
     * 领取天数
     */
    @JSONField(name = "fixed_term")
    private Integer fixedTerm;
    /**
     * 起始时间天数
     */
    @JSONField(name = "fixed_begin_term")
    private Integer fixedBeginTerm;

}
