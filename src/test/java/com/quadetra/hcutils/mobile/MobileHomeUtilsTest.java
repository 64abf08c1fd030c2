/*
 * Checks the static number lookups HcBaiDuMobileHomeUtils and HcBiTeFuMobileHomeUtils after
 * StandIn.start. A known number gives status 0 with carrier, province and city filled in. An
 * unknown one gives status -1 with a message and, for HcBaiDuMobileHomeUtils, no carrier. The
 * carrier text differs by source: a short name from one, a full name from the other.
 */
package com.quadetra.hcutils.mobile;

import com.quadetra.hcutils.mobile.bean.base.MobileHomeResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandIn;

import static org.junit.jupiter.api.Assertions.*;

class MobileHomeUtilsTest {

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    void baiDuPlacesTheNumberOrSaysItCannot() throws Exception {
        MobileHomeResult placed = HcBaiDuMobileHomeUtils.mobileLocation("13800138000", 0);
        assertEquals(0, placed.getErrorInfo().getStatus());
        assertEquals("移动", placed.getIsp());
        assertEquals("北京", placed.getProvince());
        assertEquals("北京", placed.getCity());
        MobileHomeResult unplaced = HcBaiDuMobileHomeUtils.mobileLocation("10000", 0);
        // Failure comes back as status -1 and a message in the result, not as an exception.
        assertEquals(-1, unplaced.getErrorInfo().getStatus());
        assertEquals("无法识别的号码", unplaced.getErrorInfo().getMessage());
        assertNull(unplaced.getIsp());
    }

    @Test
    void biTeFuPlacesTheNumberOrPassesOnTheServiceInfo() throws Exception {
        MobileHomeResult placed = HcBiTeFuMobileHomeUtils.mobileLocation("18612345678", 0);
        assertEquals(0, placed.getErrorInfo().getStatus());
        assertEquals("中国联通", placed.getIsp());
        assertEquals("广东", placed.getProvince());
        assertEquals("广州", placed.getCity());
        // For HcBiTeFuMobileHomeUtils, the -1 result carries the message text passed on from the
        // service.
        MobileHomeResult unplaced = HcBiTeFuMobileHomeUtils.mobileLocation("11112345678", 0);
        assertEquals(-1, unplaced.getErrorInfo().getStatus());
        assertEquals("号码有误或无此号段", unplaced.getErrorInfo().getMessage());
    }
}
