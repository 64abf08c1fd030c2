/*
 * Tests HcPinYinUtils.toPinyin: with false it writes each character's full reading with a capital
 * first letter, while the one-argument form keeps only the capital initials. Characters with no
 * reading, such as ASCII letters, digits or a full-width comma, pass through unchanged in both
 * forms.
 */
package com.quadetra.hcutils.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class HcPinYinUtilsTest {

    @Test
    void convertsChineseToPinyinAndInitials() throws Exception {
        assertEquals("ZhongGuoRen", HcPinYinUtils.toPinyin("中国人", false));
        assertEquals("ZGR", HcPinYinUtils.toPinyin("中国人"));
        assertEquals("abcNiHao", HcPinYinUtils.toPinyin("abc你好", false));
        assertEquals("abcNH1", HcPinYinUtils.toPinyin("abc你好1"));
    }

    @Test
    void writesUmlautAsV() throws Exception {
        assertEquals("Lv", HcPinYinUtils.toPinyin("律", false));
        // 绿 的两个读音首字母相同, 走取第一个读音的分支
        assertEquals("LvSe", HcPinYinUtils.toPinyin("绿色", false));
    }

    @Test
    void resolvesPolyphonesFromTheDictionary() throws Exception {
        // 读音首字母不同且词典中无词时, 取第一个读音
        assertEquals("YinXing", HcPinYinUtils.toPinyin("银行", false));
        // pinyinDictionary is shared static state mapping a reading to the words that use it; the
        // entries are removed in finally so other tests still get the first-reading default.
        HcPinYinUtils.pinyinDictionary.put("hang", List.of("银行"));
        // A single character can be listed as the word, as 长 is here.
        HcPinYinUtils.pinyinDictionary.put("zhang", List.of("长"));
        try {
            assertEquals("YinHang", HcPinYinUtils.toPinyin("银行", false));
            assertEquals("YH", HcPinYinUtils.toPinyin("银行"));
            assertEquals("ZhangDa", HcPinYinUtils.toPinyin("长大", false));
        } finally {
            HcPinYinUtils.pinyinDictionary.remove("hang");
            HcPinYinUtils.pinyinDictionary.remove("zhang");
        }
    }

    @Test
    void charWithoutReadingPassesThrough() throws Exception {
        // The full-width comma has no reading, so it is copied as is between the converted words.
        assertEquals("NiHao，ShiJie", HcPinYinUtils.toPinyin("你好，世界", false));
        assertEquals("NH，SJ", HcPinYinUtils.toPinyin("你好，世界"));
    }
}
