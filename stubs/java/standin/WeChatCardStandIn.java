// Stand-in (stubs/) for the WeChat card API (coupons and member cards, api.weixin.qq.com/card/...), not the real service.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * One in-memory card store: a created card (its card_type and the section named by it) under its card id,
 * each code a record (card_id, code, status, openid, member data) under the code, pay-gift rules under their id,
 * activation forms under the card id.
 * Unknown card id answers 40073 "invalid card id", unknown code 40056, a consumed code 40099, a code made
 * unavailable 40078.
 */
final class WeChatCardStandIn {

    private static final Map<String, JSONObject> CARDS = new ConcurrentHashMap<>();
    private static final Map<String, JSONObject> CODES = new ConcurrentHashMap<>();
    private static final Map<String, JSONObject> RULES = new ConcurrentHashMap<>();
    private static final Map<String, JSONObject> FORMS = new ConcurrentHashMap<>();
    private static final AtomicInteger SEQUENCE = new AtomicInteger();
    private static final String SECRET = "standin:";

    private WeChatCardStandIn() {
    }

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("/card/create", StandIn.weChat(true, call -> {
            JSONObject card = call.json().getJSONObject("card");
            String type = card == null ? null : card.getString("card_type");
            JSONObject section = type == null ? null : card.getJSONObject(type.toLowerCase());
            if (section == null) {
                return StandIn.weChatError(40071, "invalid card type");
            }
            if (section.getJSONObject("base_info") == null) {
                return StandIn.weChatError(40097, "invalid args, base_info missing");
            }
            String cardId = "pStandInCard" + SEQUENCE.incrementAndGet();
            JSONObject baseInfo = section.getJSONObject("base_info");
            baseInfo.put("id", cardId);
            baseInfo.put("status", "CARD_STATUS_NOT_VERIFY");
            JSONObject stored = new JSONObject(true);
            stored.put("card_type", type);
            stored.put(type.toLowerCase(), section);
            CARDS.put(cardId, stored);
            return answer("card_id", cardId);
        }));
        card(routes, "/card/get", (call, body, card) -> answer("card", card));
        routes.put("/card/batchget", StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            JSONArray statuses = body.getJSONArray("status_list");
            var ids = CARDS.entrySet().stream().filter(e -> statuses == null || statuses.isEmpty()
                    || statuses.contains(section(e.getValue()).getJSONObject("base_info").getString("status")))
                    .map(Map.Entry::getKey).sorted().collect(Collectors.toList());
            JSONObject answer = answer("total_num", ids.size());
            answer.put("card_id_list", ids.stream().skip(body.getIntValue("offset")).limit(body.getIntValue("count"))
                    .collect(Collectors.toList()));
            return answer;
        }));
        card(routes, "/card/update", (call, body, card) -> {
            String key = card.getString("card_type").toLowerCase();
            merge(card.getJSONObject(key), body.getJSONObject(key));
            // The body's changes are merged in and send_check is always false here, while the real
            // service answers true when the change sends the card back for review.
            return answer("send_check", false);
        });
        card(routes, "/card/modifystock", (call, body, card) -> {
            JSONObject sku = section(card).getJSONObject("base_info").getJSONObject("sku");
            sku.put("quantity", sku.getIntValue("quantity") + body.getIntValue("increase_stock_value")
                    - body.getIntValue("reduce_stock_value"));
            return answer();
        });
        card(routes, "/card/delete", (call, body, card) -> {
            CARDS.remove(body.getString("card_id"));
            return answer();
        });
        // The body's settings are ignored and nothing is stored, while the real service turns the
        // card's pay cell on or off.
        card(routes, "/card/paycell/set", (call, body, card) -> answer());
        // The body's settings are ignored and nothing is stored, while the real service turns the
        // card's self-consume cell on or off.
        card(routes, "/card/selfconsumecell/set", (call, body, card) -> answer());
        card(routes, "/card/mpnews/gethtml", (call, body, card) -> answer("content",
                "<iframe class=\"res_iframe card_iframe js_editor_card\" data-src=\"http://mp.weixin.qq.com/bizmall/"
                        + "appmsgcard?action=show&card_id=" + body.getString("card_id") + "\"></iframe>"));
        card(routes, "/card/code/deposit", (call, body, card) -> {
            JSONArray succ = new JSONArray();
            JSONArray duplicate = new JSONArray();
            for (String code : body.getJSONArray("code").toJavaList(String.class)) {
                (CODES.putIfAbsent(code, record(body.getString("card_id"), code)) == null ? succ : duplicate).add(code);
            }
            JSONObject answer = answer("succ_code", succ);
            answer.put("duplicate_code", duplicate);
            answer.put("fail_code", new JSONArray());
            return answer;
        });
        card(routes, "/card/code/getdepositcount", (call, body, card) -> answer("count",
                CODES.values().stream().filter(r -> r.getString("card_id").equals(body.getString("card_id"))).count()));
        card(routes, "/card/code/checkcode", (call, body, card) -> {
            var codes = body.getJSONArray("code").toJavaList(String.class).stream()
                    .collect(Collectors.partitioningBy(c -> CODES.containsKey(c)
                            && CODES.get(c).getString("card_id").equals(body.getString("card_id"))));
            JSONObject answer = answer("exist_code", codes.get(true));
            answer.put("not_exist_code", codes.get(false));
            return answer;
        });
        routes.put("/card/qrcode/create", StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            boolean single = "QR_CARD".equals(body.getString("action_name"));
            JSONArray cards = single ? new JSONArray(List.of(body.getJSONObject("action_info").getJSONObject("card")))
                    : body.getJSONObject("action_info").getJSONObject("multiple_card").getJSONArray("card_list");
            if (!cards.stream().allMatch(c -> CARDS.containsKey(((JSONObject) c).getString("card_id")))) {
                return StandIn.weChatError(40073, "invalid card id");
            }
            String ticket = digest(call.body);
            JSONObject given = body.getJSONObject("action_info").getJSONObject("card");
            if (single && given.getString("openid") != null && CODES.containsKey(String.valueOf(given.getString("code")))) {
                CODES.get(given.getString("code")).put("openid", given.getString("openid"));
            }
            JSONObject answer = answer("ticket", ticket);
            answer.put("expire_seconds", body.getIntValue("expire_seconds") == 0 ? 1800 : body.getIntValue("expire_seconds"));
            answer.put("url", "http://weixin.qq.com/q/" + ticket);
            answer.put("show_qrcode_url", "https://mp.weixin.qq.com/cgi-bin/showqrcode?ticket=" + ticket);
            return answer;
        }));
        // The whitelist in the body is ignored and nothing is stored, unlike the real service,
        // which lets the listed users receive cards that are still under review.
        routes.put("/card/testwhitelist/set", StandIn.weChat(true, call -> answer()));
        code(routes, "/card/code/get", (call, body, code) -> {
            if (!CARDS.containsKey(code.getString("card_id"))) {
                return StandIn.weChatError(40073, "invalid card id");
            }
            JSONObject info = section(CARDS.get(code.getString("card_id"))).getJSONObject("base_info").getJSONObject("date_info");
            JSONObject card = answer("card_id", code.getString("card_id"));
            card.put("begin_time", info.get("begin_timestamp"));
            card.put("end_time", info.get("end_timestamp"));
            JSONObject answer = answer("card", card);
            answer.put("openid", code.getString("openid"));
            answer.put("can_consume", "NORMAL".equals(code.getString("status")));
            answer.put("user_card_status", code.getString("status"));
            return answer;
        });
        code(routes, "/card/code/consume", (call, body, code) -> {
            if (!"NORMAL".equals(code.getString("status"))) {
                return "CONSUMED".equals(code.getString("status")) ? StandIn.weChatError(40099, "invalid code, this code has consumed.")
                        : StandIn.weChatError(40078, "invalid card status");
            }
            code.put("status", "CONSUMED");
            JSONObject answer = answer("card", answer("card_id", code.getString("card_id")));
            answer.put("openid", code.getString("openid"));
            return answer;
        });
        code(routes, "/card/code/update", (call, body, code) -> {
            CODES.remove(code.getString("code"));
            code.put("code", body.getString("new_code"));
            CODES.put(body.getString("new_code"), code);
            return answer();
        });
        code(routes, "/card/code/unavailable", (call, body, code) -> {
            code.put("status", "UNAVAILABLE");
            return answer();
        });
        routes.put("/card/user/getcardlist", StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            JSONObject answer = answer("card_list", CODES.values().stream()
                    .filter(r -> r.getString("openid").equals(body.getString("openid")) && "NORMAL".equals(r.getString("status"))
                            && (body.getString("card_id") == null || body.getString("card_id").equals(r.getString("card_id"))))
                    .map(r -> {
                        JSONObject item = answer("code", r.getString("code"));
                        item.put("card_id", r.getString("card_id"));
                        return item;
                    }).collect(Collectors.toList()));
            answer.put("has_share_card", false);
            return answer;
        }));
        routes.put("/datacube/getcardbizuininfo", StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            JSONArray list = new JSONArray();
            for (LocalDate day = LocalDate.parse(body.getString("begin_date")); !day.isAfter(LocalDate.parse(body.getString("end_date")));
                 day = day.plusDays(1)) {
                JSONObject row = answer("ref_date", day.toString());
                // The figures come from the day of the month, not from any stored card or code. On
                // the 3rd, view_cnt is 30, view_user is 27, and so on down to expire_user at 3.
                // The real service reports actual statistics.
                int n = day.getDayOfMonth();
                String[] names = {"view_cnt", "view_user", "receive_cnt", "receive_user", "verify_cnt", "verify_user",
                        "given_cnt", "given_user", "expire_cnt", "expire_user"};
                for (int i = 0; i < names.length; i++) {
                    row.put(names[i], n * (names.length - i));
                }
                list.add(row);
            }
            return answer("list", list);
        }));
        routes.put("/card/getapplyprotocol", StandIn.weChat(false, call -> {
            // One fixed primary category with one secondary category is answered, whereas the real
            // service lists every category a merchant can apply under.
            JSONObject secondary = answer("secondary_category_id", 101);
            secondary.put("category_name", "粤菜");
            secondary.put("need_qualification_stuffs", JSONArray.parseArray("[\"food_business_license_id\"]"));
            secondary.put("can_choose_prepaid_card", 1);
            secondary.put("can_choose_payment_card", 1);
            JSONObject primary = answer("primary_category_id", 1);
            primary.put("category_name", "美食");
            primary.put("secondary_category", new JSONArray(List.of(secondary)));
            return answer("category", new JSONArray(List.of(primary)));
        }));
        card(routes, "/card/membercard/activate", (call, body, card) -> {
            if (!"MEMBER_CARD".equals(card.getString("card_type"))) {
                return StandIn.weChatError(40071, "invalid card type");
            }
            JSONObject code = CODES.computeIfAbsent(body.getString("code"), c -> record(body.getString("card_id"), c));
            code.put("membership_number", body.getString("membership_number"));
            code.put("bonus", body.getIntValue("init_bonus"));
            code.put("balance", body.getIntValue("init_balance"));
            code.put("has_active", true);
            return answer();
        });
        card(routes, "/card/membercard/activateuserform/set", (call, body, card) -> {
            FORMS.put(body.getString("card_id"), body);
            return answer();
        });
        code(routes, "/card/membercard/userinfo/get", (call, body, code) -> {
            JSONObject answer = new JSONObject(true);
            for (String key : new String[]{"openid", "membership_number", "bonus", "balance", "has_active"}) {
                answer.put(key, code.get(key));
            }
            answer.put("user_card_status", code.getString("status"));
            JSONObject form = FORMS.get(code.getString("card_id"));
            answer.put("user_info", answer("common_field_list", form == null ? new JSONArray()
                    : form.getJSONObject("required_form").getJSONArray("common_field_id_list").stream()
                    .map(id -> answer("name", id)).collect(Collectors.toList())));
            return answer;
        });
        routes.put("/card/paygiftcard/add", StandIn.weChat(true, call -> {
            JSONObject rule = call.json().getJSONObject("rule_info");
            if (!CARDS.containsKey(rule.getJSONObject("member_rule").getString("card_id"))) {
                return StandIn.weChatError(40073, "invalid card id");
            }
            String ruleId = String.valueOf(SEQUENCE.incrementAndGet());
            RULES.put(ruleId, rule);
            JSONObject answer = answer("rule_id", ruleId);
            answer.put("succ_mchid_list", rule.getJSONObject("base_info").getJSONArray("mchid_list"));
            answer.put("fail_mchid_list", new JSONArray());
            return answer;
        }));
        routes.put("/card/paygiftcard/delete", StandIn.weChat(true, call -> RULES.remove(call.json().getString("rule_id")) == null
                ? StandIn.weChatError(40097, "invalid args") : answer()));
        routes.put("/card/code/decrypt", StandIn.weChat(true, call -> {
            String text = call.json().getString("encrypt_code");
            String plain;
            try {
                // Decryption here is only URL-safe Base64 with a fixed prefix, not the real
                // service's encryption, so an encrypt_code issued by WeChat itself fails with
                // 40056.
                plain = new String(Base64.getUrlDecoder().decode(String.valueOf(text)), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                plain = "";
            }
            // only what the stand-in encrypted decrypts; anything else is an invalid encrypt_code
            return plain.startsWith(SECRET) ? answer("code", plain.substring(SECRET.length()))
                    : StandIn.weChatError(40056, "invalid serial code");
        }));
        card(routes, "/card/membercard/activate/geturl", (call, body, card) -> answer("url",
                "https://mp.weixin.qq.com/bizmall/activatemembercard?action=preshow&encrypt_card_id="
                        + Base64.getUrlEncoder().withoutPadding().encodeToString((SECRET + body.getString("card_id")).getBytes(StandardCharsets.UTF_8))
                        + "&outer_str=" + body.getString("outer_str") + "#wechat_redirect"));
    }

    /** A handler that needs the card named by the body's card_id (40073 where there is none). */
    private interface CardHandler {
        JSONObject handle(Call call, JSONObject body, JSONObject card) throws Exception;
    }

    private static void card(Map<String, StandIn.Handler> routes, String path, CardHandler handler) {
        routes.put(path, StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            JSONObject card = body.getString("card_id") == null ? null : CARDS.get(body.getString("card_id"));
            return card == null ? StandIn.weChatError(40073, "invalid card id") : handler.handle(call, body, card);
        }));
    }

    /** A handler that needs the code named by the body's code, of the body's card_id where given (40056 otherwise). */
    private static void code(Map<String, StandIn.Handler> routes, String path, CardHandler handler) {
        routes.put(path, StandIn.weChat(true, call -> {
            JSONObject body = call.json();
            JSONObject code = body.getString("code") == null ? null : CODES.get(body.getString("code"));
            boolean match = code != null && (body.getString("card_id") == null || body.getString("card_id").equals(code.getString("card_id")));
            return match ? handler.handle(call, body, code) : StandIn.weChatError(40056, "invalid serial code");
        }));
    }

    private static JSONObject record(String cardId, String code) {
        JSONObject record = answer("card_id", cardId);
        record.put("code", code);
        record.put("status", "NORMAL");
        record.put("openid", "o" + digest(code.getBytes(StandardCharsets.UTF_8)).substring(0, 27));
        return record;
    }

    /** The section of a stored card that its card_type names. */
    private static JSONObject section(JSONObject card) {
        return card.getJSONObject(card.getString("card_type").toLowerCase());
    }

    /** Puts the update's fields into the stored ones, object into object. */
    private static void merge(JSONObject into, JSONObject update) {
        if (update == null) {
            return;
        }
        update.forEach((key, value) -> {
            if (value instanceof JSONObject && into.get(key) instanceof JSONObject) {
                merge(into.getJSONObject(key), (JSONObject) value);
            } else {
                into.put(key, value);
            }
        });
    }

    private static JSONObject answer(Object... pairs) {
        JSONObject answer = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            answer.put((String) pairs[i], pairs[i + 1]);
        }
        return answer;
    }

    private static String digest(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
