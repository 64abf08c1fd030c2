/*
 * Queries a WeChat Pay red-packet record. If the request bean has no signature, one is added; the
 * bean is then serialized to XML and posted to the gethbinfo endpoint over SSL with the given
 * credential path and mchId. The XML reply is parsed into WeChatFindRedPackResult.
 */
package com.quadetra.hcutils.wechat.redpack;

import com.quadetra.hcutils.net.HcHttpUtils;
import com.quadetra.hcutils.net.bean.OkHttpResponse;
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
 * @desc 微信红包查询工具类
 */
public final class IceWeChatFindRedPackUtils {

    private static final Logger log = LoggerFactory.getLogger(IceWeChatFindRedPackUtils.class);

    public static WeChatFindRedPackResult findRedPack(WeChatFindRedPack weChatFindRedPack,String credentialPath,String key,String mchId) throws KeyStoreException, IOException, CertificateException, NoSuchAlgorithmException, UnrecoverableKeyException, KeyManagementException, ParserConfigurationException, SAXException {
        // 未签名时用商户密钥生成签名
        if(StringUtils.isBlank(weChatFindRedPack.getSign())){
            // setSign changes the caller's bean, so the signature stays on it after the call; a
            // bean that already carries a non-blank sign is sent without re-signing.
            weChatFindRedPack.setSign(HcWeChatSingnatureUtils.paySign(weChatFindRedPack,key));
        }
        String commonRedPackXml = HcXmlUtils.beanToXml(weChatFindRedPack);
        log.debug("普通红包发送查询->请求内容："+commonRedPackXml);
        OkHttpResponse okHttpResponse = HcHttpUtils.doHttpPostWithSsl("https://api.mch.weixin.qq.com/mmpaymkttransfers/gethbinfo", commonRedPackXml, credentialPath, mchId);
        log.debug("普通红包发送查询->应答结果："+okHttpResponse.getResult().getBody());
        // The same response body that is logged above is converted straight into the result bean.
        return HcXmlUtils.xmlToBean(okHttpResponse.getResult().getBody(),WeChatFindRedPackResult.class);
    }

}
