/*
 * Sends an ordinary WeChat Pay red packet by posting a signed XML request over an SSL HTTP call.
 * The caller's WeChatCommonRedPack is signed if it has no sign, then turned into XML by
 * HcXmlUtils. It is sent with HcOkHttpUtils.doHttpPostWithSsl along with the certificate path and
 * merchant id, and the XML reply is parsed into WeChatCommonRedPackResult. Unlike the
 * unified-order helper it never fills in a nonce, so whatever the bean holds is signed and sent.
 */
package com.quadetra.hcutils.wechat.redpack;

import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.redpack.bean.WeChatCommonRedPack;
import com.quadetra.hcutils.wechat.redpack.bean.WeChatCommonRedPackResult;
import com.quadetra.hcutils.wechat.security.HcWeChatSingnatureUtils;
import com.quadetra.hcutils.xml.HcXmlUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * @Description <p>
 * 微信支付-红包：普通红包工具类
 * </p>
 */
public final class HcWeChatCommonRedPackUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatCommonRedPackUtils.class);

    private HcWeChatCommonRedPackUtils() {
    }


    /**
     * 发送普通红包
     *
     * @param weChatCommonRedPack 普通红包对象
     * @param credentialPath      证书路径
     * @param key                 商户的API密钥
     * @param mchId               商户号
     * @return WeChatCommonRedPackResult
     * @throws ParserConfigurationException ParserConfigurationException
     * @throws SAXException                 SAXException
     * @throws IOException                  IOException
     * @throws UnrecoverableKeyException    UnrecoverableKeyException
     * @throws CertificateException         CertificateException
     * @throws NoSuchAlgorithmException     NoSuchAlgorithmException
     * @throws KeyStoreException            KeyStoreException
     * @throws KeyManagementException       KeyManagementException
     */
    public static WeChatCommonRedPackResult sendCommonRedPack(WeChatCommonRedPack weChatCommonRedPack,
                                                              String credentialPath, String key, String mchId) throws
            ParserConfigurationException, SAXException, IOException, UnrecoverableKeyException,
            CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        // A sign is computed with paySign and the API key only when the current one is null, empty
        // or whitespace. An existing sign is sent unchanged, even if other fields were edited
        // after it was set.
        if (StringUtils.isBlank(weChatCommonRedPack.getSign())) {
            weChatCommonRedPack.setSign(HcWeChatSingnatureUtils.paySign(weChatCommonRedPack, key));
        }
        // The XML is built after signing, so the freshly set sign field is included in the request
        // body.
        String commonRedPackXml = HcXmlUtils.beanToXml(weChatCommonRedPack);
        log.debug("<HC工具包-红包模块-发送普通红包>：请求内容：【{}】", commonRedPackXml);
        // credentialPath and mchId are passed only to doHttpPostWithSsl, while key is used for
        // signing alone and never reaches the transport call.
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPostWithSsl("https://api.mch.weixin.qq.com/mmpaymkttransfers/sendredpack",
                commonRedPackXml, credentialPath,
                mchId);
        log.debug("<HC工具包-红包模块-发送普通红包>：应答内容：【{}】", httpResponse.getResult().getBody());
        // The reply is returned as parsed, whatever its return or result codes; checking them is
        // up to the caller.
        return HcXmlUtils.xmlToBean(httpResponse.getResult().getBody(), WeChatCommonRedPackResult.class);

    }

}
