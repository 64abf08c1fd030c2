// Stand-in for the WeChat official account message APIs (templates, custom messages, mass send), not the real service.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Templates added by short id are kept until deleted; mass messages keep their status by msg id; the
 * mass speed set is the speed read. Messages are checked for the content their msgtype needs.
 */
final class WeChatMessageStandIn {

    private static final Map<String, JSONObject> TEMPLATES = new ConcurrentHashMap<>();
    private static final Map<Long, String> MASS_STATUS = new ConcurrentHashMap<>();
    private static final AtomicLong IDS = new AtomicLong(1000);
    private static volatile int speed;
    /** realspeed (10k per minute) for speed 0-4, as the API docs give it */
    private static final int[] REAL_SPEED = {80, 60, 45, 30, 10};

    /** the fields each msgtype's part must carry */
    private static final Map<String, String[]> CUSTOM = Map.of("text", new String[]{"content"},
            "image", new String[]{"media_id"}, "voice", new String[]{"media_id"},
            "video", new String[]{"media_id", "thumb_media_id"}, "mpnews", new String[]{"media_id"},
            "music", new String[]{"musicurl", "hqmusicurl", "thumb_media_id"}, "news", new String[]{"articles"});
    private static final Map<String, String[]> MASS = Map.of("text", new String[]{"content"},
            "image", new String[]{"media_id"}, "voice", new String[]{"media_id"},
            "mpvideo", new String[]{"media_id"}, "mpnews", new String[]{"media_id"}, "wxcard", new String[]{"card_id"});

    private WeChatMessageStandIn() {
    }

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("/cgi-bin/template/api_add_template", StandIn.weChat(true, call -> {
            String shortId = call.json().getString("template_id_short");
            if (blank(shortId)) {
                return StandIn.weChatError(40037, "invalid template_id");
            }
            JSONObject template = new JSONObject(true);
            template.put("template_id", "tpl-" + shortId + "-" + IDS.incrementAndGet());
            template.put("title", "模板" + shortId);
            template.put("primary_industry", "IT科技");
            template.put("deputy_industry", "互联网|电子商务");
            template.put("content", "{{first.DATA}}\n" + shortId + "：{{keyword1.DATA}}\n{{remark.DATA}}");
            template.put("example", "您好\n" + shortId + "：订单 42\n谢谢");
            TEMPLATES.put(template.getString("template_id"), template);
            JSONObject answer = new JSONObject();
            answer.put("template_id", template.getString("template_id"));
            return answer;
        }));
        routes.put("/cgi-bin/template/get_all_private_template", StandIn.weChat(false, call -> {
            JSONObject answer = new JSONObject();
            answer.put("template_list", new JSONArray(new java.util.ArrayList<>(TEMPLATES.values())));
            return answer;
        }));
        routes.put("/cgi-bin/template/del_private_template", StandIn.weChat(true, call ->
                TEMPLATES.remove(String.valueOf(call.json().getString("template_id"))) == null
                        ? StandIn.weChatError(40037, "invalid template_id") : new JSONObject()));
        routes.put("/cgi-bin/message/template/send", StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            if (blank(body.getString("touser"))) {
                return StandIn.weChatError(40003, "invalid openid");
            }
            // Only the template's existence and nonblank data values are checked; data keys are
            // not matched against the template's content fields as the service does.
            if (!TEMPLATES.containsKey(String.valueOf(body.getString("template_id")))) {
                return StandIn.weChatError(40037, "invalid template_id");
            }
            JSONObject mini = body.getJSONObject("miniprogram");
            if (mini != null && blank(mini.getString("appid"))) {
                return StandIn.weChatError(40013, "invalid appid");
            }
            JSONObject data = body.getJSONObject("data");
            for (Object item : data == null ? java.util.List.of() : data.values()) {
                if (!(item instanceof JSONObject) || blank(((JSONObject) item).getString("value"))) {
                    return StandIn.weChatError(47003, "argument invalid! data." + item);
                }
            }
            JSONObject answer = new JSONObject();
            answer.put("msgid", IDS.incrementAndGet());
            return answer;
        }));
        routes.put("/cgi-bin/message/custom/send", StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            // Any nonblank touser is accepted here, while the service refuses a custom message to
            // a user who has not interacted with the account within the last 48 hours.
            JSONObject error = blank(body.getString("touser")) ? StandIn.weChatError(40003, "invalid openid")
                    : content(body, CUSTOM);
            return error == null ? new JSONObject() : error;
        }));
        routes.put("/cgi-bin/message/mass/sendall", StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            JSONObject filter = body.getJSONObject("filter");
            if (filter == null || !filter.getBooleanValue("is_to_all") && filter.get("tag_id") == null) {
                return StandIn.weChatError(40035, "invalid filter");
            }
            return massSent(body);
        }));
        routes.put("/cgi-bin/message/mass/send", StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            JSONArray openIds = body.getJSONArray("touser");
            if (openIds == null || openIds.size() < 2) {
                return StandIn.weChatError(40130, "invalid openid list size, at least two openid");
            }
            return massSent(body);
        }));
        routes.put("/cgi-bin/message/mass/preview", StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            if (blank(body.getString("touser")) && blank(body.getString("towxname"))) {
                return StandIn.weChatError(40003, "invalid openid");
            }
            JSONObject error = content(body, MASS);
            if (error != null) {
                return error;
            }
            JSONObject answer = new JSONObject();
            answer.put("msg_id", IDS.incrementAndGet());
            return answer;
        }));
        routes.put("/cgi-bin/message/mass/delete", StandIn.weChat(true, call ->
                MASS_STATUS.replace(call.json().getLongValue("msg_id"), "DELETE") == null
                        ? StandIn.weChatError(40035, "invalid msg_id") : new JSONObject()));
        routes.put("/cgi-bin/message/mass/get", StandIn.weChat(true, call -> {
            long msgId = call.json().getLongValue("msg_id");
            String status = MASS_STATUS.get(msgId);
            if (status == null) {
                return StandIn.weChatError(40035, "invalid msg_id");
            }
            JSONObject answer = new JSONObject();
            answer.put("msg_id", msgId);
            answer.put("msg_status", status);
            return answer;
        }));
        routes.put("/cgi-bin/message/mass/speed/get", StandIn.weChat(false, call -> {
            JSONObject answer = new JSONObject();
            answer.put("speed", speed);
            answer.put("realspeed", REAL_SPEED[speed]);
            return answer;
        }));
        routes.put("/cgi-bin/message/mass/speed/set", StandIn.weChat(true, call -> {
            Integer wanted = call.json().getInteger("speed");
            if (wanted == null || wanted < 0 || wanted >= REAL_SPEED.length) {
                return StandIn.weChatError(45083, "invalid speed");
            }
            speed = wanted;
            return new JSONObject();
        }));
    }

    /** A mass job is taken: its msg id, and the data id an mpnews job gets. */
    private static JSONObject massSent(JSONObject body) {
        JSONObject error = content(body, MASS);
        if (error != null) {
            return error;
        }
        long msgId = IDS.incrementAndGet();
        // A mass job is recorded as SEND_SUCCESS at once and stays so until deleted; the service
        // can also report SENDING or SEND_FAIL.
        MASS_STATUS.put(msgId, "SEND_SUCCESS");
        JSONObject answer = new JSONObject();
        answer.put("type", body.getString("msgtype"));
        answer.put("msg_id", msgId);
        if ("mpnews".equals(body.getString("msgtype"))) {
            answer.put("msg_data_id", msgId * 10 + 1);
        }
        return answer;
    }

    /** The error for a msgtype not in the table, or a part lacking a field it needs; else null. */
    private static JSONObject content(JSONObject body, Map<String, String[]> required) {
        String type = body.getString("msgtype");
        String[] fields = type == null ? null : required.get(type);
        if (fields == null) {
            return StandIn.weChatError(40008, "invalid message type");
        }
        JSONObject part = body.getJSONObject(type);
        for (String field : fields) {
            Object value = part == null ? null : part.get(field);
            if (value == null || value instanceof String && ((String) value).isBlank()
                    || value instanceof Collection && ((Collection<?>) value).isEmpty()) {
                int code = "text".equals(type) ? 44004 : "news".equals(type) ? 44003
                        : field.contains("media_id") ? 40007 : 40035;
                return StandIn.weChatError(code, "missing " + type + "." + field);
            }
        }
        return null;
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }
}
