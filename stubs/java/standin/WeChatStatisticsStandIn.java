// Stand-in for the WeChat statistics (datacube) API of api.weixin.qq.com, not the real service.
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;

/**
 * Each datacube path answers one row a day from begin_date to end_date. A row holds ref_date and
 * the path's fields; a field's number is derived from the date: day of month * 100 + the field's place.
 * A date that is not yyyy-MM-dd answers 61500; an end before the begin, or a span past the path's
 * largest, answers 61501.
 */
final class WeChatStatisticsStandIn {

    private static final String READ = "int_page_read_user int_page_read_count ori_page_read_user ori_page_read_count "
            + "share_user share_count add_to_fav_user add_to_fav_count";
    private static final String MSG = "msg_type msg_user msg_count";
    private static final String CALLS = "callback_count fail_count total_time_cost max_time_cost";
    private static final String DETAILS = "target_user " + READ + " int_page_from_session_read_user int_page_from_session_read_count"
            + " int_page_from_hist_msg_read_user int_page_from_hist_msg_read_count int_page_from_feed_read_user"
            + " int_page_from_feed_read_count int_page_from_friends_read_user int_page_from_friends_read_count"
            + " int_page_from_other_read_user int_page_from_other_read_count feed_share_from_session_user"
            + " feed_share_from_session_cnt feed_share_from_feed_user feed_share_from_feed_cnt"
            + " feed_share_from_other_user feed_share_from_other_cnt";

    /** path, largest span in days, the row's fields. */
    private static final String[][] PATHS = {
            {"getusersummary", "7", "user_source new_user cancel_user"},
            {"getusercumulate", "7", "cumulate_user"},
            {"getupstreammsg", "7", MSG},
            {"getupstreammsghour", "1", "ref_hour " + MSG},
            {"getupstreammsgweek", "30", MSG},
            {"getupstreammsgmonth", "30", MSG},
            {"getupstreammsgdist", "15", "count_interval msg_user"},
            {"getupstreammsgdistweek", "30", "count_interval msg_user"},
            {"getupstreammsgdistmonth", "30", "count_interval msg_user"},
            {"getinterfacesummary", "30", CALLS},
            {"getinterfacesummaryhour", "1", "ref_hour " + CALLS},
            {"getarticlesummary", "1", "msgid title " + READ},
            {"getarticletotal", "1", "msgid title details"},
            {"getuserread", "3", READ},
            {"getuserreadhour", "1", "ref_hour user_source " + READ},
            {"getusershare", "7", "share_scene share_count share_user"},
            {"getusersharehour", "1", "ref_hour share_scene share_count share_user"},
    };

    private WeChatStatisticsStandIn() {
    }

    static void register(Map<String, StandIn.Handler> routes) {
        for (String[] path : PATHS) {
            routes.put("/datacube/" + path[0], StandIn.weChat(true, call -> rows(call, Integer.parseInt(path[1]), path[2])));
        }
    }

    private static JSONObject rows(Call call, int span, String fields) {
        LocalDate begin;
        LocalDate end;
        try {
            begin = LocalDate.parse(call.json().getString("begin_date"));
            end = LocalDate.parse(call.json().getString("end_date"));
        } catch (RuntimeException e) {
            return StandIn.weChatError(61500, "date format error");
        }
        // Any dates are accepted, including today or later, where the service refuses an end_date
        // after yesterday.
        if (end.isBefore(begin) || ChronoUnit.DAYS.between(begin, end) >= span) {
            return StandIn.weChatError(61501, "date range error");
        }
        JSONArray list = new JSONArray();
        for (LocalDate day = begin; !day.isAfter(end); day = day.plusDays(1)) {
            list.add(row(day, "ref_date", fields));
        }
        JSONObject answer = new JSONObject();
        answer.put("list", list);
        return answer;
    }

    /** One row for the day: the date under dateName, then each field's value. */
    private static JSONObject row(LocalDate day, String dateName, String fields) {
        JSONObject row = new JSONObject(true);
        row.put(dateName, day.toString());
        String[] names = fields.split(" ");
        for (int i = 0; i < names.length; i++) {
            int number = day.getDayOfMonth() * 100 + i;
            switch (names[i]) {
                case "ref_hour":
                    // Hourly paths get one row a day here, its ref_hour taken from the day of
                    // month, whereas the service returns a row for each hour.
                    row.put("ref_hour", day.getDayOfMonth() % 24 * 100);
                    break;
                case "msgid":
                    row.put("msgid", day.toString().replace("-", "") + "_1");
                    break;
                case "title":
                    row.put("title", "article of " + day);
                    break;
                case "details":
                    row.put("details", new JSONArray(List.of(row(day, "stat_date", DETAILS))));
                    break;
                default:
                    row.put(names[i], number);
            }
        }
        return row;
    }
}
