package com.quadetra.hcutils.xml;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.naming.NoNameCoder;
import com.thoughtworks.xstream.io.xml.DomDriver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XML 与 Bean 的互相转换: 根节点为 xml, 节点名取自 Bean 的 @XStreamAlias.
 */
public final class HcXmlUtils {

    private static final Logger log = LoggerFactory.getLogger(HcXmlUtils.class);

    private HcXmlUtils() {
    }

    /**
     * Bean 转 XML, 值为 null 的字段不输出节点
     *
     * @param bean Bean
     * @return XML 字符串
     */
    public static String beanToXml(Object bean) {
        String xml = createXStream(bean.getClass()).toXML(bean);
        log.debug("Bean转XML：{}", xml);
        return xml;
    }

    /**
     * XML 转 Bean, 忽略 Bean 中没有的节点; 根节点为 xml 或 root (微信退款通知解密后的 req_info)
     *
     * @param xml  XML 字符串
     * @param type Bean 的类型
     * @return Bean
     */
    public static <T> T xmlToBean(String xml, Class<T> type) {
        XStream xStream = createXStream(type);
        xStream.alias("root", type);
        xStream.ignoreUnknownElements();
        return type.cast(xStream.fromXML(xml));
    }

    private static XStream createXStream(Class<?> type) {
        // NoNameCoder 保留节点名中的下划线 (默认会转为双下划线)
        XStream xStream = new XStream(new DomDriver("UTF-8", new NoNameCoder()));
        xStream.allowTypesByWildcard(new String[]{"com.quadetra.hcutils.**"});
        xStream.processAnnotations(type);
        xStream.alias("xml", type);
        return xStream;
    }
}
