/*
 * Applies for a WeChat Pay refund and returns the parsed reply. applyRefund fills in a nonce and a
 * signature only when the caller left them blank. It then turns the request bean into XML and
 * posts it to the refund endpoint through the HTTP helper's certificate-carrying POST, using the
 * given certificate path and merchant number. The XML reply is mapped onto a result bean. When
 * both the return and result codes are SUCCESS and a positive coupon refund count is reported, the
 * indexed coupon fields are read from the reply document into three lists set on that bean; the
 * request bean is changed in place.
 */
package com.quadetra.hcutils.wechat.pay.refund;

import cn.hutool.core.convert.Convert;

import com.google.common.collect.Lists;
import com.quadetra.hcutils.date.HcDateValueUtils;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.pay.refund.bean.WeChatApplyRefund;
import com.quadetra.hcutils.wechat.pay.refund.bean.WeChatApplyRefundResult;
import com.quadetra.hcutils.wechat.security.HcWeChatSingnatureUtils;
import com.quadetra.hcutils.xml.HcXmlUtils;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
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
 * <p> 功能作用： <HC工具包-微信支付模块-微信退款> 功能实现 </p>
 */
public final class HcWeChatJsApiApplyRefundUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatJsApiApplyRefundUtils.class);

    // 微信退款API地址
    private static final String WECHAT_APPLY_REFUND_API = "https://api.mch.weixin.qq.com/secapi/pay/refund";

    private HcWeChatJsApiApplyRefundUtils() {
    }

    /**
     * <p> 功能描述：退款申请 </p>
     *
     * @param weChatApplyRefund 退款申请实体类
     * @param credentialPath    证书文件路径
     * @param key               密钥
     * @param mchId             商户号
     * @return 退款申请接口返回结果
     */
    public static WeChatApplyRefundResult applyRefund(WeChatApplyRefund weChatApplyRefund, String credentialPath, String key, String mchId) throws ParserConfigurationException, SAXException, IOException, UnrecoverableKeyException, CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, DocumentException {
        // 随机字符串
        if (StringUtils.isBlank(weChatApplyRefund.getNonceStr())) {
            // The nonce is the current time in milliseconds written as decimal digits, and it is
            // set before the signing step so paySign receives the bean with the nonce already
            // filled.
            weChatApplyRefund.setNonceStr(String.valueOf(HcDateValueUtils.getTimeStampByMilliSecond()));
        }
        // 自身签名
        if (StringUtils.isBlank(weChatApplyRefund.getSign())) {
            // A non-blank sign supplied by the caller is sent unchanged and is not recomputed.
            weChatApplyRefund.setSign(HcWeChatSingnatureUtils.paySign(weChatApplyRefund, key));
        }
        // 请求内容
        String applyRefundXml = HcXmlUtils.beanToXml(weChatApplyRefund);

        log.debug("<HC工具包-微信支付模块-退款申请>：请求内容：【{}】", applyRefundXml);

        // 发送请求，携带证书
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPostWithSsl(WECHAT_APPLY_REFUND_API, applyRefundXml, credentialPath, mchId);

        log.debug("<HC工具包-微信支付模块-退款申请>：应答内容：【{}】", httpResponse.getResult().getBody());

        // 将应答字符串转为实体类
        WeChatApplyRefundResult weChatApplyRefundResult = HcXmlUtils.xmlToBean(httpResponse.getResult().getBody(), WeChatApplyRefundResult.class);

        // 当成功返回、存在代金券的时候，代金券的金额数量不会被转换为实体类，这里需要单独取出赋值到实体类
        if ("SUCCESS".equals(weChatApplyRefundResult.getReturnCode()) && "SUCCESS".equals(weChatApplyRefundResult.getResultCode()) && weChatApplyRefundResult.getCouponRefundCount() != null && weChatApplyRefundResult.getCouponRefundCount() > 0) {

            // Parallel lists: the loop below adds to all three on every pass, so entry k of each
            // comes from the coupon with suffix _k and the lengths stay equal.
            List<String> listCouponType = Lists.newArrayList();
            List<String> listCouponId = Lists.newArrayList();
            List<Integer> listCouponFee = Lists.newArrayList();

            // Indexed fields start at 0, so a coupon count of 2 reads coupon_type_0 and
            // coupon_type_1, and the same for id and fee.
            Document document = DocumentHelper.parseText(httpResponse.getResult().getBody());
            Element root = document.getRootElement();

            // The bound comes from the mapped bean while the values come from the raw document, so
            // both readings of the same body must agree on how many coupons there are.
            for (int i = 0; i < weChatApplyRefundResult.getCouponRefundCount(); i++) {
                Element couponType = root.element("coupon_type_" + i);
                Element couponId = root.element("coupon_refund_id_" + i);
                Element couponFee = root.element("coupon_refund_fee_" + i);
                listCouponType.add(couponType.getStringValue());
                listCouponId.add(couponId.getStringValue());
                listCouponFee.add(Convert.toInt(couponFee.getStringValue()));
            }

            // These lists are set only in this branch; on any other reply the coupon list fields
            // stay as xmlToBean left them.
            weChatApplyRefundResult.setListCouponType(listCouponType);
            weChatApplyRefundResult.setListCouponRefundFee(listCouponFee);
            weChatApplyRefundResult.setListCouponRefundId(listCouponId);
        }

        // The bean is returned whatever the codes say, so callers check the return and result
        // codes themselves.
        return weChatApplyRefundResult;
    }

}
