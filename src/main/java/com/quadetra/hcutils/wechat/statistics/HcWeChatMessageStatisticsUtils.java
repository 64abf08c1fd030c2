package com.quadetra.hcutils.wechat.statistics;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.statistics.bean.getupstreammsg.GetUpStreamMsgResult;
import com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgdist.GetUpStreamMsgDistResult;
import com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgdistmonth.GetUpStreamMsgDistMonthResult;
import com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgdistweek.GetUpStreamMsgDistWeekResult;
import com.quadetra.hcutils.wechat.statistics.bean.getupstreammsghour.GetUpStreamMsgHourResult;
import com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgmonth.GetUpStreamMsgMonthResult;
import com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgweek.GetUpStreamMsgWeekResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：微信消息统计<br>
 * <p>
 */
public final class HcWeChatMessageStatisticsUtils {
	private static final Logger log = LoggerFactory.getLogger(HcWeChatMessageStatisticsUtils.class);

	/**
	 * Holds only static calls. The private constructor and the final class keep it from being
	 * created or extended.
	 */
	private HcWeChatMessageStatisticsUtils() {
		// 私有构造函数
	}

	/**
	 * 描述：<HC工具包-统计模块-获取消息发送概况数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getupstreammsg?access_token=ACCESS_TOKEN
	 * 用户向公众账号发消息以及公众账号向用户发消息的消息量分布数据
	 * 其中，“ref_date”表示数据的日期
	 * “msg_type” 消息类型
	 * “msg_user” 上行发送了（向公众号发送了）消息的用户数
	 * “msg_count” 上行发送了消息的消息总数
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
	public static GetUpStreamMsgResult getUpStreamMsg(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// All seven calls in this class post the same begin_date/end_date body. The path alone
		// selects daily, hourly, weekly, monthly or distribution data, so a wrong path returns a
		// different statistic than the name promises.
		String url = "https://api.weixin.qq.com/datacube/getupstreammsg?access_token=" + accessToken;
		// Each call builds its own map, so concurrent calls share no mutable state in this class.
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		// The result class and the label are tied to this path. When copying the method for
		// another endpoint, all three must be changed together.
		return HcWeChatSendRequestUtils.sendPostRequest(GetUpStreamMsgResult.class, url, postValue, "<HC工具包-统计模块-获取消息发送概况数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取消息分送分时数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getupstreammsghour?access_token=ACCESS_TOKEN
	 * 用户向公众账号发消息以及公众账号向用户发消息的消息量分布数据
	 * 其中，“ref_hour” 表示时间：1表示1点，23表示23点
	 * “msg_type” 消息类型，0代表文字、1代表图片、2代表语音、3代表视频、4代表小视频、5代表地理位置、6代表链接；7代表微信认证名片
	 * “msg_user” 上行发送了（向公众号发送了）消息的用户数
	 * “msg_count” 上行发送了消息的消息总数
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
	public static GetUpStreamMsgHourResult getUpStreamMsgHour(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The hourly grouping comes from the path, not the body. The dates passed are still the
		// start and end days of the range.
		String url = "https://api.weixin.qq.com/datacube/getupstreammsghour?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUpStreamMsgHourResult.class, url, postValue, "<HC工具包-统计模块-获取消息分送分时数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取消息发送周数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getupstreammsgweek?access_token=ACCESS_TOKEN
	 * 用户向公众账号发消息以及公众账号向用户发消息的消息量分布数据
	 * 其中，
	 * “ref_date” 表示数据的日期，以周日日期为标识
	 * “msg_type” 0代表文字、1代表图片、2代表语音、3代表视频、4代表小视频、5代表地理位置、6代表链接；7代表微信认证名片
	 * “msg_user” 上行发送了（向公众号发送了）消息的用户数
	 * “msg_count” 上行发送了消息的消息总数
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
	public static GetUpStreamMsgWeekResult getUpStreamMsgWeek(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The weekly grouping comes from the path. beginDate and endDate are the range bounds
		// exactly as in the daily call and are not converted to weeks here.
		String url = "https://api.weixin.qq.com/datacube/getupstreammsgweek?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUpStreamMsgWeekResult.class, url, postValue, "<HC工具包-统计模块-获取消息发送周数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取消息发送月数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getupstreammsgmonth?access_token=ACCESS_TOKEN
	 * 用户向公众账号发消息以及公众账号向用户发消息的消息量分布数据
	 * 其中，
	 * “ref_date” 表示数据的日期
	 * “msg_type” 0代表文字、1代表图片、2代表语音、3代表视频、4代表小视频、5代表地理位置、6代表链接；7代表微信认证名片
	 * “msg_user” 上行发送了（向公众号发送了）消息的用户数
	 * “msg_count” 上行发送了消息的消息总数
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
	public static GetUpStreamMsgMonthResult getUpStreamMsgMonth(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The monthly grouping comes from the path. The dates are sent exactly as given, with no
		// rounding to month boundaries.
		String url = "https://api.weixin.qq.com/datacube/getupstreammsgmonth?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUpStreamMsgMonthResult.class, url, postValue, "<HC工具包-统计模块-获取消息发送月数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取消息发送分布数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getupstreammsgdist?access_token=ACCESS_TOKEN
	 * 用户向公众账号发消息以及公众账号向用户发消息的消息量分布数据
	 * 其中，“ref_date”表示数据的日期；
	 * “count_interval”表示当日发送消息量分布的区间，0代表 “0次”，1代表“1-5次”，2代表“6-10次”，3代表“10次以上”；
	 * “msg_user” 表示当日发送消息量分布的用户数。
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
	public static GetUpStreamMsgDistResult getUpStreamMsgDist(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// Bucket example: a user who sent 7 messages that day is counted under count_interval 2,
		// and so is one who sent exactly 10. Only more than 10 lands in 3.
		String url = "https://api.weixin.qq.com/datacube/getupstreammsgdist?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUpStreamMsgDistResult.class, url, postValue, "<HC工具包-统计模块-获取消息发送分布数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取消息发送分布周数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getupstreammsgdistweek?access_token=ACCESS_TOKEN
	 * 用户向公众账号发消息以及公众账号向用户发消息的消息量分布数据
	 * 其中，
	 * “ref_date”表示数据的日期；
	 * “count_interval”表示当日发送消息量分布的区间，0代表 “0次”，1代表“1-5次”，2代表“6-10次”，3代表“10次以上”；
	 * “msg_user”表示当日发送消息量分布的用户数；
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
	public static GetUpStreamMsgDistWeekResult getUpStreamMsgDistWeek(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The count_interval codes 0 to 3 are the same as in getUpStreamMsgDist, so code that
		// reads both can share one mapping.
		String url = "https://api.weixin.qq.com/datacube/getupstreammsgdistweek?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUpStreamMsgDistWeekResult.class, url, postValue, "<HC工具包-统计模块-获取消息发送分布周数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取消息发送分布月数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getupstreammsgdistmonth?access_token=ACCESS_TOKEN
	 * 用户向公众账号发消息以及公众账号向用户发消息的消息量分布数据
	 * 其中，
	 * “ref_date”表示数据的日期；
	 * “count_interval”表示当日发送消息量分布的区间，0代表 “0次”，1代表“1-5次”，2代表“6-10次”，3代表“10次以上”；
	 * “msg_user”表示当日发送消息量分布的用户数；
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
	public static GetUpStreamMsgDistMonthResult getUpStreamMsgDistMonth(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The bucket codes are the same as in getUpStreamMsgDist. Only the path makes this
		// monthly.
		String url = "https://api.weixin.qq.com/datacube/getupstreammsgdistmonth?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUpStreamMsgDistMonthResult.class, url, postValue, "<HC工具包-统计模块-获取消息发送分布月数据>");
	}
}
