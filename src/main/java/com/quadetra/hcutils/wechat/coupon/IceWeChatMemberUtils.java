/*
 * Wraps the WeChat member-card endpoints as static calls. Each call builds an HTTPS URL with the
 * access token appended as a query parameter, turns its arguments into a JSON body through
 * HcFastJsonUtils.toJsonStringByNoNull, and posts it with
 * HcWeChatSendRequestUtils.sendPostRequest. That sender is given the result class to parse the
 * reply into and a label naming the operation. The methods share no state and need no call order;
 * each depends only on the token the caller supplies. Some return the whole parsed reply, while
 * the others return only its ErrorInfo.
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
 * Each method is static and builds everything it sends from its own arguments, so one call leaves
 * nothing behind for the next.
 */
public final class IceWeChatMemberUtils {

    private static final Logger log = LoggerFactory.getLogger(IceWeChatMemberUtils.class);

    /**
     * 创建会员卡
     * @param accessToken
     * @param memberCard
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static MemberResult createMember(String accessToken,MemberCard memberCard) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The token is concatenated as given, without URL encoding, so it must contain no
        // characters that need escaping in a query string.
        String url = "https://api.weixin.qq.com/card/create?access_token="+accessToken;
        // Builds {"card":{"card_type":"MEMBER_CARD","member_card":<memberCard>}}; Guava's
        // ImmutableMap.of throws NullPointerException for a null memberCard, so that case fails
        // before any request is sent.
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(ImmutableMap.of("card", ImmutableMap.of("card_type", "MEMBER_CARD", "member_card", memberCard)));
        // Returns the full MemberResult parsed from the reply, unlike the methods that hand back
        // only the ErrorInfo.
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "微信创建会员卡");
    }

    /**
     * 激活会员卡
     * @param accessToken
     * @param activateMember
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo activateMember(String accessToken,ActivateMember activateMember) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/membercard/activate?access_token="+accessToken;
        // The ActivateMember bean is serialized as the whole body, with no wrapper object.
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(activateMember);
        // The reply is read as WeChatCommonResult and only its ErrorInfo is returned, so the
        // caller sees the outcome but no other returned data.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "微信激活会员卡").getErrorInfo();
    }

    /**
     * 设置开卡字段
     * @param accessToken
     * @param activateMemberOpenCardField
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo setCreateMemberField(String accessToken,ActivateMemberOpenCardField activateMemberOpenCardField) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/membercard/activateuserform/set?access_token="+accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(activateMemberOpenCardField);
        // The reply is parsed into MemberResult, the same type createMember returns, and is then
        // reduced to its ErrorInfo.
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "微信设置开卡字段").getErrorInfo();
    }

    /**
     * 获取用户会员信息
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
    public static MemberInfoResult getMemberInfo(String accessToken,String cardId,String code) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/membercard/userinfo/get?access_token="+accessToken;
        // A HashMap accepts null values, so unlike createMember a null cardId or code does not
        // fail here; what reaches the body in that case depends on toJsonStringByNoNull. For
        // cardId "p1" and code "123", the map holds the keys card_id and code.
        Map<String,String> map = Maps.newHashMap();
        map.put("card_id",cardId);
        map.put("code",code);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(MemberInfoResult.class, url, postValue, "微信获取会员信息");
    }

    /**
     * 更新会员卡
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
    public static MemberResult updateMemer(String accessToken,String cardId,MemberCard memberCard) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The card is nested under "member_card" next to "card_id", as createMember nests it
        // under "card".
        Map<String,Object> map = Maps.newHashMap();
        // Posts to the same card/update endpoint as setRecommend; the two differ only in the body
        // they send and the result type they read.
        String url = "https://api.weixin.qq.com/card/update?access_token="+accessToken;
        map.put("card_id",cardId);
        map.put("member_card",memberCard);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "微信修改会员卡");
    }


    /**
     * 设置会员卡跟随推荐接口
     * @param accessToken
     * @param memberRecommend
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo setRecommend(String accessToken,MemberRecommend memberRecommend) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/update?access_token="+accessToken;
        // Unlike updateMemer, this adds no card_id key or member_card wrapper; the MemberRecommend
        // bean is serialized as the whole body.
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(memberRecommend);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "微信会员卡设置跟随推荐接口").getErrorInfo();
    }

    /**
     * 设置支付后投放卡券接口
     * @param accessToken
     * @param memberPayCoupon
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static MemberPayCouponResult setPayCoupon(String accessToken,MemberPayCoupon memberPayCoupon) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/paygiftcard/add?access_token="+accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(memberPayCoupon);
        // Returns the whole parsed MemberPayCouponResult rather than only its ErrorInfo.
        return HcWeChatSendRequestUtils.sendPostRequest(MemberPayCouponResult.class, url, postValue, "微信设置支付后投放卡券接口");
    }

    /**
     * 删除支付后投放卡券规则接口
     * @param accessToken
     * @param ruleId
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo deletePayCoupon(String accessToken,String ruleId) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/paygiftcard/delete?access_token="+accessToken;
        Map<String,String> map = Maps.newHashMap();
        // The rule id is the only key in the body; the reply is parsed as MemberPayCouponResult,
        // the type setPayCoupon returns, and only its ErrorInfo is kept.
        map.put("rule_id",ruleId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(MemberPayCouponResult.class, url, postValue, "微信删除支付后投放卡券规则接口").getErrorInfo();
    }

    /**
     * 会员卡号解密
     * @param accessToken
     * @param decryptStr
     * @return
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static MemberResult decrypt(String accessToken,String decryptStr) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/code/decrypt?access_token="+accessToken;
        Map<String,String> map = Maps.newHashMap();
        // The argument named decryptStr is sent under the key encrypt_code, and the reply is read
        // into MemberResult rather than into a type of its own.
        map.put("encrypt_code",decryptStr);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "会员卡号解密");
    }

    /**
     * 获取小程序开卡插件参数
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
    public static MemberResult getAppletCreateParams(String accessToken,String cardId,String outerStr) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/card/membercard/activate/geturl?access_token="+accessToken;
        Map<String,String> map = Maps.newHashMap();
        map.put("card_id",cardId);
        // Sends card_id and outer_str in one map; the full MemberResult is returned, so any data
        // in the reply reaches the caller through that type.
        map.put("outer_str",outerStr);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(MemberResult.class, url, postValue, "小程序获取开卡插件参数");
    }

}
