/*
 * Holds a parsed reverse-geocoding reply: request id, result object and error details.
 */
package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public final class ReverseGeocoding {

    /**
     * Unlike the forward reply, errorInfo has no initial value here, so it stays null until set.
     */
    private ErrorInfo errorInfo;
    @JSONField(name = "request_id")
    private String requestId;
    @JSONField(name = "result")
    private ReverseGeocodingResult reverseGeocodingResult;

}
