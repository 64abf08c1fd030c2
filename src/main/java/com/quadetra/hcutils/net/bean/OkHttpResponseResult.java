package com.quadetra.hcutils.net.bean;

import lombok.Data;

/**
 * Lombok generates accessors and equals, which compares bodyByte contents, not references.
 */
@Data
public class OkHttpResponseResult {
    // 网络请求的响应体, 字符串格式
    private String body;

    // 网络请求的响应体, 字节数组格式
    private byte[] bodyByte;
}
