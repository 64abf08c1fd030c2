// Stand-in (stubs/) for the hosts the library calls, not the real services: the server and its table of paths.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in (stubs/), not a real service: one plain server in place of every host the library calls
 * (api.weixin.qq.com, api.mch.weixin.qq.com, apis.map.qq.com, tool.bitefu.net, api.map.baidu.com,
 * mobsec-dianhua.baidu.com), on HTTP port 80 and HTTPS port 443. stubs/hosts points those names at this
 * machine; the certificates are made by stubs/make-certs.sh during the build, in target/stubs.
 * Each path the library calls is a row of {@link #ROUTES}; a path with no row answers 404.
 */
public final class StandIn {

    /** A handler computes the answer to one request. */
    public interface Handler {
        Reply handle(Call call) throws Exception;
    }

    /** A WeChat JSON handler: the answer's fields, without errcode where it is a success. */
    public interface WeChatHandler {
        JSONObject handle(Call call) throws Exception;
    }

    /** The paths the library calls, to their handlers. */
    static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    static {
        WeChatMiniStandIn.register(ROUTES);
        MapStandIn.register(ROUTES);
        WeChatAccountStandIn.register(ROUTES);
        WeChatMessageStandIn.register(ROUTES);
        WeChatMaterialStandIn.register(ROUTES);
        WeChatStatisticsStandIn.register(ROUTES);
        WeChatPayStandIn.register(ROUTES);
        WeChatCardStandIn.register(ROUTES);
    }

    private static final String PASSWORD = "changeit";

    private static boolean started;

    private StandIn() {
    }

    /** Starts the stand-in once in this JVM; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        String dir = System.getProperty("standin.dir", "target/stubs");
        HttpServer http = HttpServer.create(new InetSocketAddress(80), 0);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(443), 0);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers(dir + "/standin.p12"), trustManagers(dir + "/truststore.p12"), null);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters parameters = ssl.getDefaultSSLParameters();
                // the pay calls that need it show a client certificate; the others show none
                parameters.setWantClientAuth(true);
                params.setSSLParameters(parameters);
            }
        });
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", StandIn::serve);
            server.setExecutor(Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in");
                thread.setDaemon(true);
                return thread;
            }));
            server.start();
        }
        started = true;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in: listening on ports 80 and 443 for " + ROUTES.size() + " paths");
        Thread.currentThread().join();
    }

    private static void serve(HttpExchange exchange) throws java.io.IOException {
        Reply reply;
        try {
            Call call = new Call(exchange);
            Handler handler = ROUTES.get(call.path);
            reply = handler == null ? Reply.status(404, "no stand-in answer for " + call.path) : handler.handle(call);
        } catch (Exception e) {
            reply = Reply.status(500, String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type);
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /**
     * The rules every WeChat JSON path shares: a blank access_token answers 41001, a body that should be
     * JSON and is not answers 47001; otherwise errcode 0 with the handler's fields.
     */
    static Handler weChat(boolean jsonBody, WeChatHandler handler) {
        return call -> {
            JSONObject refusal = weChatRefusal(call, jsonBody);
            if (refusal != null) {
                return Reply.json(refusal);
            }
            JSONObject answer = handler.handle(call);
            if (!answer.containsKey("errcode")) {
                answer.put("errcode", 0);
                answer.put("errmsg", "ok");
            }
            return Reply.json(answer);
        };
    }

    /**
     * The error those shared rules give a call (41001, 47001), or null where it passes them; for the
     * paths that answer bytes on success.
     */
    static JSONObject weChatRefusal(Call call, boolean jsonBody) {
        if (call.param("access_token") == null || call.param("access_token").isBlank()) {
            return weChatError(41001, "access_token missing");
        }
        if (jsonBody) {
            try {
                JSON.parseObject(call.text());
            } catch (RuntimeException e) {
                return weChatError(47001, "data format error");
            }
        }
        return null;
    }

    static JSONObject weChatError(int code, String message) {
        JSONObject error = new JSONObject(true);
        error.put("errcode", code);
        error.put("errmsg", message);
        return error;
    }

    private static javax.net.ssl.KeyManager[] keyManagers(String file) throws Exception {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(load(file), PASSWORD.toCharArray());
        return factory.getKeyManagers();
    }

    private static javax.net.ssl.TrustManager[] trustManagers(String file) throws Exception {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(load(file));
        return factory.getTrustManagers();
    }

    private static KeyStore load(String file) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }
}
