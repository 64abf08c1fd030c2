/*
 * Describes one window during which a coupon is usable, as a period type with start and end hours
 * and minutes.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * Hours and minutes are boxed Integers, so a key missing from the JSON stays null rather than
 * becoming zero.
 */
@Data
public class TimeLimit {

	/**
	 * 时段类型
     */
    @JSONField(name = "type")
    private String type;

	/**
	 * 起始小时
     */
    @JSONField(name = "begin_hour")
    private Integer beginHour;

	/**
	 * 结束小时
     */
    @JSONField(name = "end_hour")
    private Integer endHour;

	/**
	 * 起始分钟
     */
    @JSONField(name = "begin_minute")
    private Integer beginMinute;

	/**
	 * 结束分钟
     */
    @JSONField(name = "end_minute")
    private Integer endMinute;
}
