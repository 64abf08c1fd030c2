/*
 * Checks the shared mini program request helper. sendPostRequest posts a body to a URL and parses
 * the answer into the given result class, and parseResult turns a JSON string into that class. A
 * result's own fields are filled only when errcode is 0; otherwise only its ErrorInfo is set.
 */
package com.quadetra.hcutils.wechat.mini.common;

import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniCodeResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandIn;

import static org.junit.jupiter.api.Assertions.*;

class HcWeChatMiniSendRequestUtilsTest {

    /**
     * The access token is appended to this URL. With nothing appended, the request has an empty
     * token and is refused with 41001.
     */
    private static final String URL = "https://api.weixin.qq.com/wxa/msg_sec_check?access_token=";

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    void postAnswersAreParsedWithTheErrorMappedToItsMessage() throws Exception {
        String body = "{\"content\":\"hello\"}";
        WeChatMiniCodeResult ok = HcWeChatMiniSendRequestUtils.sendPostRequest(WeChatMiniCodeResult.class, URL + "token", body, "test");
        assertEquals("0", ok.getErrorInfo().getErrCode());

        WeChatMiniCodeResult refused = HcWeChatMiniSendRequestUtils.sendPostRequest(WeChatMiniCodeResult.class, URL, body, "test");
        assertEquals("41001", refused.getErrorInfo().getErrCode());
        // The known code 41001 is mapped to its own message, missing access_token parameter.
        assertEquals("缺少access_token参数", refused.getErrorInfo().getErrMsg());
    }

    @Test
    void parseResultFillsTheResultOnlyWhenErrcodeIsZero() throws Exception {
        String fields = "\"qrStrBase64\":\"AAEC\"";
        WeChatMiniCodeResult ok = HcWeChatMiniSendRequestUtils.parseResult(WeChatMiniCodeResult.class, "{\"errcode\":0," + fields + "}");
        assertEquals("AAEC", ok.getQrStrBase64());

        // a missing errcode counts as failure, and an unmapped code keeps the server's message
        WeChatMiniCodeResult missing = HcWeChatMiniSendRequestUtils.parseResult(WeChatMiniCodeResult.class, "{\"errmsg\":\"odd\"," + fields + "}");
        // Without errcode the qrStrBase64 field stays null, even though the JSON contains it.
        assertNull(missing.getQrStrBase64());
        assertNull(missing.getErrorInfo().getErrCode());
        assertEquals("odd", missing.getErrorInfo().getErrMsg());
    }
}
