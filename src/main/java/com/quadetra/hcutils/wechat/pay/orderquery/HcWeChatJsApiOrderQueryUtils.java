/*
 * Queries an order. Any blank nonce and signature are filled into the query bean, which is then
 * posted as XML to the orderquery endpoint, and the reply is mapped into WeChatOrderQueryResult.
 * When both return_code and result_code are SUCCESS and coupon_count is above zero, the reply body
 * is parsed a second time with dom4j. That pass gathers the indexed coupon elements into three
 * aligned lists on the result.
 */
package com.quadetra.hcutils.wechat.pay.orderquery;

import cn.hutool.core.convert.Convert;

import com.google.common.collect.Lists;
import com.quadetra.hcutils.date.HcDateValueUtils;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.pay.orderquery.bean.WeChatOrderQuery;
import com.quadetra.hcutils.wechat.pay.orderquery.bean.WeChatOrderQueryResult;
import com.quadetra.hcutils.wechat.security.HcWeChatSingnatureUtils;
import com.quadetra.hcutils.xml.HcXmlUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang3.StringUtils;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * Description: 订单查询。
 */
public final class HcWeChatJsApiOrderQueryUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatJsApiOrderQueryUtils.class);

    private HcWeChatJsApiOrderQueryUtils() {
    }


    /**
     * 方法名：query<br>
     * 功能描述：执行订单查询<br>
     * 返回类型：WeChatOrderQueryResult<br>
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     */
    public static WeChatOrderQueryResult query(WeChatOrderQuery weChatOrderQuery, String key)
            throws IOException, ParserConfigurationException, SAXException, NoSuchAlgorithmException, KeyManagementException, DocumentException {

        // The nonce is filled before paySign receives the bean; a nonce or sign the caller
        // supplied is kept unchanged.
        if (StringUtils.isBlank(weChatOrderQuery.getNonceStr())) {
            weChatOrderQuery.setNonceStr(String.valueOf(HcDateValueUtils.getTimeStampByMilliSecond()));
        }

        if (StringUtils.isBlank(weChatOrderQuery.getSign())) {
            weChatOrderQuery.setSign(HcWeChatSingnatureUtils.paySign(weChatOrderQuery, key));
        }

        String orderQueryXml = HcXmlUtils.beanToXml(weChatOrderQuery);

        log.debug("<HC工具包-微信支付模块-订单查询>：请求内容：【{}】", orderQueryXml);

        HttpResponse httpResponse = HcOkHttpUtils.doHttpPost("https://api.mch.weixin.qq.com/pay/orderquery", orderQueryXml);

        log.debug("<HC工具包-微信支付模块-订单查询>：应答内容：【{}】", httpResponse.getResult().getBody());

        // The mapped bean is returned even when either code is not SUCCESS, in which case it
        // carries no coupon lists.
        WeChatOrderQueryResult weChatOrderQueryResult = HcXmlUtils.xmlToBean(httpResponse.getResult().getBody(), WeChatOrderQueryResult.class);

        // Both the communication code and the business result code must be SUCCESS before coupons
        // are read.
        if ("SUCCESS".equals(weChatOrderQueryResult.getReturnCode())
                && "SUCCESS".equals(weChatOrderQueryResult.getResultCode())) {

            // A count of 0 or an absent count leaves the lists unset rather than empty, unlike the
            // payment callback parser.
            if (weChatOrderQueryResult.getCouponCount() != null && weChatOrderQueryResult.getCouponCount() > 0) {

                List<String> listCouponType = Lists.newArrayList();
                List<String> listCouponId = Lists.newArrayList();
                List<Integer> listCouponFee = Lists.newArrayList();

                // The same body text is reparsed because the numbered coupon fields need direct
                // element lookup by name.
                Document document = DocumentHelper.parseText(httpResponse.getResult().getBody());
                Element root = document.getRootElement();

                // For a coupon_count of 3, indices 0, 1 and 2 are read, and entry i of each list
                // describes the same coupon.
                for (int i = 0; i < weChatOrderQueryResult.getCouponCount(); i++) {
                    Element couponType = root.element("coupon_type_" + i);
                    Element couponId = root.element("coupon_id_" + i);
                    Element couponFee = root.element("coupon_fee_" + i);

                    // All three elements are read for every index below coupon_count.
                    listCouponType.add(couponType.getStringValue());
                    listCouponId.add(couponId.getStringValue());
                    listCouponFee.add(Convert.toInt(couponFee.getStringValue()));
                }

                // The lists are set only after the loop completes, so each has exactly
                // coupon_count entries.
                weChatOrderQueryResult.setListCouponType(listCouponType);
                weChatOrderQueryResult.setListCouponId(listCouponId);
                weChatOrderQueryResult.setListCouponFee(listCouponFee);

            }

        }

        return weChatOrderQueryResult;
    }

}
