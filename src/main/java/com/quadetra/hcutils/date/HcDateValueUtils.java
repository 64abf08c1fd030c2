package com.quadetra.hcutils.date;

import cn.hutool.core.convert.Convert;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Objects;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 获取时间的特定信息
 *
 */
public class HcDateValueUtils {
    private static final Logger log = LoggerFactory.getLogger(HcDateValueUtils.class);

    /**
     * All members are static, so instances are never created.
     */
    private HcDateValueUtils() {

    }

    /**
     * 获取日期对应年份
     *
     * @param date java.util.Date
     * @return  日期对应的年份
     */
    public static int getYear(Date date) {
        // Joda treats a null instant as the current time, so a null Date gives the current year
        // here instead of throwing. The other Date overloads built on new DateTime(date) behave
        // the same way.
        return new DateTime(date).getYear();
    }

    /**
     * 获取日期对应年份
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return  日期对应的年份
     */
    public static int getYear(String date, String dateFormat) {
        // forPattern throws IllegalArgumentException for a malformed pattern. parseDateTime throws
        // IllegalArgumentException when the text does not match the pattern. The parsed instant is
        // in the default time zone, so every field read from it is a default-zone value.
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getYear();
    }

    /**
     * 获取日期对应年份
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return  日期对应的年份
     */
    public static int getYear(String date) {
        // The default pattern requires the time part, so a date-only string fails to parse.
        return getYear(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前年份
     *
     * @return  获取当前的年份
     */
    public static int getYear() {
        return getYear(new Date());
    }

    /**
     * 获取日期对应月份
     *
     * @param date java.util.Date
     * @return  日期对应的月份
     */
    public static int getMonthOfYear(Date date) {
        return new DateTime(date).getMonthOfYear();
    }

    /**
     * 获取日期对应月份
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return  日期对应的月份
     */
    public static int getMonthOfYear(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getMonthOfYear();
    }

    /**
     * 获取日期对应月份
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return  日期对应的月份
     */
    public static int getMonthOfYear(String date) {
        return getMonthOfYear(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前月份
     *
     * @return  当前的月份
     */
    public static int getMonthOfYear() {
        return getMonthOfYear(new Date());
    }

    /**
     * 获取日期对应周
     *
     * @param date java.util.Date
     * @return  日期对应的周
     */
    public static int getWeekOfYear(Date date) {
        // This is the ISO week of the week-based year, where week 1 is the week containing the
        // first Thursday. Days in late December can return 1, and days in early January can return
        // 52 or 53.
        return new DateTime(date).getWeekOfWeekyear();
    }

    /**
     * 获取日期对应周
     * 方法一
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return  日期对应的周
     */
    public static int getWeekOfYear(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getWeekOfWeekyear();
    }

    /**
     * 获取日期对应周
     * 方法一
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return  日期对应的周
     */
    public static int getWeekOfYear(String date) {
        return getWeekOfYear(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前周
     * 方法一
     *
     * @return  当前的周
     */
    public static int getWeekOfYear() {
        return getWeekOfYear(new Date());
    }

    /**
     * 获取日期对应天
     * 获取日期对应的一年中第几天
     *
     * @param date java.util.Date
     * @return  日期对应的天
     */
    public static int getDayOfYear(Date date) {
        return new DateTime(date).getDayOfYear();
    }

    /**
     * 获取日期对应天
     * 获取日期对应的一年中第几天
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return  日期对应的天
     */
    public static int getDayOfYear(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getDayOfYear();
    }

    /**
     * 获取日期对应天
     * 获取日期对应的一年中第几天
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return  日期对应的天
     */
    public static int getDayOfYear(String date) {
        return getDayOfYear(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取日期对应天
     * 获取日期对应的一年中第几天
     *
     * @return  当前为本年中第几天
     */
    public static int getDayOfYear() {
        return getDayOfYear(new Date());
    }

    /**
     * 获取日期对应周
     * 方法二
     *
     * @param date java.util.Date 日期
     * @return  周
     */
    public static int getWeekOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        // Unlike the Joda-based overloads, Calendar.setTime fails with NullPointerException on a
        // null Date.
        calendar.setTime(date);
        // WEEK_OF_MONTH depends on the default locale's first day of week and minimal days in the
        // first week. It can differ from the ISO week numbering used by getWeekOfYear, and it can
        // be 0 for days before the first full week.
        return calendar.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * 获取日期对应周
     * 方法二
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return  周
     */
    public static int getWeekOfMonth(String date, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        // requireNonNull makes a null result from stringToDate fail with NullPointerException at
        // this call.
        calendar.setTime(Objects.requireNonNull(HcDateFormatUtils.stringToDate(date, dateFormat)));
        return calendar.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * 获取日期对应周
     * 方法二
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return  周
     */
    public static int getWeekOfMonth(String date) {
        Calendar calendar = Calendar.getInstance();
        // This repeats the two-argument overload with the default pattern rather than delegating
        // to it, so both must change together.
        calendar.setTime(Objects.requireNonNull(HcDateFormatUtils.stringToDate(date, "yyyy-MM-dd HH:mm:ss")));
        return calendar.get(Calendar.WEEK_OF_MONTH);
    }

    /**
     * 获取当前周
     * 方法二
     *
     * @return  当前的周
     */
    public static int getWeekOfMonth() {
        return getWeekOfMonth(new Date());
    }

    /**
     * 获取当前天
     * 获取当前日期是一个月中的第几天
     *
     * @return  当前为本月第几天
     */
    public static int getDayOfMonth() {
        return getDayOfMonth(new Date());
    }

    /**
     * 获取某个日期是当前月的第几天
     *
     * @param date java.util.Date
     * @return 获取某个日期是当前月的第几天
     */
    public static int getDayOfMonth(Date date) {
        return new DateTime(date).getDayOfMonth();
    }

    /**
     * 获取某个日期是当前月的第几天
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 获取某个日期是当前月的第几天
     */
    public static int getDayOfMonth(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getDayOfMonth();
    }

    /**
     * 获取某个日期是当前月的第几天
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 获取某个日期是当前月的第几天
     */
    public static int getDayOfMonth(String date) {
        return getDayOfMonth(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前天
     * 获取当前周的第几天
     *
     * @return  当前为本周第几天
     */
    public static int getDayOfWeek() {
        return getDayOfWeek(new Date());
    }

    /**
     * 获取某个日期是当前星期的第几天
     *
     * @param date java.util.Date 日期
     * @return  获取某个日期是当前星期的第几天
     */
    public static int getDayOfWeek(Date date) {
        // Joda uses ISO numbering: Monday is 1 and Sunday is 7. This differs from
        // Calendar.DAY_OF_WEEK, where Sunday is 1.
        return new DateTime(date).getDayOfWeek();
    }

    /**
     * 获取某个日期是当前星期的第几天
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return  获取某个日期是当前星期的第几天
     */
    public static int getDayOfWeek(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getDayOfWeek();
    }

    /**
     * 获取某个日期是当前星期的第几天
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return  获取某个日期是当前星期的第几天
     */
    public static int getDayOfWeek(String date) {
        return getDayOfWeek(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取时间在一天中第几个小时
     *
     * @param date java.util.Date 日期
     * @return  时间在一天中第几个小时
     */
    public static int getHourOfDay(Date date) {
        return new DateTime(date).getHourOfDay();
    }

    /**
     * 获取时间在一天中第几个小时
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return  时间在一天中第几个小时
     */
    public static int getHourOfDay(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getHourOfDay();
    }

    /**
     * 获取时间在一天中第几个小时
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return  时间在一天中第几个小时
     */
    public static int getHourOfDay(String date) {
        return getHourOfDay(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前是现在的第几个小时
     *
     * @return  当前是现在的第几个小时
     */
    public static int getHourOfDay() {
        return getHourOfDay(new Date());
    }

    /**
     * 获取时间在一小时中第几分钟
     *
     * @param date java.util.Date 日期
     * @return  时间在一小时中第几分钟
     */
    public static int getMinuteOfDay(Date date) {
        // Despite the method name, this is the minute within the hour, 0 to 59. A time of 10:25
        // returns 25, not 625.
        return new DateTime(date).getMinuteOfHour();
    }

    /**
     * 获取当前时间在当前一小时中第几分钟
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return  当前时间在当前一小时中第几分钟
     */
    public static int getMinuteOfDay(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        // Minute within the hour, 0 to 59, the same as the Date overload.
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getMinuteOfHour();
    }

    /**
     * 获取当前时间在当前一小时中第几分钟
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 当前时间在当前一小时中第几分钟
     */
    public static int getMinuteOfDay(String date) {
        return getMinuteOfDay(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前时间在一个小时中第几分钟
     *
     * @return 当前时间在一个小时中第几分钟
     */
    public static int getMinuteOfDay() {
        return getMinuteOfDay(new Date());
    }

    /**
     * 获取当前时间在一分钟中第几秒
     *
     * @param date java.util.Date 日期
     * @return 当前时间在一分钟中第几秒
     */
    public static int getSecondOfDay(Date date) {
        // Despite the method name, this is the second within the minute, 0 to 59. A time of
        // 10:00:07 returns 7.
        return new DateTime(date).getSecondOfMinute();
    }

    /**
     * 获取当前时间在一分钟中第几秒
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 当前时间在一分钟中第几秒
     */
    public static int getSecondOfDay(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        // Second within the minute, 0 to 59, the same as the Date overload.
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getSecondOfMinute();
    }

    /**
     * 获取当前时间在一分钟中第几秒
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 当前时间在一分钟中第几秒
     */
    public static int getSecondOfDay(String date) {
        return getSecondOfDay(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前时间在一分钟中第几秒
     *
     * @return 当前时间在一分钟中第几秒
     */
    public static int getSecondOfDay() {
        return getSecondOfDay(new Date());
    }

    /**
     * 获取所在年份最大有效天
     *
     * @return 所在年份最大有效天
     */
    public static int getDayOfYearMaxVaule() {
        return getDayOfYearMaxVaule(new Date());
    }

    /**
     * 获取所在年份最大有效天
     * 比如闰年366，平年365等等
     *
     * @param date java.util.Date 日期
     * @return 所在年份最大有效天
     */
    public static int getDayOfYearMaxVaule(Date date) {
        // The maximum day of year for that year: 366 in a leap year, 365 otherwise.
        return new DateTime(date).dayOfYear().getMaximumValue();
    }

    /**
     * 获取所在年份最大有效天
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 所在年份最大有效天
     */
    public static int getDayOfYearMaxVaule(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));
        return dateTime.dayOfYear().getMaximumValue();
    }

    /**
     * 获取所在年份最大有效天
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 所在年份最大有效天
     */
    public static int getDayOfYearMaxVaule(String date) {
        return getDayOfYearMaxVaule(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取所在月份最大有效天
     *
     * @return 所在月份最大有效天
     */
    public static int getDayOfMonthMaxVaule() {
        return getDayOfMonthMaxVaule(new Date());
    }

    /**
     * 获取所在月份最大有效天
     * 比如2月份29，9月份30，1月份31等
     *
     * @param date java.util.Date 日期
     * @return 所在月份最大有效天
     */
    public static int getDayOfMonthMaxVaule(Date date) {
        // The last day of that particular month, from 28 to 31. A leap-year February gives 29.
        return new DateTime(date).dayOfMonth().getMaximumValue();
    }

    /**
     * 获取所在月份最大有效天
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 所在月份最大有效天
     */
    public static int getDayOfMonthMaxVaule(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));
        return dateTime.dayOfMonth().getMaximumValue();
    }

    /**
     * 获取所在月份最大有效天
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 所在月份最大有效天
     */
    public static int getDayOfMonthMaxVaule(String date) {
        return getDayOfMonthMaxVaule(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取所在星期最大有效天
     *
     * @return 所在星期最大有效天
     */
    public static int getDayOfWeekMaxVaule() {
        return getDayOfWeekMaxVaule(new Date());
    }

    /**
     * 获取所在星期最大有效天
     *
     * @param date java.util.Date 日期
     * @return 所在星期最大有效天
     */
    public static int getDayOfWeekMaxVaule(Date date) {
        // ISO weeks always have 7 days, so this always returns 7.
        return new DateTime(date).dayOfWeek().getMaximumValue();
    }

    /**
     * 获取所在星期最大有效天
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 所在星期最大有效天
     */
    public static int getDayOfWeekMaxVaule(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));
        return dateTime.dayOfWeek().getMaximumValue();
    }

    /**
     * 获取所在星期最大有效天
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 所在星期最大有效天
     */
    public static int getDayOfWeekMaxVaule(String date) {
        return getDayOfWeekMaxVaule(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前时间
     *
     * @return 当前系统时间
     */
    public static String getNowDateTime() {
        return getNowDateTime("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取当前时间
     * 指定格式
     *
     * @param dateFormat 日期格式
     * @return 当前系统时间
     */
    public static String getNowDateTime(String dateFormat) {
        // The wall time is taken in the default time zone, and the pattern uses Joda syntax.
        return LocalDateTime.now().toString(dateFormat);
    }

    /**
     * 获取时间戳对应固定日期
     *
     * @param timeStamp 时间戳毫秒或秒
     * @return 时间戳对应固定日期
     */
    public static Date getTimeStampToDate(long timeStamp) {
        // Only a value whose decimal form has exactly 10 digits is taken as seconds and scaled to
        // milliseconds, so 1700000000 becomes 1700000000000. Shorter values such as 999999999 are
        // left as milliseconds, and so is anything with 11 or more digits.
        if (Convert.toStr(timeStamp).length() == 10) {
            timeStamp *= 1000;
        }
        // The millis are read as a wall-clock time in the default zone, and toDate maps that wall
        // time back to an instant in the same zone.
        LocalDateTime localDateTime = new LocalDateTime(timeStamp);
        return localDateTime.toDate();
    }

    /**
     * 将当前时间转为毫秒类型的时间戳
     *
     * @return 当前时间毫秒类型的时间戳
     */
    public static long getTimeStampByMilliSecond() {
        return getTimeStampByMilliSecond(new Date());
    }

    /**
     * 将当前时间转为毫秒类型的时间戳
     *
     * @param date java.util.Date
     * @return 当前时间毫秒类型的时间戳
     */
    public static long getTimeStampByMilliSecond(Date date) {
        // For a Date input this equals date.getTime(). A null Date yields the current millis.
        return new DateTime(date).getMillis();
    }

    /**
     * 将当前时间转为毫秒类型的时间戳
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 毫秒级时间戳
     */
    public static long getTimeStampByMilliSecond(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getMillis();
    }

    /**
     * 将当前时间转为毫秒类型的时间戳
     *
     * @param date 日期字符串
     * @return 毫秒级时间戳
     */
    public static long getTimeStampByMilliSecond(String date) {
        return getTimeStampByMilliSecond(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 将当前时间转为秒类型的时间戳
     *
     * @return 将当前时间转为秒类型的时间戳
     */
    public static long getTimeStampBySecond() {
        return getTimeStampBySecond(new Date());
    }

    /**
     * 将当前时间转为秒类型的时间戳
     *
     * @param date java.util.Date
     * @return 将当前时间转为秒类型的时间戳
     */
    public static long getTimeStampBySecond(Date date) {
        // Integer division truncates toward zero, so 1700000000999 ms becomes 1700000000 s. The
        // milliseconds are dropped, not rounded.
        return new DateTime(date).getMillis() / 1000;
    }

    /**
     * 将当前时间转为秒类型的时间戳
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 秒级时间戳
     */
    public static long getTimeStampBySecond(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).getMillis() / 1000;
    }

    /**
     * 将当前时间转为秒类型的时间戳
     *
     * @param date 日期字符串
     * @return 秒级时间戳
     */
    public static long getTimeStampBySecond(String date) {
        return getTimeStampBySecond(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取年开始时间
     *
     * @param date java.util.Date
     * @return 年开始时间
     */
    public static Date getStartDayOfYear(Date date) {
        DateTime dateTime = new DateTime(date);
        // The day is moved to the first of the year first, then the time is set to the minimum
        // millis of that day, giving 00:00:00.000 on the first day of the year. Swapping the two
        // steps gives the same result, but dropping either one leaves part of the original date in
        // place.
        return dateTime.dayOfYear().withMinimumValue().millisOfDay().withMinimumValue().toDate();
    }

    /**
     * 获取年开始时间
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 年开始时间
     */
    public static Date getStartDayOfYear(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).dayOfYear().withMinimumValue().millisOfDay()
                .withMinimumValue().toDate();
    }

    /**
     * 获取年开始时间
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 年开始时间
     */
    public static Date getStartDayOfYear(String date) {
        return getStartDayOfYear(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取年开始时间
     * 当前年
     *
     * @return 当前年开始时间
     */
    public static Date getStartDayOfYear() {
        return getStartDayOfYear(new Date());
    }

    /**
     * 获取月开始时间
     *
     * @param date java.util.Date
     * @return 月开始时间
     */
    public static Date getStartDayOfMonth(Date date) {
        DateTime dateTime = new DateTime(date);
        // The same two steps relative to the month give 00:00:00.000 on the 1st.
        return dateTime.dayOfMonth().withMinimumValue().millisOfDay().withMinimumValue().toDate();
    }

    /**
     * 获取月开始时间
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 月开始时间
     */
    public static Date getStartDayOfMonth(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).dayOfMonth().withMinimumValue().millisOfDay()
                .withMinimumValue().toDate();
    }

    /**
     * 获取月开始时间
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 月开始时间
     */
    public static Date getStartDayOfMonth(String date) {
        return getStartDayOfMonth(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取月开始时间
     * 当前月
     *
     * @return 当前月开始时间
     */
    public static Date getStartDayOfMonth() {
        return getStartDayOfMonth(new Date());
    }

    /**
     * 获取周开始时间
     * 周一为一周的开始
     *
     * @param date java.util.Date
     * @return 周开始时间
     */
    public static Date getStartDayOfWeek(Date date) {
        DateTime dateTime = new DateTime(date);
        // ISO weeks start on Monday, so a Sunday input moves back 6 days to the Monday of the same
        // ISO week, and a Monday input stays on that day. The time is then set to 00:00:00.000.
        return dateTime.dayOfWeek().withMinimumValue().millisOfDay().withMinimumValue().toDate();
    }

    /**
     * 获取周开始时间
     * 周一为一周的开始
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 周开始时间
     */
    public static Date getStartDayOfWeek(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).dayOfWeek().withMinimumValue().millisOfDay()
                .withMinimumValue().toDate();
    }

    /**
     * 获取周开始时间
     * 周一为一周的开始
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 周开始时间
     */
    public static Date getStartDayOfWeek(String date) {
        return getStartDayOfWeek(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取周开始时间
     * 周一为一周的开始
     * 当前周
     *
     * @return 当前周开始时间
     */
    public static Date getStartDayOfWeek() {
        return getStartDayOfWeek(new Date());
    }

    /**
     * 获取天开始时间
     *
     * @param date java.util.Date
     * @return 当前天开始时间
     */
    public static Date getStartTimeOfDay(Date date) {
        DateTime dateTime = new DateTime(date);
        // withTimeAtStartOfDay returns the first valid instant of the day, which is later than
        // midnight in zones where a daylight-saving change skips midnight.
        return dateTime.withTimeAtStartOfDay().toDate();
    }

    /**
     * 获取天开始时间
     * 当前天
     *
     * @return 当前天开始时间
     */
    public static Date getStartTimeOfDay() {
        return getStartTimeOfDay(new Date());
    }

    /**
     * 获取天开始时间
     * 指定天
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 指定天开始时间
     */
    public static Date getStartTimeOfDay(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).withTimeAtStartOfDay().toDate();
    }

    /**
     * 获取天开始时间
     * 指定天
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 指定天开始时间
     */
    public static Date getStartTimeOfDay(String date) {
        return getStartTimeOfDay(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取年结束时间
     *
     * @param date java.util.Date
     * @return 年结束时间
     */
    public static Date getEndDayOfYear(Date date) {
        DateTime dateTime = new DateTime(date);
        // The result is the last day of the year, 365 or 366, at 23:59:59.999. Code using it as an
        // exclusive upper bound would miss the final millisecond.
        return dateTime.dayOfYear().withMaximumValue().millisOfDay().withMaximumValue().toDate();
    }

    /**
     * 获取年结束时间
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 年结束时间
     */
    public static Date getEndDayOfYear(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).dayOfYear().withMaximumValue().millisOfDay()
                .withMaximumValue().toDate();
    }

    /**
     * 获取年结束时间
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 年结束时间
     */
    public static Date getEndDayOfYear(String date) {
        return getEndDayOfYear(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取年结束时间
     * 当前年
     *
     * @return 当前年结束时间
     */
    public static Date getEndDayOfYear() {
        return getEndDayOfYear(new Date());
    }

    /**
     * 获取月结束时间
     *
     * @param date java.util.Date
     * @return 月结束时间
     */
    public static Date getEndDayOfMonth(Date date) {
        DateTime dateTime = new DateTime(date);
        // The result is the last day of the month at 23:59:59.999, so February of a leap year ends
        // on the 29th.
        return dateTime.dayOfMonth().withMaximumValue().millisOfDay().withMaximumValue().toDate();
    }

    /**
     * 获取月结束时间
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 月结束时间
     */
    public static Date getEndDayOfMonth(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).dayOfMonth().withMaximumValue().millisOfDay()
                .withMaximumValue().toDate();
    }

    /**
     * 获取月结束时间
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 月结束时间
     */
    public static Date getEndDayOfMonth(String date) {
        return getEndDayOfMonth(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取月结束时间
     * 当前月
     *
     * @return 当前月结束时间
     */
    public static Date getEndDayOfMonth() {
        return getEndDayOfMonth(new Date());
    }

    /**
     * 获取周结束时间
     * 周日为一周的结束
     *
     * @param date java.util.Date
     * @return 周结束时间
     */
    public static Date getEndDayOfWeek(Date date) {
        DateTime dateTime = new DateTime(date);
        // ISO weeks end on Sunday, so a Monday input moves forward 6 days. The time is set to
        // 23:59:59.999.
        return dateTime.dayOfWeek().withMaximumValue().millisOfDay().withMaximumValue().toDate();
    }

    /**
     * 获取周结束时间
     * 周日为一周的结束
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 周结束时间
     */
    public static Date getEndDayOfWeek(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).dayOfWeek().withMaximumValue().millisOfDay()
                .withMaximumValue().toDate();
    }

    /**
     * 获取周结束时间
     * 当前周
     *
     * @return 当前周结束时间
     */
    public static Date getEndDayOfWeek() {
        return getEndDayOfWeek(new Date());
    }

    /**
     * 获取天结束时间
     *
     * @param date java.util.Date
     * @return 天结束时间
     */
    public static Date getEndTimeOfDay(Date date) {
        DateTime dateTime = new DateTime(date);
        // Only the time of day changes, to 23:59:59.999 on the same date.
        return dateTime.millisOfDay().withMaximumValue().toDate();
    }

    /**
     * 获取天结束时间
     *
     * @param date       日期字符串
     * @param dateFormat 日期格式
     * @return 天结束时间
     */
    public static Date getEndTimeOfDay(String date, String dateFormat) {
        DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
        return new DateTime(dateTimeFormatter.parseDateTime(date)).millisOfDay().withMaximumValue().toDate();
    }

    /**
     * 获取天结束时间
     *
     * @param date 日期字符串,格式为 yyyy-MM-dd HH:mm:ss
     * @return 天结束时间
     */
    public static Date getEndTimeOfDay(String date) {
        return getEndTimeOfDay(date, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 获取天结束时间
     * 当前天
     *
     * @return 当前天结束时间
     */
    public static Date getEndTimeOfDay() {
        return getEndTimeOfDay(new Date());
    }

    /**
     * 判断年份是否为闰年
     *
     * @param year 年份
     * @return 布尔值
     */
    public static boolean isLeapYear(int year) {
        // GregorianCalendar applies Julian leap rules to years before its Gregorian cutover and
        // Gregorian rules after it. So 1900 is not a leap year, 2000 is, and 1500 counts as one.
        return new GregorianCalendar().isLeapYear(year);
    }
}
