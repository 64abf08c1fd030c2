/*
 * Calls HcBaiDuMapUtils forward and reverse geocoding after StandIn.start has run once for the
 * class, and checks the parsed beans. An address must yield status 0 and coordinates within 0.011
 * degrees. A point must yield its city, district, city code and one POI. An empty or blank ak must
 * yield status 101 with its message and a null result.
 */
package com.quadetra.hcutils.map;

import com.quadetra.hcutils.map.bean.baidu.PositiveGeocoding;
import com.quadetra.hcutils.map.bean.baidu.ReverseGeocoding;
import com.quadetra.hcutils.map.bean.baidu.ReverseGeocodingResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandIn;

import static org.junit.jupiter.api.Assertions.*;

class HcBaiDuMapUtilsTest {

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    void positiveGeocodeingPlacesTheAddress() throws Exception {
        // The 0.011 delta means only about two decimal places of each coordinate are checked.
        PositiveGeocoding geocoding = HcBaiDuMapUtils.positiveGeocodeing("北京市东城区东长安街1号", "ak-test");
        assertEquals(0, geocoding.getErrorInfo().getStatus());
        assertEquals(39.93, geocoding.getPositiveGeocodingResult().getPositiveGeocodingLocation().getLat(), 0.011);
        assertEquals(116.42, geocoding.getPositiveGeocodingResult().getPositiveGeocodingLocation().getLng(), 0.011);
        // A # inside the address must still give status 0, so it must not be taken as the start of
        // a URL fragment that cuts off the rest of the address.
        PositiveGeocoding building = HcBaiDuMapUtils.positiveGeocodeing("北京市东城区东长安街1号#2号楼", "ak-test");
        assertEquals(0, building.getErrorInfo().getStatus());
    }

    @Test
    void reverseGeocodeingNamesThePoint() throws Exception {
        ReverseGeocoding geocoding = HcBaiDuMapUtils.reverseGeocodeing(31.2304, 121.4737, "ak-test");
        assertEquals(0, geocoding.getErrorInfo().getStatus());
        ReverseGeocodingResult result = geocoding.getReverseGeocodingResult();
        // Latitude must equal the queried 31.2304 exactly, with no delta.
        assertEquals(31.2304, result.getReverseGeocodingResultLocation().getLat());
        assertEquals("上海市", result.getReverseGeocodingResultAddress().getCity());
        assertEquals("黄浦区", result.getReverseGeocodingResultAddress().getDistrict());
        assertTrue(result.getFormattedAddress().startsWith("上海市黄浦区南京东路"), result.getFormattedAddress());
        assertEquals(289, result.getCityCode());
        assertEquals(1, result.getListReverseGeocodingResultPois().size());
    }

    @Test
    void missingAkGivesTheServiceErrorAndNoResult() throws Exception {
        PositiveGeocoding positive = HcBaiDuMapUtils.positiveGeocodeing("北京市东城区", "");
        assertEquals(101, positive.getErrorInfo().getStatus());
        assertEquals("AK参数不存在", positive.getErrorInfo().getMessage());
        // On a service error the result bean is null, not an empty object, so callers must check
        // the status first.
        assertNull(positive.getPositiveGeocodingResult());
        // A single space is treated the same as an empty ak and also gives 101.
        ReverseGeocoding reverse = HcBaiDuMapUtils.reverseGeocodeing(39.9, 116.4, " ");
        assertEquals(101, reverse.getErrorInfo().getStatus());
        assertNull(reverse.getReverseGeocodingResult());
    }
}
