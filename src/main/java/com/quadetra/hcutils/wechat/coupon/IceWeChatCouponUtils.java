/*
 * Wraps the WeChat card (coupon) HTTP API as static calls that each take an access token and
 * return a typed result. Almost every method follows one path: append the token to a fixed
 * endpoint, build a body from a bean or a fresh map, serialize it with HcFastJsonUtils, and hand
 * the URL, body, result class and a Chinese label to HcWeChatSendRequestUtils, which parses the
 * reply into that class. Methods whose endpoint returns only a status unwrap WeChatCommonResult to
 * its ErrorInfo. No state is kept between calls, so they may be made in any order; image upload
 * goes through the material utilities instead.
 */
package com.quadetra.hcutils.wechat.coupon;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.net.HcHttpUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.coupon.bean.category.CategoryResult;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.Coupon;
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

/**
 * <p>
 * 说明：卡券操作
 * </p>
 */
public final class IceWeChatCouponUtils {

    private final static Logger log = LoggerFactory.getLogger(IceWeChatCouponUtils.class);

    /**
     * Reuses the material upload that returns an image URL and repackages its error info and URL
     * into a CouponImageResult; no request is built here, so only the two reflection exceptions of
     * that upload are declared.
     */
    public static CouponImageResult uploadCouponImage(String accessToken, File file)
            throws IllegalAccessException, InstantiationException {
        CouponImageResult couponImageResult = new CouponImageResult();
        WeChatMaterialUrlResult weChatMaterialUrlResult = HcWeChatMaterialUtils.uploadImageForUrl(accessToken, file);
        // Both fields are copied from the same upload result, so a failed upload yields its error
        // block together with whatever URL that result holds.
        couponImageResult.setErrorInfo(weChatMaterialUrlResult.getErrorInfo());
        couponImageResult.setUrl(weChatMaterialUrlResult.getUrl());
        return couponImageResult;
    }

    /**
     * Posts the whole Coupon bean as the body, so the bean's structure must already match what
     * card/create expects; the reply is parsed into whatever CreateCouponResult maps.
     */
    public static CreateCouponResult createCoupon(String accessToken, Coupon coupon)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        // The token is concatenated as-is into the query string, so it must already be URL-safe;
        // every method below builds its URL the same way.
        String url = "https://api.weixin.qq.com/card/create?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringNoNull(coupon);
        return HcWeChatSendRequestUtils.sendPostRequest(CreateCouponResult.class, url, postValue, "创建卡券");
    }

    /**
     * Turns the pay cell on or off for one card; the boolean goes into the JSON as true or false
     * under is_open, and only the ErrorInfo of the parsed reply is returned.
     */
    public static ErrorInfo setPayCell(String accessToken, String cardId, boolean isOpen)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/paycell/set?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("is_open", isOpen);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        // Parsing into WeChatCommonResult and calling getErrorInfo drops every other field of the
        // reply, so callers judge success from the error info alone.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "设置买单").getErrorInfo();
    }

    /**
     * Same body shape as setPayCell plus two flags; the parameter needVerifyCod is sent under the
     * key need_verify_cod, so that key must keep its spelling even if the parameter is renamed.
     */
    public static ErrorInfo selfConsumeCell(String accessToken, String cardId, boolean isOpen, boolean needVerifyCod,
                                            boolean needRemarkAmount)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/selfconsumecell/set?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("is_open", isOpen);
        map.put("need_verify_cod", needVerifyCod);
        map.put("need_remark_amount", needRemarkAmount);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "设置自助核销").getErrorInfo();
    }


    /**
     * The QrCode bean is serialized whole, so which fields reach the endpoint depends entirely on
     * how the caller filled that bean.
     */
    public static QrCodeResult createQrCode(String accessToken, QrCode qrCode)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/qrcode/create?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringNoNull(qrCode);
        return HcWeChatSendRequestUtils.sendPostRequest(QrCodeResult.class, url, postValue, "创建惠券二维码");
    }


    /**
     * Sends the whole list in one request under the key code, e.g. cardId "c1" with ["a","b"]
     * posts {"card_id":"c1","code":["a","b"]}, with key order possibly differing since the map is
     * a HashMap.
     */
    public static ImportCodeResult importCode(String accessToken, String cardId, List<String> listCode)
            throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/code/deposit?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("code", listCode);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(ImportCodeResult.class, url, postValue, "导入卡券code");
    }


    /**
     * The body holds only card_id, so the map is typed String to String; the count comes back
     * inside FindImportCodeResult.
     */
    public static FindImportCodeResult findImportCode(String accessToken, String cardId)
            throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/code/getdepositcount?access_token=" + accessToken;
        Map<String, String> map = Maps.newHashMap();
        map.put("card_id", cardId);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(FindImportCodeResult.class, url, postValue, "查询导入code数目");
    }


    /**
     * Uses exactly the body shape of importCode, so a list prepared for importCode can be passed
     * here unchanged to be checked.
     */
    public static CheckImportCodeResult checkImportCode(String accessToken, String cardId, List<String> listCode)
            throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/code/checkcode?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("code", listCode);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(CheckImportCodeResult.class, url, postValue, "核查code");
    }

    /**
     * Only fetches: posts the card id to mpnews/gethtml and returns the parsed MpNewsHtmlResult,
     * leaving any delivery of that content to the caller.
     */
    public static MpNewsHtmlResult sendMpNews(String accessToken, String cardId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/mpnews/gethtml?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(MpNewsHtmlResult.class, url, postValue, "图文发送卡券");
    }

    /**
     * The second list, named userId here, is sent under the key username; both lists travel in one
     * request and only the ErrorInfo is returned.
     */
    public static ErrorInfo testwhitelist(String accessToken, List<String> listOpenId, List<String> userId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/testwhitelist/set?access_token=" + accessToken;
        Map<String, List<String>> map = Maps.newHashMap();
        map.put("openid", listOpenId);
        map.put("username", userId);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "设置测试白名单")
                .getErrorInfo();
    }

    /**
     * checkConsume is sent as a JSON boolean under check_consume alongside card_id and code, and
     * the whole reply is parsed into FindCouponCodeResult.
     */
    public static FindCouponCodeResult findCouponCode(String accessToken, String cardId, String code,
                                                      boolean checkConsume)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/code/get?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("code", code);
        map.put("check_consume", checkConsume);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(FindCouponCodeResult.class, url, postValue, "线下核销，查询Code接口");
    }

    /**
     * Posts the card id and code to card/code/consume; the method keeps the name
     * destoryCouponCode, which callers must use as spelled.
     */
    public static DestroyCouponCodeResult destoryCouponCode(String accessToken, String cardId, String code)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/code/consume?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("code", code);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(DestroyCouponCodeResult.class, url, postValue, "线下核销，核销Code接口");
    }

    /**
     * Looks up one user's cards by openid, with card_id added to the same body, and returns the
     * full parsed reply.
     */
    public static GetUserCouponResult getUserCoupon(String accessToken, String cardId, String openId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/user/getcardlist?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("openid", openId);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(GetUserCouponResult.class, url, postValue, "获取用户已领取卡券接口");
    }


    /**
     * Single-key body like deleteCoupon but with an Object-valued map; the full reply maps into
     * CouponDetailResult.
     */
    public static CouponDetailResult getCouponDetail(String accessToken, String cardId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/get?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(CouponDetailResult.class, url, postValue, "查看卡券详情");
    }

    /**
     * Paging values are boxed into the map as numbers, e.g. offset 20 and count 10 post
     * "offset":20 and "count":10 beside status_list, so the next page of that size would use
     * offset 30.
     */
    public static BatchCouponListResult batchCouponList(String accessToken, int offset, int count,
                                                        List<String> listStatus)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/batchget?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("offset", offset);
        map.put("count", count);
        map.put("status_list", listStatus);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(BatchCouponListResult.class, url, postValue, "批量查询卡券列表");
    }

    /**
     * Serializes only coupon.getCard(), not the whole Coupon as createCoupon does, so the card
     * part must itself carry everything card/update needs.
     */
    public static UpdateCouponResult updateCoupon(String accessToken, Coupon coupon)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/update?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringNoNull(coupon.getCard());
        return HcWeChatSendRequestUtils.sendPostRequest(UpdateCouponResult.class, url, postValue, "修改卡券信息");
    }

    /**
     * Both amounts are always sent; calling with (cardId, 10, 0) posts increase_stock_value 10 and
     * reduce_stock_value 0, and only the ErrorInfo is returned.
     */
    public static ErrorInfo modifyCouponStock(String accessToken, String cardId, int increaseStockValue,
                                              int reduceStockValue)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/modifystock?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("increase_stock_value", increaseStockValue);
        map.put("reduce_stock_value", reduceStockValue);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "修改库存接口")
                .getErrorInfo();
    }

    /**
     * Takes code before cardId, unlike most methods here, so swapping the first two strings still
     * compiles but sends each under the other's key.
     */
    public static ErrorInfo modifyCouponCode(String accessToken, String code, String cardId, String newCode)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/code/update?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("code", code);
        map.put("card_id", cardId);
        map.put("new_code", newCode);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "更改Code接口")
                .getErrorInfo();
    }

    /**
     * Only the ErrorInfo is returned, so a caller learns whether the card was deleted solely from
     * its error fields.
     */
    public static ErrorInfo deleteCoupon(String accessToken, String cardId)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/delete?access_token=" + accessToken;
        Map<String, String> map = Maps.newHashMap();
        map.put("card_id", cardId);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "删除卡券")
                .getErrorInfo();
    }

    /**
     * Shares the code-then-cardId parameter order of modifyCouponCode; reason is sent as given
     * under the key reason.
     */
    public static ErrorInfo unavailableCoupon(String accessToken, String code, String cardId, String reason)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/code/unavailable?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("code", code);
        map.put("card_id", cardId);
        map.put("reason", reason);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "设置卡券失效接口")
                .getErrorInfo();
    }

    /**
     * The dates are passed through as strings without parsing, so their format must already be
     * what the datacube endpoint accepts; condSource goes out as a number under cond_source.
     */
    public static StatisticsCouponResult statisticsCoupon(String accessToken, String beginDate, String endDate,
                                                          int condSource)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/datacube/getcardbizuininfo?access_token=" + accessToken;
        Map<String, Object> map = Maps.newHashMap();
        map.put("begin_date", beginDate);
        map.put("end_date", endDate);
        map.put("cond_source", condSource);
        String postValue = HcFastJsonUtils.toJsonStringNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(StatisticsCouponResult.class, url, postValue, "拉取卡券概况数据接口");
    }


    /**
     * Unlike the other methods this issues a GET with no body and parses the reply into
     * CategoryResult.
     */
    public static CategoryResult getApplyProtocol(String accessToken)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException,
            IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/getapplyprotocol?access_token=" + accessToken;
        HcHttpUtils.doHttpGet(url);
        return HcWeChatSendRequestUtils.sendGetRequest(CategoryResult.class, url, "卡券开放类目查询");
    }


}
