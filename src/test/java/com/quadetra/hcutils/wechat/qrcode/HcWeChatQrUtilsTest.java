/*
 * Tests QR code creation and short URLs through HcWeChatQrUtils with a literal token. The ticket
 * that comes back decodes, as URL-safe Base64 and UTF-8, to the action name and the scene string
 * joined by a colon. scene() reads that back after checking that errcode is 0.
 */
package com.quadetra.hcutils.wechat.qrcode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quadetra.hcutils.wechat.qrcode.result.WeChatQrResult;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatQrUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /** The stand-in's ticket is the action and scene it was sent. */
    private static String scene(WeChatQrResult result) {
        assertEquals("0", result.getErrorInfo().getErrCode());
        // The URL decoder is used because the ticket is URL-safe Base64. The standard decoder
        // would reject its - and _ characters.
        return new String(Base64.getUrlDecoder().decode(result.getTicket()), StandardCharsets.UTF_8);
    }

    @Test
    void qrCodesCarryTheirSceneAndLifetime() throws Exception {
        WeChatQrResult perpetual = HcWeChatQrUtils.getWeChatQrPerpetual("token", "shop-7");
        assertEquals("QR_LIMIT_STR_SCENE:shop-7", scene(perpetual));
        assertNull(perpetual.getExpireSeconds());
        WeChatQrResult temp = HcWeChatQrUtils.getWeChatQrTemp("token", "shop-8");
        assertEquals("QR_STR_SCENE:shop-8", scene(temp));
        // A perpetual code has no expire_seconds. A temporary one defaults to 2592000 seconds,
        // which is 30 days of 86400 seconds each, unless a lifetime is passed as the third
        // argument.
        assertEquals("2592000", temp.getExpireSeconds());
        assertEquals("600", HcWeChatQrUtils.getWeChatQrTemp("token", "shop-8", "600").getExpireSeconds());
        // The two kinds of code get different URLs even though their scene strings differ by only
        // one character.
        assertNotEquals(perpetual.getUrl(), temp.getUrl());
    }

    @Test
    void aLongUrlGetsItsShortUrl() throws Exception {
        String first = HcWeChatQrUtils.getWeChatShortUrl("token", "https://example.com/a?x=1").getShortUrl();
        // The same long URL gives the same short URL every time, and a different long URL gives a
        // different one.
        assertEquals(first, HcWeChatQrUtils.getWeChatShortUrl("token", "https://example.com/a?x=1").getShortUrl());
        assertNotEquals(first, HcWeChatQrUtils.getWeChatShortUrl("token", "https://example.com/b").getShortUrl());
    }
}
