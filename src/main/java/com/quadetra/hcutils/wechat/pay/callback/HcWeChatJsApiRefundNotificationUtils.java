/*
 * Decodes a refund notification. The outer XML is mapped to WeChatRefundNotificationResult only to
 * obtain its req_info. resultParseDecode Base64-decodes that value and decrypts it with
 * AES/ECB/PKCS5Padding. The resulting XML is mapped into a new WeChatRefundNotificationResult,
 * which is returned.
 */
package com.quadetra.hcutils.wechat.pay.callback;

import com.quadetra.hcutils.wechat.pay.callback.bean.WeChatRefundNotificationResult;
import com.quadetra.hcutils.xml.HcXmlUtils;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Description: 退款回调结果解析。
 */
public final class HcWeChatJsApiRefundNotificationUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatJsApiRefundNotificationUtils.class);

    private static final String ALGORITHM = "AES";
    private static final String ALGORITHM_STR = "AES/ECB/PKCS5Padding";


    private HcWeChatJsApiRefundNotificationUtils() {
    }


    public static WeChatRefundNotificationResult resultParse(String xml, String key) throws NoSuchPaddingException, NoSuchAlgorithmException, IOException, BadPaddingException, IllegalBlockSizeException, InvalidKeyException {

        log.debug("<HC工具包-微信支付模块-退款结果解析>：接收内容：【{}】", xml);

        WeChatRefundNotificationResult weChatRefundNotificationResult = HcXmlUtils.xmlToBean(xml, WeChatRefundNotificationResult.class);

        // Decryption has to come before the second mapping, because the refund details exist only
        // inside the encrypted req_info.
        String reqInfo = resultParseDecode(weChatRefundNotificationResult.getReqInfo(), key);

        log.debug("<HC工具包-微信支付模块-退款结果解析>：解密后内容：【{}】", reqInfo);

        // Fields of the outer message are not copied onto the returned bean by this method.
        return HcXmlUtils.xmlToBean(reqInfo, WeChatRefundNotificationResult.class);
    }

    /**
     * Decrypts the Base64 encoded req_info with AES using the MD5 hex of the key.
     */
    public static String resultParseDecode(String reqInfo, String key) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IOException, BadPaddingException, IllegalBlockSizeException {
        Cipher cipher = Cipher.getInstance(ALGORITHM_STR);
        // The key itself is never the AES key: its MD5 hex digest is 32 characters, so getBytes
        // gives 32 bytes and the cipher runs as AES-256.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(DigestUtils.md5Hex(key).getBytes(), ALGORITHM));
        // The decrypted bytes become a String using the platform default charset.
        return new String(cipher.doFinal(Base64.getDecoder().decode(reqInfo)));
    }

}
