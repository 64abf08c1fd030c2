/*
 * Holds a Baidu forward geocoding reply: the JSON result object plus the ErrorInfo the utility
 * attaches afterward.
 */
package com.quadetra.hcutils.map.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 *@描述:百度地图正地理编码bean
 */
@Data
public class PositiveGeocoding {
	/**
	 * 错误码
	 */
	private ErrorInfo errorInfo = new ErrorInfo();
	@JSONField(name = "result")
	private PositiveGeocodingResult positiveGeocodingResult;
}
