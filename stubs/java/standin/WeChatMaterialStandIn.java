// Stand-in for the WeChat material (media) API of api.weixin.qq.com, not the real service.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Uploaded media live in memory under a new media id: the multipart "media" part's bytes and file
 * name (video: title and introduction from the "description" part), or the articles of a news item.
 * Temporary and permanent media are looked up only by their own download path.
 */
final class WeChatMaterialStandIn {

    private static final Map<String, JSONObject> MEDIA = new LinkedHashMap<>();
    private static final Set<String> FILE_TYPES = Set.of("image", "voice", "video", "thumb");
    private static final AtomicInteger NEXT = new AtomicInteger();
    private static final Pattern FILE_NAME = Pattern.compile("name=\"media\"; filename=\"([^\"]*)\"");

    private WeChatMaterialStandIn() {
    }

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("/cgi-bin/media/upload", StandIn.weChat(false, call -> upload(call, true)));
        routes.put("/cgi-bin/material/add_material", StandIn.weChat(false, call -> upload(call, false)));
        // The image bytes are dropped and only a made-up url is returned, whereas the real service
        // stores the image behind the url it gives.
        routes.put("/cgi-bin/media/uploadimg", StandIn.weChat(false, call -> call.part("media") == null
                ? StandIn.weChatError(41005, "media data missing")
                : obj("url", "http://mmbiz.qpic.cn/mmbiz/IMG_" + NEXT.incrementAndGet() + "/0")));
        routes.put("/cgi-bin/media/uploadnews", StandIn.weChat(true, call -> news(call, true)));
        routes.put("/cgi-bin/material/add_news", StandIn.weChat(true, call -> news(call, false)));
        routes.put("/cgi-bin/media/get", call -> download(call, true));
        routes.put("/cgi-bin/material/get_material", call -> download(call, false));
        routes.put("/cgi-bin/material/del_material", StandIn.weChat(true, call -> {
            synchronized (MEDIA) {
                String id = call.json().getString("media_id");
                if (permanent(id) == null) {
                    return invalidId();
                }
                MEDIA.remove(id);
                return new JSONObject();
            }
        }));
        routes.put("/cgi-bin/material/get_materialcount", StandIn.weChat(false, call -> {
            JSONObject counts = obj("voice_count", 0, "video_count", 0, "image_count", 0, "news_count", 0);
            permanents().forEach(media -> counts.put(kind(media) + "_count", counts.getIntValue(kind(media) + "_count") + 1));
            return counts;
        }));
        routes.put("/cgi-bin/material/batchget_material", StandIn.weChat(true, WeChatMaterialStandIn::list));
        routes.put("/cgi-bin/material/update_news", StandIn.weChat(true, WeChatMaterialStandIn::update));
    }

    private static JSONObject upload(Call call, boolean temporary) {
        byte[] data = call.part("media");
        String type = call.param("type");
        if (data == null) {
            return StandIn.weChatError(41005, "media data missing");
        }
        if (!FILE_TYPES.contains(type)) {
            return StandIn.weChatError(40004, "invalid media type");
        }
        JSONObject media = obj("type", type, "temporary", temporary, "bytes", data);
        Matcher name = FILE_NAME.matcher(call.text());
        media.put("name", name.find() ? name.group(1) : "media");
        if ("video".equals(type) && !temporary) {
            byte[] description = call.part("description");
            if (description == null) {
                return StandIn.weChatError(40035, "video description missing");
            }
            media.putAll(JSON.parseObject(new String(description, StandardCharsets.UTF_8)));
        }
        return answer(store(media), media);
    }

    private static JSONObject news(Call call, boolean temporary) {
        JSONArray articles = call.json().getJSONArray("articles");
        if (articles == null || articles.isEmpty()) {
            return StandIn.weChatError(44003, "empty news");
        }
        JSONObject media = obj("type", "news", "temporary", temporary, "news_item", articles);
        String id = store(media);
        for (int i = 0; i < articles.size(); i++) {
            articles.getJSONObject(i).put("url", "http://mp.weixin.qq.com/s?mid=" + id + "&idx=" + (i + 1));
        }
        return answer(id, media);
    }

    private static Reply download(Call call, boolean temporary) {
        JSONObject refusal = StandIn.weChatRefusal(call, false);
        if (refusal != null) {
            return Reply.json(refusal);
        }
        String id = temporary ? call.param("media_id") : JSON.parseObject(call.text()).getString("media_id");
        JSONObject media;
        synchronized (MEDIA) {
            media = MEDIA.get(id);
        }
        if (media == null || media.getBooleanValue("temporary") != temporary
                || temporary && "news".equals(media.getString("type"))) {
            return Reply.json(invalidId());
        }
        String url = "http://mmbiz.qpic.cn/video/" + id;
        switch (media.getString("type")) {
            case "video":
                return Reply.json(temporary ? Map.of("video_url", url)
                        : Map.of("title", media.getString("title"), "description", media.getString("introduction"), "down_url", url));
            case "news":
                return Reply.json(Map.of("news_item", media.get("news_item")));
            default:
                String type = URLConnection.guessContentTypeFromName(media.getString("name"));
                return Reply.bytes(type == null ? "application/octet-stream" : type, media.getBytes("bytes"))
                        .header("Content-disposition", "attachment; filename=\"" + media.getString("name") + "\"");
        }
    }

    private static JSONObject list(Call call) {
        JSONObject query = call.json();
        String type = query.getString("type");
        if (!Set.of("image", "voice", "video", "news").contains(type)) {
            return StandIn.weChatError(40004, "invalid media type");
        }
        List<JSONObject> all = permanents().stream().filter(media -> kind(media).equals(type)).collect(Collectors.toList());
        int from = Math.min(query.getIntValue("offset"), all.size());
        JSONArray items = new JSONArray();
        for (JSONObject media : all.subList(from, Math.min(from + query.getIntValue("count"), all.size()))) {
            JSONObject item = obj("media_id", media.getString("id"), "update_time", media.getString("update_time"));
            if ("news".equals(type)) {
                item.put("content", Map.of("news_item", media.get("news_item")));
            } else {
                item.put("name", media.getString("name"));
                item.put("url", "http://mmbiz.qpic.cn/mmbiz/" + media.getString("id") + "/0");
            }
            items.add(item);
        }
        return obj("total_count", all.size(), "item_count", items.size(), "item", items);
    }

    private static JSONObject update(Call call) {
        JSONObject request = call.json();
        JSONObject media = permanent(request.getString("media_id"));
        if (media == null || !"news".equals(media.getString("type"))) {
            return invalidId();
        }
        JSONArray items = media.getJSONArray("news_item");
        int index = request.getIntValue("index");
        Object articles = request.get("articles");
        if (index < 0 || index >= items.size() || articles == null) {
            return StandIn.weChatError(40035, "invalid index or articles");
        }
        JSONObject article = articles instanceof JSONArray ? ((JSONArray) articles).getJSONObject(0) : (JSONObject) articles;
        article.put("url", items.getJSONObject(index).getString("url"));
        items.set(index, article);
        media.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        return new JSONObject();
    }

    private static String store(JSONObject media) {
        synchronized (MEDIA) {
            // Stored media, temporary ones included, stay until deleted or until the process ends,
            // whereas the real service lets temporary media expire after three days.
            String id = (media.getBooleanValue("temporary") ? "TEMP_" : "MEDIA_") + NEXT.incrementAndGet() + "_" + media.getString("type");
            media.put("id", id);
            media.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
            MEDIA.put(id, media);
            return id;
        }
    }

    private static JSONObject answer(String id, JSONObject media) {
        JSONObject answer = obj("media_id", id);
        if (media.getBooleanValue("temporary")) {
            answer.put("type", media.getString("type"));
            answer.put("created_at", Long.parseLong(media.getString("update_time")));
        } else if ("image".equals(media.getString("type"))) {
            answer.put("url", "http://mmbiz.qpic.cn/mmbiz/" + id + "/0");
        }
        return answer;
    }

    private static JSONObject permanent(String id) {
        synchronized (MEDIA) {
            JSONObject media = MEDIA.get(id);
            return media == null || media.getBooleanValue("temporary") ? null : media;
        }
    }

    private static List<JSONObject> permanents() {
        synchronized (MEDIA) {
            return MEDIA.values().stream().filter(media -> !media.getBooleanValue("temporary")).collect(Collectors.toList());
        }
    }

    /** The kind a permanent medium is counted and listed under: thumbnails are images. */
    private static String kind(JSONObject media) {
        return "thumb".equals(media.getString("type")) ? "image" : media.getString("type");
    }

    private static JSONObject obj(Object... keysAndValues) {
        JSONObject object = new JSONObject(true);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            object.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return object;
    }

    private static JSONObject invalidId() {
        return StandIn.weChatError(40007, "invalid media_id");
    }
}
