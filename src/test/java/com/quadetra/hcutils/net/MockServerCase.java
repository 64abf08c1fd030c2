package com.quadetra.hcutils.net;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * The local server that the two HTTP client tests send to: one per test, with the answers queued by
 * {@link #answer(String)} and the requests read back by {@link #taken()}.
 */
abstract class MockServerCase {

    protected MockWebServer server;
    protected String url;

    @BeforeEach
    void start() throws Exception {
        server = new MockWebServer();
        server.start();
        url = server.url("/p").toString();
    }

    @AfterEach
    void stop() throws Exception {
        server.shutdown();
    }

    protected void answer(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    protected RecordedRequest taken() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS);
    }

    protected static Map<String, String> form() {
        Map<String, String> form = new LinkedHashMap<>();
        form.put("a", "1");
        form.put("b", "x y");
        form.put("c", null);
        return form;
    }
}
