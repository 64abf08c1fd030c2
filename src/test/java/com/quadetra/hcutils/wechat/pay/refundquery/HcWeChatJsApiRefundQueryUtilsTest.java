package com.quadetra.hcutils.wechat.pay.refundquery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.wechat.pay.refund.HcWeChatJsApiApplyRefundUtilsTest;
import com.quadetra.hcutils.wechat.pay.refundquery.bean.WeChatRefundQuery;
import com.quadetra.hcutils.wechat.pay.refundquery.bean.WeChatRefundQueryResult;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.PaidOrders;
import standin.StandIn;

class HcWeChatJsApiRefundQueryUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    private static WeChatRefundQueryResult query(String outTradeNo, String outRefundNo) throws Exception {
        WeChatRefundQuery query = new WeChatRefundQuery();
        query.setAppId("wx2421b1c4370ec43b");
        query.setMchId(System.getProperty("standin.mchId"));
        query.setOutTradeNo(outTradeNo);
        query.setOutRefundNo(outRefundNo);
        return HcWeChatJsApiRefundQueryUtils.refundQuery(query, System.getProperty("standin.mchKey"));
    }

    @Test
    void theIndexedRefundRecordsAreReadIntoListsInOrder() throws Exception {
        String outTradeNo = HcWeChatJsApiApplyRefundUtilsTest.placedOrder();
        PaidOrders.pay(outTradeNo);
        String first = HcWeChatJsApiApplyRefundUtilsTest.refund(outTradeNo, outTradeNo + "-1", 30).getRefundId();
        String second = HcWeChatJsApiApplyRefundUtilsTest.refund(outTradeNo, outTradeNo + "-2", 20).getRefundId();

        WeChatRefundQueryResult result = query(outTradeNo, null);

        assertEquals("SUCCESS", result.getResultCode());
        assertEquals(2, result.getRefundCount());
        assertEquals(List.of(outTradeNo + "-1", outTradeNo + "-2"), result.getListOutRefundNo());
        assertEquals(List.of(first, second), result.getListRefundId());
        assertEquals(List.of(30, 20), result.getListRefundFee());
        assertEquals(List.of("PROCESSING", "PROCESSING"), result.getListRefundStatus());

        // by the refund's own number alone: that refund, and its order
        WeChatRefundQueryResult one = query(null, outTradeNo + "-2");
        assertEquals(List.of(second), one.getListRefundId());
        assertEquals(outTradeNo, one.getOutTradeNo());
    }
}
