package com.quadetra.hcutils.wechat.pay.refundquery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.wechat.pay.refund.HcWeChatJsApiApplyRefundUtilsTest;
import com.quadetra.hcutils.wechat.pay.refundquery.bean.WeChatRefundQuery;
import com.quadetra.hcutils.wechat.pay.refundquery.bean.WeChatRefundQueryResult;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatJsApiRefundQueryUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    @Test
    void theIndexedRefundRecordsAreReadIntoListsInOrder() throws Exception {
        String outTradeNo = "T" + System.nanoTime();
        String first = HcWeChatJsApiApplyRefundUtilsTest.refund(outTradeNo, "R1", 30).getRefundId();
        String second = HcWeChatJsApiApplyRefundUtilsTest.refund(outTradeNo, "R2", 20).getRefundId();
        WeChatRefundQuery query = new WeChatRefundQuery();
        query.setAppId("wx2421b1c4370ec43b");
        query.setMchId(System.getProperty("standin.mchId"));
        query.setOutTradeNo(outTradeNo);

        WeChatRefundQueryResult result = HcWeChatJsApiRefundQueryUtils.refundQuery(query, System.getProperty("standin.mchKey"));

        assertEquals("SUCCESS", result.getResultCode());
        assertEquals(2, result.getRefundCount());
        assertEquals(List.of("R1", "R2"), result.getListOutRefundNo());
        assertEquals(List.of(first, second), result.getListRefundId());
        assertEquals(List.of(30, 20), result.getListRefundFee());
        assertEquals(List.of("PROCESSING", "PROCESSING"), result.getListRefundStatus());
    }
}
