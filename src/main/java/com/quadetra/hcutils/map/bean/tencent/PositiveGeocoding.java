/*
 * Holds a parsed forward-geocoding reply: error details plus the object read from the JSON key
 * "result".
 */
package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class PositiveGeocoding {

    private ErrorInfo errorInfo = new ErrorInfo();
    @JSONField(name = "result")
    private PositiveGeocodingResult positiveGeocodingResult;

}
