/*
 * Builds a refund notification in the form the payment service sends and checks that resultParse
 * recovers the refund fields from it. The inner req_info XML is encrypted with
 * AES/ECB/PKCS5Padding, Base64-encoded and placed in CDATA inside the outer xml beside
 * return_code, appid, mch_id and nonce_str. The AES key is the lowercase hex MD5 of the merchant
 * key. resultParse is given only the raw key, so it must derive that same AES key, decrypt, and
 * then read the inner fields. No service call is made, so the test needs no setup.
 */
package com.quadetra.hcutils.wechat.pay.callback;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.wechat.pay.callback.bean.WeChatRefundNotificationResult;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;

class HcWeChatJsApiRefundNotificationUtilsTest {

    /**
     * The same value feeds both the encryption below and resultParse, so the two sides agree on
     * the derived AES key.
     */
    private static final String KEY = "192006250b4c09247ec02edce69f6a2d";

    @Test
    void theRefundNoticeReqInfoIsDecryptedWithTheMd5OfTheKeyAndRead() throws Exception {
        // All values are CDATA text, so the parser has to unwrap CDATA and convert numbers itself.
        String reqInfo = "<root><out_refund_no><![CDATA[R20171215]]></out_refund_no><out_trade_no><![CDATA[T20171215]]></out_trade_no>"
                + "<refund_account><![CDATA[REFUND_SOURCE_RECHARGE_FUNDS]]></refund_account><refund_fee><![CDATA[3960]]></refund_fee>"
                + "<refund_id><![CDATA[50000408942017121502756172103]]></refund_id><refund_recv_accout><![CDATA[支付用户零钱]]></refund_recv_accout>"
                + "<refund_request_source><![CDATA[API]]></refund_request_source><refund_status><![CDATA[SUCCESS]]></refund_status>"
                + "<settlement_refund_fee><![CDATA[3960]]></settlement_refund_fee><success_time><![CDATA[2017-12-15 20:25:14]]></success_time>"
                + "<total_fee><![CDATA[3960]]></total_fee><transaction_id><![CDATA[4200000052201712150461839367]]></transaction_id></root>";
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // md5Hex gives 32 hex characters, and their UTF-8 bytes make a 32-byte key, so this is
        // AES-256. The ECB mode and PKCS5 padding must match what resultParse decrypts with, or it
        // cannot read the block.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(DigestUtils.md5Hex(KEY).getBytes(StandardCharsets.UTF_8), "AES"));
        String notice = "<xml><return_code>SUCCESS</return_code><appid><![CDATA[wx2421b1c4370ec43b]]></appid><mch_id><![CDATA[10000100]]></mch_id>"
                + "<nonce_str><![CDATA[TeqClE3i0mvn3DrK]]></nonce_str><req_info><![CDATA["
                + Base64.getEncoder().encodeToString(cipher.doFinal(reqInfo.getBytes(StandardCharsets.UTF_8))) + "]]></req_info></xml>";

        // The raw key goes in, not its MD5; resultParse hashes it itself.
        WeChatRefundNotificationResult result = HcWeChatJsApiRefundNotificationUtils.resultParse(notice, KEY);

        assertEquals("R20171215", result.getOutRefundNo());
        assertEquals("T20171215", result.getOutTradeNo());
        assertEquals("50000408942017121502756172103", result.getRefundId());
        // refund_fee arrives as the text 3960 and is compared as an int, so the parser converts it
        // to a number.
        assertEquals(3960, result.getRefundFee());
        assertEquals("SUCCESS", result.getRefundStatus());
        // Non-ASCII text here checks that UTF-8 survives both the decryption and the XML parse.
        assertEquals("支付用户零钱", result.getRefundRecvAccout());
        assertEquals("2017-12-15 20:25:14", result.getSuccessTime());
    }
}
