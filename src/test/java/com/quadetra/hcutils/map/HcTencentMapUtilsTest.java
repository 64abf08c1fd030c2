/*
 * Calls HcTencentMapUtils forward and reverse geocoding after StandIn.start has run once for the
 * class. A success is checked through the nested beans: location, province, formatted
 * recommendation, administrative code and reference town. An empty key must come back as status
 * 311 with the service message and a null result instead of an exception.
 */
package com.quadetra.hcutils.map;

import com.quadetra.hcutils.map.bean.tencent.PositiveGeocoding;
import com.quadetra.hcutils.map.bean.tencent.ReverseGeocoding;
import com.quadetra.hcutils.map.bean.tencent.ReverseGeocodingResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandIn;

import static org.junit.jupiter.api.Assertions.*;

class HcTencentMapUtilsTest {

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    void positiveGeocodeingPlacesTheAddress() throws Exception {
        PositiveGeocoding geocoding = HcTencentMapUtils.positiveGeocodeing("广州市越秀区中山五路", "key-test");
        assertEquals(0, geocoding.getErrorInfo().getStatus());
        // Coordinates are checked to within 0.011 degrees, and the province is read from the
        // nested address bean.
        assertEquals(23.13, geocoding.getPositiveGeocodingResult().getPositiveGeocodingResultLocation().getLat(), 0.011);
        assertEquals(113.26, geocoding.getPositiveGeocodingResult().getPositiveGeocodingResultLocation().getLng(), 0.011);
        assertEquals("广东省", geocoding.getPositiveGeocodingResult().getPositiveGeocodingResultAddress().getProvince());
        // A # inside the address must not end the query early, so this lookup still gives status
        // 0.
        assertEquals(0, HcTencentMapUtils.positiveGeocodeing("广州市越秀区中山五路#1号", "key-test").getErrorInfo().getStatus());
    }

    @Test
    void reverseGeocodeingNamesThePoint() throws Exception {
        ReverseGeocoding geocoding = HcTencentMapUtils.reverseGeocodeing(39.9288, 116.4164, "key-test");
        assertEquals(0, geocoding.getErrorInfo().getStatus());
        ReverseGeocodingResult result = geocoding.getReverseGeocodingResult();
        // On the reverse result the address parts are reached through
        // getPositiveGeocodingResultAddress and the formatted text through
        // getPositiveGeocodingResultFormatted, both named as on the forward result.
        assertTrue(result.getAddress().startsWith("北京市东城区东长安街"), result.getAddress());
        assertEquals("东城区", result.getPositiveGeocodingResultAddress().getDistrict());
        // adcode is compared as a String, not a number.
        assertEquals("110101", result.getReverseGeocodingResultAd().getAdcode());
        assertTrue(result.getPositiveGeocodingResultFormatted().getRecommend().startsWith("东城区东长安街"));
        assertEquals("东长安街街道", result.getReverseGeocodingResultReference().getReverseGeocodingResultReferenceTown().getTitle());
    }

    @Test
    void missingKeyGivesTheServiceErrorAndNoResult() throws Exception {
        PositiveGeocoding positive = HcTencentMapUtils.positiveGeocodeing("广州市越秀区", "");
        assertEquals(311, positive.getErrorInfo().getStatus());
        assertEquals("key格式错误", positive.getErrorInfo().getMessage());
        assertNull(positive.getPositiveGeocodingResult());
        // The reverse lookup reports the same 311 for an empty key and also leaves its result
        // null.
        ReverseGeocoding reverse = HcTencentMapUtils.reverseGeocodeing(39.9, 116.4, "");
        assertEquals(311, reverse.getErrorInfo().getStatus());
        assertNull(reverse.getReverseGeocodingResult());
    }
}
