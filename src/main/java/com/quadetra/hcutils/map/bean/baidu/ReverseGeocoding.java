/*
 * Holds a Baidu reverse geocoding reply: the JSON result object plus the attached ErrorInfo
 * status.
 */
package com.quadetra.hcutils.map.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 逆地理编码bean
 */
@Data
public final class ReverseGeocoding {

	private ErrorInfo errorInfo = new ErrorInfo();

	@JSONField(name = "result")
	private ReverseGeocodingResult reverseGeocodingResult;
}
