/*
 * Holds one forward-geocoding result, binding reliability, level, location and address components
 * to their JSON keys. Both scores are Integer, so a missing key leaves them null, not zero.
 */
package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public final class PositiveGeocodingResult {

    /*可信度*/
    @JSONField(name = "reliability")
    private Integer reliability;
    /*精确度评分*/
    @JSONField(name = "level")
    private Integer level;
    @JSONField(name = "location")
    private PositiveGeocodingResultLocation positiveGeocodingResultLocation;
    @JSONField(name = "address_components")
    private PositiveGeocodingResultAddress positiveGeocodingResultAddress;
}
