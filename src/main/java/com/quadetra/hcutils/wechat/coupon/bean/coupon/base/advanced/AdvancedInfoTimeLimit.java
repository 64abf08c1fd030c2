/*
 * Mutable JSON bean for a coupon time window: a type string with start and end times, each split
 * into an hour field and a minute field, mapped to snake_case JSON keys.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class AdvancedInfoTimeLimit implements Serializable {
    private static final long serialVersionUID = -5169952598908967393L;

    @JSONField(name = "type")
    private String type;
    /**
     * Integer wrappers let any of the four time parts stay null, which fastjson leaves out of its
     * output by default.
     */
    @JSONField(name = "begin_hour")
    private Integer beginHour;
    @JSONField(name = "end_hour")
    private Integer endHour;
    @JSONField(name = "begin_minute")
    private Integer beginMinute;
    @JSONField(name = "end_minute")
    private Integer endMinute;
}
