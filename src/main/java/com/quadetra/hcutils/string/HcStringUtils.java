package com.quadetra.hcutils.string;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HcStringUtils {

	private static final Logger log = LoggerFactory.getLogger(HcStringUtils.class);

	private HcStringUtils() {
	}

	/**
	 * 值为空 拿去默认值
	 *
	 * @param str        判定的
	 * @param defaultStr 默认的
	 */
	public static String blankToDefault(String str, String defaultStr) {
		// null, empty and whitespace-only input all give defaultStr. Any other str is returned
		// untrimmed.
		if (StringUtils.isBlank(str)) {
			return defaultStr;
		}
		return str;
	}

	/**
	 * 值为空 拿去默认值
	 *
	 * @param number        判定的
	 * @param defaultNumber 默认的
	 */
	public static Integer blankToDefault(Integer number, Integer defaultNumber) {
		if (number == null) {
			return defaultNumber;
		}
		return number;
	}

	/**
	 * number = 0和 number = null 都去默认值
	 */
	public static Integer blankToDefaultWithZero(Integer number, Integer defaultNumber) {
		// The null test comes first, so unboxing for the zero comparison cannot throw.
		if (number == null || number == 0) {
			return defaultNumber;
		}
		return number;
	}

	/**
	 * 值为空 拿去默认值
	 *
	 * @param number        判定的
	 * @param defaultNumber 默认的
	 */
	public static Long blankToDefault(Long number, Long defaultNumber) {
		if (number == null) {
			return defaultNumber;
		}
		return number;
	}

	/**
	 * number = 0和 number = null 都去默认值
	 */
	public static Long blankToDefaultWithZero(Long number, Long defaultNumber) {
		// 0 widens to 0L, so a zero Long also takes the default.
		if (number == null || number == 0) {
			return defaultNumber;
		}
		return number;
	}

	/**
	 * 值为空 拿去默认值
	 *
	 * @param number        判定的
	 * @param defaultNumber 默认的
	 */
	public static Double blankToDefault(Double number, Double defaultNumber) {
		if (number == null) {
			return defaultNumber;
		}
		return number;
	}

	/**
	 * number = 0和 number = null 都去默认值
	 */
	public static Double blankToDefaultWithZero(Double number, Double defaultNumber) {
		// 0 widens to 0.0, and -0.0 == 0.0 is true, so -0.0 also takes the default. NaN does not.
		if (number == null || number == 0) {
			return defaultNumber;
		}
		return number;
	}

	/**
	 * 值为空 拿去默认值
	 *
	 * @param number        判定的
	 * @param defaultNumber 默认的
	 */
	public static Float blankToDefault(Float number, Float defaultNumber) {
		if (number == null) {
			return defaultNumber;
		}
		return number;
	}

	/**
	 * number = 0和 number = null 都去默认值
	 */
	public static Float blankToDefaultWithZero(Float number, Float defaultNumber) {
		if (number == null || number == 0) {
			return defaultNumber;
		}
		return number;
	}

	/**
	 * 值为空 拿去默认值
	 *
	 * @param character        判定的
	 * @param defaultCharacter 默认的
	 */
	public static Character blankToDefault(Character character, Character defaultCharacter) {
		// Only the ASCII space counts as blank. Tabs and other whitespace chars are returned
		// unchanged.
		if (character == null || character.equals(' ')) {
			return defaultCharacter;
		}
		return character;
	}

}
