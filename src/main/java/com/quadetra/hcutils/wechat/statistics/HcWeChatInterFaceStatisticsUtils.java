package com.quadetra.hcutils.wechat.statistics;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.statistics.bean.getinterfacesummary.GetInterfaceSummaryResult;
import com.quadetra.hcutils.wechat.statistics.bean.getinterfacesummaryhour.GetInterfaceSummaryHourResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：微信接口统计<br>
 * <p>
 */
public final class HcWeChatInterFaceStatisticsUtils {
	private static final Logger log = LoggerFactory.getLogger(HcWeChatInterFaceStatisticsUtils.class);

	/**
	 * Holds only static calls. The private constructor and the final class keep it from being
	 * created or extended.
	 */
	private HcWeChatInterFaceStatisticsUtils() {
		// 私有构造函数
	}

	/**
	 * 描述：<HC工具包-统计模块-获取接口分析数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getinterfacesummary?access_token=ACCESS_TOKEN
	 * 获取接口分析数据（getinterfacesummary）
	 * 本接口返回已统计的接口数据，每1小时拉取一次。
	 * 其中，
	 * “callback_count” 表示调用次数；
	 * “fail_count” 表示失败次数；
	 * “total_time_cost” 表示总耗时，除以callback_count即为平均耗时；
	 * “max_time_cost” 表示最大耗时；
	 * @param accessToken 调用接口凭证
	 * @param beginDate 获取数据的起始日期，begin_date和end_date的差值需小于“最大时间跨度”（比如最大时间跨度为1时，begin_date和end_date的差值只能为0，才能小于1），否则会报错
	 * @param endDate 获取数据的结束日期，end_date允许设置的最大值为昨日
	 * @return
	 * @throws IOException IO异常
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	public static GetInterfaceSummaryResult getInterfaceSummary(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// To get the average cost from the reply, divide total_time_cost by callback_count: 1200
		// over 40 calls gives 30. A callback_count of 0 must be checked before dividing.
		String url = "https://api.weixin.qq.com/datacube/getinterfacesummary?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetInterfaceSummaryResult.class, url, postValue, "<HC工具包-统计模块-获取接口分析数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取接口分析分时数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getinterfacesummaryhour?access_token=ACCESS_TOKEN
	 * 获取接口分析分时数据（getinterfacesummaryhour）
	 * 本接口返回已统计的接口数据，每1小时拉取一次。
	 * 其中，
	 * “ref_hour” 表示时间，以这一个小时的起始时间——整点记；
	 * “callback_count” 表示1小时内调用次数；
	 * “fail_count” 表示失败次数；
	 * “total_time_cost” 表示总耗时，除以callback_count即为平均耗时；
	 * “max_time_cost” 表示1小时内最大耗时；
	 * @param accessToken 调用接口凭证
	 * @param beginDate 获取数据的起始日期，begin_date和end_date的差值需小于“最大时间跨度”（比如最大时间跨度为1时，begin_date和end_date的差值只能为0，才能小于1），否则会报错
	 * @param endDate 获取数据的结束日期，end_date允许设置的最大值为昨日
	 * @return
	 * @throws IOException IO异常
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 */
	public static GetInterfaceSummaryHourResult getInterfaceSummaryHour(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// This call sends the same body as getInterfaceSummary. Only the path makes the reply
		// hourly, with each ref_hour marking the start of its hour.
		String url = "https://api.weixin.qq.com/datacube/getinterfacesummaryhour?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		// The hourly result class must stay paired with this path. Reusing
		// GetInterfaceSummaryResult here would bind the reply to a different bean.
		return HcWeChatSendRequestUtils.sendPostRequest(GetInterfaceSummaryHourResult.class, url, postValue, "<HC工具包-统计模块-获取接口分析分时数据>");
	}
}
