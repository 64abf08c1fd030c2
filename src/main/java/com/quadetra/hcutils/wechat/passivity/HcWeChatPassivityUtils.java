/*
 * Sends a customer-service message to WeChat's message/custom/send endpoint, passing the access
 * token as a query parameter. The message bean is turned into JSON and posted through
 * HcWeChatSendRequestUtils, with WeChatCommonResult as the type to parse into and a Chinese label
 * string. Only the ErrorInfo of that result is returned.
 */
package com.quadetra.hcutils.wechat.passivity;

import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.passivity.bean.WeChatPassivityBaseMsg;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description :HC - 工具包-微信-被动消息回复
 */
public final class HcWeChatPassivityUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatPassivityUtils.class);

    /**
     * The private constructor keeps the class static-only.
     */
    private HcWeChatPassivityUtils() {
    }

    /**
     * 同步发送消息
     *
     * @param accessToken            令牌
     * @param weChatPassivityBaseMsg 微信-被动回复基础对象
     * @return {@link ErrorInfo}
     * @throws NoSuchAlgorithmException e
     * @throws IOException              e
     * @throws KeyManagementException   e
     * @throws InstantiationException   e
     * @throws IllegalAccessException   e
     */
    public static ErrorInfo syncSendMessage(String accessToken, WeChatPassivityBaseMsg weChatPassivityBaseMsg) throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException, IllegalAccessException {
        // 请求地址
        String url = "https://api.weixin.qq.com/cgi-bin/message/custom/send?access_token=" + accessToken;
        // 转JSON,去除VALUE为NULL
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatPassivityBaseMsg);
        // Exceptions from sendPostRequest propagate unchanged, and the caller gets no field of
        // WeChatCommonResult other than its ErrorInfo.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-消息模块-被动消息回复>").getErrorInfo();
    }

}
