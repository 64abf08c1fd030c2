// Stand-in for the Baidu and Tencent map geocoders and the Baidu and BiTeFu phone-number home lookups, not the real services.
package standin;

import cn.hutool.core.text.UnicodeUtil;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.UUID;

/**
 * A few places (province, city, district, street, centre, Baidu city code, adcode) stand for the map
 * data: an address text is placed at the place whose city it names, a point gets the nearest place's
 * address; a few number prefixes stand for the phone-number tables.
 */
final class MapStandIn {

    /**
     * These three places are the only map data, unlike the real geocoders, which cover the whole
     * country. An address naming no other city gets status 1 from the Baidu path and 347 from the
     * Tencent path, and any point is reverse-geocoded to whichever of the three lies nearest.
     */
    private static final Object[][] PLACES = {
            {"北京市", "北京市", "东城区", "东长安街", 39.9288, 116.4164, 131, "110101"},
            {"上海市", "上海市", "黄浦区", "南京东路", 31.2304, 121.4737, 289, "310101"},
            {"广东省", "广州市", "越秀区", "中山五路", 23.1291, 113.2644, 257, "440104"},
    };

    /** First three digits -> province, city, carrier. */
    private static final Map<String, String[]> PREFIXES = Map.of(
            "138", new String[]{"北京", "北京", "移动"},
            "186", new String[]{"广东", "广州", "联通"},
            "189", new String[]{"上海", "上海", "电信"});

    private MapStandIn() {
    }

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("/geocoder/v2/", call -> Reply.json(baidu(call)));
        routes.put("/ws/geocoder/v1/", call -> Reply.json(tencent(call)));
        routes.put("/dianhua_api/open/location", call -> {
            String tel = call.param("tel");
            String[] home = home(tel);
            JSONObject response = new JSONObject(true);
            if (home != null) {
                JSONObject detail = new JSONObject(true);
                detail.put("area", new JSONArray().fluentAdd(new JSONObject().fluentPut("city", home[1])));
                detail.put("province", home[0]);
                detail.put("type", "domestic");
                detail.put("operator", home[2]);
                response.put(tel, new JSONObject(true).fluentPut("detail", detail).fluentPut("location", home[0] + home[1] + home[2]));
            }
            return Reply.json(new JSONObject(true).fluentPut("response", response).fluentPut("responseHeader",
                    new JSONObject(true).fluentPut("status", 200).fluentPut("time", System.currentTimeMillis() / 1000).fluentPut("version", "1.1.0")));
        });
        routes.put("/shouji/", call -> {
            String mobile = call.param("mobile");
            String[] home = home(mobile);
            JSONObject answer = new JSONObject(true);
            if (home == null) {
                return Reply.json(answer.fluentPut("status", 0).fluentPut("info", UnicodeUtil.toUnicode("号码有误或无此号段")));
            }
            return Reply.json(answer.fluentPut("status", 1).fluentPut("info", "ok").fluentPut("mobile", mobile)
                    .fluentPut("province", UnicodeUtil.toUnicode(home[0])).fluentPut("city", UnicodeUtil.toUnicode(home[1]))
                    .fluentPut("isp", UnicodeUtil.toUnicode("中国" + home[2])));
        });
    }

    /**
     * Only the three prefixes in PREFIXES are known, unlike the real lookups, which cover the
     * number ranges in use. Any other eleven-digit number starting with 1 is treated as having no
     * home.
     */
    private static String[] home(String number) {
        return number != null && number.matches("1\\d{10}") ? PREFIXES.get(number.substring(0, 3)) : null;
    }

    private static JSONObject baidu(Call call) {
        // Any non-blank ak passes here, whereas the real Baidu service checks that the key is a
        // valid one.
        if (call.param("ak") == null || call.param("ak").isBlank()) {
            return status(101, "AK参数不存在");
        }
        JSONObject result = new JSONObject(true);
        if (call.param("address") != null) {
            double[] point = locate(call.param("address"));
            if (point == null) {
                return status(1, "Internal Service Error:无相关结果");
            }
            result.put("location", point(point[1], point[0], "lng", "lat"));
            result.put("precise", 1);
            result.put("confidence", 80);
            result.put("level", "门址");
        } else {
            double[] point = point(call.param("location"));
            Object[] place = nearest(point);
            String number = number(point);
            result.put("location", point(point[1], point[0], "lng", "lat"));
            result.put("formatted_address", address(place, number));
            result.put("business", place[3]);
            result.put("addressComponent", new JSONObject(true).fluentPut("country", "中国").fluentPut("province", place[0])
                    .fluentPut("city", place[1]).fluentPut("district", place[2]).fluentPut("street", place[3])
                    .fluentPut("street_number", number).fluentPut("adcode", place[7]).fluentPut("direction", "附近").fluentPut("distance", "0"));
            if ("1".equals(call.param("pois"))) {
                result.put("pois", new JSONArray().fluentAdd(new JSONObject(true).fluentPut("uid", place[7] + number)
                        .fluentPut("name", place[3] + number).fluentPut("addr", address(place, number)).fluentPut("poiType", "房地产")
                        .fluentPut("tag", "房地产").fluentPut("direction", "内").fluentPut("distance", "0")));
            }
            result.put("poiRegions", new JSONArray());
            result.put("sematic_description", place[3] + number + "附近");
            result.put("cityCode", place[6]);
        }
        return status(0, "ok").fluentPut("result", result);
    }

    private static JSONObject tencent(Call call) {
        // Any non-blank key passes here, whereas the real Tencent service checks the key itself.
        if (call.param("key") == null || call.param("key").isBlank()) {
            return status(311, "key格式错误");
        }
        JSONObject result = new JSONObject(true);
        if (call.param("address") != null) {
            double[] point = locate(call.param("address"));
            if (point == null) {
                return status(347, "查询无结果");
            }
            Object[] place = nearest(point);
            result.put("title", call.param("address"));
            result.put("location", point(point[0], point[1], "lat", "lng"));
            result.put("address_components", component(place, ""));
            result.put("reliability", 7);
            result.put("level", 9);
        } else {
            double[] point = point(call.param("location"));
            Object[] place = nearest(point);
            String number = number(point);
            result.put("location", point(point[0], point[1], "lat", "lng"));
            result.put("address", address(place, number));
            result.put("formatted_addresses", new JSONObject(true).fluentPut("recommend", place[2] + "" + place[3] + number)
                    .fluentPut("rough", place[2] + "" + place[3]));
            result.put("address_component", component(place, number));
            result.put("ad_info", new JSONObject(true).fluentPut("nation_code", "156").fluentPut("adcode", place[7])
                    .fluentPut("city_code", "156" + place[7].toString().substring(0, 4) + "00")
                    .fluentPut("name", "中国," + place[0] + "," + place[1] + "," + place[2])
                    .fluentPut("location", point((Double) place[4], (Double) place[5], "lat", "lng"))
                    .fluentPut("nation", "中国").fluentPut("province", place[0]).fluentPut("city", place[1]).fluentPut("district", place[2]));
            JSONObject street = new JSONObject(true).fluentPut("title", place[3]).fluentPut("_distance", 0).fluentPut("_dir_desc", "");
            JSONObject town = new JSONObject(true).fluentPut("id", place[7] + "001").fluentPut("title", place[3] + "街道")
                    .fluentPut("location", point((Double) place[4], (Double) place[5], "lat", "lng")).fluentPut("_distance", 0).fluentPut("_dir_desc", "内");
            result.put("address_reference", new JSONObject(true).fluentPut("town", town).fluentPut("street", street));
            result.put("poi_count", 0);
            result.put("pois", new JSONArray());
        }
        return status(0, "query ok").fluentPut("request_id", UUID.randomUUID().toString()).fluentPut("result", result);
    }

    private static JSONObject status(int status, String message) {
        return new JSONObject(true).fluentPut("status", status).fluentPut("message", message);
    }

    private static JSONObject point(double first, double second, String firstName, String secondName) {
        return new JSONObject(true).fluentPut(firstName, first).fluentPut(secondName, second);
    }

    private static JSONObject component(Object[] place, String number) {
        return new JSONObject(true).fluentPut("nation", "中国").fluentPut("province", place[0]).fluentPut("city", place[1])
                .fluentPut("district", place[2]).fluentPut("street", number.isEmpty() ? "" : place[3]).fluentPut("street_number", number);
    }

    /** The centre of the place whose city the address names, moved by up to 0.01 degrees by the rest of the text; null for none. */
    private static double[] locate(String address) {
        for (Object[] place : PLACES) {
            if (address.contains(place[1].toString().replace("市", ""))) {
                // The offset comes from the address's hash, not from map data, so different
                // addresses in one city get nearby but arbitrary points. For example, a hash whose
                // floorMod by 1000 is 250 moves both coordinates by 0.0025 degrees.
                double offset = Math.floorMod(address.hashCode(), 1000) / 100000.0;
                return new double[]{(Double) place[4] + offset, (Double) place[5] + offset};
            }
        }
        return null;
    }

    /** "lat,lng" as {lat, lng}. */
    private static double[] point(String location) {
        String[] parts = location.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    private static Object[] nearest(double[] point) {
        Object[] best = PLACES[0];
        for (Object[] place : PLACES) {
            if (distance(place, point) < distance(best, point)) {
                best = place;
            }
        }
        return best;
    }

    private static double distance(Object[] place, double[] point) {
        return Math.pow((Double) place[4] - point[0], 2) + Math.pow((Double) place[5] - point[1], 2);
    }

    /** A house number, 1 to 200, from the point's coordinates to four decimals. */
    private static String number(double[] point) {
        return (Math.floorMod((long) (point[0] * 10000) + (long) (point[1] * 10000), 200) + 1) + "号";
    }

    private static String address(Object[] place, String number) {
        return (place[0].equals(place[1]) ? "" : place[0].toString()) + place[1] + place[2] + place[3] + number;
    }
}
