// Stand-in for WeChat Pay v2 (api.mch.weixin.qq.com: orders, refunds, red packs), not the real service.
package standin;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A billing service that never sees a payment: requests signed with the merchant key (system property
 * {@code standin.mchKey}) get answers signed the same way; orders stay NOTPAY until closed, so a refund is
 * refused; refunds and red packs are kept in memory so the queries find them. Refund and red packs need
 * the client certificate.
 */
final class WeChatPayStandIn {

    private interface Answer {
        void fill(Map<String, String> request, Map<String, String> answer);
    }

    /** out_trade_no -> the unified order's fields (with prepay_id, the request it was placed with, and trade_state once
     * closed, or once a test has set it paid). */
    static final Map<String, Map<String, String>> ORDERS = new ConcurrentHashMap<>();
    /** The refunds, in order, each with its order's out_trade_no and transaction_id. */
    private static final List<Map<String, String>> REFUNDS = new CopyOnWriteArrayList<>();
    /** mch_billno -> the red pack sent. */
    private static final Map<String, Map<String, String>> RED_PACKS = new ConcurrentHashMap<>();

    private WeChatPayStandIn() {
    }

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("/pay/unifiedorder", pay(false, (q, a) -> {
            // No required field such as body, total_fee, notify_url or spbill_create_ip is checked
            // here, unlike the service, which rejects an order lacking one.
            Map<String, String> fields = new TreeMap<>(q);
            fields.keySet().removeAll(List.of("nonce_str", "sign"));
            String placed = fields.toString();
            Map<String, String> order = ORDERS.computeIfAbsent(String.valueOf(q.get("out_trade_no")), no -> {
                Map<String, String> o = new LinkedHashMap<>(q);
                o.put("prepay_id", "wx" + id());
                o.put("request", placed);
                return o;
            });
            if (!placed.equals(order.get("request"))) {
                fail(a, "OUT_TRADE_NO_USED", "商户订单号重复");
                return;
            }
            a.put("result_code", "SUCCESS");
            a.put("trade_type", q.get("trade_type"));
            a.put("prepay_id", order.get("prepay_id"));
        }));
        routes.put("/pay/orderquery", pay(false, (q, a) -> {
            Map<String, String> order = ORDERS.get(String.valueOf(q.get("out_trade_no")));
            if (order == null) {
                fail(a, "ORDERNOTEXIST", "order does not exist");
                return;
            }
            a.put("result_code", "SUCCESS");
            a.put("out_trade_no", order.get("out_trade_no"));
            a.put("total_fee", order.get("total_fee"));
            a.put("trade_state", order.getOrDefault("trade_state", "NOTPAY"));
        }));
        routes.put("/pay/closeorder", pay(false, (q, a) -> {
            Map<String, String> order = ORDERS.get(String.valueOf(q.get("out_trade_no")));
            if (order == null) {
                fail(a, "ORDERNOTEXIST", "order does not exist");
                return;
            }
            order.put("trade_state", "CLOSED");
            a.put("result_code", "SUCCESS");
        }));
        routes.put("/secapi/pay/refund", pay(true, (q, a) -> {
            String transactionId = q.get("transaction_id");
            Map<String, String> order = transactionId == null ? ORDERS.get(String.valueOf(q.get("out_trade_no")))
                    : ORDERS.values().stream().filter(o -> transactionId.equals(o.get("transaction_id"))).findFirst().orElse(null);
            if (order == null) {
                fail(a, "ORDERNOTEXIST", "order does not exist");
                return;
            }
            if (!"SUCCESS".equals(order.get("trade_state"))) {
                fail(a, "TRADE_STATE_ERROR", "order is not paid");
                return;
            }
            int refunded = REFUNDS.stream().filter(r -> r.get("out_trade_no").equals(order.get("out_trade_no")))
                    .mapToInt(r -> Integer.parseInt(r.get("refund_fee"))).sum();
            // Only the refunded sum against the order's total is checked; the request's own
            // total_fee is ignored, though the service requires it to match the order's.
            if (refunded + Integer.parseInt(q.get("refund_fee")) > Integer.parseInt(order.get("total_fee"))) {
                fail(a, "INVALID_REQUEST", "refund exceeds the order's total");
                return;
            }
            Map<String, String> refund = new LinkedHashMap<>();
            refund.put("out_trade_no", order.get("out_trade_no"));
            refund.put("transaction_id", order.get("transaction_id"));
            refund.put("out_refund_no", q.get("out_refund_no"));
            refund.put("refund_id", "50" + id());
            refund.put("refund_fee", q.get("refund_fee"));
            REFUNDS.add(refund);
            a.put("result_code", "SUCCESS");
            a.put("total_fee", order.get("total_fee"));
            a.put("cash_fee", order.get("total_fee"));
            a.putAll(refund);
        }));
        routes.put("/pay/refundquery", pay(false, (q, a) -> {
            // the refunds named by the first of these the query carries, as the service reads them
            String by = Stream.of("refund_id", "out_refund_no", "transaction_id", "out_trade_no")
                    .filter(q::containsKey).findFirst().orElse("out_trade_no");
            List<Map<String, String>> refunds = REFUNDS.stream().filter(r -> String.valueOf(q.get(by)).equals(r.get(by))).collect(Collectors.toList());
            if (refunds.isEmpty()) {
                fail(a, "REFUNDNOTEXIST", "refund does not exist");
                return;
            }
            Map<String, String> order = ORDERS.get(refunds.get(0).get("out_trade_no"));
            a.put("result_code", "SUCCESS");
            a.put("out_trade_no", order.get("out_trade_no"));
            a.put("transaction_id", order.get("transaction_id"));
            a.put("total_fee", order.get("total_fee"));
            a.put("refund_count", String.valueOf(refunds.size()));
            for (int i = 0; i < refunds.size(); i++) {
                for (String field : List.of("out_refund_no", "refund_id", "refund_fee")) {
                    a.put(field + "_" + i, refunds.get(i).get(field));
                }
                // Every refund reports PROCESSING here, whereas the service moves refunds on to
                // final states such as SUCCESS or REFUNDCLOSE.
                a.put("refund_status_" + i, "PROCESSING");
                a.put("refund_recv_accout_" + i, "支付用户的零钱");
            }
        }));
        routes.put("/mmpaymkttransfers/sendredpack", pay(true, (q, a) -> {
            // The red pack is stored without checking its amount, count or other fields, which the
            // service validates.
            Map<String, String> pack = new LinkedHashMap<>(q);
            pack.put("send_listid", "1000041701" + id().substring(0, 18));
            RED_PACKS.put(String.valueOf(q.get("mch_billno")), pack);
            a.put("result_code", "SUCCESS");
            for (String name : new String[]{"mch_billno", "mch_id", "wxappid", "re_openid", "total_amount", "send_listid"}) {
                a.put(name, pack.get(name));
            }
        }));
        routes.put("/mmpaymkttransfers/gethbinfo", pay(true, (q, a) -> {
            Map<String, String> pack = RED_PACKS.get(String.valueOf(q.get("mch_billno")));
            if (pack == null) {
                fail(a, "NOT_FOUND", "red pack does not exist");
                return;
            }
            a.put("result_code", "SUCCESS");
            a.put("mch_billno", pack.get("mch_billno"));
            a.put("detail_id", pack.get("send_listid"));
            // Status is always SENT here; the service also reports states such as SENDING, FAILED,
            // RECEIVED and REFUND.
            a.put("status", "SENT");
            a.put("send_type", "API");
            a.put("hb_type", "NORMAL");
            for (String name : new String[]{"mch_id", "total_num", "total_amount", "wishing", "act_name", "remark"}) {
                a.put(name, pack.get(name));
            }
            a.put("hblist", "<hbinfo><openid>" + pack.get("re_openid") + "</openid><amount>" + pack.get("total_amount") + "</amount></hbinfo>");
        }));
    }

    /** The shared rules: certificate where needed, the request's sign, then the path's answer, signed. */
    private static StandIn.Handler pay(boolean certificate, Answer answer) {
        return call -> {
            Map<String, String> request = parse(call.text());
            String key = System.getProperty("standin.mchKey");
            Map<String, String> reply = new LinkedHashMap<>();
            reply.put("return_code", "FAIL");
            if (certificate && !call.clientCertificate) {
                reply.put("return_msg", "证书验证失败");
            } else if (request.get("sign") == null || !request.get("sign").equals(sign(request, key))) {
                reply.put("return_msg", "签名错误");
            } else {
                reply.put("return_code", "SUCCESS");
                reply.put("return_msg", "OK");
                reply.put("appid", request.getOrDefault("appid", request.get("wxappid")));
                reply.put("mch_id", request.get("mch_id"));
                reply.put("nonce_str", id().substring(0, 16));
                answer.fill(request, reply);
                reply.values().removeIf(value -> value == null);
                reply.put("sign", sign(reply, key));
            }
            StringBuilder xml = new StringBuilder("<xml>");
            reply.forEach((name, value) -> xml.append('<').append(name).append('>')
                    .append(name.equals("hblist") ? value : "<![CDATA[" + value + "]]>").append("</").append(name).append('>'));
            return Reply.xml(xml.append("</xml>").toString());
        };
    }

    private static void fail(Map<String, String> answer, String code, String description) {
        answer.put("result_code", "FAIL");
        answer.put("err_code", code);
        answer.put("err_code_des", description);
    }

    /** The pay sign: non-empty flat fields but sign, sorted by name, then &amp;key=, MD5 in upper case. */
    private static String sign(Map<String, String> fields, String key) throws Exception {
        StringBuilder text = new StringBuilder();
        new TreeMap<>(fields).forEach((name, value) -> {
            if (!name.equals("sign") && !name.equals("hblist") && value != null && !value.isEmpty()) {
                text.append(name).append('=').append(value).append('&');
            }
        });
        // This is always MD5, whatever sign_type the request names; the service also accepts
        // HMAC-SHA256 when sign_type asks for it.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(text.append("key=").append(key).toString().getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, md5));
    }

    private static Map<String, String> parse(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        NodeList nodes = factory.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)))
                .getDocumentElement().getChildNodes();
        Map<String, String> fields = new LinkedHashMap<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                fields.put(node.getNodeName(), node.getTextContent());
            }
        }
        return fields;
    }

    private static String id() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
