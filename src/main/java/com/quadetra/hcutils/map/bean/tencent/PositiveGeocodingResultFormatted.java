/*
 * Holds the two address descriptions read from the JSON keys "recommend" and "rough".
 */
package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public final class PositiveGeocodingResultFormatted {

    @JSONField(name = "recommend")
    private String recommend;
    @JSONField(name = "rough")
    private String rough;
}
