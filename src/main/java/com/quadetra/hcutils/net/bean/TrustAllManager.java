/*
 * Implements X509TrustManager so that both check methods return without inspecting the chain, and
 * no issuers are listed.
 */
package com.quadetra.hcutils.net.bean;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * 信任所有证书的证书管理器
 */
public class TrustAllManager implements X509TrustManager {

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns a zero-length array rather than null, because the interface expects an array.
        return new X509Certificate[0];
    }
}
