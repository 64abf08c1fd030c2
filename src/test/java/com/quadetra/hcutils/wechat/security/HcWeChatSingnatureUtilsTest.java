/*
 * Checks the two MD5 sign helpers against values computed independently from the signing rule with
 * a fixed key, so no service is needed. paySign signs a request bean by its XML field names, and
 * jsApiPayJsSdkSign signs the fields a page needs to start payment.
 */
package com.quadetra.hcutils.wechat.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorder;

import org.junit.jupiter.api.Test;

/**
 * The pay sign rule, against MD5 values worked out by hand (md5sum) from the API's rule.
 */
class HcWeChatSingnatureUtilsTest {

    private static final String KEY = "192006250b4c09247ec02edce69f6a2d";

    @Test
    void paySignSortsTheXmlNamesSkipsSignAndEmptyValuesAndAppendsTheKey() throws Exception {
        WeChatUnifiedorder order = new WeChatUnifiedorder();
        order.setAppId("wxd930ea5d5a258f4f");
        order.setMchId("10000100");
        order.setDeviceInfo("1000");
        order.setBody("test");
        order.setNonceStr("ibuaiVcKdpRxkhJA");
        // The empty detail and the stale sign value must both be left out of the signed string, or
        // the MD5 would differ from the one expected.
        order.setDetail("");
        order.setSign("STALE");
        // md5sum of appid=wxd930ea5d5a258f4f&body=test&device_info=1000&mch_id=10000100&nonce_str=ibuaiVcKdpRxkhJA&key=...
        assertEquals("9A0A8659F005D6984697E2CA0A9CF3B7", HcWeChatSingnatureUtils.paySign(order, KEY));
    }

    /**
     * Only the app id, the time stamp, the nonce and the prepay id are passed in. The helper adds
     * the prepay_id= prefix and the MD5 sign type itself before sorting the names.
     */
    @Test
    void jsApiPayJsSdkSignCoversAppIdTimeStampNonceStrPackageAndSignType() {
        // md5sum of appId=...&nonceStr=...&package=prepay_id=...&signType=MD5&timeStamp=1414561699&key=...
        assertEquals("D48F48C3D2CFB6EC920A0EDED12F94E4", HcWeChatSingnatureUtils.jsApiPayJsSdkSign("wxd930ea5d5a258f4f",
                "1414561699", "5K8264ILTKCH16CQ2502SI8ZNMTM67VS", "wx2017033010242291fcfe0db70013231072", KEY));
    }
}
