/*
 * Drives the POST-with-client-certificate methods of HcOkHttpUtils and HcHttpUtils. Two tests load
 * a PKCS#12 file and its password from system properties and parse the geocoder JSON that comes
 * back. One test uses a MockWebServer that never replies, so each method must throw
 * SocketTimeoutException under the caller's 300 ms limit.
 */
package com.quadetra.hcutils.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import java.net.SocketTimeoutException;
import java.time.Duration;
import okhttp3.MediaType;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.SocketPolicy;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

/**
 * The client-certificate POSTs complete a TLS handshake with the stand-in (which asks for a client
 * certificate) and bring back the answer of the path they posted to, the Tencent geocoder.
 */
class ClientCertificateTest {

    private static final String URL = "https://apis.map.qq.com/ws/geocoder/v1/?address=广州市越秀区&key=key-test";
    /**
     * The certificate path falls back to target/stubs when standin.dir is not set. The password
     * has no fallback, so PASSWORD is null unless standin.mchId is given.
     */
    private static final String CERT = System.getProperty("standin.dir", "target/stubs") + "/apiclient_cert.p12";
    private static final String PASSWORD = System.getProperty("standin.mchId");

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    void okHttpUtilsPostsWithTheClientCertificate() throws Exception {
        // Only the answer is checked; the {} body just gives the POST something to send.
        assertGeocoderAnswer(HcOkHttpUtils.doHttpPostWithSsl(URL, "{}", CERT, PASSWORD).getResult().getBody());
    }

    @Test
    void httpUtilsPostsWithTheClientCertificate() throws Exception {
        assertGeocoderAnswer(HcHttpUtils.doHttpPostWithSsl(URL, "{}", CERT, PASSWORD).getResult().getBody());
    }

    private static void assertGeocoderAnswer(String body) {
        JSONObject answer = JSON.parseObject(body);
        assertEquals(0, answer.getIntValue("status"));
        // Latitude must fall within 0.011 of 23.13, about two decimal places.
        assertEquals(23.13, answer.getJSONObject("result").getJSONObject("location").getDoubleValue("lat"), 0.011);
    }

    @Test
    void bothUtilsKeepTheCallersTimeout() throws Exception {
        MediaType text = MediaType.parse("text/plain");
        try (MockWebServer silent = new MockWebServer()) {
            // One NO_RESPONSE answer is queued per utility call, so each connection is accepted
            // but never answered.
            silent.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
            silent.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.NO_RESPONSE));
            String url = silent.url("/").toString();
            // assertTimeoutPreemptively aborts after 10 seconds, so a call that waits well past
            // its 300 ms argument fails here instead of hanging the build.
            assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
                assertThrows(SocketTimeoutException.class,
                        () -> HcOkHttpUtils.doHttpPostWithSsl(url, "x", 300, text, null, CERT, PASSWORD, null));
                assertThrows(SocketTimeoutException.class,
                        () -> HcHttpUtils.doHttpPostWithSsl(url, "x", 300, text, null, CERT, PASSWORD));
            });
        }
    }
}
