/*
 * Parses an XML payment notice with resultParse and checks how the indexed coupon fields are
 * gathered. Fields such as coupon_type_0 and coupon_type_1 become lists ordered by their index
 * suffix. Removing every coupon element leaves the coupon count and the lists null. Removing one
 * optional type keeps a null in its slot, so the lists stay aligned by index. No StandIn is
 * started here, because only parsing is exercised.
 */
package com.quadetra.hcutils.wechat.pay.callback;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quadetra.hcutils.wechat.pay.callback.bean.WeChatPayCallBackResult;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class HcWeChatJsApiPayCallBackUtilsTest {

    /**
     * Sample notice with total_fee 100 and coupon_count 2. Coupon 0 is CASH with id 10000 and fee
     * 10, and coupon 1 is NO_CASH with id 10001 and fee 20. The two fees add up to coupon_fee 30.
     */
    private static final String NOTICE = "<xml><appid><![CDATA[wx2421b1c4370ec43b]]></appid><attach><![CDATA[支付测试]]></attach>"
            + "<bank_type><![CDATA[CFT]]></bank_type><fee_type><![CDATA[CNY]]></fee_type><is_subscribe><![CDATA[Y]]></is_subscribe>"
            + "<mch_id><![CDATA[10000100]]></mch_id><nonce_str><![CDATA[5d2b6c2a8db53831f7eda20af46e531c]]></nonce_str>"
            + "<openid><![CDATA[oUpF8uMEb4qRXf22hE3X68TekukE]]></openid><out_trade_no><![CDATA[1409811653]]></out_trade_no>"
            + "<result_code><![CDATA[SUCCESS]]></result_code><return_code><![CDATA[SUCCESS]]></return_code>"
            + "<sign><![CDATA[B552ED6B279343CB493C5DD0D78AB241]]></sign><time_end><![CDATA[20140903131540]]></time_end>"
            + "<total_fee>100</total_fee><coupon_fee>30</coupon_fee><coupon_count>2</coupon_count>"
            + "<coupon_type_0><![CDATA[CASH]]></coupon_type_0><coupon_id_0><![CDATA[10000]]></coupon_id_0><coupon_fee_0>10</coupon_fee_0>"
            + "<coupon_type_1><![CDATA[NO_CASH]]></coupon_type_1><coupon_id_1><![CDATA[10001]]></coupon_id_1><coupon_fee_1>20</coupon_fee_1>"
            + "<trade_type><![CDATA[JSAPI]]></trade_type><transaction_id><![CDATA[1004400740201409030005092168]]></transaction_id></xml>";

    @Test
    void thePayNoticeIsReadWithItsIndexedCouponsInLists() throws Exception {
        WeChatPayCallBackResult result = HcWeChatJsApiPayCallBackUtils.resultParse(NOTICE);

        assertEquals("SUCCESS", result.getResultCode());
        assertEquals("1409811653", result.getOutTradeNo());
        assertEquals("1004400740201409030005092168", result.getTransactionId());
        assertEquals("支付测试", result.getAttach());
        // Numeric fields such as total_fee are parsed to numbers, while the fields above stay
        // strings.
        assertEquals(100, result.getTotalFee());
        assertEquals(List.of("CASH", "NO_CASH"), result.getListCouponType());
        assertEquals(List.of("10000", "10001"), result.getListCouponId());
        assertEquals(List.of(10, 20), result.getListCouponFee());
    }

    @Test
    void aNoticeWithoutCouponsLeavesTheListsUnset() throws Exception {
        WeChatPayCallBackResult result = HcWeChatJsApiPayCallBackUtils.resultParse(
                NOTICE.replaceAll("<coupon_[^>]*>[^/]*</coupon_[^>]*>", ""));

        assertEquals(100, result.getTotalFee());
        assertNull(result.getCouponCount());
        assertNull(result.getListCouponType());
    }

    @Test
    void aCouponWithoutItsOptionalTypeKeepsItsPlace() throws Exception {
        WeChatPayCallBackResult result = HcWeChatJsApiPayCallBackUtils.resultParse(
                NOTICE.replace("<coupon_type_1><![CDATA[NO_CASH]]></coupon_type_1>", ""));

        // Coupon 0 keeps CASH and coupon 1 gets null, while both ids remain, so index 1 still
        // refers to the same coupon in every list.
        assertEquals(Arrays.asList("CASH", null), result.getListCouponType());
        assertEquals(List.of("10000", "10001"), result.getListCouponId());
    }
}
