/*
 * Checks that HcDateFormatUtils turns text into a Date and back under its named patterns,
 * re-renders text from one pattern into another, splits a second count into hours, minutes and
 * seconds, and rejects text that does not fit its pattern with IllegalArgumentException.
 */
package com.quadetra.hcutils.date;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Date;

import org.junit.jupiter.api.Test;

class HcDateFormatUtilsTest {

    @Test
    void parsesAndFormatsDates() {
        // With no pattern given, stringToDate and dateToString both use the yyyy-MM-dd HH:mm:ss
        // layout. February 29 is used because it exists only in a leap year.
        Date date = HcDateFormatUtils.stringToDate("2024-02-29 13:45:10");
        assertEquals("2024-02-29 13:45:10", HcDateFormatUtils.dateToString(date));
        assertEquals("2024/02/29", HcDateFormatUtils.dateToString(date, HcDateFormatUtils.DATEFORMAT_YYYYIMMIDD));
        assertEquals(date, HcDateFormatUtils.stringToDate("20240229134510", HcDateFormatUtils.DATEFORMAT_YYYYMMDDHHMMSS));
        assertEquals("2024年02月29日 13:45",
                HcDateFormatUtils.formatDate("2024/02/29 13:45:10", "yyyy/MM/dd HH:mm:ss", "yyyy年MM月dd日 HH:mm"));
    }

    @Test
    void formatDateKeepsOnlyWhatTheSourceFormatCarries() {
        // The 123 milliseconds in the text come back as 000 from formatDate. On the next line, a
        // yyyy-MM-dd source pattern cuts the time down to 00:00.
        Date date = HcDateFormatUtils.stringToDate("2024-02-29 13:45:10 123", HcDateFormatUtils.DATEFORMAT_YYYY_MM_DD_HH_MM_SS_SSS);
        assertEquals("2024-02-29 13:45:10 000", HcDateFormatUtils.formatDate(date, HcDateFormatUtils.DATEFORMAT_YYYY_MM_DD_HH_MM_SS_SSS));
        assertEquals("2024-02-29 00:00", HcDateFormatUtils.formatDate(date, "yyyy-MM-dd", "yyyy-MM-dd HH:mm"));
    }

    @Test
    void formatSecondSplitsHoursMinutesSeconds() {
        // formatSecond neither pads with zeros nor rolls hours into days: 3725 is 3600 plus 120
        // plus 5, giving 1:2:5, and 90000 gives 25:0:0.
        assertEquals("0:0:59", HcDateFormatUtils.formatSecond(59));
        assertEquals("1:2:5", HcDateFormatUtils.formatSecond(3725));
        assertEquals("25:0:0", HcDateFormatUtils.formatSecond(90000));
    }

    @Test
    void textNotMatchingItsFormatIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> HcDateFormatUtils.stringToDate("2024-02-29"));
        // 2023 is not a leap year, so February 29 is rejected instead of being rolled over to
        // March 1; parsing is strict.
        assertThrows(IllegalArgumentException.class, () -> HcDateFormatUtils.stringToDate("2023-02-29 10:00:00"));
        assertThrows(IllegalArgumentException.class,
                () -> HcDateFormatUtils.formatDate("29/02/2024", "yyyy-MM-dd", "yyyyMMdd"));
    }
}
