/*
 * Converts between java.util.Date values, formatted strings and second counts using Joda-Time,
 * with pattern constants for callers to pass in. Dates are rendered by wrapping them in a DateTime
 * and calling toString with a pattern. Strings are parsed through a formatter built by
 * DateTimeFormat.forPattern. The formatDate overloads chain these steps: a Date is first rendered
 * with one pattern, then parsed back with that same pattern and rendered again with the target
 * pattern. No mutable state is shared; the only static field besides constants is the logger.
 */
package com.quadetra.hcutils.date;

import java.util.Date;

import org.apache.commons.lang3.time.StopWatch;
import org.joda.time.DateTime;
import org.joda.time.Seconds;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 时间类型格式化
 */
public class HcDateFormatUtils {
    private static final Logger log = LoggerFactory.getLogger(HcDateFormatUtils.class);

    public static final String DATEFORMAT_YYYY = "yyyy";

    public static final String DATEFORMAT_YYYY_MM = "yyyy-MM";
    public static final String DATEFORMAT_YYYYIMM = "yyyy/MM";
    public static final String DATEFORMAT_YYYYMM = "yyyyMM";

    public static final String DATEFORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATEFORMAT_YYYYIMMIDD = "yyyy/MM/dd";
    public static final String DATEFORMAT_YYYYMMDD = "yyyyMMdd";

    public static final String DATEFORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATEFORMAT_YYYYIMMIDD_HH_MM_SS = "yyyy/MM/dd HH:mm:ss";
    public static final String DATEFORMAT_YYYYMMDDHHMMSS = "yyyyMMddHHmmss";

    public static final String DATEFORMAT_YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss SSS";
    public static final String DATEFORMAT_YYYYIMMIDD_HH_MM_SS_SSS = "yyyy/MM/dd HH:mm:ss SSS";
    public static final String DATEFORMAT_YYYYMMDDHHMMSSSSS = "yyyyMMddHHmmssSSS";

    public static final String DATEFORMAT_HH_MM = "HH:mm";
    public static final String DATEFORMAT_HH_MM_SS = "HH:mm:ss";

    public static final int ONE_YEAR_DAY = 365;
    public static final int ONE_DAY_HOURS = 24;
    public static final int ONE_MINUTE_SECOND = 60;
    /**
     * Evaluates to 60 * 60 = 3600, reusing the minute constant because an hour has as many minutes
     * as a minute has seconds.
     */
    public static final int ONE_HOUR_SECOND = ONE_MINUTE_SECOND * ONE_MINUTE_SECOND;

    public static final int MONTH_31 = 31;
    public static final int MONTH_30 = 30;
    public static final int MONTH_28 = 28;

    private HcDateFormatUtils(){}

    /**
     * 转换成默认的格式
     *
     * @param date java.util.Date;
     * @return String;
     */
    public static String dateToString(Date date) {
        return dateToString(date, DATEFORMAT_YYYY_MM_DD_HH_MM_SS);
    }

    /**
     * 自定义格式
     *
     * @param date java.util.Date;
     * @param format String;
     * @return String;
     */
    public static String dateToString(Date date, String format) {
        // Joda-Time treats a null instant as the current moment, so a null Date yields the present
        // time rather than an exception. The default time zone applies.
        DateTime dateTime = new DateTime(date);
        return dateTime.toString(format);
    }

    /**
     * 格式化时间为 小时:分钟:秒
     * @param secondValue; 秒
     * @return 返回： hour:minute:second
     */
    public static String formatSecond(int secondValue) {
        Seconds seconds = Seconds.seconds(secondValue);
        // Worked example for 3725 seconds: hours = 1.
        int hour = seconds.toStandardHours().getHours();
        // Total minutes are 62, and 62 % 60 = 2.
        int minute = seconds.toStandardMinutes().getMinutes() % ONE_MINUTE_SECOND;
        // (3725 % 3600) % 60 = 125 % 60 = 5, so the result is "1:2:5". Parts are not zero-padded,
        // and hours are not wrapped at 24.
        int second = (secondValue % ONE_HOUR_SECOND) % ONE_MINUTE_SECOND;
        return hour + ":" + minute + ":" + second;
    }

    /**
     * 格式化日期
     *
     * @param date java.util.Date
     * @param retFormat String
     * @return String
     */
    public static String formatDate(Date date, String retFormat) {
        // Round-trips through the seconds-precision default pattern, so milliseconds of the input
        // are dropped before retFormat is applied.
        return formatDate(dateToString(date, DATEFORMAT_YYYY_MM_DD_HH_MM_SS), DATEFORMAT_YYYY_MM_DD_HH_MM_SS, retFormat);
    }

    /**
     * 格式化日期
     *
     * @param date java.util.Date;
     * @param dateFormat String;
     * @param retFormat String
     * @return String
     */
    public static String formatDate(Date date, String dateFormat, String retFormat) {
        // Fields absent from dateFormat are lost in the round trip. For example, with "yyyy-MM"
        // and a retFormat of "yyyy-MM-dd", the result always shows the first day of the month.
        return formatDate(dateToString(date, dateFormat), dateFormat, retFormat);
    }

    /**
     * 格式化日期
     *
     * @param dateStr String;
     * @param dateFormat String;
     * @param retFormat String
     * @return String
     */
    public static String formatDate(String dateStr, String dateFormat, String retFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        // Input that does not match dateFormat makes parseDateTime throw IllegalArgumentException
        // instead of returning null.
        DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(dateStr));
        return dateTime.toString(retFormat);
    }

    /**
     * 字符串转换成对应的日期类型
     *
     * @param dateTime String;
     * @return Date
     */
    public static Date stringToDate(String dateTime) {
        return stringToDate(dateTime, DATEFORMAT_YYYY_MM_DD_HH_MM_SS);
    }

    /**
     * 字符串转换成对应的日期类型
     *
     * @param dateTime String;
     * @param dateformat String;
     * @return Date
     */
    public static Date stringToDate(String dateTime, String dateformat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateformat);
        // Parsing uses the default time zone for patterns without a zone, and toDate converts the
        // result to a java.util.Date instant.
        return DateTime.parse(dateTime, dateTimeFormatter).toDate();
    }

    /**
     * 计时器
     */
    private void stopWatch() {
        StopWatch st = new StopWatch();
        st.start();
        st.stop();
        log.debug("花费时间：" + st.getTime() + "毫秒");
    }
}
