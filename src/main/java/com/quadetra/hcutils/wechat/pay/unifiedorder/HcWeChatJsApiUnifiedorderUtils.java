/*
 * Builds and sends a JSAPI unified-order request to the WeChat Pay unifiedorder endpoint, and on
 * success prepares the signed values a web page needs to start payment. The one static method
 * first fills in a missing nonce and signature on the caller's bean. It then turns the bean into
 * XML with HcXmlUtils, posts it with HcOkHttpUtils and parses the XML reply into a
 * WeChatUnifiedorderResult. When both codes are SUCCESS it attaches a WeChatUnifiedorderPrepayId
 * with a timestamp, nonce, package string, sign type and a second signature. No exception is
 * caught, so XML, network and TLS errors reach the caller.
 */
package com.quadetra.hcutils.wechat.pay.unifiedorder;

import com.quadetra.hcutils.date.HcDateValueUtils;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorder;
import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorderPrepayId;
import com.quadetra.hcutils.wechat.pay.unifiedorder.bean.WeChatUnifiedorderResult;
import com.quadetra.hcutils.wechat.security.HcWeChatSingnatureUtils;
import com.quadetra.hcutils.xml.HcXmlUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * @Description <p>
 * 微信支付-JSAPI：统一下单工具类
 * </p>
 */
public final class HcWeChatJsApiUnifiedorderUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatJsApiUnifiedorderUtils.class);

    private HcWeChatJsApiUnifiedorderUtils() {
    }


    /**
     * @param weChatUnifiedorder 请求的对象信息
     * @param key                商户的API密钥
     * @return WeChatUnifiedorderResult
     * @throws ParserConfigurationException ParserConfigurationException
     * @throws SAXException                 SAXException
     * @throws IOException                  IOException
     * @throws NoSuchAlgorithmException     NoSuchAlgorithmException
     * @throws KeyManagementException       KeyManagementException
     */
    public static WeChatUnifiedorderResult unifiedorder(WeChatUnifiedorder weChatUnifiedorder, String key) throws ParserConfigurationException, SAXException, IOException, NoSuchAlgorithmException, KeyManagementException {
        //默认，重新生成随机字串
        if (StringUtils.isBlank(weChatUnifiedorder.getNonceStr())) {
            // The caller's bean is changed in place: a null, empty or whitespace-only nonce is
            // replaced by the current value of getTimeStampByMilliSecond. This runs before
            // signing, so paySign sees the bean with its nonce already set.
            weChatUnifiedorder.setNonceStr(String.valueOf(HcDateValueUtils.getTimeStampByMilliSecond()));
        }
        //默认，重新生成签名
        if (StringUtils.isBlank(weChatUnifiedorder.getSign())) {
            // A non-blank sign already on the bean is kept as it is, so a bean reused after its
            // fields change is sent with the old signature.
            weChatUnifiedorder.setSign(HcWeChatSingnatureUtils.paySign(weChatUnifiedorder, key));
        }
        //转换对象为xml格式
        String unifiedorderXml = HcXmlUtils.beanToXml(weChatUnifiedorder);
        log.debug("<HC工具包-微信支付模块-统一下单>：请求内容：" + unifiedorderXml);
        //发送Post    Https请求
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPost("https://api.mch.weixin.qq.com/pay/unifiedorder",
                unifiedorderXml);
        log.debug("<HC工具包-微信支付模块-统一下单>：应答内容：：" + httpResponse.getResult().getBody());
        // The response body is parsed without any check on the HTTP status; the codes inside the
        // XML decide what happens next.
        WeChatUnifiedorderResult weChatUnifiedorderResult = HcXmlUtils.xmlToBean(httpResponse.getResult().getBody(),
                WeChatUnifiedorderResult.class);
        // Putting the constant first means a null return_code or result_code counts as failure,
        // and then the result is returned with no prepay bean attached.
        if ("SUCCESS".equals(weChatUnifiedorderResult.getReturnCode()) && "SUCCESS".equals
                (weChatUnifiedorderResult.getResultCode())) {
            WeChatUnifiedorderPrepayId weChatUnifiedorderPrepayId = new WeChatUnifiedorderPrepayId();
            //设置时间戳
            weChatUnifiedorderPrepayId.setTimeStamp(String.valueOf(HcDateValueUtils.getTimeStampByMilliSecond()));
            //设置随机字串
            weChatUnifiedorderPrepayId.setNonceStr(weChatUnifiedorderResult.getNonceStr());
            //设置返回预支付ID
            weChatUnifiedorderPrepayId.setPackagePrepayId("prepay_id=" + weChatUnifiedorderResult.getPrepayId());
            weChatUnifiedorderPrepayId.setSignType("MD5");
            //生成支付签名
            String paySign = HcWeChatSingnatureUtils.jsApiPayJsSdkSign(weChatUnifiedorder.getAppId(),
                    weChatUnifiedorderPrepayId.getTimeStamp(),
                    weChatUnifiedorderPrepayId.getNonceStr(), weChatUnifiedorderResult.getPrepayId(), key);
            weChatUnifiedorderPrepayId.setPaySign(paySign);
            weChatUnifiedorderResult.setWeChatUnifiedorderPrepayId(weChatUnifiedorderPrepayId);
        }
        return weChatUnifiedorderResult;
    }
}
