/*
 * Pins the JSON text HcFastJsonUtils writes for an Item with only name and time set. The default
 * writers fill null fields with type defaults (0, false, []) but keep null for a plain Object,
 * sort keys alphabetically, and print dates as yyyy-MM-dd HH:mm:ss unless a pattern is passed. The
 * NoNull writers leave null fields out, and filters drop properties. The last test runs two
 * threads with different date patterns, so one call's pattern must never show up in the other's
 * output.
 */
package com.quadetra.hcutils.json;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.quadetra.hcutils.date.HcDateFormatUtils;

import java.util.Date;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

class HcFastJsonUtilsTest {

    public static class Item {
        public String name;
        public Integer count;
        public List<String> tags;
        public Boolean flag;
        public Date time;
        public Object extra;
    }

    private static Item item() {
        Item item = new Item();
        item.name = "a";
        item.time = HcDateFormatUtils.stringToDate("2024-02-29 13:45:10");
        return item;
    }

    /**
     * Rejects only the property called name and keeps every other property.
     */
    private static final PropertyFilter NO_NAME = (object, name, value) -> !"name".equals(name);

    /**
     * Resets fastjson's shared JSON.DEFFAULT_DATE_FORMAT once this class has run, so a pattern
     * left there by the custom-format calls cannot reach later tests.
     */
    @AfterAll
    static void restoreSharedDateFormat() {
        JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    }

    @Test
    void writesNullFieldsWithDefaultsSortedAndDated() {
        // Keys come out in alphabetical order, not declaration order: count, extra, flag, name,
        // tags, time.
        assertEquals("{\"count\":0,\"extra\":null,\"flag\":false,\"name\":\"a\",\"tags\":[],\"time\":\"2024-02-29 13:45:10\"}",
                HcFastJsonUtils.toJsonString(item()));
        assertEquals("{\"count\":0,\"extra\":null,\"flag\":false,\"name\":\"a\",\"tags\":[],\"time\":\"2024/02/29\"}",
                HcFastJsonUtils.toJsonString(item(), "yyyy/MM/dd"));
    }

    @Test
    void leavesOutNullFields() {
        assertEquals("{\"name\":\"a\",\"time\":\"2024-02-29 13:45:10\"}", HcFastJsonUtils.toJsonStringByNoNull(item()));
        assertEquals("{\"name\":\"a\",\"time\":\"20240229\"}", HcFastJsonUtils.toJsonStringByNoNull(item(), "yyyyMMdd"));
        // With an explicit SerializerFeature.WriteDateUseDateFormat, only that feature and the
        // pattern apply, so null fields are left out, unlike the two-argument toJsonString.
        assertEquals("{\"name\":\"a\",\"time\":\"2024-02\"}",
                HcFastJsonUtils.toJsonString(item(), "yyyy-MM", SerializerFeature.WriteDateUseDateFormat));
    }

    @Test
    void appliesFilters() {
        assertEquals("{\"count\":0,\"extra\":null,\"flag\":false,\"tags\":[],\"time\":\"2024-02-29 13:45:10\"}",
                HcFastJsonUtils.toJsonStringByFilter(item(), NO_NAME));
        // Combining the filter, null omission and a custom pattern leaves only the time field.
        assertEquals("{\"time\":\"2024-02-29\"}", HcFastJsonUtils.toJsonStringByFilterByNoNull(item(), "yyyy-MM-dd", NO_NAME));
    }

    @Test
    void concurrentCallsKeepTheirOwnDateFormat() {
        // This thread writes with yyyyMMdd while the main thread writes with the default pattern.
        // 20000 rounds on each side make it likely that any mix-up of patterns between calls shows
        // up.
        CompletableFuture<Boolean> other = CompletableFuture.supplyAsync(() -> {
            for (int i = 0; i < 20000; i++) {
                if (!HcFastJsonUtils.toJsonStringByNoNull(item(), "yyyyMMdd").contains("\"20240229\"")) {
                    return false;
                }
            }
            return true;
        });
        for (int i = 0; i < 20000; i++) {
            assertEquals("{\"name\":\"a\",\"time\":\"2024-02-29 13:45:10\"}", HcFastJsonUtils.toJsonStringByNoNull(item()));
        }
        // join waits for the other thread and gives true only if every one of its outputs
        // contained 20240229.
        assertEquals(true, other.join());
    }
}
