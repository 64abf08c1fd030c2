/*
 * Fetches WeChat follower statistics from the datacube endpoints. Each public static method puts
 * the access token into the endpoint URL as a query parameter and builds a two-key JSON body
 * holding begin_date and end_date. It then passes URL, body and a label string to
 * HcWeChatSendRequestUtils.sendPostRequest, which returns an instance of the result class given.
 * Calls share no mutable state, and the private constructor keeps callers from creating instances.
 */
package com.quadetra.hcutils.wechat.statistics;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.statistics.bean.getusercumulate.GetUserCumulateResult;
import com.quadetra.hcutils.wechat.statistics.bean.getusersummary.GetUserSumMaryResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：微信用户统计<br>
 * <p>
 */
public final class HcWeChatUserStatisticsUtils {
	private static final Logger log = LoggerFactory.getLogger(HcWeChatUserStatisticsUtils.class);

	private HcWeChatUserStatisticsUtils() {
		// 私有构造函数
	}

	/**
	 * 描述：<HC工具包-统计模块-获取用户增减数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getusersummary?access_token=ACCESS_TOKEN
	 * 取用户增减数据（getusersummary）
	 * 其中，“ref_date”表示数据的日期；“user_source”表示用户的来源；
	 * “cumulate_user”表示总用户量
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
	public static GetUserSumMaryResult getUserSumMary(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The token is concatenated directly after the equals sign, so the caller must supply it
		// in a form already fit for a query string.
		String url = "https://api.weixin.qq.com/datacube/getusersummary?access_token=" + accessToken;
		// Only these two keys are sent, and the dates go through unchanged as strings, so any
		// format or range rules are left to the caller and the remote API.
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		// The class literal fixes the returned type; the label is the fourth argument, handed over
		// as is, and no other use of it appears in this method.
		return HcWeChatSendRequestUtils.sendPostRequest(GetUserSumMaryResult.class, url, postValue, "<HC工具包-统计模块-获取用户增减数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取累计用户数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getusercumulate?access_token=ACCESS_TOKEN
	 * 取用户的累计用户数据（getusercumulate）
	 * 其中，
	 * “ref_date” 表示数据的日期；
	 * “cumulate_user”表示累计用户量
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
	public static GetUserCumulateResult getUserCumulate(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// Same steps as getUserSumMary; only the endpoint path, the result class and the label
		// differ.
		String url = "https://api.weixin.qq.com/datacube/getusercumulate?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUserCumulateResult.class, url, postValue, "<HC工具包-统计模块-获取累计用户数据>");
	}
}
