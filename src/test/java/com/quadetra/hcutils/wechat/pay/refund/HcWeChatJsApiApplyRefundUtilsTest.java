/*
 * Places orders, marks them paid through PaidOrders, and applies refunds that are sent with the
 * client certificate from the standin.dir directory. placedOrder and refund are public static, so
 * the refund-query test builds its refunds the same way. The first test checks a successful refund
 * against its order. The second checks three refusals: an unknown order, an unpaid order, and a
 * refund that would pass the order's total.
 */
package com.quadetra.hcutils.wechat.pay.refund;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.quadetra.hcutils.wechat.pay.refund.bean.WeChatApplyRefund;
import com.quadetra.hcutils.wechat.pay.refund.bean.WeChatApplyRefundResult;
import com.quadetra.hcutils.wechat.pay.unifiedorder.HcWeChatJsApiUnifiedorderUtils;
import com.quadetra.hcutils.wechat.pay.unifiedorder.HcWeChatJsApiUnifiedorderUtilsTest;
import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.PaidOrders;
import standin.StandIn;

public class HcWeChatJsApiApplyRefundUtilsTest {

    private static final String MCH_ID = System.getProperty("standin.mchId");

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /** Places an order of 100 and returns its out_trade_no. */
    public static String placedOrder() throws Exception {
        // order() gives a new random out_trade_no and a total of 100, so every call places a fresh
        // order.
        WeChatUnifiedorder order = HcWeChatJsApiUnifiedorderUtilsTest.order();
        HcWeChatJsApiUnifiedorderUtils.unifiedorder(order, System.getProperty("standin.mchKey"));
        return order.getOutTradeNo();
    }

    /** Refunds refundFee of the order's 100 with the client certificate. */
    public static WeChatApplyRefundResult refund(String outTradeNo, String outRefundNo, int refundFee) throws Exception {
        // total_fee is fixed at 100 to match placedOrder. The certificate path, the key and the
        // merchant id go to applyRefund separately from the request.
        WeChatApplyRefund refund = new WeChatApplyRefund();
        refund.setAppId("wx2421b1c4370ec43b");
        refund.setMchId(MCH_ID);
        refund.setOutTradeNo(outTradeNo);
        refund.setOutRefundNo(outRefundNo);
        refund.setTotalFee(100);
        refund.setRefundFee(refundFee);
        return HcWeChatJsApiApplyRefundUtils.applyRefund(refund, System.getProperty("standin.dir") + "/apiclient_cert.p12",
                System.getProperty("standin.mchKey"), MCH_ID);
    }

    @Test
    void aRefundOfAPaidOrderWithTheClientCertificateGetsARefundId() throws Exception {
        String outTradeNo = placedOrder();
        // pay returns the order's transaction id, which the refund result must echo.
        String transactionId = PaidOrders.pay(outTradeNo);
        WeChatApplyRefundResult result = refund(outTradeNo, "R1", 30);

        assertEquals("SUCCESS", result.getReturnCode());
        assertEquals("SUCCESS", result.getResultCode());
        assertEquals("R1", result.getOutRefundNo());
        assertEquals(30, result.getRefundFee());
        assertEquals(100, result.getTotalFee());
        assertEquals(transactionId, result.getTransactionId());
        assertNotNull(result.getRefundId());
    }

    @Test
    void aRefundIsRefusedForAnUnknownOrAnUnpaidOrderAndPastTheOrdersTotal() throws Exception {
        String outTradeNo = placedOrder();
        // At this point the order is placed but not yet paid. The unknown number and the unpaid
        // order therefore fail with different err_codes.
        assertEquals("ORDERNOTEXIST", refund("never-placed", "R1", 30).getErrCode());
        // the client certificate got through: the refusal is the service's answer about the order
        WeChatApplyRefundResult unpaid = refund(outTradeNo, "R1", 30);
        assertEquals("SUCCESS", unpaid.getReturnCode());
        assertEquals("FAIL", unpaid.getResultCode());
        assertEquals("TRADE_STATE_ERROR", unpaid.getErrCode());

        // Example: after payment, 60 of 100 is refunded under R1. A further 50 under R2 would
        // bring the amount refunded to 110, past the order's 100, so it is refused as
        // INVALID_REQUEST. R1 was refused while the order was unpaid, so reusing it here is
        // accepted.
        PaidOrders.pay(outTradeNo);
        assertEquals("SUCCESS", refund(outTradeNo, "R1", 60).getResultCode());
        assertEquals("INVALID_REQUEST", refund(outTradeNo, "R2", 50).getErrCode());
    }
}
