/*
 * Sends requests to WeChat endpoints through HcOkHttpUtils and turns each reply body into a
 * caller-chosen subclass of WeChatCommonResult. Both send methods log the request and reply at
 * debug level, then pass the body to parseResult. No state is held between calls, so they may come
 * in any order. Success is decided only from errcode in the body; the HTTP status code is logged
 * but never checked.
 */
package com.quadetra.hcutils.wechat.common;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.quadetra.hcutils.net.HcHttpMediaType;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.common.bean.WeChatConstant;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HcWeChatSendRequestUtils {

    private static final Logger log = LoggerFactory
            .getLogger(HcWeChatSendRequestUtils.class);

    private HcWeChatSendRequestUtils() {
    }

    /**
     * Posts postValue as JSON; methodName only labels the two log lines. The body is parsed
     * whatever the status, so a reply without errcode comes back as a failure result.
     */
    public static <T extends WeChatCommonResult> T sendPostRequest(Class<T> resultClass,
                                                                   String url,
                                                                   String postValue,
                                                                   String methodName)
            throws NoSuchAlgorithmException, IOException, KeyManagementException, IllegalAccessException, InstantiationException {
        log.debug("{}：请求内容：【{}】", methodName, postValue);
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPost(url, postValue, HcHttpMediaType.APPLICATION_JSON);
        log.debug("{}：应答结果：【{}】，应答状态码：【{}】", methodName, httpResponse.getResult().getBody(),
                httpResponse.getStatus().getCode());
        return parseResult(resultClass, httpResponse.getResult().getBody());
    }

    /**
     * Same flow as sendPostRequest, but a GET with no body, so the URL must already hold every
     * query parameter.
     */
    public static <T extends WeChatCommonResult> T sendGetRequest(Class<T> resultClass,
                                                                  String url,
                                                                  String methodName)
            throws NoSuchAlgorithmException, IOException, KeyManagementException, IllegalAccessException, InstantiationException {
        // the query string carries the access token, so only the path is logged
        log.debug("{}：请求报文：【{}】", methodName, StrUtil.subBefore(url, "?", false));
        HttpResponse httpResponse = HcOkHttpUtils.doHttpGet(url);
        log.debug("{}：应答报文：【{}】,应答状态码：【{}】", methodName, httpResponse.getResult().getBody(),
                httpResponse.getStatus().getCode());
        return parseResult(resultClass, httpResponse.getResult().getBody());
    }

    public static <T extends WeChatCommonResult> T parseResult(Class<T> resultClass, String resultStr)
            throws IllegalAccessException, InstantiationException {
        // Built up front so a failure still returns an instance to carry ErrorInfo; a class
        // without an accessible no-arg constructor makes this throw.
        T result = resultClass.newInstance();
        // The body is parsed twice: first only for errcode and errmsg, then in full on success.
        // An empty body parses to null and gives an empty ErrorInfo, which counts as failure.
        ErrorInfo errorInfo = Objects.requireNonNullElse(JSON.parseObject(resultStr, ErrorInfo.class), new ErrorInfo());
        // The constant is on the left, so a null errcode counts as failure.
        if (WeChatConstant.SUCCESS_STRING_0.equals(errorInfo.getErrCode())) {
            result = JSON.parseObject(resultStr, resultClass);
        } else {
            // On failure the result stays the bare instance; errmsg becomes the ERROR_MAP entry
            // for its errcode, or stays as sent when that entry is missing or blank.
            errorInfo.setErrMsg(StrUtil.blankToDefault(
                    HcWeChatErrorCodeUtils.ERROR_MAP.get(errorInfo.getErrCode()),
                    errorInfo.getErrMsg()));
        }
        // Set after either branch, so every returned result carries the errcode and errmsg from
        // the first parse.
        result.setErrorInfo(errorInfo);
        return result;
    }

}
