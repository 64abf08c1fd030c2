/*
 * Closes an order through the pay API. Any missing nonce and signature are filled into the request
 * bean in place. The bean is then serialized to XML and posted to the closeorder endpoint, and the
 * response body is mapped into WeChatCloseOrderResult. The nonce check runs first, so paySign
 * always receives a bean whose nonce is already set.
 */
package com.quadetra.hcutils.wechat.pay.closeorder;

import com.quadetra.hcutils.date.HcDateValueUtils;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.pay.closeorder.bean.WeChatCloseOrder;
import com.quadetra.hcutils.wechat.pay.closeorder.bean.WeChatCloseOrderResult;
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
 * Description: 关闭订单。
 */
public final class HcWeChatJsApiCloseOrderUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatJsApiCloseOrderUtils.class);

    private HcWeChatJsApiCloseOrderUtils() {
    }

    /**
     * 方法名：closeOrder<br>
     * 功能描述：关闭订单<br>
     * 返回类型：WeChatCloseOrderResult<br>
     * 异常： IOException<br>
     * ParserConfigurationException<br>
     * SAXException<br>
     *
     * @throws NoSuchAlgorithmException         <br>
     * @throws KeyManagementException <br>
     */
    public static WeChatCloseOrderResult closeOrder(WeChatCloseOrder weChatCloseOrder, String key)
            throws IOException, ParserConfigurationException, SAXException, NoSuchAlgorithmException, KeyManagementException {

        // A blank nonce is replaced by the current time in milliseconds written as a decimal
        // string; a nonce supplied by the caller is kept.
        if (StringUtils.isBlank(weChatCloseOrder.getNonceStr())) {
            weChatCloseOrder.setNonceStr(String.valueOf(HcDateValueUtils.getTimeStampByMilliSecond()));
        }

        if (StringUtils.isBlank(weChatCloseOrder.getSign())) {
            // A sign the caller already set is sent unchanged and is not recomputed from key.
            weChatCloseOrder.setSign(HcWeChatSingnatureUtils.paySign(weChatCloseOrder, key));
        }

        String closeOrderXml = HcXmlUtils.beanToXml(weChatCloseOrder);

        log.debug("<HC工具包-微信支付模块-关闭订单>：请求内容：【{}】", closeOrderXml);

        // Only the response body is used below; it is logged and then mapped.
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPost("https://api.mch.weixin.qq.com/pay/closeorder", closeOrderXml);

        log.debug("<HC工具包-微信支付模块-关闭订单>：应答内容：" + httpResponse.getResult().getBody());

        // Return and result codes are left in the bean for the caller to inspect.
        return HcXmlUtils.xmlToBean(httpResponse.getResult().getBody(), WeChatCloseOrderResult.class);
    }
}
