/*
 * Tests the unified order call in three cases: a successful JSAPI order with the signed data a
 * page needs to start payment, a repeated order number, and a wrong key. order() is public static
 * and is the one order shape that every other payment test places, each time with a fresh
 * out_trade_no. StandIn.start() runs once before the tests.
 */
package com.quadetra.hcutils.wechat.pay.unifiedorder;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorder;
import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorderPrepayId;
import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorderResult;
import com.quadetra.hcutils.wechat.security.HcWeChatSingnatureUtils;

import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

public class HcWeChatJsApiUnifiedorderUtilsTest {

    /**
     * This field is package-private, and its value comes from the standin.mchKey property.
     */
    static final String KEY = System.getProperty("standin.mchKey");

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /** A JSAPI order of 1 yuan, with a new out_trade_no. */
    public static WeChatUnifiedorder order() {
        WeChatUnifiedorder order = new WeChatUnifiedorder();
        order.setAppId("wx2421b1c4370ec43b");
        order.setMchId(System.getProperty("standin.mchId"));
        order.setBody("测试商品");
        // A random UUID with its dashes removed gives 32 hex characters, so each call makes a
        // number no earlier order has used.
        order.setOutTradeNo(UUID.randomUUID().toString().replace("-", ""));
        // 100 is the 1 yuan the doc comment names, counted in the smallest unit.
        order.setTotalFee(100);
        order.setSpbillCreateIp("127.0.0.1");
        order.setNotifyUrl("https://example.com/pay/notify");
        order.setTradeType("JSAPI");
        order.setOpenid("oUpF8uMuAJO_M2pxb1Q9zNjWeS6o");
        return order;
    }

    @Test
    void unifiedorderGivesAPrepayIdAndTheSignedJsSdkPayData() throws Exception {
        WeChatUnifiedorder order = order();
        WeChatUnifiedorderResult result = HcWeChatJsApiUnifiedorderUtils.unifiedorder(order, KEY);

        assertEquals("SUCCESS", result.getReturnCode());
        assertEquals("SUCCESS", result.getResultCode());
        assertEquals("JSAPI", result.getTradeType());
        assertTrue(result.getPrepayId().startsWith("wx"));
        // The pay data is built from the result. The package is prepay_id= plus the prepay id, the
        // nonce is the result's own, and the sign type is MD5.
        WeChatUnifiedorderPrepayId pay = result.getWeChatUnifiedorderPrepayId();
        assertEquals("prepay_id=" + result.getPrepayId(), pay.getPackagePrepayId());
        assertEquals(result.getNonceStr(), pay.getNonceStr());
        assertEquals("MD5", pay.getSignType());
        // The sign is recomputed from the app id, the pay data's time stamp and nonce, and the
        // prepay id. It matches only if the same fields and the same key were used.
        assertEquals(HcWeChatSingnatureUtils.jsApiPayJsSdkSign(order.getAppId(), pay.getTimeStamp(), pay.getNonceStr(),
                result.getPrepayId(), KEY), pay.getPaySign());
    }

    @Test
    void aReusedOrderNumberAnswersItsPrepayIdAgainAndIsRefusedWithOtherParameters() throws Exception {
        WeChatUnifiedorder order = order();
        String prepayId = HcWeChatJsApiUnifiedorderUtils.unifiedorder(order, KEY).getPrepayId();
        // Sending the identical order a second time answers the same prepay id, not an error.
        assertEquals(prepayId, HcWeChatJsApiUnifiedorderUtils.unifiedorder(order, KEY).getPrepayId());

        WeChatUnifiedorder other = order();
        other.setOutTradeNo(order.getOutTradeNo());
        // The same out_trade_no with a total of 200 instead of 100 is refused. A failed result
        // builds no pay data.
        other.setTotalFee(200);
        WeChatUnifiedorderResult refused = HcWeChatJsApiUnifiedorderUtils.unifiedorder(other, KEY);
        assertEquals("FAIL", refused.getResultCode());
        assertEquals("OUT_TRADE_NO_USED", refused.getErrCode());
        assertNull(refused.getWeChatUnifiedorderPrepayId());
    }

    @Test
    void aWrongKeyIsRefusedAsFailWithoutPayData() throws Exception {
        // Prefixing the key changes every sign, so the service refuses the request at return_code
        // level with its signature error message, and there is no prepay id.
        WeChatUnifiedorderResult result = HcWeChatJsApiUnifiedorderUtils.unifiedorder(order(), "wrong" + KEY);

        assertEquals("FAIL", result.getReturnCode());
        assertEquals("签名错误", result.getReturnMsg());
        assertNull(result.getPrepayId());
        assertNull(result.getWeChatUnifiedorderPrepayId());
    }
}
