package com.quadetra.hcutils.wechat.security;

import com.quadetra.hcutils.xml.HcXmlUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * 微信支付签名工具类 (签名类型 MD5):
 * 参数按参数名 ASCII 码从小到大排序, 值为空的参数与 sign 不参与签名, 以 key1=value1&amp;key2=value2 拼接,
 * 末尾拼接 &amp;key=商户API密钥, 对 UTF-8 字节做 MD5 后转为大写.
 */
public final class HcWeChatSingnatureUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatSingnatureUtils.class);

    private HcWeChatSingnatureUtils() {
    }

    /**
     * 微信支付请求的签名, 参数名取 Bean 转 XML 后的节点名
     *
     * @param bean 请求对象 (字段带 @XStreamAlias)
     * @param key  商户的API密钥
     * @return 签名
     * @throws ParserConfigurationException ParserConfigurationException
     * @throws SAXException                 SAXException
     * @throws IOException                  IOException
     */
    public static String paySign(Object bean, String key) throws ParserConfigurationException, SAXException, IOException {
        String xml = HcXmlUtils.beanToXml(bean);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        NodeList nodes = factory.newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
                .getDocumentElement().getChildNodes();
        Map<String, String> params = new TreeMap<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE && !"sign".equals(node.getNodeName())
                    && StringUtils.isNotEmpty(node.getTextContent())) {
                params.put(node.getNodeName(), node.getTextContent());
            }
        }
        return sign(params, key);
    }

    /**
     * 网页端 JS-SDK 发起支付的签名 (paySign), 参与签名的为 appId、timeStamp、nonceStr、package、signType(MD5)
     *
     * @param appId     公众号ID
     * @param timeStamp 时间戳
     * @param nonceStr  随机字符串
     * @param prepayId  统一下单返回的预支付ID
     * @param key       商户的API密钥
     * @return 签名
     */
    public static String jsApiPayJsSdkSign(String appId, String timeStamp, String nonceStr, String prepayId, String key) {
        Map<String, String> params = new TreeMap<>();
        params.put("appId", appId);
        params.put("timeStamp", timeStamp);
        params.put("nonceStr", nonceStr);
        params.put("package", "prepay_id=" + prepayId);
        params.put("signType", "MD5");
        return sign(params, key);
    }

    private static String sign(Map<String, String> sortedParams, String key) {
        StringBuilder text = new StringBuilder();
        sortedParams.forEach((name, value) -> text.append(name).append('=').append(value).append('&'));
        text.append("key=").append(key);
        log.debug("<HC工具包-微信支付模块-签名>：参数名：{}", sortedParams.keySet());
        return DigestUtils.md5Hex(text.toString().getBytes(StandardCharsets.UTF_8)).toUpperCase();
    }
}
