/*
 * Holds shared OkHttp MediaType constants for JSON, plain-text and form-encoded bodies, each
 * declaring UTF-8.
 */
package com.quadetra.hcutils.net;

import okhttp3.MediaType;

/**
 * 网络请求常用的媒体类型
 */
public final class HcHttpMediaType {

    public static final MediaType APPLICATION_JSON = MediaType.parse("application/json; charset=utf-8");

    public static final MediaType TEXT_PLAIN = MediaType.parse("text/plain; charset=utf-8");

    public static final MediaType APPLICATION_X_WWW_FORM_URLENCODED = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");

    /**
     * Private constructor, because the class exposes only constants and is not meant to be
     * instantiated.
     */
    private HcHttpMediaType() {
    }
}
