package com.quadetra.hcutils.wechat.pay.refund;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.quadetra.hcutils.wechat.pay.refund.bean.WeChatApplyRefund;
import com.quadetra.hcutils.wechat.pay.refund.bean.WeChatApplyRefundResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

public class HcWeChatJsApiApplyRefundUtilsTest {

    private static final String MCH_ID = System.getProperty("standin.mchId");

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /** Refunds refundFee of the order's 100 with the client certificate. */
    public static WeChatApplyRefundResult refund(String outTradeNo, String outRefundNo, int refundFee) throws Exception {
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
    void aRefundWithTheClientCertificateGetsARefundId() throws Exception {
        WeChatApplyRefundResult result = refund("T" + System.nanoTime(), "R1", 30);

        assertEquals("SUCCESS", result.getReturnCode());
        assertEquals("SUCCESS", result.getResultCode());
        assertEquals("R1", result.getOutRefundNo());
        assertEquals(30, result.getRefundFee());
        assertNotNull(result.getRefundId());
    }
}
