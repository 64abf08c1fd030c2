/*
 * Wraps the WeChat card API's member-card endpoints as static calls that share no state and need
 * no call order. Each call appends the caller's access token to an endpoint URL, turns a bean or a
 * small map into a JSON body with HcFastJsonUtils.toJsonStringByNoNull, and posts it through
 * HcWeChatSendRequestUtils.sendPostRequest with a result class and a label. Some methods return
 * the whole parsed result; others keep only its ErrorInfo, for callers that need just the error
 * code and message. Nothing is caught here, so every declared IO, TLS-setup and instantiation
 * exception reaches the caller.
 */
package com.quadetra.hcutils.wechat.coupon;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.coupon.bean.member.activate.ActivateMember;
import com.quadetra.hcutils.wechat.coupon.bean.member.activate.ActivateMemberOpenCardField;
import com.quadetra.hcutils.wechat.coupon.bean.member.create.MemberCard;
import com.quadetra.hcutils.wechat.coupon.bean.member.pay.MemberPayCoupon;
import com.quadetra.hcutils.wechat.coupon.bean.member.recommend.MemberRecommend;
import com.quadetra.hcutils.wechat.coupon.result.MemberInfoResult;
import com.quadetra.hcutils.wechat.coupon.result.MemberPayCouponResult;
import com.quadetra.hcutils.wechat.coupon.result.MemberResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信会员接口
 *
 */
public class HcWeChatMemberUtils {

    /**
     * The private constructor stops instantiation, since every member is static.
     */
    private HcWeChatMemberUtils() {
    }

    private static final Logger log = LoggerFactory.getLogger(HcWeChatMemberUtils.class);

    /**
     * 创建会员卡
     *
     * @param accessToken
     * @param memberCard
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static MemberResult createMember(String accessToken, MemberCard memberCard) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The token is concatenated without URL encoding, so a null token becomes the literal text
        // "access_token=null".
        String url = "https://api.weixin.qq.com/card/create?access_token=" + accessToken;
        // The card is wrapped twice, e.g.
        // {"card":{"card_type":"MEMBER_CARD","member_card":{...}}}. ImmutableMap.of rejects null
        // values, so a null memberCard throws NullPointerException before any request is sent.
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(ImmutableMap.of("card", ImmutableMap.of("card_type", "MEMBER_CARD", "member_card", memberCard)));
        // The helper parses the reply into MemberResult, and the bracketed label tags this call
        // inside the helper.
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "<HC工具包-会员模块-创建会员卡>");
    }

    /**
     * 激活/绑定会员卡
     *
     * @param accessToken
     * @param activateMember
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo activateMember(String accessToken, ActivateMember activateMember) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {

        String url = "https://api.weixin.qq.com/card/membercard/activate?access_token=" + accessToken;
        // The ActivateMember bean is the entire body, so its own JSON field mapping fixes the
        // request shape.
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(activateMember);
        // The reply is parsed as WeChatCommonResult, and only its ErrorInfo is returned for the
        // caller to check.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-会员模块-激活会员卡>").getErrorInfo();

    }


    /**
     * 设置开卡的必填字段
     *
     * @param accessToken
     * @param openCardField
     * @return
     */
    public static ErrorInfo setCreateMemberField(String accessToken, ActivateMemberOpenCardField openCardField) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/membercard/activateuserform/set?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(openCardField);
        // The reply is parsed as MemberResult, but only its ErrorInfo is handed back, so any other
        // reply fields are dropped.
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "<HC工具包-会员模块-设置开卡字段>").getErrorInfo();
    }


    /**
     * 获取会员信息
     *
     * @param accessToken
     * @param cardId
     * @param code
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static MemberInfoResult getMemberInfo(String accessToken, String cardId, String code) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/membercard/userinfo/get?access_token=" + accessToken;
        // A HashMap keeps no key order, so cardId "c1" and code "123" may serialise as
        // {"code":"123","card_id":"c1"} or with the keys swapped.
        Map<String, String> map = Maps.newHashMap();
        map.put("card_id", cardId);
        map.put("code", code);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);

        // Unlike the ErrorInfo-only calls, the full MemberInfoResult is returned so the member's
        // details stay available.
        return HcWeChatSendRequestUtils.sendPostRequest(MemberInfoResult.class, url, postValue, "<HC工具包-会员模块-获取会员信息>");
    }


    /**
     * 修改会员卡
     *
     * @param accessToken
     * @param cardId
     * @param memberCard
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static MemberResult updateMemer(String accessToken, String cardId, MemberCard memberCard) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The card goes under "member_card" beside "card_id", e.g.
        // {"card_id":"c1","member_card":{...}}, as createMember puts it under "card".
        Map<String, Object> map = Maps.newHashMap();
        String url = "https://api.weixin.qq.com/card/update?access_token=" + accessToken;
        map.put("card_id", cardId);
        map.put("member_card", memberCard);

        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "<HC工具包-会员模块-修改会员卡>");
    }

    /**
     * 设置会员卡的跟随推荐接口
     *
     * @param accessToken
     * @param memberRecommend
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo setRecommend(String accessToken, MemberRecommend memberRecommend) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // This posts to the same card/update endpoint as updateMemer, so what changes is decided
        // only by the MemberRecommend body.
        String url = "https://api.weixin.qq.com/card/update?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(memberRecommend);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-会员模块-会员卡设置跟随推荐接口>").getErrorInfo();
    }

    /**
     * 设置支付后投放卡券接口
     *
     * @param accessToken
     * @param payCoupon
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static MemberPayCouponResult setPayCoupon(String accessToken, MemberPayCoupon payCoupon) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The pay-after-purchase rule is added through its own paygiftcard endpoint, separate from
        // card/update.
        String url = "https://api.weixin.qq.com/card/paygiftcard/add?access_token=" + accessToken;

        String postValue = HcFastJsonUtils.toJsonStringByNoNull(payCoupon);
        // The full MemberPayCouponResult is returned, whereas deletePayCoupon parses the same
        // class but keeps only its ErrorInfo.
        return HcWeChatSendRequestUtils.sendPostRequest(MemberPayCouponResult.class, url, postValue, "<HC工具包-会员模块-设置支付后投放卡券接口>");
    }

    /**
     * 删除支付后投放卡券规则接口
     *
     * @param accessToken
     * @param ruleId
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo deletePayCoupon(String accessToken, String ruleId) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/paygiftcard/delete?access_token=" + accessToken;

        // The body carries only the rule id, e.g. ruleId "r1" gives {"rule_id":"r1"}.
        Map<String, String> map = Maps.newHashMap();
        map.put("rule_id", ruleId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);

        // Deleting needs only success or failure, so just the ErrorInfo of the parsed reply is
        // returned.
        return HcWeChatSendRequestUtils.sendPostRequest(MemberPayCouponResult.class, url, postValue, "<HC工具包-会员模块-删除支付后投放卡券规则接口>").getErrorInfo();
    }

    /**
     * 会员卡号解密
     *
     * @param accessToken
     * @param decryptStr
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static MemberResult decrypt(String accessToken, String decryptStr) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/code/decrypt?access_token=" + accessToken;
        Map<String, String> map = Maps.newHashMap();
        // The parameter holds the encrypted card code and goes out under the key "encrypt_code"
        // for the server to decrypt.
        map.put("encrypt_code", decryptStr);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "<HC工具包-会员模块-会员卡号解密>");
    }


    /**
     * 获取开卡插件参数
     *
     * @param accessToken
     * @param cardId
     * @param outerStr
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static MemberResult getAppletCreateParams(String accessToken, String cardId, String outerStr) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/membercard/activate/geturl?access_token=" + accessToken;
        Map<String, String> map = Maps.newHashMap();
        map.put("card_id", cardId);
        // outerStr is passed through unchanged beside the card id, so any caller-defined marker
        // travels with the request.
        map.put("outer_str", outerStr);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        // The reply is parsed as MemberResult, the same class used for create, update and decrypt.
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "<HC工具包-会员模块-小程序获取开卡插件参数>");
    }

}
