// Stand-in (stubs/) for the hosts the library calls, not the real services: the answer a handler returns.
package standin;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in (stubs/), not a real service: one answer of the stand-in server, as a handler returns it.
 */
public final class Reply {

    final int status;
    final String type;
    final byte[] body;
    final Map<String, String> headers = new LinkedHashMap<>();

    private Reply(int status, String type, byte[] body) {
        this.status = status;
        this.type = type;
        this.body = body;
    }

    /** 200 with the object as JSON. */
    public static Reply json(Object value) {
        return text("application/json; charset=utf-8", JSON.toJSONString(value));
    }

    /** 200 with XML text. */
    public static Reply xml(String xml) {
        return text("text/xml; charset=utf-8", xml);
    }

    public static Reply text(String type, String text) {
        return bytes(type, text.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply bytes(String type, byte[] body) {
        return new Reply(200, type, body);
    }

    public static Reply status(int status, String text) {
        return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    public Reply header(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
