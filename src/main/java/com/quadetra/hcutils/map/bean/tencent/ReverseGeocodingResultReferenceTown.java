package com.quadetra.hcutils.map.bean.tencent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 腾讯地图逆解析结果的乡镇参照位置, 与著名景区参照位置的字段相同
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class ReverseGeocodingResultReferenceTown extends ReverseGeocodingResultReferenceFamous {
}
