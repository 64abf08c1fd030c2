/*
 * Queries the state of WeChat Pay refunds and returns the parsed reply. refundQuery follows the
 * same steps as the refund application: a nonce and signature are filled only when blank, and the
 * bean is sent as XML, here by a plain POST with no certificate. The reply is then mapped onto a
 * result bean. When the return code is SUCCESS and a positive refund count is reported, per-refund
 * fields suffixed _i and per-coupon fields suffixed _i_j are read from the raw document into lists
 * on that bean. The result code is not part of that check, and the request bean is changed in
 * place.
 */
package com.quadetra.hcutils.wechat.pay.refundquery;

import cn.hutool.core.convert.Convert;

import com.google.common.collect.Lists;
import com.quadetra.hcutils.date.HcDateValueUtils;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.pay.refundquery.bean.WeChatRefundQuery;
import com.quadetra.hcutils.wechat.pay.refundquery.bean.WeChatRefundQueryResult;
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
 * <p> 功能作用： <HC工具包-微信支付模块-退单查询> 功能实现 </p>
 */
public final class HcWeChatJsApiRefundQueryUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatJsApiRefundQueryUtils.class);

    private HcWeChatJsApiRefundQueryUtils() {
    }

    // 微信退款查询API地址
    private final static String WECHAT_QUERY_REFUND_API = "https://api.mch.weixin.qq.com/pay/refundquery";

    /**
     * <p> 功能描述：退款查询 </p>
     *
     * @param weChatRefundQuery 微信退款查询实体类
     * @param key               密钥
     * @return 微信退款查询结果
     */
    public static WeChatRefundQueryResult refundQuery(WeChatRefundQuery weChatRefundQuery, String key) throws IOException, ParserConfigurationException, SAXException, NoSuchAlgorithmException, KeyManagementException, DocumentException {
        // 随机字符串
        if (StringUtils.isBlank(weChatRefundQuery.getNonceStr())) {
            // Same millisecond-timestamp nonce as in the refund application, set before signing so
            // paySign sees it.
            weChatRefundQuery.setNonceStr(String.valueOf(HcDateValueUtils.getTimeStampByMilliSecond()));
        }
        // 自身签名
        if (StringUtils.isBlank(weChatRefundQuery.getSign())) {
            weChatRefundQuery.setSign(HcWeChatSingnatureUtils.paySign(weChatRefundQuery, key));
        }
        // 请求内容
        String refundQueryXml = HcXmlUtils.beanToXml(weChatRefundQuery);

        log.debug("<HC工具包-微信支付模块-退单查询>：请求内容：【{}】", refundQueryXml);

        // 发送请求
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPost(WECHAT_QUERY_REFUND_API, refundQueryXml);

        log.debug("<HC工具包-微信支付模块-退单查询>：应答内容：【{}】", httpResponse.getResult().getBody());

        // 将应答字符串转为实体类
        WeChatRefundQueryResult weChatRefundQueryResult = HcXmlUtils.xmlToBean(httpResponse.getResult().getBody(), WeChatRefundQueryResult.class);

        // 当处理成功且存在退款记录时，全部退款记录不会直接被转译进实体类中，因此需要另外提取全部的退款记录
        if ("SUCCESS".equals(weChatRefundQueryResult.getReturnCode()) && weChatRefundQueryResult.getRefundCount() != null && weChatRefundQueryResult.getRefundCount() > 0) {

            // Fields read for every refund (out refund number, refund id, fee, status, receiving
            // account) get exactly one entry per refund. Optional ones are appended only when
            // their element exists, so their lists can be shorter than the refund count, and entry
            // k need not belong to refund k.
            List<String> listOutRefundNo = Lists.newArrayList();
            List<String> listRefundId = Lists.newArrayList();
            List<String> listRefundChannel = Lists.newArrayList();
            List<Integer> listRefundFee = Lists.newArrayList();
            List<Integer> listSettlementRefundFee = Lists.newArrayList();
            // Together with listCouponRefundId and listCouponRefundFeeSingle, this gathers the
            // coupons of all refunds in one flat sequence, refund 0's coupons first.
            List<String> listCouponType = Lists.newArrayList();
            List<Integer> listCouponRefundFee = Lists.newArrayList();
            // Gets one entry per refund whose reply carries coupon_refund_count_i.
            List<Integer> listCouponRefundCount = Lists.newArrayList();
            List<String> listCouponRefundId = Lists.newArrayList();
            List<Integer> listCouponRefundFeeSingle = Lists.newArrayList();
            List<String> listRefundStatus = Lists.newArrayList();
            List<String> listRefundAccount = Lists.newArrayList();
            List<String> listRefundRecvAccout = Lists.newArrayList();
            List<String> listRefundSuccessTime = Lists.newArrayList();

            // The same body mapped above is parsed again, so each indexed element can be looked up
            // under the root by its built name.
            Document document = DocumentHelper.parseText(httpResponse.getResult().getBody());
            Element root = document.getRootElement();

            // For a refund count of 3 the loop reads the suffixes _0, _1 and _2.
            for (int i = 0; i < weChatRefundQueryResult.getRefundCount(); i++) {
                Element outRefundNo = root.element("out_refund_no_" + i);
                Element refundId = root.element("refund_id_" + i);
                Element refundChannel = root.element("refund_channel_" + i);
                Element refundFee = root.element("refund_fee_" + i);
                Element settlementRefundFee = root.element("settlement_refund_fee_" + i);
                Element couponRefundFee = root.element("coupon_refund_fee_" + i);
                Element couponRefundCount = root.element("coupon_refund_count_" + i);
                Element refundStatus = root.element("refund_status_" + i);
                Element refundAccount = root.element("refund_account_" + i);
                Element refundRecvAccout = root.element("refund_recv_accout_" + i);
                Element refundSuccessTime = root.element("refund_success_time_" + i);

                // These five elements are read without a null check, so the reply must carry them
                // for every index below the refund count.
                listOutRefundNo.add(outRefundNo.getStringValue());
                listRefundId.add(refundId.getStringValue());
                // Optional element: when it is missing it is skipped, not stored as null.
                if (refundChannel != null) {
                    listRefundChannel.add(refundChannel.getStringValue());
                }
                listRefundFee.add(Convert.toInt(refundFee.getStringValue()));
                if (settlementRefundFee != null) {
                    listSettlementRefundFee.add(Convert.toInt(settlementRefundFee.getStringValue()));
                }
                if (couponRefundFee != null) {
                    listCouponRefundFee.add(Convert.toInt(couponRefundFee.getStringValue()));
                }
                if (couponRefundCount != null) {
                    listCouponRefundCount.add(Convert.toInt(couponRefundCount.getStringValue()));
                }
                listRefundStatus.add(refundStatus.getStringValue());
                if (refundAccount != null) {
                    listRefundAccount.add(refundAccount.getStringValue());
                }
                listRefundRecvAccout.add(refundRecvAccout.getStringValue());
                if (refundSuccessTime != null) {
                    listRefundSuccessTime.add(refundSuccessTime.getStringValue());
                }

                // The same list objects are set on every pass.
                weChatRefundQueryResult.setListOutRefundNo(listOutRefundNo);
                weChatRefundQueryResult.setListRefundId(listRefundId);
                weChatRefundQueryResult.setListRefundChannel(listRefundChannel);
                weChatRefundQueryResult.setListRefundFee(listRefundFee);
                weChatRefundQueryResult.setListSettlementRefundFee(listSettlementRefundFee);
                weChatRefundQueryResult.setListCouponRefundFee(listCouponRefundFee);
                weChatRefundQueryResult.setListCouponRefundCount(listCouponRefundCount);
                weChatRefundQueryResult.setListRefundStatus(listRefundStatus);
                weChatRefundQueryResult.setListRefundAccount(listRefundAccount);
                weChatRefundQueryResult.setListRefundRecvAccout(listRefundRecvAccout);
                weChatRefundQueryResult.setListRefundSuccessTime(listRefundSuccessTime);

                // The count is this refund's own coupon_refund_count_i, not a position in the
                // compacted list. A missing or zero count skips the coupon step.
                Integer couponCount = couponRefundCount == null ? null : Convert.toInt(couponRefundCount.getStringValue());
                if (couponCount != null && couponCount > 0) {
                    // 按第 i 笔退款的代金券数量逐个提取
                    for (int j = 0; j < couponCount; j++) {
                        // For refund 1 with coupon_refund_count_1 of 2, this reads coupon_type_1_0
                        // and coupon_type_1_1, and likewise for id and fee, appending after any
                        // coupons of refund 0.
                        Element couponType = root.element("coupon_type_" + i + "_" + j);
                        Element couponRefundId = root.element("coupon_refund_id_" + i + "_" + j);
                        Element couponRefundFeeSingle = root.element("coupon_refund_fee_" + i + "_" + j);

                        if (couponType != null) {
                            listCouponType.add(couponType.getStringValue());
                        }
                        if (couponRefundId != null) {
                            listCouponRefundId.add(couponRefundId.getStringValue());
                        }
                        if (couponRefundFeeSingle != null) {
                            listCouponRefundFeeSingle.add(Convert.toInt(couponRefundFeeSingle.getStringValue()));
                        }
                    }
                }
                // Once the outer loop ends these hold every refund's coupons in reply order,
                // refund by refund.
                weChatRefundQueryResult.setListCouponType(listCouponType);
                weChatRefundQueryResult.setListCouponRefundId(listCouponRefundId);
                weChatRefundQueryResult.setListCouponRefundFeeSingle(listCouponRefundFeeSingle);
            }

        }

        // Returned whatever the codes say; without a SUCCESS return code and a positive refund
        // count, the list fields stay as xmlToBean left them.
        return weChatRefundQueryResult;
    }
}
