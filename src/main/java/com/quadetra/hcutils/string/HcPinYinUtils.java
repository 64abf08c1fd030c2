/*
 * Turns a string into Hanyu Pinyin one char at a time, using pinyin4j in lowercase without tones.
 * Chars above 128 are looked up: each reading gets a capital first letter and u: becomes v. Other
 * chars, and chars with no reading, are copied unchanged. When a char's first two readings start
 * with different letters, the shared pinyinDictionary, which starts empty, picks the reading by
 * matching words around the char. With onlyFirst, each looked-up char is cut to its capital
 * initial.
 */
package com.quadetra.hcutils.string;

import cn.hutool.core.util.StrUtil;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HcPinYinUtils {

	private static final Logger log = LoggerFactory.getLogger(HcPinYinUtils.class);

	// 多音字词典：拼音 -> 包含该读音的词语
	public static Map<String, List<String>> pinyinDictionary = Maps.newHashMap();

	private HcPinYinUtils() {
	}

	/**
	 * 根据汉字转换为拼音
	 *
	 * @param chinese
	 * @return 拼音首字母
	 * @throws BadHanyuPinyinOutputFormatCombination
	 */
	public static String toPinyin(String chinese) throws BadHanyuPinyinOutputFormatCombination {
		// Shorthand for the onlyFirst form.
		return toPinyin(chinese, true);
	}

	/**
	 * 把汉字转化为拼音
	 *
	 * @param chinese {您好}{121}123aegre2133$#*$%21us}
	 * @param onlyFirst 是否只取首字母
	 * @return 拼音
	 */
	public static String toPinyin(String chinese, boolean onlyFirst) throws BadHanyuPinyinOutputFormatCombination {
		StringBuilder pinyin = new StringBuilder();
		// 取出首字母
		StringBuilder firstPinYin = new StringBuilder();
		// 设置输出格式
		HanyuPinyinOutputFormat defaultFormat = new HanyuPinyinOutputFormat();
		defaultFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		defaultFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// 遍历每一个汉字，将其转换成普通拼音
		char[] arr = chinese.toCharArray();
		// The loop walks UTF-16 chars, so an empty string returns an empty string, and a null
		// chinese fails at toCharArray before the loop starts.
		for (int i = 0; i < arr.length; i++) {
			// 这里进行特殊判断，判断是否为汉字
			char ch = arr[i];
			// The boundary includes 128 itself: chars 0 to 128 are copied, and only those above
			// are looked up.
			if (ch > 128) {
				try {
					// 取得当前汉字的所有全拼
					String[] results = PinyinHelper.toHanyuPinyinStringArray(arr[i], defaultFormat);
					if (results == null || results.length == 0) {
						// A looked-up char with no reading (full-width punctuation and the like)
						// passes through unchanged, as ASCII does.
						(onlyFirst ? firstPinYin : pinyin).append(ch);
					} else {
						int len = results.length;
						if (len == 1) {
							// u: 替换为 v
							String py = results[0];
							if (py.contains("u:")) {
								py = py.replace("u:", "v");
							}
							pinyin.append(StrUtil.upperFirst(py));
						} else if (!results[0].substring(0, 1).equals(results[1].substring(0, 1))) {
							//表明有多音字
							int length = chinese.length();
							// 这里 应该进行 首尾插入进行判断.
							boolean flag = false;
							// Readings are tried in pinyin4j's order, and the first match ends the
							// search, so an earlier reading wins over a later one that matches a
							// longer word. Example: at i=1 in a three-char string, the window
							// [1,4) is skipped, [1,3) is tried, [-1,2) is skipped, then [0,2) and
							// [0,3) are tried.
							for (String result : results) {
								String py = result;
								// u: 替换为 v
								if (py.contains("u:")) {
									py = py.replace("u:", "v");
								}
								// A reading missing from the dictionary gives null, so every
								// window check fails for it.
								List<String> keyList = pinyinDictionary.get(py);
								if (i + 3 <= length) {
									String s = chinese.substring(i, i + 3);
									if (keyList != null && keyList.contains(s)) {
										pinyin.append(StrUtil.upperFirst(py));
										flag = true;
										break;
									}
								}
								if (i + 2 <= length) {
									String s = chinese.substring(i, i + 2);
									if (keyList != null && keyList.contains(s)) {
										pinyin.append(StrUtil.upperFirst(py));
										flag = true;
										break;
									}
								}
								if (i - 2 >= 0 && i + 1 <= length) {
									String s = chinese.substring(i - 2, i + 1);
									if (keyList != null && keyList.contains(s)) {
										pinyin.append(StrUtil.upperFirst(py));
										flag = true;
										break;
									}
								}
								if (i - 1 >= 0 && i + 1 <= length) {
									String s = chinese.substring(i - 1, i + 1);
									if (keyList != null && keyList.contains(s)) {
										pinyin.append(StrUtil.upperFirst(py));
										flag = true;
										break;
									}
								}
								if (i - 1 >= 0 && i + 2 <= length) {
									// 取出重复的部分判断
									String s = chinese.substring(i - 1, i + 2);
									if (keyList != null && keyList.contains(s)) {
										pinyin.append(StrUtil.upperFirst(py));
										flag = true;
										break;
									}
								}
							}
							// Fallback looks up the lone char. If that misses too, the first reading
							// is used.
							if (!flag) {
								String s = String.valueOf(ch);
								for (String result : results) {
									String py = result;
									if (py.contains("u:")) {
										py = py.replace("u:", "v");
									}
									List<String> keyList = pinyinDictionary.get(py);
									if (keyList != null && keyList.contains(s)) {
										pinyin.append(StrUtil.upperFirst(py));
										flag = true;
										break;
									}
								}
								if (!flag) {
									pinyin.append(StrUtil.upperFirst(results[0].replace("u:", "v")));
								}
							}
						} else {
							// Readings whose first two entries share a first letter skip the
							// dictionary and take the first entry, which leaves onlyFirst output
							// unaffected.
							pinyin.append(StrUtil.upperFirst(results[0].replace("u:", "v")));
						}
					}
				} catch (BadHanyuPinyinOutputFormatCombination e) {
					log.error("异常信息：{}", e.getMessage(), e);
					// The error is logged with its stack trace here because the rethrown exception
					// carries only the message.
					throw new BadHanyuPinyinOutputFormatCombination(e.getMessage());
				}
				// isNotBlank makes this step do nothing for a char with no reading, since that
				// branch wrote straight to firstPinYin.
				if (onlyFirst && StringUtils.isNotBlank(pinyin.toString())) {
					// 取出首字母
					firstPinYin.append(pinyin.toString(), 0, 1);
					pinyin.delete(0, pinyin.length());
				}
			} else {
				// In onlyFirst mode ASCII goes straight to the result, so the buffer holds only the
				// reading of one looked-up char.
				(onlyFirst ? firstPinYin : pinyin).append(arr[i]);
			}
		}
		if (onlyFirst) {
			return firstPinYin.toString();
		}
		return pinyin.toString();
	}
}
