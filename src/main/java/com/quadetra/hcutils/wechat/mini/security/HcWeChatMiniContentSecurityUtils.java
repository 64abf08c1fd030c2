/*
 * Submits images and text to WeChat's mini-program content-security endpoints and parses each JSON
 * reply into ErrorInfo. Image checks read the whole stream into memory and send it as a multipart
 * form part named "media" through a client derived from the shared OkHttpClient. Transport
 * failures and non-2xx statuses on that path become RuntimeException. Text checks post a JSON
 * object with a single "content" key through HcOkHttpUtils and parse the body of its result. The
 * stream overload closes the caller's stream once upload returns, while the file overload opens
 * the stream itself.
 */
package com.quadetra.hcutils.wechat.mini.security;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.IdUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.wechat.mini.common.bean.ErrorInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * @Description :HC - 工具包-微信-小程序安全校验
 */
public class HcWeChatMiniContentSecurityUtils {

    /**
     * 连接超时时间(单位：毫秒)30秒
     */
    private static final int TIMEOUT = 30 * 1000;
    /**
     * 请求client
     */
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();

    /**
     * 校验一张图片是否含有违法违规内容。
     */
    public static ErrorInfo imgSecCheck(String accessToken, InputStream inputStream) throws IOException {
        String url = "https://api.weixin.qq.com/wxa/img_sec_check?access_token=" + accessToken;
        // upload consumes the stream fully before sending; an IOException or non-2xx status
        // reaches the caller as RuntimeException rather than the declared IOException.
        String result = upload(url, inputStream);
        inputStream.close();
        return JSON.parseObject(result, ErrorInfo.class);
    }

    /**
     * 校验一张图片是否含有违法违规内容。
     */
    public static ErrorInfo imgSecCheck(String accessToken, File file) throws IOException {
        // The overload above closes the stream once upload returns; the try also closes it when
        // upload throws. A second close on a FileInputStream does nothing.
        try (InputStream inputStream = new FileInputStream(file)) {
            return imgSecCheck(accessToken, inputStream);
        }
    }

    /**
     * 检查一段文本是否含有违法违规内容
     */
    public static ErrorInfo msgSecCheck(String accessToken, String content) throws NoSuchAlgorithmException, IOException, KeyManagementException {
        String url = "https://api.weixin.qq.com/wxa/msg_sec_check?access_token=" + accessToken;
        Map<String, String> map = Maps.newHashMap();
        map.put("content", content);
        // The one-entry map serializes to a single-key object, so content "hi" is sent as
        // {"content":"hi"}.
        HttpResponse httpResponse = HcOkHttpUtils.doHttpPost(url, HcFastJsonUtils.toJsonStringByNoNull(map));
        return JSON.parseObject(httpResponse.getResult().getBody(), ErrorInfo.class);
    }

    /**
     * 上传媒体
     *
     * @param url    请求地址
     * @param stream 媒体
     */
    private static String upload(String url, InputStream stream) {
        // readBytes loads the entire stream into a byte array, so memory use grows with image
        // size; the part is labelled as generic binary.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), IoUtil.readBytes(stream));
        // The form field is named "media". The filename is a random 32-character hex UUID without
        // dashes, so the original file name is never sent.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("media", IdUtil.fastSimpleUUID(), fileBody);
        RequestBody body = requestBody.build();
        Request request = new Request.Builder().url(url).post(body).build();
        return exec(request);
    }

    /**
     * 执行请求
     */
    private static String exec(Request request) {
        // newBuilder shares the base client's connection pool and dispatcher while setting
        // connect, write and read timeouts of 30 * 1000 = 30,000 ms each; a fresh client is built
        // on every call.
        OkHttpClient client = OK_HTTP_CLIENT.newBuilder().connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS).writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS).readTimeout(TIMEOUT, TimeUnit.MILLISECONDS).build();
        try {
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                // A non-2xx status becomes an unchecked exception, so callers never get an
                // ErrorInfo for it. The response is closed first.
                response.close();
                throw new RuntimeException("请求错误：" + response);
            }
            // string() reads the whole body and closes the response; a null body throws
            // NullPointerException here, outside the IOException wrapping.
            return Objects.requireNonNull(response.body()).string();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
