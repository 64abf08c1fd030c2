/*
 * Checks HcDateValueUtils readers of date parts, maximum field values, start and end bounds of a
 * year, month, week and day, and conversions between a Date and epoch timestamps. The expected
 * values pin Monday-first weeks, with Monday numbered 1 and Sunday 7. Bounds run from 00:00:00 000
 * to 23:59:59 999, printed with milliseconds by fmt.
 */
package com.quadetra.hcutils.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class HcDateValueUtilsTest {

    private static String fmt(Date date) {
        return HcDateFormatUtils.dateToString(date, HcDateFormatUtils.DATEFORMAT_YYYY_MM_DD_HH_MM_SS_SSS);
    }

    @Test
    void readsDateParts() {
        String d = "2024-02-29 13:45:10";
        assertEquals(2024, HcDateValueUtils.getYear(d));
        assertEquals(2, HcDateValueUtils.getMonthOfYear(d));
        assertEquals(29, HcDateValueUtils.getDayOfMonth(d));
        // 2024-02-29 is day 60 (31 days of January plus 29) and a Thursday, which is reported as
        // 4, so getDayOfWeek numbers Monday as 1.
        assertEquals(60, HcDateValueUtils.getDayOfYear(d));
        assertEquals(4, HcDateValueUtils.getDayOfWeek(d));
        assertEquals(13, HcDateValueUtils.getHourOfDay(d));
        assertEquals(45, HcDateValueUtils.getMinuteOfDay(d));
        assertEquals(10, HcDateValueUtils.getSecondOfDay(d));
        assertEquals(9, HcDateValueUtils.getWeekOfYear(d));
        // 2021-01-01 is a Friday, yet it belongs to week 53. Weeks start on Monday, and a first
        // week with only three days in the new year is counted as the old year's last week.
        assertEquals(53, HcDateValueUtils.getWeekOfYear("2021-01-01", "yyyy-MM-dd"));
        // 2023-02-12 is a Sunday and is numbered 7, the end of the week.
        assertEquals(7, HcDateValueUtils.getDayOfWeek("2023-02-12", "yyyy-MM-dd"));
        assertEquals(1, HcDateValueUtils.getWeekOfMonth("2024-02-01 00:00:00"));
        assertThrows(IllegalArgumentException.class, () -> HcDateValueUtils.getYear("2024-02-29"));
    }

    @Test
    void reportsMaximumValues() {
        // Maximums come from the given date's own year, month and week: 366 for leap-year 2024, 29
        // for February 2024, and 7 for a week.
        assertEquals(366, HcDateValueUtils.getDayOfYearMaxVaule("2024-06-01 00:00:00"));
        assertEquals(29, HcDateValueUtils.getDayOfMonthMaxVaule("2024-02-10 00:00:00"));
        assertEquals(7, HcDateValueUtils.getDayOfWeekMaxVaule("2023-09-10 00:00:00"));
        // 2000 divides by 400, so it is a leap year; 1900 divides by 100 but not by 400, so it is
        // not.
        assertTrue(HcDateValueUtils.isLeapYear(2000));
        assertFalse(HcDateValueUtils.isLeapYear(1900));
    }

    @Test
    void findsBoundsOfYearMonthWeekAndDay() {
        String d = "2024-02-29 13:45:10";
        assertEquals("2024-01-01 00:00:00 000", fmt(HcDateValueUtils.getStartDayOfYear(d)));
        assertEquals("2024-12-31 23:59:59 999", fmt(HcDateValueUtils.getEndDayOfYear(d)));
        assertEquals("2024-02-01 00:00:00 000", fmt(HcDateValueUtils.getStartDayOfMonth(d)));
        assertEquals("2024-02-29 23:59:59 999", fmt(HcDateValueUtils.getEndDayOfMonth(d)));
        // The week of Thursday 2024-02-29 runs from Monday 02-26 to Sunday 03-03.
        assertEquals("2024-02-26 00:00:00 000", fmt(HcDateValueUtils.getStartDayOfWeek(d)));
        assertEquals("2024-03-03 23:59:59 999", fmt(HcDateValueUtils.getEndDayOfWeek(d, "yyyy-MM-dd HH:mm:ss")));
        assertEquals("2024-02-29 00:00:00 000", fmt(HcDateValueUtils.getStartTimeOfDay(d)));
        assertEquals("2024-02-29 23:59:59 999", fmt(HcDateValueUtils.getEndTimeOfDay(d)));
        // 周日属于以周一开始的那一周
        assertEquals("2023-02-06 00:00:00 000", fmt(HcDateValueUtils.getStartDayOfWeek("2023-02-12 23:59:59")));
    }

    @Test
    void convertsTimestamps() {
        // getTimeStampToDate treats a value as seconds or milliseconds by its size: 1700000000 is
        // multiplied by 1000, while 1700000000123 and the 9-digit 999999999 are taken as
        // milliseconds unchanged.
        assertEquals(1700000000000L, HcDateValueUtils.getTimeStampToDate(1700000000L).getTime());
        assertEquals(1700000000123L, HcDateValueUtils.getTimeStampToDate(1700000000123L).getTime());
        assertEquals(999999999L, HcDateValueUtils.getTimeStampToDate(999999999L).getTime());
        Date date = HcDateFormatUtils.stringToDate("2024-02-29 13:45:10");
        assertEquals(date.getTime(), HcDateValueUtils.getTimeStampByMilliSecond("2024-02-29 13:45:10"));
        assertEquals(date.getTime() / 1000, HcDateValueUtils.getTimeStampBySecond("2024-02-29 13:45:10"));
        // getTimeStampBySecond drops the milliseconds instead of rounding: 1700000000999 ms
        // becomes 1700000000 s.
        assertEquals(1700000000L, HcDateValueUtils.getTimeStampBySecond(new Date(1700000000999L)));
    }
}
