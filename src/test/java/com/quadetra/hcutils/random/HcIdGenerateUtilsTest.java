/*
 * Tests the id encoders: base-62 codes and their decoding, base-62 codes scrambled by a leading
 * offset, padded codes from toSerialCodeByConverPosition, and batch and order numbers led by a
 * time stamp. CHARS repeats the base-62 digit order so the scrambled code can be undone here.
 */
package com.quadetra.hcutils.random;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HcIdGenerateUtilsTest {

    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @Test
    void base62CodeDecodesBackToTheId() {
        assertEquals("0", HcIdGenerateUtils.toSerialCodeByBase62(0, false));
        assertEquals("Z", HcIdGenerateUtils.toSerialCodeByBase62(61, false));
        assertEquals("10", HcIdGenerateUtils.toSerialCodeByBase62(62, false));
        // The round trips include the digit-count edges 62²−1 = 3843 ("ZZ") and 62² = 3844
        // ("100"), and Long.MAX_VALUE, so decoding must not overflow at the top of the range.
        for (long id : new long[]{0, 61, 62, 3843, 3844, 123456789L, Long.MAX_VALUE}) {
            assertEquals(id, HcIdGenerateUtils.toSerialCodeByBase10(HcIdGenerateUtils.toSerialCodeByBase62(id, false)));
        }
        // '-' is outside the alphabet, so the whole string is rejected.
        assertThrows(IllegalArgumentException.class, () -> HcIdGenerateUtils.toSerialCodeByBase10("ab-c"));
    }

    @Test
    void randomBase62CodeLeadsWithItsOffset() {
        long id = 123456789L;
        String code = HcIdGenerateUtils.toSerialCodeByBase62(id, true);
        // The first character names the shift, and the test requires it to lie in 1..61; a nonzero
        // shift moves every later character, which is why the scrambled tail differs from the
        // plain code.
        int offset = CHARS.indexOf(code.charAt(0));
        assertTrue(offset >= 1 && offset < 62);
        StringBuilder plain = new StringBuilder();
        for (char c : code.substring(1).toCharArray()) {
            // Undo the shift for each character; adding 62 before % keeps the index non-negative,
            // e.g. index 3 with offset 10 gives (3 − 10 + 62) % 62 = 55.
            plain.append(CHARS.charAt((CHARS.indexOf(c) - offset + 62) % 62));
        }
        assertEquals(id, HcIdGenerateUtils.toSerialCodeByBase10(plain.toString()));
        assertNotEquals(HcIdGenerateUtils.toSerialCodeByBase62(id, false), code.substring(1));
    }

    @Test
    void coverPositionPadsAfterTheSeparator() {
        // 33 = 1×32 + 1 encodes as "33", with '3' as digit one and '2' as zero; then 'a' separates
        // it from five padding characters that fill the code up to length 8.
        String code = HcIdGenerateUtils.toSerialCodeByConverPosition(33, 8);
        assertEquals(8, code.length());
        assertTrue(code.startsWith("33a"), code);
        assertTrue(code.substring(3).matches("[2-9b-hj-np-zA]{5}"), code);
        // 32³ is '3' followed by three '2's; a code already longer than the requested length 3
        // comes back whole, with no separator or padding.
        assertEquals("3222", HcIdGenerateUtils.toSerialCodeByConverPosition(32L * 32 * 32, 3));
    }

    @Test
    void ordersAndBatchesCarryTheTimestamp() throws InterruptedException {
        assertTrue(HcIdGenerateUtils.batchNumber("PC").matches("PC\\d{17}"));
        assertTrue(HcIdGenerateUtils.mixtureOrderId().matches("\\d{17}[a-z]{4}\\d{4}"));
        assertTrue(HcIdGenerateUtils.simpleOrderId().matches("\\d{23}"));
        assertNotEquals(HcIdGenerateUtils.batchNumber(""), HcIdGenerateUtils.batchNumber(""));
    }
}
