package com.quadetra.hcutils.random;

import cn.hutool.core.util.RandomUtil;

/**
 * @description:
 *                62进制与10进制的互相转换, 供 HcIdGenerateUtils 使用.
 */
final class Base {

	/**
	 * 62进制的字符: 10数字 + 26小写字母 + 26大写字母
	 */
	private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private static final int RADIX = CHARS.length();

	private Base() {
	}

	/**
	 * 10进制转62进制
	 *
	 * @param id     非负的id
	 * @param random 是否需要随机: 为真时首位为随机的偏移字符, 其后每一位按该偏移错位, 同一id每次得到不同的串
	 * @return 62进制字符串
	 */
	static String toBase62(long id, boolean random) {
		int offset = random ? RandomUtil.randomInt(1, RADIX) : 0;
		StringBuilder code = new StringBuilder();
		do {
			code.append(CHARS.charAt((int) ((id % RADIX + offset) % RADIX)));
			id /= RADIX;
		} while (id > 0);
		if (random) {
			code.append(CHARS.charAt(offset));
		}
		return code.reverse().toString();
	}

	/**
	 * 62进制(不随机的)转10进制
	 *
	 * @param input 62进制字符串
	 * @return 10进制的值
	 */
	static long toBase10(String input) {
		long value = 0;
		for (int i = 0; i < input.length(); i++) {
			int digit = CHARS.indexOf(input.charAt(i));
			if (digit < 0) {
				throw new IllegalArgumentException("非62进制字符: " + input.charAt(i));
			}
			value = value * RADIX + digit;
		}
		return value;
	}
}
