/*
 * Tests the two default helpers: blankToDefault replaces null or blank values, and
 * blankToDefaultWithZero also replaces zero.
 */
package com.quadetra.hcutils.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class HcStringUtilsTest {

    @Test
    void blankTakesTheDefault() {
        assertEquals("d", HcStringUtils.blankToDefault(" \t", "d"));
        assertEquals("d", HcStringUtils.blankToDefault((String) null, "d"));
        // A non-blank string comes back untouched, surrounding spaces included.
        assertEquals(" a ", HcStringUtils.blankToDefault(" a ", "d"));
        assertEquals(5, HcStringUtils.blankToDefault((Integer) null, 5));
        // Zero is not blank here, so 0L is kept.
        assertEquals(0L, HcStringUtils.blankToDefault(0L, 5L));
        assertEquals('x', HcStringUtils.blankToDefault(' ', 'x'));
        // For a char only a space counts as blank; a tab is returned as is.
        assertEquals('\t', HcStringUtils.blankToDefault('\t', 'x'));
    }

    @Test
    void zeroTakesTheDefaultToo() {
        assertEquals(5, HcStringUtils.blankToDefaultWithZero(0, 5));
        assertEquals(5L, HcStringUtils.blankToDefaultWithZero((Long) null, 5L));
        // Negative zero counts as zero.
        assertEquals(5.0, HcStringUtils.blankToDefaultWithZero(-0.0, 5.0));
        assertEquals(0.5f, HcStringUtils.blankToDefaultWithZero(0.5f, 5f));
    }
}
