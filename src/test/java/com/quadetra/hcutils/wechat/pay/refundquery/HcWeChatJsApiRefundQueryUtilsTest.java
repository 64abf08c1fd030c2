/*
 * Checks that refundQuery reads the service's indexed refund fields, such as out_refund_no_0 and
 * out_refund_no_1, into lists kept in index order. The first test makes two real refunds through
 * the apply-refund test's helpers, then queries by order number and by refund number. The second
 * test replaces the answer for /pay/refundquery with fixed XML through Answers.during. It does
 * this to reach coupon fields that the first flow does not produce.
 */
package com.quadetra.hcutils.wechat.pay.refundquery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.wechat.pay.refund.HcWeChatJsApiApplyRefundUtilsTest;
import com.quadetra.hcutils.wechat.pay.refundquery.bean.WeChatRefundQuery;
import com.quadetra.hcutils.wechat.pay.refundquery.bean.WeChatRefundQueryResult;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.Answers;
import standin.PaidOrders;
import standin.Reply;
import standin.StandIn;

class HcWeChatJsApiRefundQueryUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /**
     * Either number may be null, so the same helper queries by order or by refund. The request is
     * signed with the key from the standin.mchKey property.
     */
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
        // The refund numbers add -1 and -2 to the random order number, so they are new on every
        // run. Together, 30 and 20 stay within the order's 100.
        String first = HcWeChatJsApiApplyRefundUtilsTest.refund(outTradeNo, outTradeNo + "-1", 30).getRefundId();
        String second = HcWeChatJsApiApplyRefundUtilsTest.refund(outTradeNo, outTradeNo + "-2", 20).getRefundId();

        WeChatRefundQueryResult result = query(outTradeNo, null);

        assertEquals("SUCCESS", result.getResultCode());
        assertEquals(2, result.getRefundCount());
        // The refund count is 2, so indexes 0 and 1 are read, and each list follows that index
        // order.
        assertEquals(List.of(outTradeNo + "-1", outTradeNo + "-2"), result.getListOutRefundNo());
        assertEquals(List.of(first, second), result.getListRefundId());
        assertEquals(List.of(30, 20), result.getListRefundFee());
        assertEquals(List.of("PROCESSING", "PROCESSING"), result.getListRefundStatus());

        // by the refund's own number alone: that refund, and its order
        WeChatRefundQueryResult one = query(null, outTradeNo + "-2");
        assertEquals(List.of(second), one.getListRefundId());
        assertEquals(outTradeNo, one.getOutTradeNo());
    }

    @Test
    void eachRefundsCouponsAreReadByItsOwnCount() throws Exception {
        // Coupon fields carry two indexes, the refund first and then the coupon. Here
        // coupon_refund_count_1 gives refund 1 one coupon, which is read from coupon_type_1_0,
        // coupon_refund_id_1_0 and coupon_refund_fee_1_0. Refund 0 has no coupon count.
        String answer = "<xml><return_code>SUCCESS</return_code><result_code>SUCCESS</result_code><refund_count>2</refund_count>"
                + "<out_refund_no_0>r-0</out_refund_no_0><refund_id_0>50000</refund_id_0><refund_fee_0>30</refund_fee_0>"
                + "<refund_status_0>SUCCESS</refund_status_0><refund_recv_accout_0>支付用户的零钱</refund_recv_accout_0>"
                + "<out_refund_no_1>r-1</out_refund_no_1><refund_id_1>50001</refund_id_1><refund_fee_1>20</refund_fee_1>"
                + "<refund_status_1>SUCCESS</refund_status_1><refund_recv_accout_1>支付用户的零钱</refund_recv_accout_1>"
                + "<coupon_refund_count_1>1</coupon_refund_count_1><coupon_type_1_0>CASH</coupon_type_1_0>"
                + "<coupon_refund_id_1_0>10001</coupon_refund_id_1_0><coupon_refund_fee_1_0>5</coupon_refund_fee_1_0></xml>";

        // The request goes out as usual, but the answer parsed is the fixed XML above, so the
        // order number o-1 needs no real order.
        WeChatRefundQueryResult result = Answers.during("/pay/refundquery", Reply.xml(answer), () -> query("o-1", null));

        // Refund 0 has no coupon count, so the lists get one entry each from refund 1 rather than
        // one per refund. Coupon ids and fees are flattened the same way.
        assertEquals(List.of(1), result.getListCouponRefundCount());
        assertEquals(List.of("10001"), result.getListCouponRefundId());
        assertEquals(List.of(5), result.getListCouponRefundFeeSingle());
    }
}
