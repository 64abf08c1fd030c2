/*
 * Runs the same number lookups through MobileHomeBaiDuImpl and MobileHomeBiTeFuImpl, held as
 * MobileHomeInterFace. Either source can be swapped in while callers still read status, carrier,
 * province and city from MobileHomeResult. The BiTeFu test also answers one call with HTTP 502
 * through Answers.during; the lookup must turn that into status -1 with its own message instead of
 * failing.
 */
package com.quadetra.hcutils.mobile.impl;

import com.quadetra.hcutils.mobile.MobileHomeInterFace;
import com.quadetra.hcutils.mobile.bean.base.MobileHomeResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.Answers;
import standin.Reply;
import standin.StandIn;

import static org.junit.jupiter.api.Assertions.*;

class MobileHomeImplTest {

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    void baiDuImplPlacesTheNumberOrSaysItCannot() throws Exception {
        // Held as the interface type, so only what MobileHomeInterFace offers is used.
        MobileHomeInterFace lookup = new MobileHomeBaiDuImpl();
        MobileHomeResult placed = lookup.mobileLocation("18912345678", 0);
        assertEquals(0, placed.getErrorInfo().getStatus());
        assertEquals("电信", placed.getIsp());
        assertEquals("上海", placed.getProvince());
        assertEquals("上海", placed.getCity());
        MobileHomeResult unplaced = lookup.mobileLocation("12345678901", 0);
        assertEquals(-1, unplaced.getErrorInfo().getStatus());
        assertEquals("无法识别的号码", unplaced.getErrorInfo().getMessage());
    }

    @Test
    void biTeFuImplPlacesTheNumberOrPassesOnTheServiceInfo() throws Exception {
        MobileHomeInterFace lookup = new MobileHomeBiTeFuImpl();
        MobileHomeResult placed = lookup.mobileLocation("13812345678", 0);
        assertEquals(0, placed.getErrorInfo().getStatus());
        assertEquals("中国移动", placed.getIsp());
        assertEquals("北京", placed.getProvince());
        assertEquals("北京", placed.getCity());
        // A seven-digit number yields -1 with the service's message.
        MobileHomeResult unplaced = lookup.mobileLocation("1381234", 0);
        assertEquals(-1, unplaced.getErrorInfo().getStatus());
        assertEquals("号码有误或无此号段", unplaced.getErrorInfo().getMessage());
        // While the lambda runs, requests under /shouji/ get a 502 with an HTML body. The lookup
        // must report this as -1 and a fixed message rather than try to read the HTML as data.
        MobileHomeResult down = Answers.during("/shouji/",
                Reply.status(502, "<html><body>502 Bad Gateway</body></html>"), () -> lookup.mobileLocation("13812345678", 0));
        assertEquals(-1, down.getErrorInfo().getStatus());
        assertEquals("暂无此号码归属地数据", down.getErrorInfo().getMessage());
    }
}
