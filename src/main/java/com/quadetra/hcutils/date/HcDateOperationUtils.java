/*
 * Static helpers that compare, shift and measure java.util.Date values, mostly offered in three
 * forms: a Date overload that wraps the value in a Joda DateTime, a string-plus-pattern overload
 * that parses both texts with one DateTimeFormatter, and a string-only overload that passes the
 * pattern yyyy-MM-dd HH:mm:ss on to the pattern form. Comparisons and differences work on instants
 * in the JVM default time zone. Two methods differ: compareTo compares local wall-clock fields,
 * and isWorkDay reads the weekday through java.util.Calendar. Shifting methods build a new Date
 * from an immutable DateTime rather than changing the argument. No state is shared between calls,
 * so the methods need no call order.
 */
package com.quadetra.hcutils.date;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Interval;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Seconds;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Date操作相关
 */
public class HcDateOperationUtils {

	private static final Logger log = LoggerFactory.getLogger(HcDateOperationUtils.class);

	/**
	 * The private constructor keeps the class from being instantiated, since every member is
	 * static.
	 */
	private HcDateOperationUtils() {
	}

	/**
	 * date1是否在date2之后
	 */
	public static boolean isAfter(Date date1, Date date2) {
		// Both Dates become Joda DateTime instants in the default zone; isAfter is strict, so two
		// equal instants give false.
		DateTime d1 = new DateTime(date1);
		DateTime d2 = new DateTime(date2);
		return d1.isAfter(d2);
	}

	/**
	 * date1是否在date2之后
	 */
	public static boolean isAfter(String date1, String date2, String dateFormat) {
		// forPattern throws IllegalArgumentException for a malformed pattern, and parseDateTime
		// throws IllegalArgumentException when a text does not match it. Texts without zone
		// information are read in the JVM default zone.
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime d1 = new DateTime(dateTimeFormatter.parseDateTime(date1));
		DateTime d2 = new DateTime(dateTimeFormatter.parseDateTime(date2));
		return d1.isAfter(d2);
	}

	/**
	 * date1是否在date2之后
	 */
	public static boolean isAfter(String date1, String date2) {
		// Example: isAfter("2024-03-05 14:30:01", "2024-03-05 14:30:00") parses both with the
		// default pattern, whose HH is the 24-hour field, and returns true.
		return isAfter(date1, date2, "yyyy-MM-dd HH:mm:ss");
	}
	/**
	 * date1是否在date2之前
	 */
	public static boolean isBefore(Date date1, Date date2) {
		DateTime d1 = new DateTime(date1);
		DateTime d2 = new DateTime(date2);
		// isBefore is strict as well, so for equal instants both isAfter and isBefore return false
		// and only isEqual returns true.
		return d1.isBefore(d2);
	}
	/**
	 * date1是否在date2之前
	 */
	public static boolean isBefore(String date1, String date2, String dateFormat) {
		// One formatter parses both texts, so the two strings must be written in the same format.
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime d1 = new DateTime(dateTimeFormatter.parseDateTime(date1));
		DateTime d2 = new DateTime(dateTimeFormatter.parseDateTime(date2));
		return d1.isBefore(d2);
	}
	/**
	 * date1是否在date2之前
	 */
	public static boolean isBefore(String date1, String date2) {
		return isBefore(date1, date2, "yyyy-MM-dd HH:mm:ss");
	}
	/**
	 * date1是否与date2相等
	 */
	public static boolean isEqual(Date date1, Date date2) {
		DateTime d1 = new DateTime(date1);
		DateTime d2 = new DateTime(date2);
		// isEqual compares millisecond instants only, so two Dates one millisecond apart are not
		// equal even if they print the same to the second.
		return d1.isEqual(d2);
	}
	/**
	 * date1是否与date2相等
	 */
	public static boolean isEqual(String date1, String date2, String dateFormat) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime d1 = new DateTime(dateTimeFormatter.parseDateTime(date1));
		DateTime d2 = new DateTime(dateTimeFormatter.parseDateTime(date2));
		return d1.isEqual(d2);
	}
	/**
	 * date1是否与date2相等
	 */
	public static boolean isEqual(String date1, String date2) {
		// With the default pattern both parsed values carry zero milliseconds, so texts that match
		// to the second compare equal.
		return isEqual(date1, date2, "yyyy-MM-dd HH:mm:ss");
	}


	/**
	 * date是否在当前时间之后
	 */
	public static boolean isAfterNow(Date date) {
		DateTime d1 = new DateTime(date);
		// isAfterNow reads the system clock at the moment of the call, so repeated calls with the
		// same argument can change their answer as time passes.
		return d1.isAfterNow();
	}

	/**
	 * date是否在当前时间之后
	 */
	public static boolean isAfterNow(String date, String dateFormat) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime d1 = new DateTime(dateTimeFormatter.parseDateTime(date));
		return d1.isAfterNow();
	}

	/**
	 * date是否在当前时间之后
	 */
	public static boolean isAfterNow(String date) {
		return isAfterNow(date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * date是否在当前时间之前
	 */
	public static boolean isBeforeNow(Date date) {
		DateTime d1 = new DateTime(date);
		// True only when the instant is strictly earlier than the clock reading taken during this
		// call.
		return d1.isBeforeNow();
	}

	/**
	 * date是否在当前时间之前
	 */
	public static boolean isBeforeNow(String date, String dateFormat) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime d1 = new DateTime(dateTimeFormatter.parseDateTime(date));
		return d1.isBeforeNow();
	}

	/**
	 * date是否与当前时间相等
	 */
	public static boolean isEqualNow(Date date) {
		DateTime d1 = new DateTime(date);
		// isEqualNow is true only when the instant matches the current clock reading to the
		// millisecond, so a true result depends on the call landing in that exact millisecond.
		return d1.isEqualNow();
	}

	/**
	 * date是否与当前时间相等
	 */
	public static boolean isEqualNow(String date, String dateFormat) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime d1 = new DateTime(dateTimeFormatter.parseDateTime(date));
		// A text parsed with a pattern that stops at seconds has zero milliseconds, so it can
		// equal now only during the very first millisecond of that second.
		return d1.isEqualNow();
	}

	/**
	 * date是否与当前时间相等
	 */
	public static boolean isEqualNow(String date) {
		return isEqualNow(date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 为日期加天数
	 */
	public static Date addDays(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// plusDays moves the calendar day field in the default zone and keeps the local time of
		// day, so across a daylight-saving change the real gap can be 23 or 25 hours; a negative
		// count moves backward.
		return dateTime.plusDays(count).toDate();
	}
	/**
	 * 为日期加天数
	 */
	public static Date addDays(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		// Example: addDays("2024-02-28 10:00:00", 2) gives 2024-03-01 10:00:00, because 2024 is a
		// leap year and February 29 is counted.
		return dateTime.plusDays(count).toDate();
	}
	/**
	 * 为日期加天数
	 */
	public static Date addDays(String date, int count) {
		return addDays(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期加小时
	 */
	public static Date addHours(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// plusHours adds exact hour-long durations of elapsed time instead of moving a calendar
		// field, so across a daylight-saving change the local clock hour differs from a naive sum.
		return dateTime.plusHours(count).toDate();
	}
	/**
	 * 为日期加小时
	 */
	public static Date addHours(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.plusHours(count).toDate();
	}
	/**
	 * 为日期加小时
	 */
	public static Date addHours(String date, int count) {
		return addHours(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期加毫秒
	 */
	public static Date addMilliseconds(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// The count is an int of milliseconds, so one call can shift a date by at most about 24.8
		// days in either direction.
		return dateTime.plusMillis(count).toDate();
	}
	/**
	 * 为日期加毫秒
	 */
	public static Date addMilliseconds(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.plusMillis(count).toDate();
	}
	/**
	 * 为日期加毫秒
	 */
	public static Date addMilliseconds(String date, int count) {
		return addMilliseconds(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期加分钟
	 */
	public static Date addMinutes(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		return dateTime.plusMinutes(count).toDate();
	}
	/**
	 * 为日期加分钟
	 */
	public static Date addMinutes(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.plusMinutes(count).toDate();
	}
	/**
	 * 为日期加分钟
	 */
	public static Date addMinutes(String date, int count) {
		return addMinutes(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期加月份
	 */
	public static Date addMonths(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// plusMonths keeps the day of month where possible and clamps it to the last valid day
		// otherwise: 2024-01-31 plus one month is 2024-02-29, and adding one more month to that
		// result gives 2024-03-29, not 2024-03-31.
		return dateTime.plusMonths(count).toDate();
	}
	/**
	 * 为日期加月份
	 */
	public static Date addMonths(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.plusMonths(count).toDate();
	}
	/**
	 * 为日期加月份
	 */
	public static Date addMonths(String date, int count) {
		return addMonths(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期加秒
	 */
	public static Date addSeconds(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		return dateTime.plusSeconds(count).toDate();
	}
	/**
	 * 为日期加秒
	 */
	public static Date addSeconds(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.plusSeconds(count).toDate();
	}
	/**
	 * 为日期加秒
	 */
	public static Date addSeconds(String date, int count) {
		return addSeconds(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期加周
	 */
	public static Date addWeeks(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// A week is seven calendar days moved like plusDays, so the local time of day is kept.
		return dateTime.plusWeeks(count).toDate();
	}
	/**
	 * 为日期加周
	 */
	public static Date addWeeks(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.plusWeeks(count).toDate();
	}
	/**
	 * 为日期加周
	 */
	public static Date addWeeks(String date, int count) {
		return addWeeks(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期加年份
	 */
	public static Date addYears(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// plusYears clamps February 29 in a year that has no such day: 2024-02-29 plus one year
		// gives 2025-02-28.
		return dateTime.plusYears(count).toDate();
	}
	/**
	 * 为日期加年份
	 */
	public static Date addYears(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.plusYears(count).toDate();
	}
	/**
	 * 为日期加年份
	 */
	public static Date addYears(String date, int count) {
		return addYears(date, "yyyy-MM-dd HH:mm:ss", count);
	}



	/**
	 * 获取两个日期间有几年
	 */
	public static int betweenYear(Date startDate, Date endDate) {
		DateTime dateTime1 = new DateTime(startDate);
		DateTime dateTime2 = new DateTime(endDate);
		// yearsBetween counts only whole years and drops the remainder, and it is negative when
		// endDate precedes startDate. Example: 2020-03-01 to 2021-02-28 gives 0, while 2020-03-01
		// to 2021-03-01 gives 1.
		return Years.yearsBetween(dateTime1, dateTime2).getYears();
	}

	/**
	 * 获取两个日期间有几年
	 */
	public static int betweenYear(String startDate, String endDate, String dateFormat) {

		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime1 = new DateTime(dateTimeFormatter.parseDateTime(startDate));
		DateTime dateTime2 = new DateTime(dateTimeFormatter.parseDateTime(endDate));
		return Years.yearsBetween(dateTime1, dateTime2).getYears();
	}
	/**
	 * 获取两个日期间有几年
	 */
	public static int betweenYear(String startDate, String endDate) {
		return betweenYear(startDate, endDate, "yyyy-MM-dd HH:mm:ss");
	}




	/**
	 * 获取两个日期间有几月
	 */
	public static int betweenMonth(Date startDate, Date endDate) {
		DateTime dateTime1 = new DateTime(startDate);
		DateTime dateTime2 = new DateTime(endDate);
		// monthsBetween counts only completed months. Example: 2024-01-15 12:00:00 to 2024-03-15
		// 11:59:59 gives 1, because the second month is one second short.
		return Months.monthsBetween(dateTime1, dateTime2).getMonths();
	}

	/**
	 * 获取两个日期间有几月
	 */
	public static int betweenMonth(String startDate, String endDate, String dateFormat) {

		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime1 = new DateTime(dateTimeFormatter.parseDateTime(startDate));
		DateTime dateTime2 = new DateTime(dateTimeFormatter.parseDateTime(endDate));
		return Months.monthsBetween(dateTime1, dateTime2).getMonths();
	}

	/**
	 * 获取两个日期间有几月
	 */
	public static int betweenMonth(String startDate, String endDate) {
		return betweenMonth(startDate, endDate, "yyyy-MM-dd HH:mm:ss");
	}



	/**
	 * 获取两个日期间有几天
	 */
	public static int betweenDays(Date startDate, Date endDate) {
		DateTime dateTime1 = new DateTime(startDate);
		DateTime dateTime2 = new DateTime(endDate);
		// daysBetween counts whole days, not calendar-date changes. Example: 2024-01-01 23:00:00
		// to 2024-01-02 01:00:00 gives 0, because only two hours have passed.
		return Days.daysBetween(dateTime1, dateTime2).getDays();
	}

	/**
	 * 获取两个日期间有几天
	 */
	public static int betweenDays(String startDate, String endDate, String dateFormat) {

		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime1 = new DateTime(dateTimeFormatter.parseDateTime(startDate));
		DateTime dateTime2 = new DateTime(dateTimeFormatter.parseDateTime(endDate));
		return Days.daysBetween(dateTime1, dateTime2).getDays();
	}

	/**
	 * 获取两个日期间有几天
	 */
	public static int betweenDays(String startDate, String endDate) {
		return betweenDays(startDate, endDate, "yyyy-MM-dd HH:mm:ss");
	}




	/**
	 * 获取两个日期间有几小时
	 */
	public static int betweenHour(Date startDate, Date endDate) {
		DateTime dateTime1 = new DateTime(startDate);
		DateTime dateTime2 = new DateTime(endDate);
		// hoursBetween drops any partial hour. Example: 10:00:00 to 12:59:59 gives 2, and swapping
		// the arguments gives -2.
		return Hours.hoursBetween(dateTime1, dateTime2).getHours();
	}

	/**
	 * 获取两个日期间有几小时
	 */
	public static int betweenHour(String startDate, String endDate, String dateFormat) {

		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime1 = new DateTime(dateTimeFormatter.parseDateTime(startDate));
		DateTime dateTime2 = new DateTime(dateTimeFormatter.parseDateTime(endDate));
		return Hours.hoursBetween(dateTime1, dateTime2).getHours();
	}
	/**
	 * 获取两个日期间有几小时
	 */
	public static int betweenHour(String startDate, String endDate) {
		return betweenHour(startDate, endDate, "yyyy-MM-dd HH:mm:ss");
	}



	/**
	 * 获取两个日期间有几分钟
	 */
	public static int betweenMinute(Date startDate, Date endDate) {
		DateTime dateTime1 = new DateTime(startDate);
		DateTime dateTime2 = new DateTime(endDate);
		// The count is elapsed time, not minute boundaries crossed. Example: 14:30:59 to 14:31:00
		// crosses a minute mark but gives 0.
		return Minutes.minutesBetween(dateTime1, dateTime2).getMinutes();
	}

	/**
	 * 获取两个日期间有几分钟
	 */
	public static int betweenMinute(String startDate, String endDate, String dateFormat) {

		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime1 = new DateTime(dateTimeFormatter.parseDateTime(startDate));
		DateTime dateTime2 = new DateTime(dateTimeFormatter.parseDateTime(endDate));
		return Minutes.minutesBetween(dateTime1, dateTime2).getMinutes();
	}
	/**
	 * 获取两个日期间有几分钟
	 */
	public static int betweenMinute(String startDate, String endDate) {
		return betweenMinute(startDate, endDate, "yyyy-MM-dd HH:mm:ss");
	}






	/**
	 * 获取两个日期间有几秒
	 */
	public static int betweenSecond(Date startDate, Date endDate) {
		DateTime dateTime1 = new DateTime(startDate);
		DateTime dateTime2 = new DateTime(endDate);
		// The result must fit in an int; Joda throws ArithmeticException when the gap exceeds
		// about 68 years of seconds.
		return Seconds.secondsBetween(dateTime1, dateTime2).getSeconds();
	}

	/**
	 * 获取两个日期间有几秒
	 */
	public static int betweenSecond(String startDate, String endDate, String dateFormat) {

		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime1 = new DateTime(dateTimeFormatter.parseDateTime(startDate));
		DateTime dateTime2 = new DateTime(dateTimeFormatter.parseDateTime(endDate));
		return Seconds.secondsBetween(dateTime1, dateTime2).getSeconds();
	}
	/**
	 * 获取两个日期间有几秒
	 */
	public static int betweenSecond(String startDate, String endDate) {
		return betweenSecond(startDate, endDate, "yyyy-MM-dd HH:mm:ss");
	}


	/**
	 * 对两个日期进行比较
	 * @return 若date1>date2返回1；date1<date2返回-1；date1=date2返回0
	 */
	public static int compareTo(Date date1, Date date2) {
		LocalDateTime dateTime1 = new LocalDateTime(date1);
		LocalDateTime dateTime2 = new LocalDateTime(date2);
		// Converting to LocalDateTime drops the zone, so the comparison is on wall-clock fields
		// read in the default zone rather than on instants. Milliseconds still take part, so Dates
		// that differ only below a second are not equal here.
		return dateTime1.compareTo(dateTime2);
	}

	/**
	 * 对两个日期进行比较
	 * @return 若date1>date2返回1；date1<date2返回-1；date1=date2返回0
	 */
	public static int compareTo(String date1, String date2, String dateFormat) {

		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		LocalDateTime dateTime1 = new LocalDateTime(dateTimeFormatter.parseDateTime(date1));
		LocalDateTime dateTime2 = new LocalDateTime(dateTimeFormatter.parseDateTime(date2));
		// The parsed values are reduced to their local fields, so texts from a pattern without
		// zone information are ordered just as their written fields read.
		return dateTime1.compareTo(dateTime2);
	}

	/**
	 * 对两个日期进行比较
	 * @return 若date1>date2返回1；date1<date2返回-1；date1=date2返回0
	 */
	public static int compareTo(String date1, String date2) {
		return compareTo(date1, date2, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 判断指定日期date时间,是否在开始时间startDate和结束时间endDate的时间段内
	 * @return 是/否
	 */
	public static boolean contains(Date startDate, Date endDate, Date date){
		DateTime dateTime1 = new DateTime(startDate);
		DateTime dateTime2 = new DateTime(endDate);
		DateTime dateTime3 = new DateTime(date);
		// The Interval constructor throws IllegalArgumentException when endDate is before
		// startDate, so the bounds must be given in order.
		Interval interval = new Interval(dateTime1, dateTime2);
		// The interval is half-open: startDate counts as inside and endDate does not. Example:
		// from 10:00 to 12:00, 10:00 gives true, 11:59:59 gives true and 12:00 gives false. Equal
		// start and end make an empty interval that contains nothing.
		return interval.contains(dateTime3);
	}

	/**
	 * 判断指定日期date时间,是否在开始时间startDate和结束时间endDate的时间段内
	 * @return 是/否
	 */
	public static boolean contains(String startDate, String endDate, String date, String dateFormat){
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime1 = new DateTime(dateTimeFormatter.parseDateTime(startDate));
		DateTime dateTime2 = new DateTime(dateTimeFormatter.parseDateTime(endDate));
		DateTime dateTime3 = new DateTime(dateTimeFormatter.parseDateTime(date));
		Interval interval = new Interval(dateTime1, dateTime2);
		// Start, end and the tested text all go through the same formatter, so all three must use
		// one format.
		return interval.contains(dateTime3);
	}

	/**
	 * 判断指定日期date时间,是否在开始时间startDate和结束时间endDate的时间段内
	 * @return 是/否
	 */
	public static boolean contains(String startDate, String endDate, String date){
		return contains(startDate, endDate, date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 指定日期是否是工作日(周一到周五)
	 */
	public static boolean isWorkDay(Date date) {
		// Calendar.getInstance uses the default zone and locale. DAY_OF_WEEK values are fixed
		// constants, so the weekend test does not depend on which day the locale treats as the
		// first of the week.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		// Only Saturday and Sunday are excluded; holidays are not considered, so a Monday holiday
		// still returns true.
		return !(week == Calendar.SUNDAY || week == Calendar.SATURDAY);
	}
	/**
	 * 指定日期是否是工作日(周一到周五)
	 */
	public static boolean isWorkDay(String date, String dateFormat) {
		// Unlike the other string overloads, this one parses through
		// HcDateFormatUtils.stringToDate instead of a Joda formatter.
		Date date1 = HcDateFormatUtils.stringToDate(date, dateFormat);
		Calendar calendar = Calendar.getInstance();
		// The assert is evaluated only when the JVM runs with assertions enabled; otherwise
		// execution goes straight on to setTime.
		assert date1 != null;
		calendar.setTime(date1);
		int week = calendar.get(Calendar.DAY_OF_WEEK);
		return !(week == Calendar.SUNDAY || week == Calendar.SATURDAY);
	}

	/**
	 * 指定日期是否是工作日(周一到周五)
	 */
	public static boolean isWorkDay(String date) {
		return isWorkDay(date, "yyyy-MM-dd HH:mm:ss");
	}



	/**
	 * 为日期减天数
	 */
	public static Date subtractionDays(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// minusDays is plusDays with the sign flipped, so subtractionDays(d, n) gives the same
		// Date as addDays(d, -n) for ordinary counts, and the local time of day is kept.
		return dateTime.minusDays(count).toDate();
	}
	/**
	 * 为日期减天数
	 */
	public static Date subtractionDays(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.minusDays(count).toDate();
	}
	/**
	 * 为日期减天数
	 */
	public static Date subtractionDays(String date, int count) {
		return subtractionDays(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期减小时
	 */
	public static Date subtractionHours(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// Hours are removed as exact elapsed durations, so across a daylight-saving change the
		// local clock hour can differ from a naive subtraction.
		return dateTime.minusHours(count).toDate();
	}
	/**
	 * 为日期减小时
	 */
	public static Date subtractionHours(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.minusHours(count).toDate();
	}
	/**
	 * 为日期减小时
	 */
	public static Date subtractionHours(String date, int count) {
		return subtractionHours(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期减毫秒
	 */
	public static Date subtractionMilliseconds(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// As with addMilliseconds, the int count limits one call to about 24.8 days.
		return dateTime.minusMillis(count).toDate();
	}
	/**
	 * 为日期减毫秒
	 */
	public static Date subtractionMilliseconds(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.minusMillis(count).toDate();
	}
	/**
	 * 为日期减毫秒
	 */
	public static Date subtractionMilliseconds(String date, int count) {
		return subtractionMilliseconds(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期减分钟
	 */
	public static Date subtractionMinutes(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		return dateTime.minusMinutes(count).toDate();
	}
	/**
	 * 为日期减分钟
	 */
	public static Date subtractionMinutes(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.minusMinutes(count).toDate();
	}
	/**
	 * 为日期减分钟
	 */
	public static Date subtractionMinutes(String date, int count) {
		return subtractionMinutes(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期减月份
	 */
	public static Date subtractionMonths(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// minusMonths clamps like plusMonths: 2024-03-31 minus one month gives 2024-02-29.
		return dateTime.minusMonths(count).toDate();
	}
	/**
	 * 为日期减月份
	 */
	public static Date subtractionMonths(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.minusMonths(count).toDate();
	}
	/**
	 * 为日期减月份
	 */
	public static Date subtractionMonths(String date, int count) {
		return subtractionMonths(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期减秒
	 */
	public static Date subtractionSeconds(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// Seconds are removed as exact elapsed time; a negative count moves the date forward.
		return dateTime.minusSeconds(count).toDate();
	}
	/**
	 * 为日期减秒
	 */
	public static Date subtractionSeconds(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.minusSeconds(count).toDate();
	}
	/**
	 * 为日期减秒
	 */
	public static Date subtractionSeconds(String date, int count) {
		return subtractionSeconds(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期减周
	 */
	public static Date subtractionWeeks(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// Seven calendar days per week are removed, and the local time of day is kept.
		return dateTime.minusWeeks(count).toDate();
	}
	/**
	 * 为日期减周
	 */
	public static Date subtractionWeeks(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.minusWeeks(count).toDate();
	}
	/**
	 * 为日期减周
	 */
	public static Date subtractionWeeks(String date, int count) {
		return subtractionWeeks(date, "yyyy-MM-dd HH:mm:ss", count);
	}

	/**
	 * 为日期减年份
	 */
	public static Date subtractionYears(Date date, int count) {
		DateTime dateTime = new DateTime(date);
		// minusYears clamps February 29 as well: 2024-02-29 minus one year gives 2023-02-28.
		return dateTime.minusYears(count).toDate();
	}
	/**
	 * 为日期减年份
	 */
	public static Date subtractionYears(String date, String dateFormat, int count) {
		DateTimeFormatter dateTimeFormatter = DateTimeFormat.forPattern(dateFormat);
		DateTime dateTime = new DateTime(dateTimeFormatter.parseDateTime(date));

		return dateTime.minusYears(count).toDate();
	}
	/**
	 * 为日期减年份
	 */
	public static Date subtractionYears(String date, int count) {
		// Like the other string-only overloads, this one expects text such as 2024-03-05 14:30:00
		// in the default pattern.
		return subtractionYears(date, "yyyy-MM-dd HH:mm:ss", count);
	}

}
