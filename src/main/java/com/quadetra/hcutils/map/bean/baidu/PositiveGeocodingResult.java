/*
 * Maps the result object of a Baidu forward geocoding reply, binding coordinates, precision,
 * confidence and address level each to its JSON key.
 */
package com.quadetra.hcutils.map.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public final class PositiveGeocodingResult {

    @JSONField(name = "location")
    private PositiveGeocodingLocation positiveGeocodingLocation;
    @JSONField(name = "precise")
    private String precise;//返回位置结果的精确度

    @JSONField(name = "confidence")
    private String confidence;//可信度

    @JSONField(name = "level")
    private String level;//地址类型
}
