package com.quadetra.hcutils.net.bean;

import lombok.Data;
import okhttp3.Headers;

/**
 * 网络请求的响应状态, HttpResponse 与 OkHttpResponse 共用
 */
@Data
public class HttpResponseStatus {
    // 响应状态码
    private int code;

    // 响应状态信息
    private String message;

    // 响应头
    private Headers headers;
}
