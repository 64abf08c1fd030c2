package com.quadetra.hcutils.net;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class HcUrlUtilsTest {

    @Test
    void matchesWildcardPatterns() {
        assertTrue(HcUrlUtils.matching("/*", "/any/thing"));
        assertTrue(HcUrlUtils.matching("/api/*", "/api/r.do"));
        assertTrue(HcUrlUtils.matching("/api/*/list", "/api/user/list"));
        // Text left over after the last literal part fails the match, so the pattern has to cover
        // the whole path.
        assertFalse(HcUrlUtils.matching("/api/*/list", "/api/user/list/x"));
        assertTrue(HcUrlUtils.matching("*.do", "/a/b.do"));
        assertFalse(HcUrlUtils.matching("*.do", "/a/b.html"));
        assertTrue(HcUrlUtils.matching("/api/r.do", "/api/r.do"));
        assertFalse(HcUrlUtils.matching("/api/r.do", "/api/r.do/x"));
        assertFalse(HcUrlUtils.matching("/api/*/list", "/api/"));
        // The pattern is anchored at the start: the same text deeper in the path does not match.
        assertFalse(HcUrlUtils.matching("/api/*", "/admin/api/r.do"));
    }
}
