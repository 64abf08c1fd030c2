/*
 * Tests how WeChat answers become results: an error keeps the server's code, takes its text from
 * HcWeChatErrorCodeUtils.ERROR_MAP when the map has that code and otherwise keeps the server's
 * text, and leaves the result's fields empty. An answer with no errcode at all is read as code
 * "0".
 */
package com.quadetra.hcutils.wechat.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.fans.HcWeChatTagUtils;
import com.quadetra.hcutils.wechat.fans.result.WeChatTagResult;
import com.quadetra.hcutils.wechat.qrcode.HcWeChatQrUtils;
import com.quadetra.hcutils.wechat.qrcode.result.WeChatShortUrlResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatSendRequestUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        // Runs once before the tests; the calls below depend on what it starts, which remembers
        // earlier calls, as the duplicate tag shows.
        StandIn.start();
    }

    @Test
    void anErrorGivesTheMappedMessageOrTheServersAndAnEmptyResult() throws Exception {
        // A fresh name for each run, so only the second create in this test meets an existing tag.
        String name = "dup-" + System.nanoTime();
        HcWeChatTagUtils.createTag("token", name);
        WeChatTagResult duplicate = HcWeChatTagUtils.createTag("token", name);
        assertEquals("45157", duplicate.getErrorInfo().getErrCode());
        assertEquals(HcWeChatErrorCodeUtils.ERROR_MAP.get("45157"), duplicate.getErrorInfo().getErrMsg());
        // On error the tag object is still there, but its fields are left unset.
        assertNull(duplicate.getWeChatTagResultTag().getName());

        // 45159 has no entry in the map, so the server's text is kept
        ErrorInfo unknown = HcWeChatTagUtils.updateTag("token", -5, "x");
        assertEquals("45159", unknown.getErrCode());
        assertEquals("invalid tag id", unknown.getErrMsg());

        // An empty token gives 41001, a code the map does hold.
        WeChatShortUrlResult noToken = HcWeChatQrUtils.getWeChatShortUrl("", "https://example.com/");
        assertEquals("41001", noToken.getErrorInfo().getErrCode());
        assertEquals(HcWeChatErrorCodeUtils.ERROR_MAP.get("41001"), noToken.getErrorInfo().getErrMsg());
        assertNull(noToken.getShortUrl());
    }

    /** The real service answers many successes (menu/get, tags/get) with no errcode at all. */
    @Test
    void anAnswerWithoutErrcodeIsASuccess() throws Exception {
        WeChatShortUrlResult result = HcWeChatSendRequestUtils.parseResult(WeChatShortUrlResult.class, "{\"short_url\":\"https://w.url.cn/s/a\"}");
        assertEquals("0", result.getErrorInfo().getErrCode());
        assertEquals("https://w.url.cn/s/a", result.getShortUrl());
    }
}
