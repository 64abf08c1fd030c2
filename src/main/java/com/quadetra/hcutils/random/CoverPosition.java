package com.quadetra.hcutils.random;

import cn.hutool.core.util.RandomUtil;

/**
 * @description:
 *                补位法生成序列号: id转为32进制, 不足长度时以分隔字符补位, 其后补随机字符, 供 HcIdGenerateUtils 使用.
 */
final class CoverPosition {

	/**
	 * 进制字符(去掉了易混的 0、1、i、o 和分隔字符 a)
	 */
	private static final String CHARS = "23456789bcdefghjklmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".substring(0, 32);

	/**
	 * 分隔字符: 不在进制字符中, 其后是补位的随机字符
	 */
	private static final char SEPARATOR = 'a';

	private CoverPosition() {
	}

	/**
	 * 根据id生成序列号
	 *
	 * @param id     非负的id
	 * @param length 序列号的最小长度
	 * @return 序列号
	 */
	static String toSerialCode(long id, int length) {
		StringBuilder code = new StringBuilder();
		do {
			code.insert(0, CHARS.charAt((int) (id % CHARS.length())));
			id /= CHARS.length();
		} while (id > 0);
		if (code.length() < length) {
			code.append(SEPARATOR);
			code.append(RandomUtil.randomString(CHARS, length - code.length()));
		}
		return code.toString();
	}
}
