/*
 * Places an order and queries it by out_trade_no, then queries a number that was never placed,
 * checking the trade state, the total and the error answer. query is public static, so the
 * close-order test reuses it to read a trade state. StandIn.start() runs once before the tests.
 */
package com.quadetra.hcutils.wechat.pay.orderquery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.wechat.pay.orderquery.bean.WeChatOrderQuery;
import com.quadetra.hcutils.wechat.pay.orderquery.bean.WeChatOrderQueryResult;
import com.quadetra.hcutils.wechat.pay.unifiedorder.HcWeChatJsApiUnifiedorderUtils;
import com.quadetra.hcutils.wechat.pay.unifiedorder.HcWeChatJsApiUnifiedorderUtilsTest;
import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

public class HcWeChatJsApiOrderQueryUtilsTest {

    private static final String KEY = System.getProperty("standin.mchKey");

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /** Queries the order by out_trade_no. */
    public static WeChatOrderQueryResult query(String outTradeNo) throws Exception {
        // The app id is fixed and the merchant id comes from the standin.mchId property, so only
        // out_trade_no varies between calls. KEY signs the request.
        WeChatOrderQuery query = new WeChatOrderQuery();
        query.setAppId("wx2421b1c4370ec43b");
        query.setMchId(System.getProperty("standin.mchId"));
        query.setOutTradeNo(outTradeNo);
        return HcWeChatJsApiOrderQueryUtils.query(query, KEY);
    }

    @Test
    void anOrderPlacedQueriesAsNotPaidAndAnUnknownOneAsNotExisting() throws Exception {
        WeChatUnifiedorder order = HcWeChatJsApiUnifiedorderUtilsTest.order();
        HcWeChatJsApiUnifiedorderUtils.unifiedorder(order, KEY);

        WeChatOrderQueryResult placed = query(order.getOutTradeNo());
        assertEquals("SUCCESS", placed.getResultCode());
        // A placed but unpaid order reads as NOTPAY.
        assertEquals("NOTPAY", placed.getTradeState());
        assertEquals(order.getOutTradeNo(), placed.getOutTradeNo());
        // 100 is the total_fee that order() sets, read back as an int.
        assertEquals(100, placed.getTotalFee());

        // An unknown number still gets return_code SUCCESS, because the request itself went
        // through. The refusal is carried only in result_code and err_code.
        WeChatOrderQueryResult unknown = query("never-placed");
        assertEquals("SUCCESS", unknown.getReturnCode());
        assertEquals("FAIL", unknown.getResultCode());
        assertEquals("ORDERNOTEXIST", unknown.getErrCode());
    }
}
