/*
 * Wraps the WeChat card API as static methods. Nearly every method appends the access token to a
 * fixed endpoint as a query parameter, builds a JSON body from a map or a bean with
 * HcFastJsonUtils.toJsonStringByNoNull, and calls HcWeChatSendRequestUtils.sendPostRequest with a
 * result class and a label used only in logs. Seven methods ask for WeChatCommonResult and return
 * just its ErrorInfo, so callers check its errcode for "0". uploadCouponImage delegates to
 * HcWeChatMaterialUtils, and getApplyProtocol is the only GET. Nothing is shared between calls, so
 * they have no required order.
 */
package com.quadetra.hcutils.wechat.coupon;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.coupon.bean.category.CategoryResult;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.WeChatCoupon;
import com.quadetra.hcutils.wechat.coupon.bean.qrcode.QrCode;
import com.quadetra.hcutils.wechat.coupon.result.BatchCouponListResult;
import com.quadetra.hcutils.wechat.coupon.result.CheckImportCodeResult;
import com.quadetra.hcutils.wechat.coupon.result.CouponDetailResult;
import com.quadetra.hcutils.wechat.coupon.result.CouponImageResult;
import com.quadetra.hcutils.wechat.coupon.result.CreateCouponResult;
import com.quadetra.hcutils.wechat.coupon.result.DestroyCouponCodeResult;
import com.quadetra.hcutils.wechat.coupon.result.FindCouponCodeResult;
import com.quadetra.hcutils.wechat.coupon.result.FindImportCodeResult;
import com.quadetra.hcutils.wechat.coupon.result.GetUserCouponResult;
import com.quadetra.hcutils.wechat.coupon.result.ImportCodeResult;
import com.quadetra.hcutils.wechat.coupon.result.MpNewsHtmlResult;
import com.quadetra.hcutils.wechat.coupon.result.QrCodeResult;
import com.quadetra.hcutils.wechat.coupon.result.StatisticsCouponResult;
import com.quadetra.hcutils.wechat.coupon.result.UpdateCouponResult;
import com.quadetra.hcutils.wechat.material.HcWeChatMaterialUtils;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialUrlResult;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HcWeChatCouponUtils {

    private static final Logger log = LoggerFactory
            .getLogger(HcWeChatCouponUtils.class);

    private HcWeChatCouponUtils() {
    }


    /**
     * 卡券Logo上传
     */
    public static CouponImageResult uploadCouponImage(String accessToken, File file)
            throws IllegalAccessException, InstantiationException, IOException {
        // Sends no request itself: the ErrorInfo and URL from the material upload are copied into
        // a CouponImageResult. The URL is copied whether or not the upload succeeded, so check
        // ErrorInfo before using it.
        CouponImageResult couponImageResult = new CouponImageResult();
        WeChatMaterialUrlResult weChatMaterialUrlResult =
                HcWeChatMaterialUtils.uploadImageForUrl(accessToken, file);
        couponImageResult.setErrorInfo(weChatMaterialUrlResult.getErrorInfo());
        couponImageResult.setUrl(weChatMaterialUrlResult.getUrl());
        return couponImageResult;
    }

    /**
     * 创建卡券
     */
    public static CreateCouponResult createCoupon(String accessToken, WeChatCoupon weChatCoupon)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The whole WeChatCoupon becomes the body, unlike updateCoupon, which sends only its card
        // part.
        String url = "https://api.weixin.qq.com/card/create?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatCoupon);
        return HcWeChatSendRequestUtils.sendPostRequest(CreateCouponResult.class, url,
                postValue, "<HC工具包-卡券模块-创建卡券>");
    }

    /**
     * 设置买单
     *
     * @param isOpen      true 开启买单， false 关闭买单
     */
    public static ErrorInfo setPayCell(String accessToken, String cardId, boolean isOpen)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // is_open is serialized as a JSON boolean. Only the ErrorInfo of the reply is returned,
        // since this endpoint reports nothing else.
        String url = "https://api.weixin.qq.com/card/paycell/set?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("is_open", isOpen);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url,
                postValue, "<HC工具包-卡券模块-设置买单>").getErrorInfo();
    }

    /**
     * 设置自助核销
     */
    public static ErrorInfo selfConsumeCell(String accessToken, String cardId,
                                            boolean isOpen, boolean needVerifyCod,
                                            boolean needRemarkAmount)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // All three flags go as JSON booleans under the keys below; needVerifyCod is sent as
        // need_verify_cod. Like setPayCell, only ErrorInfo comes back.
        String url = "https://api.weixin.qq.com/card/selfconsumecell/set?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("is_open", isOpen);
        map.put("need_verify_cod", needVerifyCod);
        map.put("need_remark_amount", needRemarkAmount);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url,
                postValue, "<HC工具包-卡券模块-设置自助核销>").getErrorInfo();
    }

    /**
     * 创建二维码
     */
    public static QrCodeResult createQrCode(String accessToken, QrCode qrCode)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        // The QrCode bean is serialized as it stands, and the reply is parsed into QrCodeResult on
        // errcode "0".
        String url = "https://api.weixin.qq.com/card/qrcode/create?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(qrCode);
        return HcWeChatSendRequestUtils.sendPostRequest(QrCodeResult.class, url, postValue,
                "<HC工具包-卡券模块-创建惠券二维码>");
    }

    /**
     * 导入code
     */
    public static ImportCodeResult importCode(String accessToken, String cardId,
                                              List<String> listCode)
            throws NoSuchAlgorithmException, IOException,
            KeyManagementException, InstantiationException, IllegalAccessException {
        // listCode is serialized as a JSON array under "code", e.g. ["a1","a2"] for two codes; an
        // empty list is sent as an empty array. The body has the same shape as in checkImportCode.
        String url = "https://api.weixin.qq.com/card/code/deposit?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("code", listCode);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(ImportCodeResult.class, url, postValue,
                "<HC工具包-卡券模块-导入卡券code>");
    }

    /**
     * 查询导入code数目
     */
    public static FindImportCodeResult findImportCode(String accessToken,
                                                      String cardId)
            throws NoSuchAlgorithmException, IOException,
            KeyManagementException, InstantiationException, IllegalAccessException {
        // The body holds card_id alone, so a String-valued map is enough.
        String url = "https://api.weixin.qq.com/card/code/getdepositcount?access_token=" + accessToken;
        Map<String, String> map = Maps.newHashMap();
        map.put("card_id", cardId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(FindImportCodeResult.class, url, postValue,
                "<HC工具包-卡券模块-查询导入code数目>");
    }

    /**
     * 核查code接口
     */
    public static CheckImportCodeResult checkImportCode(String accessToken,
                                                        String cardId,
                                                        List<String> listCode)
            throws NoSuchAlgorithmException, IOException,
            KeyManagementException, InstantiationException, IllegalAccessException {
        // Same body as importCode, posted to the checkcode endpoint; the reply is read as
        // CheckImportCodeResult.
        String url = "https://api.weixin.qq.com/card/code/checkcode?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("code", listCode);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(CheckImportCodeResult.class, url, postValue,
                "<HC工具包-卡券模块-核查code>");
    }

    /**
     * 图文发送卡券
     */
    public static MpNewsHtmlResult sendMpNews(String accessToken,
                                       String cardId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // Sent by POST with card_id only. The reply's content is the card's HTML for the article.
        String url = "https://api.weixin.qq.com/card/mpnews/gethtml?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        // As with every other POST here, a failed errcode yields an empty MpNewsHtmlResult that
        // carries only ErrorInfo.
        return HcWeChatSendRequestUtils.sendPostRequest(MpNewsHtmlResult.class, url, postValue,
                "<HC工具包-卡券模块-图文发送卡券>");
    }

    /**
     * 设置测试白名单
     */
    public static ErrorInfo testwhitelist(String accessToken,
                                          List<String> listOpenId,
                                          List<String> userId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The userId list goes under the key "username", not a user id key; both lists are sent as
        // JSON arrays, and only ErrorInfo is returned.
        String url = "https://api.weixin.qq.com/card/testwhitelist/set?access_token=" + accessToken;
        Map<String, List<String>> map = Maps.newHashMap();
        map.put("openid", listOpenId);
        map.put("username", userId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue,
                "<HC工具包-卡券模块-设置测试白名单>").getErrorInfo();
    }

    /**
     * 查询卡券code接口
     */
    public static FindCouponCodeResult findCouponCode(String accessToken,
                                                      String cardId,
                                                      String code,
                                                      boolean checkConsume)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // check_consume passes the caller's flag through unchanged; card_id and code identify the
        // code to look up.
        String url = "https://api.weixin.qq.com/card/code/get?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("code", code);
        map.put("check_consume", checkConsume);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(FindCouponCodeResult.class, url, postValue,
                "<HC工具包-卡券模块-线下核销-查询Code接口>");
    }

    /**
     * 核销code接口
     */
    public static DestroyCouponCodeResult destoryCouponCode(String accessToken,
                                                            String cardId,
                                                            String code)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // card_id and code are sent as given; the reply is read as DestroyCouponCodeResult.
        String url = "https://api.weixin.qq.com/card/code/consume?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("code", code);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(DestroyCouponCodeResult.class, url, postValue,
                "<HC工具包-卡券模块-线下核销-核销Code接口>");
    }

    /**
     * 获取用户已领取卡券接口
     */
    public static GetUserCouponResult getUserCoupon(String accessToken,
                                                    String cardId,
                                                    String openId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // card_id and openid are the only fields; the reply is read as GetUserCouponResult.
        String url = "https://api.weixin.qq.com/card/user/getcardlist?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("openid", openId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(GetUserCouponResult.class, url, postValue,
                "<HC工具包-卡券模块-获取用户已领取卡券接口>");
    }

    /**
     * 查看卡券详情
     */
    public static CouponDetailResult getCouponDetail(String accessToken,
                                                     String cardId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // Only card_id is sent; the detail comes back in CouponDetailResult on success.
        String url = "https://api.weixin.qq.com/card/get?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(CouponDetailResult.class, url, postValue,
                "<HC工具包-卡券模块-查看卡券详情>");
    }

    /**
     * 批量查询卡券列表
     */
    public static BatchCouponListResult batchCouponList(String accessToken,
                                                        int offset,
                                                        int count,
                                                        List<String> listStatus)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // offset and count are passed as plain JSON numbers without any range check here, and
        // listStatus goes as a JSON array under status_list.
        String url = "https://api.weixin.qq.com/card/batchget?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("offset", offset);
        map.put("count", count);
        map.put("status_list", listStatus);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(BatchCouponListResult.class, url, postValue,
                "<HC工具包-卡券模块-批量查询卡券列表>");
    }

    /**
     * 修改卡券信息
     */
    public static UpdateCouponResult updateCoupon(String accessToken,
                                                  WeChatCoupon weChatCoupon)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // Only the object from getWeChatCouponCard() is serialized, not the whole WeChatCoupon as
        // in createCoupon, so any other fields of the bean are not sent.
        String url = "https://api.weixin.qq.com/card/update?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatCoupon.getWeChatCouponCard());
        return HcWeChatSendRequestUtils.sendPostRequest(UpdateCouponResult.class, url, postValue,
                "<HC工具包-卡券模块-修改卡券信息>");
    }

    /**
     * 修改库存
     */
    public static ErrorInfo modifyCouponStock(String accessToken,
                                              String cardId,
                                              int increaseStockValue,
                                              int reduceStockValue)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // Both amounts are always sent, even when one is zero; for example increase 10 and reduce
        // 0 send increase_stock_value 10 and reduce_stock_value 0. No sign or range check is made
        // here.
        String url = "https://api.weixin.qq.com/card/modifystock?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("increase_stock_value", increaseStockValue);
        map.put("reduce_stock_value", reduceStockValue);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue,
                "<HC工具包-卡券模块-修改库存接口>").getErrorInfo();
    }

    /**
     * 更改Code接口
     */
    public static ErrorInfo modifyCouponCode(String accessToken,
                                             String code,
                                             String cardId,
                                             String newCode)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The parameters run code, cardId, newCode, with code before cardId, unlike most methods
        // in this class, so callers must keep that order. Only ErrorInfo is returned.
        String url = "https://api.weixin.qq.com/card/code/update?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("code", code);
        map.put("card_id", cardId);
        map.put("new_code", newCode);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url,
                postValue, "<HC工具包-卡券模块-更改Code接口>").getErrorInfo();
    }

    /**
     * 删除卡券
     */
    public static ErrorInfo deleteCoupon(String accessToken, String cardId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The body holds card_id alone, and only ErrorInfo is returned.
        String url = "https://api.weixin.qq.com/card/delete?access_token=" + accessToken;
        Map<String, String> map = Maps.newHashMap();
        map.put("card_id", cardId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue,
                "<HC工具包-卡券模块-删除卡券>").getErrorInfo();
    }

    /**
     * 设置卡券失效
     */
    public static ErrorInfo unavailableCoupon(String accessToken,
                                              String code,
                                              String cardId,
                                              String reason)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The parameters run code, cardId, reason; reason is sent as given. Only ErrorInfo is
        // returned.
        String url = "https://api.weixin.qq.com/card/code/unavailable?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("code", code);
        map.put("card_id", cardId);
        map.put("reason", reason);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue,
                "<HC工具包-卡券模块-设置卡券失效接口>").getErrorInfo();
    }

    /**
     * 拉取卡券概况数据接口
     */
    public static StatisticsCouponResult statisticsCoupon(String accessToken,
                                                          String beginDate,
                                                          String endDate,
                                                          int condSource)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // Posts to the datacube path, not the card path. beginDate and endDate are sent as given
        // with no format check, and condSource goes as a JSON number.
        String url = "https://api.weixin.qq.com/datacube/getcardbizuininfo?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("begin_date", beginDate);
        map.put("end_date", endDate);
        map.put("cond_source", condSource);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(StatisticsCouponResult.class, url, postValue,
                "<HC工具包-卡券模块-拉取卡券概况数据接口>");
    }

    /**
     * 卡券开放类目查询
     */
    public static CategoryResult getApplyProtocol(String accessToken)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The only GET here: the access token is the sole parameter, and sendGetRequest logs just
        // the part of the URL before the query.
        String url = "https://api.weixin.qq.com/card/getapplyprotocol?access_token=" + accessToken;
        return HcWeChatSendRequestUtils.sendGetRequest(CategoryResult.class, url,
                "<HC工具包-卡券模块-卡券开放类目查询>");
    }

}
