package com.quadetra.hcutils.map.bean.tencent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * ReverseGeocodingResult maps "formatted_addresses" to this class; its keys (recommend, rough) are
 * those of ReverseGeocodingResultAddresses.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class PositiveGeocodingResultFormatted extends ReverseGeocodingResultAddresses {
}
