/*
 * Checks the requests HcOkHttpUtils builds and the HttpResponse it returns against
 * MockServerCase's recording server. The tests cover query strings, headers, default and chosen
 * content types for String and form bodies, PUT and DELETE, raw byte bodies, an error status with
 * message and headers, and sending through an HttpProxy. A bare String POST goes out as text/plain
 * while the overload with a timeout sends JSON, so the overload picked decides the content type.
 */
package com.quadetra.hcutils.net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.quadetra.hcutils.net.bean.HttpProxy;
import com.quadetra.hcutils.net.bean.HttpResponse;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.Test;

class HcOkHttpUtilsTest extends MockServerCase {

    @Test
    void getSendsParamsAndHeaders() throws Exception {
        answer("got");
        // LinkedHashMap keeps a before b, so the query order is fixed. The # in 2#3 must become
        // %23, or it would start a fragment and drop the rest.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("a", "1");
        params.put("b", "2#3");
        HttpResponse response = HcOkHttpUtils.doHttpGet(url, params, 5000, Collections.singletonMap("X-Token", "t"));
        RecordedRequest request = taken();
        assertEquals("GET /p?a=1&b=2%233", request.getMethod() + " " + request.getPath());
        assertEquals("t", request.getHeader("X-Token"));
        assertEquals(200, response.getStatus().getCode());
        assertEquals("got", response.getResult().getBody());

        answer("");
        // An empty parameter map adds no ? at all, leaving the path as /p.
        HcOkHttpUtils.doHttpGet(url, Collections.emptyMap());
        assertEquals("/p", taken().getPath());
    }

    @Test
    void postsTextJsonAndForm() throws Exception {
        answer("ok");
        assertEquals("ok", HcOkHttpUtils.doHttpPost(url, "hi").getResult().getBody());
        RecordedRequest text = taken();
        assertEquals("text/plain; charset=utf-8", text.getHeader("Content-Type"));
        assertEquals("hi", text.getBody().readUtf8());

        answer("ok");
        // The same String POST with a timeout argument switches the body type to application/json.
        HcOkHttpUtils.doHttpPost(url, "{\"a\":1}", 5000);
        RecordedRequest json = taken();
        assertEquals("application/json; charset=utf-8", json.getHeader("Content-Type"));
        assertEquals("{\"a\":1}", json.getBody().readUtf8());

        answer("ok");
        HcOkHttpUtils.doHttpPost(url, form(), 5000, Collections.singletonMap("X-Token", "t"));
        RecordedRequest formRequest = taken();
        assertEquals("application/x-www-form-urlencoded", formRequest.getHeader("Content-Type"));
        assertEquals("t", formRequest.getHeader("X-Token"));
        assertEquals("a=1&b=x%20y", formRequest.getBody().readUtf8());
    }

    @Test
    void putsAndDeletesStringAndFormBodies() throws Exception {
        answer("put");
        assertEquals("put", HcOkHttpUtils.doHttpPut(url, "{}").getResult().getBody());
        RecordedRequest put = taken();
        // A String PUT goes out as JSON; method, type and body are joined so one assert checks all
        // three.
        assertEquals("PUT application/json; charset=utf-8 {}", put.getMethod() + " " + put.getHeader("Content-Type") + " " + put.getBody().readUtf8());

        answer("put");
        HcOkHttpUtils.doHttpPut(url, form());
        RecordedRequest putForm = taken();
        assertEquals("PUT a=1&b=x%20y", putForm.getMethod() + " " + putForm.getBody().readUtf8());

        answer("del");
        // DELETE with a null body and TEXT_PLAIN still sends that content type, with a body size
        // of 0.
        assertEquals("del", HcOkHttpUtils.doHttpDelete(url, null, HcHttpMediaType.TEXT_PLAIN).getResult().getBody());
        RecordedRequest delete = taken();
        assertEquals("DELETE text/plain; charset=utf-8 0", delete.getMethod() + " " + delete.getHeader("Content-Type") + " " + delete.getBodySize());

        answer("del");
        HcOkHttpUtils.doHttpDelete(url, form());
        RecordedRequest deleteForm = taken();
        assertEquals("DELETE a=1&b=x%20y", deleteForm.getMethod() + " " + deleteForm.getBody().readUtf8());
    }

    @Test
    void readsBodyAsBytes() throws Exception {
        byte[] bytes = {0, (byte) 0xff, 10, 65};
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(bytes)));
        HttpResponse response = HcOkHttpUtils.doHttpPostByte(url, "{}");
        assertArrayEquals(bytes, response.getResult().getBodyByte());
        // A byte read leaves getBody null, so callers must use getBodyByte.
        assertNull(response.getResult().getBody());
        assertEquals("application/json; charset=utf-8", taken().getHeader("Content-Type"));
    }

    @Test
    void readsStatusAndBodyOfAnErrorAnswer() throws Exception {
        // The header on the 404 shows that response headers reach the status bean.
        server.enqueue(new MockResponse().setResponseCode(404).setBody("missing").addHeader("X-Why", "gone"));
        HttpResponse response = HcOkHttpUtils.doHttpGet(url);
        assertEquals(404, response.getStatus().getCode());
        // setResponseCode(404) writes the reason phrase Client Error, which comes back as the
        // status message.
        assertEquals("Client Error", response.getStatus().getMessage());
        assertEquals("gone", response.getStatus().getHeaders().get("X-Why"));
        assertEquals("missing", response.getResult().getBody());
    }

    @Test
    void proxyRelaysTheRequestForTheTarget() throws Exception {
        // The mock server itself acts as the proxy, so it records the absolute target URL in the
        // request line. The .invalid name never resolves, so a success means the call went through
        // the proxy.
        HttpProxy proxy = new HttpProxy("localhost", server.getPort());
        answer("via proxy");
        HttpResponse response = HcOkHttpUtils.doHttpGetProxy("http://target.invalid/x", Collections.singletonMap("q", "1"), proxy);
        assertEquals("via proxy", response.getResult().getBody());
        // The query map is appended to the absolute target URL as q=1.
        assertEquals("GET http://target.invalid/x?q=1 HTTP/1.1", taken().getRequestLine());

        answer("via proxy");
        HcOkHttpUtils.doHttpPostProxy("http://target.invalid/y", form(), proxy);
        RecordedRequest post = taken();
        assertEquals("POST http://target.invalid/y HTTP/1.1", post.getRequestLine());
        assertEquals("a=1&b=x%20y", post.getBody().readUtf8());

        answer("bytes");
        // The byte variant also goes through the proxy and returns the body bytes as sent.
        assertArrayEquals("bytes".getBytes(), HcOkHttpUtils.doHttpPostByte("http://target.invalid/z", "{}", proxy).getResult().getBodyByte());
        assertEquals("POST http://target.invalid/z HTTP/1.1", taken().getRequestLine());
    }
}
