// Stand-in for the WeChat official-account API (menus, user tags, customer service, QR codes), not the real service.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Stand-in (stubs/), not a real service: answers the official-account paths from what earlier calls stored here.
 * Users are known by openid only, so a conditional menu matches a user by its tag_id alone.
 */
final class WeChatAccountStandIn {

    private static final Set<String> BUTTON_TYPES = Set.of("click", "view", "scancode_push", "scancode_waitmsg",
            "pic_sysphoto", "pic_photo_or_album", "pic_weixin", "location_select", "media_id", "view_limited",
            "miniprogram", "article_id", "article_view_limited");
    /**
     * One menu, one list of conditional menus, one tag table and one set of customer-service
     * accounts serve every access token, because no handler here reads the token. The real service
     * keeps these separately for each official account. They also last as long as the JVM, so
     * tests see each other's state.
     */
    private static JSONObject menu;
    private static final Map<String, JSONObject> CONDITIONAL = new LinkedHashMap<>();
    private static final Map<Integer, String> TAGS = new LinkedHashMap<>();
    private static final Map<String, Set<Integer>> USER_TAGS = new HashMap<>();
    private static final Map<String, JSONObject> KF = new LinkedHashMap<>();
    private static final Map<String, Integer> KF_SESSIONS = new HashMap<>();
    private static final List<JSONObject> RECORDS = new ArrayList<>();
    private static int next = 100;

    private WeChatAccountStandIn() {
    }

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("/cgi-bin/menu/create", StandIn.weChat(true, call -> createMenu(call.json())));
        routes.put("/cgi-bin/menu/get", StandIn.weChat(false, call -> getMenu()));
        routes.put("/cgi-bin/menu/delete", StandIn.weChat(false, call -> deleteMenu()));
        routes.put("/cgi-bin/menu/addconditional", StandIn.weChat(true, call -> addConditional(call.json())));
        routes.put("/cgi-bin/menu/delconditional", StandIn.weChat(true, call -> delConditional(call.json())));
        routes.put("/cgi-bin/menu/trymatch", StandIn.weChat(true, call -> tryMatch(call.json())));
        routes.put("/cgi-bin/tags/create", StandIn.weChat(true, call -> saveTag(call.json().getJSONObject("tag"), true)));
        routes.put("/cgi-bin/tags/get", StandIn.weChat(false, call -> listTags()));
        routes.put("/cgi-bin/tags/update", StandIn.weChat(true, call -> saveTag(call.json().getJSONObject("tag"), false)));
        routes.put("/cgi-bin/tags/delete", StandIn.weChat(true, call -> deleteTag(call.json().getJSONObject("tag"))));
        routes.put("/cgi-bin/tags/members/batchtagging", StandIn.weChat(true, call -> tagUsers(call.json(), true)));
        routes.put("/cgi-bin/tags/members/batchuntagging", StandIn.weChat(true, call -> tagUsers(call.json(), false)));
        routes.put("/cgi-bin/tags/getidlist", StandIn.weChat(true, call -> userTagIds(call.json())));
        routes.put("/customservice/kfaccount/add", StandIn.weChat(true, call -> saveKf(call.json(), true)));
        routes.put("/customservice/kfaccount/update", StandIn.weChat(true, call -> saveKf(call.json(), false)));
        routes.put("/customservice/kfaccount/del", StandIn.weChat(false, call -> deleteKf(call.param("kf_account"))));
        routes.put("/customservice/kfaccount/inviteworker", StandIn.weChat(true, call -> invite(call.json())));
        routes.put("/customservice/kfaccount/uploadheadimg", StandIn.weChat(false, WeChatAccountStandIn::headImage));
        routes.put("/cgi-bin/customservice/getkflist", StandIn.weChat(false, call -> listKf()));
        routes.put("/cgi-bin/customservice/getonlinekflist", StandIn.weChat(false, call -> onlineKf()));
        routes.put("/customservice/kfsession/create", StandIn.weChat(true, call -> createSession(call.json())));
        routes.put("/customservice/msgrecord/getmsglist", StandIn.weChat(true, call -> records(call.json())));
        routes.put("/cgi-bin/qrcode/create", StandIn.weChat(true, call -> qrCode(call.json())));
        routes.put("/cgi-bin/shorturl", StandIn.weChat(true, call -> shortUrl(call.json())));
    }

    private static JSONObject answer(Object... pairs) {
        JSONObject answer = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            answer.put((String) pairs[i], pairs[i + 1]);
        }
        return answer;
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }

    /** The real service's checks on a button list: 1-3 buttons, 1-5 sub-buttons, known (lower-case) types. */
    private static JSONObject checkButtons(JSONArray buttons) {
        if (buttons == null || buttons.isEmpty() || buttons.size() > 3) {
            return StandIn.weChatError(40016, "invalid button size");
        }
        for (JSONObject button : buttons.toJavaList(JSONObject.class)) {
            JSONArray subs = button.getJSONArray("sub_button");
            if (subs == null || subs.isEmpty()) {
                if (!BUTTON_TYPES.contains(button.getString("type"))) {
                    return StandIn.weChatError(40017, "invalid button type");
                }
            } else if (subs.size() > 5) {
                return StandIn.weChatError(40023, "invalid sub button size");
            } else if (!subs.toJavaList(JSONObject.class).stream().allMatch(sub -> BUTTON_TYPES.contains(sub.getString("type")))) {
                return StandIn.weChatError(40024, "invalid sub button type");
            }
        }
        return null;
    }

    private static synchronized JSONObject createMenu(JSONObject body) {
        JSONObject error = checkButtons(body.getJSONArray("button"));
        if (error != null) {
            return error;
        }
        menu = answer("button", body.getJSONArray("button"), "menuid", String.valueOf(next++));
        return answer();
    }

    private static synchronized JSONObject getMenu() {
        if (menu == null) {
            return StandIn.weChatError(46003, "menu no exist");
        }
        JSONObject answer = answer("menu", menu);
        if (!CONDITIONAL.isEmpty()) {
            answer.put("conditionalmenu", new ArrayList<>(CONDITIONAL.values()));
        }
        return answer;
    }

    private static synchronized JSONObject deleteMenu() {
        menu = null;
        CONDITIONAL.clear();
        return answer();
    }

    private static synchronized JSONObject addConditional(JSONObject body) {
        if (menu == null) {
            return StandIn.weChatError(65303, "there is no selfmenu, please create selfmenu first");
        }
        JSONObject rule = body.getJSONObject("matchrule");
        if (rule == null || rule.isEmpty()) {
            return StandIn.weChatError(65304, "match rule empty");
        }
        JSONObject error = checkButtons(body.getJSONArray("button"));
        if (error != null) {
            return error;
        }
        String id = String.valueOf(next++);
        CONDITIONAL.put(id, answer("button", body.getJSONArray("button"), "matchrule", rule, "menuid", id));
        return answer("menuid", id);
    }

    private static synchronized JSONObject delConditional(JSONObject body) {
        return CONDITIONAL.remove(body.getString("menuid")) == null
                ? StandIn.weChatError(65301, "menuid not exist") : answer();
    }

    /** The newest conditional menu whose tag_id the user carries, else the default menu. */
    private static synchronized JSONObject tryMatch(JSONObject body) {
        String user = body.getString("user_id");
        if (blank(user)) {
            return StandIn.weChatError(65302, "user not exist");
        }
        if (menu == null) {
            return StandIn.weChatError(46003, "menu no exist");
        }
        List<JSONObject> menus = new ArrayList<>(CONDITIONAL.values());
        for (int i = menus.size() - 1; i >= 0; i--) {
            Integer tag = menus.get(i).getJSONObject("matchrule").getInteger("tag_id");
            if (USER_TAGS.getOrDefault(user, Set.of()).contains(tag)) {
                return answer("button", menus.get(i).getJSONArray("button"));
            }
        }
        return answer("button", menu.getJSONArray("button"));
    }

    private static synchronized JSONObject saveTag(JSONObject tag, boolean create) {
        Integer id = create ? Integer.valueOf(next) : tag.getInteger("id");
        String name = tag.getString("name");
        if (!create && !TAGS.containsKey(id)) {
            return StandIn.weChatError(45159, "invalid tag id");
        }
        if (blank(name) || name.getBytes(StandardCharsets.UTF_8).length > 30) {
            return StandIn.weChatError(45158, "tag name too long");
        }
        if (TAGS.entrySet().stream().anyMatch(e -> e.getValue().equals(name) && !e.getKey().equals(id))) {
            return StandIn.weChatError(45157, "invalid tag name");
        }
        if (create) {
            next++;
        }
        TAGS.put(id, name);
        return create ? answer("tag", answer("id", id, "name", name)) : answer();
    }

    private static synchronized JSONObject listTags() {
        List<JSONObject> list = new ArrayList<>();
        TAGS.forEach((id, name) -> list.add(answer("id", id, "name", name,
                "count", USER_TAGS.values().stream().filter(ids -> ids.contains(id)).count())));
        return answer("tags", list);
    }

    private static synchronized JSONObject deleteTag(JSONObject tag) {
        Integer id = tag.getInteger("id");
        if (TAGS.remove(id) == null) {
            return StandIn.weChatError(45159, "invalid tag id");
        }
        USER_TAGS.values().forEach(ids -> ids.remove(id));
        return answer();
    }

    private static synchronized JSONObject tagUsers(JSONObject body, boolean tagging) {
        Integer id = body.getInteger("tagid");
        JSONArray openIds = body.getJSONArray("openid_list");
        if (!TAGS.containsKey(id)) {
            return StandIn.weChatError(45159, "invalid tag id");
        }
        if (openIds == null || openIds.isEmpty() || openIds.size() > 50) {
            return StandIn.weChatError(40032, "invalid openid list size");
        }
        for (String openId : openIds.toJavaList(String.class)) {
            Set<Integer> ids = USER_TAGS.computeIfAbsent(openId, key -> new TreeSet<>());
            if (tagging) {
                ids.add(id);
            } else {
                ids.remove(id);
            }
        }
        return answer();
    }

    private static synchronized JSONObject userTagIds(JSONObject body) {
        String openId = body.getString("openid");
        if (blank(openId)) {
            return StandIn.weChatError(40003, "invalid openid");
        }
        return answer("tagid_list", USER_TAGS.getOrDefault(openId, Set.of()));
    }

    private static synchronized JSONObject saveKf(JSONObject body, boolean add) {
        String account = body.getString("kf_account");
        if (blank(account) || !account.contains("@")) {
            return StandIn.weChatError(65404, "invalid kf_account");
        }
        if (add == KF.containsKey(account)) {
            return add ? StandIn.weChatError(65406, "kf_account exsited") : StandIn.weChatError(65401, "invalid kf_account");
        }
        if (blank(body.getString("nickname"))) {
            return StandIn.weChatError(65403, "invalid nickname");
        }
        KF.computeIfAbsent(account, key -> answer("kf_account", key, "kf_headimgurl", "", "kf_id", String.valueOf(next++)))
                .put("kf_nick", body.getString("nickname"));
        return answer();
    }

    private static synchronized JSONObject deleteKf(String account) {
        return KF.remove(account) == null ? StandIn.weChatError(65401, "invalid kf_account") : answer();
    }

    private static synchronized JSONObject invite(JSONObject body) {
        JSONObject kf = KF.get(body.getString("kf_account"));
        if (kf == null) {
            return StandIn.weChatError(65401, "invalid kf_account");
        }
        // The invite never leaves waiting here, because no user ever accepts it and
        // invite_expire_time is never checked, so a second invite for the same account always
        // answers 65411. On the real service the invitation can be accepted or can expire.
        if ("waiting".equals(kf.getString("invite_status"))) {
            return StandIn.weChatError(65411, "invite already waiting");
        }
        kf.put("invite_wx", body.getString("invite_wx"));
        kf.put("invite_expire_time", System.currentTimeMillis() / 1000 + 7 * 86400);
        kf.put("invite_status", "waiting");
        return answer();
    }

    /** The real service takes the image as the multipart part "media"; the library posts a media text in JSON. */
    private static synchronized JSONObject headImage(Call call) {
        JSONObject kf = KF.get(call.param("kf_account"));
        if (kf == null) {
            return StandIn.weChatError(65401, "invalid kf_account");
        }
        byte[] file = call.part("media");
        String media = file != null ? Arrays.toString(file) : call.text().isBlank() ? null : call.json().getString("media");
        if (blank(media)) {
            return StandIn.weChatError(41005, "media data missing");
        }
        kf.put("kf_headimgurl", "http://mmbiz.qpic.cn/mmbiz_jpg/" + Integer.toHexString(media.hashCode()) + "/300");
        return answer();
    }

    private static synchronized JSONObject listKf() {
        return answer("kf_list", new ArrayList<>(KF.values()));
    }

    /** Every account counts as online, receiving the sessions created for it. */
    private static synchronized JSONObject onlineKf() {
        List<JSONObject> list = new ArrayList<>();
        KF.values().forEach(kf -> list.add(answer("kf_account", kf.get("kf_account"), "status", 1, "kf_id", kf.get("kf_id"),
                "accepted_case", KF_SESSIONS.getOrDefault(kf.getString("kf_account"), 0))));
        return answer("kf_online_list", list);
    }

    /** A session is created for an existing account and a user, and written to the records. */
    private static synchronized JSONObject createSession(JSONObject body) {
        String account = body.getString("kf_account");
        if (!KF.containsKey(account)) {
            return StandIn.weChatError(65401, "invalid kf_account");
        }
        if (blank(body.getString("openid"))) {
            return StandIn.weChatError(41009, "missing openid");
        }
        KF_SESSIONS.merge(account, 1, Integer::sum);
        // The records hold only the session creations written here (opercode 1002, empty text),
        // whereas the real record list holds the messages exchanged in sessions.
        RECORDS.add(answer("openid", body.getString("openid"), "opercode", 1002, "text", "",
                "time", System.currentTimeMillis() / 1000, "worker", account));
        return answer();
    }

    /** Records from msgid on (1 is the first) whose time lies between starttime and endtime, at most number of them. */
    private static synchronized JSONObject records(JSONObject body) {
        long start = body.getLongValue("starttime");
        long end = body.getLongValue("endtime");
        int number = body.getIntValue("number");
        if (start <= 0 || end < start || number < 1 || number > 10000) {
            return StandIn.weChatError(65416, "invalid parameter");
        }
        if (end - start > 86400) {
            return StandIn.weChatError(65417, "time range over limit");
        }
        List<JSONObject> list = new ArrayList<>();
        int msgId = Math.max(body.getIntValue("msgid"), 1);
        for (; msgId <= RECORDS.size() && list.size() < number; msgId++) {
            long time = RECORDS.get(msgId - 1).getLongValue("time");
            if (time >= start && time <= end) {
                list.add(RECORDS.get(msgId - 1));
            }
        }
        return answer("recordlist", list, "number", list.size(), "msgid", msgId);
    }

    /** Temporary codes live expire_seconds (30 by default, 2592000 at most); permanent ones don't expire. */
    private static JSONObject qrCode(JSONObject body) {
        String action = body.getString("action_name");
        JSONObject scene = body.getJSONObject("action_info") == null ? null : body.getJSONObject("action_info").getJSONObject("scene");
        if (!Set.of("QR_SCENE", "QR_STR_SCENE", "QR_LIMIT_SCENE", "QR_LIMIT_STR_SCENE").contains(action)) {
            return StandIn.weChatError(40052, "invalid action name");
        }
        String value = scene == null ? null : scene.getString(action.endsWith("STR_SCENE") ? "scene_str" : "scene_id");
        if (blank(value)) {
            return StandIn.weChatError(40053, "invalid action info");
        }
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        JSONObject answer = answer("ticket", base64.encodeToString((action + ":" + value).getBytes(StandardCharsets.UTF_8)),
                "url", "http://weixin.qq.com/q/" + base64.encodeToString(value.getBytes(StandardCharsets.UTF_8)));
        if (!action.startsWith("QR_LIMIT")) {
            long seconds = body.containsKey("expire_seconds") ? body.getLongValue("expire_seconds") : 30;
            answer.put("expire_seconds", Math.min(Math.max(seconds, 30), 2592000));
        }
        return answer;
    }

    private static JSONObject shortUrl(JSONObject body) {
        String url = body.getString("long_url");
        if (!"long2short".equals(body.getString("action")) || blank(url)) {
            return StandIn.weChatError(40052, "invalid action name");
        }
        // The short link is the base-36 form of the URL's hash, masked to a non-negative int, so
        // nothing leads from it back to the long URL as a real short link would.
        return answer("short_url", "https://w.url.cn/s/" + Integer.toString(url.hashCode() & 0x7fffffff, 36));
    }
}
