/*
 * Queries a red packet's details through the gethbinfo endpoint. The caller's WeChatFindRedPack is
 * signed when its sign is blank, then turned into XML. It is posted with doHttpPostWithSsl along
 * with the certificate path and merchant id, and the XML reply is mapped onto
 * WeChatFindRedPackResult. The flow matches the send helper and keeps the same order: signing must
 * come before the XML is built, or the sign field would be missing from the request.
 */
package com.quadetra.hcutils.wechat.redpack;

import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.redpack.bean.WeChatFindRedPack;
import com.quadetra.hcutils.wechat.redpack.bean.WeChatFindRedPackResult;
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
 * 微信支付-红包    查找红包详情
 * </p>
 */
public final class HcWeChatFindRedPackUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatFindRedPackUtils.class);


    /**
     * @param weChatFindRedPack 请求红包查询的对象
     * @param credentialPath    证书路径
     * @param key               商户的API密钥
     * @param mchId             商户号
     * @return WeChatFindRedPackResult
     * @throws KeyStoreException            KeyStoreException
     * @throws IOException                  IOException
     * @throws UnrecoverableKeyException    UnrecoverableKeyException
     * @throws NoSuchAlgorithmException     NoSuchAlgorithmException
     * @throws KeyManagementException       KeyManagementException
     * @throws SAXException                 SAXException
     * @throws ParserConfigurationException ParserConfigurationException
     * @throws CertificateException         CertificateException
     */
    public static WeChatFindRedPackResult findRedPack(WeChatFindRedPack weChatFindRedPack,
                                                      String credentialPath, String key, String mchId) throws KeyStoreException, IOException,
            CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyManagementException,
            ParserConfigurationException, SAXException {
        // paySign runs only when the sign is null, empty or whitespace. The bean is changed in
        // place, so a second call with the same object reuses the first signature.
        if (StringUtils.isBlank(weChatFindRedPack.getSign())) {
            weChatFindRedPack.setSign(HcWeChatSingnatureUtils.paySign(weChatFindRedPack, key));
        }
        String commonRedPackXml = HcXmlUtils.beanToXml(weChatFindRedPack);
        log.debug("<HC工具包-红包模块-普通红包查询>：请求内容："
                + "【" + "{}" + "】" + "->请求内容：" + commonRedPackXml);
        // The certificate path and merchant id go only to the SSL post; the API key is used just
        // for the signature above.
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPostWithSsl("https://api.mch.weixin.qq.com/mmpaymkttransfers/gethbinfo", commonRedPackXml, credentialPath,
                mchId);
        log.debug("<HC工具包-红包模块-普通红包查询>：请求内容：【{}】" + httpResponse.getResult().getBody());
        // No status or code check happens here, so a failed query still comes back as a parsed
        // WeChatFindRedPackResult for the caller to inspect.
        return HcXmlUtils.xmlToBean(httpResponse.getResult().getBody(), WeChatFindRedPackResult.class);
    }
}
