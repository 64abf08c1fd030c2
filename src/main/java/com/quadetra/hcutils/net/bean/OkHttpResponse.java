package com.quadetra.hcutils.net.bean;

import lombok.Data;

/**
 * HcHttpUtils 的网络请求响应: 状态与响应体, 新建时两者都不为空
 */
@Data
public class OkHttpResponse {
    // 响应状态
    private HttpResponseStatus status = new HttpResponseStatus();

    // 响应体
    private OkHttpResponseResult result = new OkHttpResponseResult();
}
