/*
 * Fetches WeChat mini program code images from three endpoints and returns them as raw bytes,
 * Base64 text and, optionally, a written file. Each public method builds its endpoint URL with the
 * access token appended, then hands the request bean, an optional File and a log label to
 * sendRequest. sendRequest posts the bean, reads the reply as bytes, and treats it as an error or
 * an image depending on whether it parses as ErrorInfo.
 */
package com.quadetra.hcutils.wechat.mini.qrcode;

import cn.hutool.core.img.ImgUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.mini.common.HcWeChatErrorCodeUtils;
import com.quadetra.hcutils.wechat.mini.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniBaseCode;
import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniCode;
import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniCodeResult;
import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniParamCode;
import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniQrCode;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import org.bouncycastle.util.encoders.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HcWeChatMiniCodeUtils
{
    private static final Logger log = LoggerFactory.getLogger(HcWeChatMiniCodeUtils.class);

    /**
     * Private so the class is used only through its static methods.
     */
    private HcWeChatMiniCodeUtils()
    {
    }

    /**
     * A null file means the image is kept only in the returned result and never written to disk.
     */
    public static WeChatMiniCodeResult getParamCode(String accessToken, WeChatMiniParamCode weChatMiniParamCode)
        throws NoSuchAlgorithmException,
            IOException,
            KeyManagementException
    {
        String url = "https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=" + accessToken;
        return sendRequest(url, weChatMiniParamCode, null, "<HC工具包-微信小程序-带参码>");
    }

    /**
     * Same request as the two-argument form, but a successful image is also written to file, which
     * is then stored on the result.
     */
    public static WeChatMiniCodeResult getParamCode(String accessToken, WeChatMiniParamCode weChatMiniParamCode, File file)
        throws NoSuchAlgorithmException,
            IOException,
            KeyManagementException
    {
        String url = "https://api.weixin.qq.com/wxa/getwxacodeunlimit?access_token=" + accessToken;
        return sendRequest(url, weChatMiniParamCode, file, "<HC工具包-微信小程序-带参码>");
    }

    public static WeChatMiniCodeResult getQrCode(String accessToken, WeChatMiniQrCode weChatMiniQrCode)
        throws NoSuchAlgorithmException,
            IOException,
            KeyManagementException
    {
        String url = "https://api.weixin.qq.com/cgi-bin/wxaapp/createwxaqrcode?access_token=" + accessToken;
        return sendRequest(url, weChatMiniQrCode, null, "<HC工具包-微信小程序-二维码>");
    }

    public static WeChatMiniCodeResult getQrCode(String accessToken, WeChatMiniQrCode weChatMiniQrCode, File file)
        throws NoSuchAlgorithmException,
            IOException,
            KeyManagementException
    {
        String url = "https://api.weixin.qq.com/cgi-bin/wxaapp/createwxaqrcode?access_token=" + accessToken;
        return sendRequest(url, weChatMiniQrCode, file, "<HC工具包-微信小程序-二维码>");
    }

    /**
     * Uses the getwxacode endpoint with a WeChatMiniCode bean, otherwise like the other pairs.
     */
    public static WeChatMiniCodeResult getCode(String accessToken, WeChatMiniCode weChatMiniCode)
        throws NoSuchAlgorithmException,
            IOException,
            KeyManagementException
    {
        String url = "https://api.weixin.qq.com/wxa/getwxacode?access_token=" + accessToken;
        return sendRequest(url, weChatMiniCode, null, "<HC工具包-微信小程序-二维码>");
    }

    public static WeChatMiniCodeResult getCode(String accessToken, WeChatMiniCode weChatMiniCode, File file)
        throws NoSuchAlgorithmException,
            IOException,
            KeyManagementException
    {
        String url = "https://api.weixin.qq.com/wxa/getwxacode?access_token=" + accessToken;
        return sendRequest(url, weChatMiniCode, file, "<HC工具包-微信小程序-二维码>");
    }

    /**
     * Result contract: errorInfo is non-null exactly when the reply parsed as ErrorInfo, and then
     * the image fields stay unset; on an image reply errorInfo is null and qrStr, qrStrBase64 and,
     * if a file was given, file are filled.
     */
    private static WeChatMiniCodeResult sendRequest(String url, WeChatMiniBaseCode weChatMiniBaseCode, File file, String methodName)
        throws NoSuchAlgorithmException,
            IOException,
            KeyManagementException
    {
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatMiniBaseCode);
        log.debug(methodName + "：请求内容：【{}】", postValue);
        // The byte variant is used because a successful reply is image data, read from getBodyByte
        // rather than as text.
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPostByte(url, postValue);
        log.debug(methodName + "：应答结果：【{}】", Arrays.toString(httpResponse.getResult().getBodyByte()));
        WeChatMiniCodeResult miniCodeResult = new WeChatMiniCodeResult();
        // A non-null parse result is taken as an error reply; a null one means the bytes are image
        // data.
        ErrorInfo errorInfo = JSON.parseObject(httpResponse.getResult().getBodyByte(), ErrorInfo.class);
        if (errorInfo != null)
        {
            // The message mapped in HcWeChatErrorCodeUtils.ERROR_MAP replaces the server's errMsg
            // unless it is missing or blank, in which case errMsg is kept.
            errorInfo.setErrMsg(
                StrUtil.blankToDefault(HcWeChatErrorCodeUtils.ERROR_MAP.get(errorInfo.getErrCode()), errorInfo.getErrMsg()));
        }
        else
        {
            // 图片为二进制内容，直接取原始字节
            miniCodeResult.setQrStr(httpResponse.getResult().getBodyByte());
            // Gives callers a text form of the image alongside the raw bytes.
            miniCodeResult.setQrStrBase64(Base64.toBase64String(miniCodeResult.getQrStr()));
            if (file != null)
            {
                // Decodes the bytes into an image and writes it to the given file before the file
                // is recorded on the result.
                ImgUtil.write(ImgUtil.toImage(miniCodeResult.getQrStr()), file);
                miniCodeResult.setFile(file);
            }
        }
        // Set in both branches, so a null errorInfo is how callers recognise success.
        miniCodeResult.setErrorInfo(errorInfo);
        return miniCodeResult;
    }
}
