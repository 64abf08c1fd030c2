/*
 * Serializes objects to JSON strings through fastjson with a chosen date pattern, a null-handling
 * preset or caller features, and an optional SerializeFilter. Each method first writes the pattern
 * into fastjson's process-wide static JSON.DEFFAULT_DATE_FORMAT and then serializes in the same
 * call. The methods are static synchronized, so no two of them interleave between setting the
 * pattern and using it. The pattern stays set after return, and any later fastjson call in the
 * process sees it.
 */
package com.quadetra.hcutils.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializeFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @description:
 *                常用的json工具类（基于fastjson），使用时根据需要选择 方法.
 *                每次调用都会设置全局的 JSON.DEFFAULT_DATE_FORMAT 日期格式.
 *                各方法同步执行，设置格式与序列化之间不会被本类的其他调用改写.
 */
public class HcFastJsonUtils {

	private static final Logger log = LoggerFactory.getLogger(HcFastJsonUtils.class);


	/**
	 * Holds only static members, so instances are not created.
	 */
	private HcFastJsonUtils() {

	}

	// 这里扩展 一些参数使用 如果 要特殊的时间格式化的话 就在后面 增加 String dateFormat 参数

	/**
	 * 参数为null 字段也返回 方法 保留null字段 and 日期 yyyy-MM-dd HH:mm:ss 格式化
	 */
	public static synchronized String toJsonString(Object obj) {
		// Must come before serialization, because the date codec reads this static field while
		// writing. Reversing the two steps would format dates with whatever pattern the previous
		// call left.
		JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		// Null fields are written as defaults instead of being dropped: a bean with count=null,
		// flag=null, name=null, tags=null yields "count":0, "flag":false, "name":"", "tags":[],
		// with keys sorted by SortField. DisableCircularReferenceDetect writes a repeated
		// reference in full rather than as a $ref marker, so an object graph containing a cycle is
		// not supported.
		return JSON.toJSONString(obj, SerializerFeature.DisableCircularReferenceDetect,
				SerializerFeature.WriteDateUseDateFormat, SerializerFeature.WriteNullNumberAsZero,
				SerializerFeature.WriteNullListAsEmpty, SerializerFeature.WriteNullStringAsEmpty,
				SerializerFeature.WriteNullBooleanAsFalse, SerializerFeature.WriteMapNullValue,
				SerializerFeature.SortField);

	}

	/**
	 * 参数为null 字段也返回 方法 保留null字段 and 自定义日期格式化
	 */
	public static synchronized String toJsonString(Object obj, String dateFormat) {
		// dateFormat is stored as given, with no check, and stays the pattern for later fastjson
		// calls until another method here replaces it.
		JSON.DEFFAULT_DATE_FORMAT = dateFormat;
		// Same feature set as the one-argument overload; only the date pattern differs.
		return JSON.toJSONString(obj, SerializerFeature.DisableCircularReferenceDetect,
				SerializerFeature.WriteDateUseDateFormat, SerializerFeature.WriteNullNumberAsZero,
				SerializerFeature.WriteNullListAsEmpty, SerializerFeature.WriteNullStringAsEmpty,
				SerializerFeature.WriteNullBooleanAsFalse, SerializerFeature.WriteMapNullValue,
				SerializerFeature.SortField);

	}

	/**
	 * 自定义SerializerFeature 解析 日期 yyyy-MM-dd HH:mm:ss 格式化
	 */
	public static synchronized String toJsonString(Object obj, SerializerFeature... features) {
		// The pattern set here applies only if features includes WriteDateUseDateFormat; otherwise
		// fastjson writes dates as epoch milliseconds.
		JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		// features are used alone, without the null defaults of toJsonString(Object), so null
		// fields are omitted unless WriteMapNullValue is passed.
		return JSON.toJSONString(obj, features);
	}

	/**
	 * 自定义日期格式
	 */
	public static synchronized String toJsonString(Object obj, String dateFormat, SerializerFeature... features) {
		JSON.DEFFAULT_DATE_FORMAT = dateFormat;
		return JSON.toJSONString(obj, features);
	}

	// 不保留null字段

	/**
	 * 参数为null 字段不返回 方法 不保留null字段 and 日期 yyyy-MM-dd HH:mm:ss 格式化
	 */
	public static synchronized String toJsonStringByNoNull(Object obj) {
		JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		// Only two features, so null fields are left out: a bean with id=5 and name=null yields
		// {"id":5}.
		return JSON.toJSONString(obj, SerializerFeature.DisableCircularReferenceDetect,
				SerializerFeature.WriteDateUseDateFormat);

	}

	/**
	 * 参数为null 字段不返回 方法 不 保留null字段 and 自定义日期格式化
	 */
	public static synchronized String toJsonStringByNoNull(Object obj, String dateFormat) {
		JSON.DEFFAULT_DATE_FORMAT = dateFormat;
		return JSON.toJSONString(obj, SerializerFeature.DisableCircularReferenceDetect,
				SerializerFeature.WriteDateUseDateFormat);
	}

	/**
	 * 自定义SerializerFeature 解析 不保留null字段 并且日期 yyyy-MM-dd HH:mm:ss 格式化
	 */
	public static synchronized String toJsonStringByNoNull(Object obj, SerializerFeature... features) {
		JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		// Makes the same call as toJsonString(Object, SerializerFeature...); nulls are omitted
		// only while features leave out WriteMapNullValue.
		return JSON.toJSONString(obj, features);
	}

	/**
	 * 自定义SerializerFeature 解析 不保留null字段 并且自定义日期格式化
	 */
	public static synchronized String toJsonStringByNoNull(Object obj, String dateFormat, SerializerFeature... features) {
		JSON.DEFFAULT_DATE_FORMAT = dateFormat;
		return JSON.toJSONString(obj, features);
	}

	// 含过滤器的

	/**
	 * 参数为null 字段也返回 方法 保留null字段 and 日期 yyyy-MM-dd HH:mm:ss 格式化
	 */
	public static synchronized String toJsonStringByFilter(Object obj, SerializeFilter serializeFilter) {
		JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		// serializeFilter is applied on top of the null defaults of toJsonString(Object), and can
		// drop, rename or rewrite properties depending on its filter type.
		return JSON.toJSONString(obj, serializeFilter, SerializerFeature.DisableCircularReferenceDetect,
				SerializerFeature.WriteDateUseDateFormat, SerializerFeature.WriteNullNumberAsZero,
				SerializerFeature.WriteNullListAsEmpty, SerializerFeature.WriteNullStringAsEmpty,
				SerializerFeature.WriteNullBooleanAsFalse, SerializerFeature.WriteMapNullValue,
				SerializerFeature.SortField);

	}

	/**
	 * 自定义SerializerFeature 解析 日期 yyyy-MM-dd HH:mm:ss 格式化
	 */
	public static synchronized String toJsonStringByFilter(Object obj, SerializeFilter serializeFilter,
			SerializerFeature... features) {
		JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		// Filter plus caller features only, with the same date-pattern rule as
		// toJsonString(Object, SerializerFeature...).
		return JSON.toJSONString(obj, serializeFilter, features);
	}

	/**
	 * 自定义SerializerFeature 和日期格式
	 */
	public static synchronized String toJsonStringByFilter(Object obj, String dateFormat, SerializeFilter serializeFilter,
			SerializerFeature... features) {
		JSON.DEFFAULT_DATE_FORMAT = dateFormat;
		return JSON.toJSONString(obj, serializeFilter, features);

	}

	/**
	 * 保留null字段 and 自定义日期格式
	 */
	public static synchronized String toJsonStringByFilter(Object obj, String dateFormat, SerializeFilter serializeFilter) {
		JSON.DEFFAULT_DATE_FORMAT = dateFormat;
		return JSON.toJSONString(obj, serializeFilter, SerializerFeature.DisableCircularReferenceDetect,
				SerializerFeature.WriteDateUseDateFormat, SerializerFeature.WriteNullNumberAsZero,
				SerializerFeature.WriteNullListAsEmpty, SerializerFeature.WriteNullStringAsEmpty,
				SerializerFeature.WriteNullBooleanAsFalse, SerializerFeature.WriteMapNullValue,
				SerializerFeature.SortField);

	}

	// 不保留null字段的

	/**
	 * 参数为null 字段不返回 方法 不保留null字段 and 日期 yyyy-MM-dd HH:mm:ss 格式化
	 */
	public static synchronized String toJsonStringByFilterByNoNull(Object obj, SerializeFilter serializeFilter) {
		JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		// Filter with nulls omitted, using the same two features as toJsonStringByNoNull(Object).
		return JSON.toJSONString(obj, serializeFilter, SerializerFeature.DisableCircularReferenceDetect,
				SerializerFeature.WriteDateUseDateFormat);

	}

	/**
	 * 自定义SerializerFeature 解析 不保留null字段 并且日期 yyyy-MM-dd HH:mm:ss 格式化
	 */
	public static synchronized String toJsonStringByFilterByNoNull(Object obj, SerializeFilter serializeFilter,
			SerializerFeature... features) {
		JSON.DEFFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
		return JSON.toJSONString(obj, serializeFilter, features);
	}

	/**
	 * 自定义SerializerFeature 解析 不保留null字段 并且自定义日期格式化
	 */
	public static synchronized String toJsonStringByFilterByNoNull(Object obj, String dateFormat, SerializeFilter serializeFilter,
			SerializerFeature... features) {
		JSON.DEFFAULT_DATE_FORMAT = dateFormat;
		return JSON.toJSONString(obj, serializeFilter, features);

	}

	/**
	 * 参数为null 字段不返回 方法 不保留null字段 and 日期 自定义日期格式化
	 */
	public static synchronized String toJsonStringByFilterByNoNull(Object obj, String dateFormat, SerializeFilter serializeFilter) {
		JSON.DEFFAULT_DATE_FORMAT = dateFormat;
		// Dates are always formatted here because WriteDateUseDateFormat is fixed, while null
		// fields are omitted.
		return JSON.toJSONString(obj, serializeFilter, SerializerFeature.DisableCircularReferenceDetect,
				SerializerFeature.WriteDateUseDateFormat);
	}
}
