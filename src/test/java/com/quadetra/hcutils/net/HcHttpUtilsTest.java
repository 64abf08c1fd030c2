/*
 * Checks the requests HcHttpUtils sends and the OkHttpResponse it returns, using MockServerCase's
 * server, url, answer, taken and form. For each method the recorded request's method, path,
 * Content-Type and body are compared. String bodies go out as utf-8 JSON and form maps as
 * url-encoded text. The status and body of an error answer are still returned.
 */
package com.quadetra.hcutils.net;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.net.bean.OkHttpResponse;

import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.Test;

class HcHttpUtilsTest extends MockServerCase {

    private static String line(RecordedRequest request) {
        // Joins method, path, Content-Type and UTF-8 body with spaces, so one assert covers all
        // four. readUtf8 consumes the recorded body, so this is called once per request.
        return request.getMethod() + " " + request.getPath() + " " + request.getHeader("Content-Type") + " " + request.getBody().readUtf8();
    }

    @Test
    void getSendsParamsAndHeaders() throws Exception {
        answer("got");
        // 1&b=2 is a single value, so & and = must be percent-encoded as %26 and %3D instead of
        // splitting into a second parameter.
        OkHttpResponse response = HcHttpUtils.doHttpGet(url, Collections.singletonMap("a", "1&b=2"), 5000, Collections.singletonMap("X-Token", "t"));
        RecordedRequest request = taken();
        assertEquals("GET /p?a=1%26b%3D2", request.getMethod() + " " + request.getPath());
        assertEquals("t", request.getHeader("X-Token"));
        assertEquals(200, response.getStatus().getCode());
        assertEquals("got", response.getResult().getBody());
    }

    @Test
    void postsJsonTextAndForm() throws Exception {
        answer("ok");
        assertEquals("ok", HcHttpUtils.doHttpPost(url, "{}").getResult().getBody());
        // A String body with no type given is sent as application/json; charset=utf-8.
        assertEquals("POST /p application/json; charset=utf-8 {}", line(taken()));

        answer("ok");
        HcHttpUtils.doHttpPost(url, "hi", HcHttpUtils.MEDIA_TYPE_TEXT, Collections.singletonMap("X-Token", "t"));
        RecordedRequest text = taken();
        assertEquals("t", text.getHeader("X-Token"));
        assertEquals("POST /p text/plain; charset=utf-8 hi", line(text));

        answer("ok");
        HcHttpUtils.doHttpPost(url, form());
        // The form map is encoded as a=1&b=x%20y, so a space becomes %20, not +.
        assertEquals("POST /p application/x-www-form-urlencoded a=1&b=x%20y", line(taken()));
    }

    @Test
    void putsAndDeletesStringAndFormBodies() throws Exception {
        answer("put");
        assertEquals("put", HcHttpUtils.doHttpPut(url, "{}").getResult().getBody());
        assertEquals("PUT /p application/json; charset=utf-8 {}", line(taken()));

        answer("put");
        HcHttpUtils.doHttpPut(url, form());
        assertEquals("PUT /p application/x-www-form-urlencoded a=1&b=x%20y", line(taken()));

        answer("del");
        // A null String body on DELETE still sends the JSON content type, with an empty body after
        // the final space.
        assertEquals("del", HcHttpUtils.doHttpDelete(url, (String) null).getResult().getBody());
        assertEquals("DELETE /p application/json; charset=utf-8 ", line(taken()));

        answer("del");
        HcHttpUtils.doHttpDelete(url, form());
        assertEquals("DELETE /p application/x-www-form-urlencoded a=1&b=x%20y", line(taken()));
    }

    @Test
    void readsBodyAsBytes() throws Exception {
        // 0xff is not valid UTF-8 on its own, so getBodyByte must return the raw bytes without
        // decoding them to text first.
        byte[] bytes = {0, (byte) 0xff, 10, 65};
        server.enqueue(new MockResponse().setBody(new okio.Buffer().write(bytes)));
        OkHttpResponse response = HcHttpUtils.doHttpPostByte(url, "{}");
        assertArrayEquals(bytes, response.getResult().getBodyByte());
        assertEquals("POST /p application/json; charset=utf-8 {}", line(taken()));
    }

    @Test
    void readsStatusAndBodyOfAnErrorAnswer() throws Exception {
        // A 500 answer does not throw; both the status code and the body are returned.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("boom"));
        OkHttpResponse response = HcHttpUtils.doHttpGet(url);
        assertEquals(500, response.getStatus().getCode());
        assertEquals("boom", response.getResult().getBody());
    }
}
