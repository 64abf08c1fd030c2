// Stand-in (stubs/) for the hosts the library calls, not the real services: the request a handler reads.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in (stubs/), not a real service: one request to the stand-in server, as its handlers read it
 * (query, body as text or JSON, multipart parts, whether a client certificate was shown).
 */
public final class Call {

    public final String method;
    public final String path;
    public final Map<String, String> query = new LinkedHashMap<>();
    public final byte[] body;
    public final String contentType;
    public final boolean clientCertificate;

    Call(HttpExchange exchange) throws IOException {
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getPath();
        contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        body = exchange.getRequestBody().readAllBytes();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        boolean shown = false;
        if (exchange instanceof HttpsExchange) {
            try {
                shown = ((HttpsExchange) exchange).getSSLSession().getPeerCertificates().length > 0;
            } catch (javax.net.ssl.SSLPeerUnverifiedException e) {
                shown = false;
            }
        }
        clientCertificate = shown;
    }

    /** A query parameter, or null. */
    public String param(String name) {
        return query.get(name);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The body as a JSON object; fastjson's exception where it is none. */
    public JSONObject json() {
        return JSON.parseObject(text());
    }

    /** The data of the multipart part with the given name, or null. */
    public byte[] part(String name) {
        String boundary = contentType == null ? null : contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        if (boundary == null || boundary.equals(contentType)) {
            return null;
        }
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headerStart = start + delimiter.length + 2;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart);
            int next = indexOf(body, delimiter, headerStart);
            if (headerEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, headerStart, headerEnd - headerStart, StandardCharsets.UTF_8);
            if (headers.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

}
