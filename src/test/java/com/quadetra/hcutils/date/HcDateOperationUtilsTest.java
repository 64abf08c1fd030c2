/*
 * Exercises HcDateOperationUtils: ordering tests between two times, adding and subtracting each
 * calendar unit, counting whole units between two times, a half-open range check and a
 * Monday-to-Friday workday check. String inputs use the yyyy-MM-dd HH:mm:ss pattern unless a
 * pattern argument is passed, and text that does not match it is rejected. The fmt helper prints
 * results down to the millisecond, so each shift is compared exactly.
 */
package com.quadetra.hcutils.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class HcDateOperationUtilsTest {

    private static String fmt(Date date) {
        return HcDateFormatUtils.dateToString(date, HcDateFormatUtils.DATEFORMAT_YYYY_MM_DD_HH_MM_SS_SSS);
    }

    @Test
    void comparesDates() {
        String a = "2024-01-31 10:00:00";
        String b = "2024-01-31 10:00:01";
        assertTrue(HcDateOperationUtils.isAfter(b, a));
        // isAfter is strict: two equal times give false.
        assertFalse(HcDateOperationUtils.isAfter(a, a));
        assertTrue(HcDateOperationUtils.isBefore(a, b));
        assertTrue(HcDateOperationUtils.isEqual("2024-01-31", "2024-01-31", "yyyy-MM-dd"));
        // compareTo is expected to return exactly -1, 0 or 1, not just any number with the right
        // sign.
        assertEquals(-1, HcDateOperationUtils.compareTo(a, b));
        assertEquals(1, HcDateOperationUtils.compareTo(b, a));
        assertEquals(0, HcDateOperationUtils.compareTo(HcDateFormatUtils.stringToDate(a), HcDateFormatUtils.stringToDate(a)));
        // isBeforeNow and isAfterNow compare against the current clock, so these two asserts hold
        // only while the system time is later than 2024-01-31 10:00:00.
        assertTrue(HcDateOperationUtils.isBeforeNow(HcDateFormatUtils.stringToDate(a)));
        assertFalse(HcDateOperationUtils.isAfterNow(a));
    }

    @Test
    void addsAndSubtractsEachUnit() {
        String a = "2024-01-31 10:00:00";
        // Adding one month to January 31 is clamped to the last day of February, which is 29 in
        // 2024, instead of overflowing into March.
        assertEquals("2024-02-29 10:00:00 000", fmt(HcDateOperationUtils.addMonths(a, 1)));
        assertEquals("2023-12-31 10:00:00 000", fmt(HcDateOperationUtils.subtractionMonths(a, 1)));
        assertEquals("2025-01-31 10:00:00 000", fmt(HcDateOperationUtils.addYears(a, 1)));
        assertEquals("2023-01-31 10:00:00 000", fmt(HcDateOperationUtils.subtractionYears(a, 1)));
        assertEquals("2024-02-07 10:00:00 000", fmt(HcDateOperationUtils.addWeeks(a, 1)));
        assertEquals("2024-01-24 10:00:00 000", fmt(HcDateOperationUtils.subtractionWeeks(a, 1)));
        assertEquals("2024-02-01 10:00:00 000", fmt(HcDateOperationUtils.addDays(a, 1)));
        assertEquals("2024-01-30 10:00:00 000", fmt(HcDateOperationUtils.subtractionDays(a, 1)));
        assertEquals("2024-01-31 11:00:00 000", fmt(HcDateOperationUtils.addHours(a, 1)));
        assertEquals("2024-01-31 09:00:00 000", fmt(HcDateOperationUtils.subtractionHours(a, 1)));
        assertEquals("2024-01-31 10:01:00 000", fmt(HcDateOperationUtils.addMinutes(a, 1)));
        assertEquals("2024-01-31 09:59:00 000", fmt(HcDateOperationUtils.subtractionMinutes(a, 1)));
        assertEquals("2024-01-31 10:00:01 000", fmt(HcDateOperationUtils.addSeconds(a, 1)));
        assertEquals("2024-01-31 09:59:59 000", fmt(HcDateOperationUtils.subtractionSeconds(a, 1)));
        // Millisecond shifts show in the SSS field: subtracting 5 ms borrows a second, giving
        // 09:59:59 995.
        assertEquals("2024-01-31 10:00:00 005", fmt(HcDateOperationUtils.addMilliseconds(a, 5)));
        assertEquals("2024-01-31 09:59:59 995", fmt(HcDateOperationUtils.subtractionMilliseconds(a, 5)));
    }

    @Test
    void countsWholeUnitsBetweenDates() {
        // From a to b is 366 days to 2025-01-31 plus 29 days to March 1, minus one hour. That
        // makes 394 whole days and 9479 hours (395 times 24, minus 1). It also makes 13 whole
        // months and 1 year, so each count truncates to whole units.
        String a = "2024-01-31 10:00:00";
        String b = "2025-03-01 09:00:00";
        assertEquals(1, HcDateOperationUtils.betweenYear(a, b));
        assertEquals(13, HcDateOperationUtils.betweenMonth(a, b));
        assertEquals(394, HcDateOperationUtils.betweenDays(a, b));
        // These times are only 2 hours apart across midnight and give 0, so betweenDays counts
        // elapsed 24-hour spans rather than calendar dates crossed.
        assertEquals(0, HcDateOperationUtils.betweenDays("2024-01-01 23:00:00", "2024-01-02 01:00:00"));
        assertEquals(9479, HcDateOperationUtils.betweenHour(a, b));
        // Minutes and seconds scale the same 9479 hours exactly because both times fall on a whole
        // hour.
        assertEquals(9479 * 60, HcDateOperationUtils.betweenMinute(a, b));
        assertEquals(9479 * 3600, HcDateOperationUtils.betweenSecond(a, b));
    }

    @Test
    void containsIsHalfOpenAndNeedsOrderedBounds() {
        String start = "2024-01-01 00:00:00";
        String end = "2024-01-31 00:00:00";
        // contains includes the start and excludes the end. It throws when start is after end
        // instead of swapping the two.
        assertTrue(HcDateOperationUtils.contains(start, end, start));
        assertTrue(HcDateOperationUtils.contains(start, end, "2024-01-15 12:00:00"));
        assertFalse(HcDateOperationUtils.contains(start, end, end));
        assertFalse(HcDateOperationUtils.contains(start, end, "2023-12-31 23:59:59"));
        assertThrows(IllegalArgumentException.class, () -> HcDateOperationUtils.contains(end, start, start));
    }

    @Test
    void workDaysAreMondayToFriday() {
        // isWorkDay looks only at the weekday. 2024-03-01 is a Friday, so even 23:59:59 counts,
        // while Saturday 03-02 and Sunday 03-03 do not and Monday 03-04 does.
        assertTrue(HcDateOperationUtils.isWorkDay("2024-03-01 23:59:59"));
        assertFalse(HcDateOperationUtils.isWorkDay("2024-03-02 00:00:00"));
        assertFalse(HcDateOperationUtils.isWorkDay(HcDateFormatUtils.stringToDate("2024-03-03", "yyyy-MM-dd")));
        assertTrue(HcDateOperationUtils.isWorkDay("2024-03-04", "yyyy-MM-dd"));
    }

    @Test
    void textNotMatchingItsFormatIsRejected() {
        // Date-only text fails the default pattern, and slashes fail where it expects dashes.
        assertThrows(IllegalArgumentException.class, () -> HcDateOperationUtils.isAfter("2024-01-01", "2024-01-02"));
        assertThrows(IllegalArgumentException.class, () -> HcDateOperationUtils.addDays("2024/01/01 00:00:00", 1));
    }
}
