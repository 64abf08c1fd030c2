/*
 * Places an order, closes it by its out_trade_no, and then confirms through an order query that
 * its trade state is CLOSED. StandIn.start() runs once before the tests, and KEY, the merchant key
 * from the standin.mchKey property, signs both the order and the close request.
 */
package com.quadetra.hcutils.wechat.pay.closeorder;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.wechat.pay.closeorder.bean.WeChatCloseOrder;
import com.quadetra.hcutils.wechat.pay.closeorder.bean.WeChatCloseOrderResult;
import com.quadetra.hcutils.wechat.pay.orderquery.HcWeChatJsApiOrderQueryUtilsTest;
import com.quadetra.hcutils.wechat.pay.unifiedorder.HcWeChatJsApiUnifiedorderUtils;
import com.quadetra.hcutils.wechat.pay.unifiedorder.HcWeChatJsApiUnifiedorderUtilsTest;
import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatJsApiCloseOrderUtilsTest {

    private static final String KEY = System.getProperty("standin.mchKey");

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    @Test
    void aClosedOrderQueriesAsClosed() throws Exception {
        WeChatUnifiedorder order = HcWeChatJsApiUnifiedorderUtilsTest.order();
        // The order must exist before it can be closed. The unified order result is not checked
        // here because its own test covers it.
        HcWeChatJsApiUnifiedorderUtils.unifiedorder(order, KEY);
        WeChatCloseOrder close = new WeChatCloseOrder();
        // The close request reuses the app id, merchant id and out_trade_no of the order it
        // closes.
        close.setAppId(order.getAppId());
        close.setMchId(order.getMchId());
        close.setOutTradeNo(order.getOutTradeNo());

        WeChatCloseOrderResult result = HcWeChatJsApiCloseOrderUtils.closeOrder(close, KEY);

        assertEquals("SUCCESS", result.getReturnCode());
        assertEquals("SUCCESS", result.getResultCode());
        assertEquals(order.getMchId(), result.getMchId());
        // The close result alone shows only that the request succeeded. The query confirms that
        // the order's state actually changed.
        assertEquals("CLOSED", HcWeChatJsApiOrderQueryUtilsTest.query(order.getOutTradeNo()).getTradeState());
    }
}
