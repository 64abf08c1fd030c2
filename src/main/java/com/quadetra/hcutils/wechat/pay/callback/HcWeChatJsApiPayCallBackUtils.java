/*
 * Turns a payment-result notification XML string into a WeChatPayCallBackResult. HcXmlUtils first
 * maps the flat fields. When the return code is SUCCESS and a coupon count is present, the same
 * text is parsed again with dom4j to gather the numbered coupon_type_n, coupon_id_n and
 * coupon_fee_n elements into three parallel lists on the result. The class keeps no state besides
 * its logger and cannot be instantiated.
 */
package com.quadetra.hcutils.wechat.pay.callback;

import cn.hutool.core.convert.Convert;

import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.pay.callback.bean.WeChatPayCallBackResult;
import com.quadetra.hcutils.xml.HcXmlUtils;

import java.io.StringReader;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * Description: 支付用回调结果解析。
 */
public final class HcWeChatJsApiPayCallBackUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatJsApiPayCallBackUtils.class);


    private HcWeChatJsApiPayCallBackUtils() {
    }

    public static WeChatPayCallBackResult resultParse(String xml) throws DocumentException {

        log.debug("<HC工具包-微信支付模块-支付结果解析>：接收内容：【{}】", xml);

        // The second pass below reads the indexed coupon elements straight from the XML text and
        // sets them on this bean.
        WeChatPayCallBackResult weChatJsApiCallBackResult = HcXmlUtils.xmlToBean(xml, WeChatPayCallBackResult.class);

        // Coupon lists stay unset when the return code is not SUCCESS or coupon_count is absent; a
        // count of 0 still sets three empty lists.
        if ("SUCCESS".equals(weChatJsApiCallBackResult.getReturnCode())
                && weChatJsApiCallBackResult.getCouponCount() != null) {

            List<String> listCouponType = Lists.newArrayList();
            List<String> listCouponId = Lists.newArrayList();
            List<Integer> listCouponFee = Lists.newArrayList();

            // Reject DOCTYPE declarations so external entities cannot be resolved.
            SAXReader reader = new SAXReader();
            try {
                reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            } catch (SAXException e) {
                throw new DocumentException(e);
            }
            Document document = reader.read(new StringReader(xml));
            Element root = document.getRootElement();

            // Indices run from 0 to count-1, so a count of 2 reads the _0 and _1 elements; each
            // list gets exactly one entry per index.
            for (int i = 0; i < weChatJsApiCallBackResult.getCouponCount(); i++) {
                Element couponType = root.element("coupon_type_" + i);
                Element couponId = root.element("coupon_id_" + i);
                Element couponFee = root.element("coupon_fee_" + i);

                // coupon_type_n is optional; an absent one is kept as null so the lists stay in line.
                listCouponType.add(couponType == null ? null : couponType.getStringValue());
                listCouponId.add(couponId.getStringValue());
                // Fees are converted from text to Integer and kept at the same index as their type
                // and id.
                listCouponFee.add(Convert.toInt(couponFee.getStringValue()));
            }

            weChatJsApiCallBackResult.setListCouponFee(listCouponFee);
            weChatJsApiCallBackResult.setListCouponType(listCouponType);
            weChatJsApiCallBackResult.setListCouponId(listCouponId);

        }

        return weChatJsApiCallBackResult;
    }


}
