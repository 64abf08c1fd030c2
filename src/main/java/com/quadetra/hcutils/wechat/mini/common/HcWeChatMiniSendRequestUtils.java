package com.quadetra.hcutils.wechat.mini.common;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.quadetra.hcutils.net.HcHttpMediaType;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.mini.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.mini.common.bean.WeChatMiniCommonResult;
import com.quadetra.hcutils.wechat.mini.common.bean.WeChatMiniConstant;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信小程序-发送请求工具类
 */
public class HcWeChatMiniSendRequestUtils
{
    private static final Logger log = LoggerFactory.getLogger(HcWeChatMiniSendRequestUtils.class);

    /**
     * Static helpers only; no instances.
     */
    private HcWeChatMiniSendRequestUtils()
    {
    }

    /**
     * 发送POST请求
     *
     * @param resultClass 目标VO类
     * @param url 链接地址
     * @param postValue POST内容
     * @param methodName 方法注释
     * @return <T extends WeChatMiniCommonResult> T 实体类
     * @exception NoSuchAlgorithmException,IOException,KeyManagementException,IllegalAccessException InstantiationException
     */
    public static <T extends WeChatMiniCommonResult> T sendPostRequest(Class<T> resultClass, String url, String postValue, String methodName)
        throws NoSuchAlgorithmException,
            IOException,
            KeyManagementException,
            IllegalAccessException,
            InstantiationException
    {
        log.debug("{}->请求内容：{}", methodName, postValue);
        // The body is sent as JSON. The HTTP status is only logged, never checked, so the body is
        // parsed whatever the status.
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPost(url, postValue, HcHttpMediaType.APPLICATION_JSON);
        log.debug("{}->应答结果：{}，应答状态码：{}", methodName, httpResponse.getResult().getBody(), httpResponse.getStatus().getCode());
        return parseResult(resultClass, httpResponse.getResult().getBody());
    }

    /**
     * 发送GET请求
     *
     * @param resultClass 目标VO类
     * @param url 链接地址
     * @param methodName 方法注释
     * @return <T extends WeChatMiniCommonResult> T 实体类
     * @exception NoSuchAlgorithmException,IOException,KeyManagementException,IllegalAccessException InstantiationException
     */
    public static <T extends WeChatMiniCommonResult> T sendGetRequest(Class<T> resultClass, String url, String methodName)
        throws NoSuchAlgorithmException,
            IOException,
            KeyManagementException,
            IllegalAccessException,
            InstantiationException
    {
        log.debug("{}->请求内容：{}", methodName, url);
        HttpResponse httpResponse = HcOkHttpUtils.doHttpGet(url);
        log.debug("{}->应答结果：{},应答状态码：{}", methodName, httpResponse.getResult().getBody(), httpResponse.getStatus().getCode());
        return parseResult(resultClass, httpResponse.getResult().getBody());
    }

    /**
     * 解析结果
     *
     * @param resultClass 目标VO类
     * @param resultStr 结果字符串
     * @return <T extends WeChatMiniCommonResult> T 目标实体类
     * @exception IllegalAccessException,InstantiationException
     */
    public static <T extends WeChatMiniCommonResult> T parseResult(Class<T> resultClass, String resultStr)
        throws IllegalAccessException,
            InstantiationException
    {
        // resultClass needs an accessible no-arg constructor. This empty instance is what a failed
        // call returns, carrying only errorInfo.
        T result = resultClass.newInstance();
        // The same body is read twice: first for errCode and errMsg, then, on success, as the full
        // result. A missing errCode, or an empty body (an empty ErrorInfo), counts as failure
        // because null never equals "0".
        ErrorInfo errorInfo = Objects.requireNonNullElse(JSON.parseObject(resultStr, ErrorInfo.class), new ErrorInfo());
        // 错误码为0，代表成功
        if (WeChatMiniConstant.SUCCESS_STRING_0.equals(errorInfo.getErrCode()))
        {
            result = JSON.parseObject(resultStr, resultClass);
        }
        else
        {
            // Prefer the local text for this errCode; keep the server's errMsg when there is none
            // or it is blank.
            errorInfo.setErrMsg(
                StrUtil.blankToDefault(HcWeChatErrorCodeUtils.ERROR_MAP.get(errorInfo.getErrCode()), errorInfo.getErrMsg()));
        }

        // errorInfo is set on both paths, so callers check it rather than testing the result for
        // null.
        result.setErrorInfo(errorInfo);
        return result;
    }
}
