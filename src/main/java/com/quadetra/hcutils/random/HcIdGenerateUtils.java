package com.quadetra.hcutils.random;

import cn.hutool.core.util.RandomUtil;

import com.google.common.collect.ImmutableList;
import com.quadetra.hcutils.date.HcDateValueUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description:
 *                序列号、批次号、单号的生成工具.
 */
public final class HcIdGenerateUtils {

	private static final Logger log = LoggerFactory.getLogger(HcIdGenerateUtils.class);

	/**
	 * Pool of the 26 lowercase letters drawn from by mixtureOrderId. The list is immutable.
	 */
	public static final List<String> ELE = new ImmutableList.Builder<String>()
			.add("a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t",
					"u", "v", "w", "x", "y", "z")
			.build();

	public static String toSerialCodeByConverPosition(long id, int length) {
		return CoverPosition.toSerialCode(id, length);
	}

	/**
	 * 62进制：其实就是 10数字 + 26小写字母 + 26大写字母 所组成。
	 *
	 * @param id
	 * @param random 是否需要随机
	 * @return 62进制字符串
	 */
	public static String toSerialCodeByBase62(long id, boolean random) {
		return Base.toBase62(id, random);
	}

	public static long toSerialCodeByBase10(String input) {
		return Base.toBase10(input);
	}

	/**
	 * 生成批次号
	 *
	 * @param prefix
	 * @return 批次号
	 */
	public synchronized static String batchNumber(String prefix) throws InterruptedException {
		// 进行延迟 防止程序运行太快导致的 序列号为重复
		Thread.sleep(1);
		// All these methods share the class lock, and the sleep runs inside it. So timestamps read
		// by calls in this JVM are at least 1 ms apart. The result is prefix plus 17 digits.
		return prefix + HcDateValueUtils.getNowDateTime("yyyyMMddHHmmssSSS");
	}

	/**
	 * 生成单号 根据字母和数字混合
	 *
	 * @param strCount 需要从列表中选出的字母个数
	 * @param numCount 随机数字的个数
	 * @return 单号
	 */
	public synchronized static String mixtureOrderId(int strCount, int numCount) throws InterruptedException {
		// 进行延迟 防止程序运行太快导致的 序列号为重复
		Thread.sleep(3);
		StringBuilder orderId = new StringBuilder();
		// Length is 17 + strCount + numCount, so the no-argument form gives 17 + 4 + 4 = 25
		// characters.
		orderId.append(HcDateValueUtils.getNowDateTime("yyyyMMddHHmmssSSS"));
		for (int i = 0; i < strCount; i++) {
			orderId.append(RandomUtil.randomEle(ELE));
		}
		orderId.append(RandomUtil.randomNumbers(numCount));
		return orderId.toString();
	}

	/**
	 * 生成单号 根据字母和数字混合 默认 字母个数为4个，数字为4个
	 *
	 * @return 单号
	 */
	public synchronized static String mixtureOrderId() throws InterruptedException {
		// Java locks are reentrant, so calling the other synchronized overload under the held lock
		// does not block.
		return mixtureOrderId(4, 4);
	}

	/**
	 * 生成单号 根据数字生成
	 *
	 * @return 单号
	 */
	public synchronized static String simpleOrderId(int numCount) throws InterruptedException {
		// 进行延迟 防止程序运行太快导致的 序列号为重复
		Thread.sleep(3);
		// The default form is 17 + 6 = 23 digits.
		return HcDateValueUtils.getNowDateTime("yyyyMMddHHmmssSSS") + RandomUtil.randomNumbers(numCount);
	}

	/**
	 * 生成单号 根据数字生成 默认 数字为6个
	 *
	 * @return 单号
	 */
	public synchronized static String simpleOrderId() throws InterruptedException {
		return simpleOrderId(6);
	}

}
