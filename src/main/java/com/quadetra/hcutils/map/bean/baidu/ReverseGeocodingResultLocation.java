package com.quadetra.hcutils.map.bean.baidu;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 逆地理编码的经纬度坐标，与正地理编码的坐标相同
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class ReverseGeocodingResultLocation extends PositiveGeocodingLocation {
}
