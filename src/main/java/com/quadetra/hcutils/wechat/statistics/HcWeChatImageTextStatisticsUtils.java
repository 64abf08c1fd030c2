package com.quadetra.hcutils.wechat.statistics;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.statistics.bean.getarticlesummary.GetArticleSummaryResult;
import com.quadetra.hcutils.wechat.statistics.bean.getarticletotal.GetArticleTotalResult;
import com.quadetra.hcutils.wechat.statistics.bean.getuserread.GetUserReadResult;
import com.quadetra.hcutils.wechat.statistics.bean.getuserreadhour.GetUserReadHourResult;
import com.quadetra.hcutils.wechat.statistics.bean.getusershare.GetUsershareResult;
import com.quadetra.hcutils.wechat.statistics.bean.getusersharehour.GetUserShareHourResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：微信图文统计<br>
 * <p>
 */
public final class HcWeChatImageTextStatisticsUtils {
	private static final Logger log = LoggerFactory.getLogger(HcWeChatImageTextStatisticsUtils.class);

	/**
	 * Holds only static calls. The private constructor and the final class keep it from being
	 * created or extended.
	 */
	private HcWeChatImageTextStatisticsUtils() {
		// 私有构造函数
	}

	/**
	 * 描述：<HC工具包-统计模块-获取图文群发每日数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getarticlesummary?access_token=ACCESS_TOKEN
	 * 微信参数说明：获取图文群发每日数据（getarticlesummary）
	 * 本接口返回已统计的已发表图文中一天的阅读次数的数据，每1小时拉取一次。其中， “_stat_date” 表示拉取数据对应的时间；
	 * “msgid” 表示群发的标识；如果群发时，勾选了多个文章，则该msgid为图文消息id；
	 * “title” 表示图文标题，如果群发了多个图文消息，则为第一个图文的标题；
	 * “int_page_read_user” 表示图文页（点击群发图文卡片进入的页面）的阅读人数；
	 * “int_page_read_count” 表示图文页的阅读次数；
	 * “ori_page_read _user” 表示原文页（点击图文页“阅读原文”进入的页面）的阅读人数，无原文页时此处数据为0；
	 * “ori_page_read_count” 表示原文页的阅读次数；
	 * “share_user” 表示分享的人数；
	 * “share_count” 表示分享的次数；
	 * “add_to_fav_user” 表示收藏的人数；
	 * “add_to_fav_count” 表示收藏的次数；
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
	public static GetArticleSummaryResult getArticleSummary(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The token travels in the query string and the dates in the JSON body. Every method here
		// posts the same two-field body, so the endpoint path alone decides which statistic comes
		// back.
		String url = "https://api.weixin.qq.com/datacube/getarticlesummary?access_token=" + accessToken;
		// Each call builds its own map, so concurrent calls share no mutable state in this class.
		// JSON key order carries no meaning, so the unordered map does not affect the request.
		Map<String, String> map = Maps.newHashMap();
		// These key names must match the datacube field names exactly. Nothing here checks them,
		// so a misspelled key is only noticed in the server's reply.
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		// The result class must match this endpoint's reply. Changing the URL without changing the
		// class binds the reply to the wrong bean.
		return HcWeChatSendRequestUtils.sendPostRequest(GetArticleSummaryResult.class, url, postValue, "<HC工具包-统计模块-获取图文群发每日数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取图文群发总数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getarticletotal?access_token=ACCESS_TOKEN
	 * 微信参数说明：获取图文群发总数据（getarticletotal）
	 * 本接口返回已统计的已发表图文中一天的阅读次数的数据，每1小时拉取一次。其中，
	 * “_stat_date” 表示拉取数据对应的时间；
	 * “msgid” 表示群发的标识；如果群发时，勾选了多个文章，则该msgid为图文消息id；
	 * “title” 表示图文标题，如果群发了多个图文消息，则为第一个图文的标题；
	 * “details” 表示数据详情，其中包括每日送达人数、图文页的阅读率等；
	 * “int_page_read_user” 表示图文页（点击群发图文卡片进入的页面）的阅读人数；
	 * “int_page_read_count”表示图文页的阅读次数；
	 * “ori_page_read_user”表示原文页（点击图文页“阅读原文”进入的页面）的阅读人数，无原文页时此处数据为0；
	 * “ori_page_read_count” 表示原文页的阅读次数；
	 * “share_user” 表示分享的人数；
	 * “share_count” 表示分享的次数；
	 * “add_to_fav_user” 表示收藏的人数；
	 * “add_to_fav_count” 表示收藏的次数；
	 * “user_source” 表示送达包含商家主页，0代表非商家主页，1代表商家主页；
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
	public static GetArticleTotalResult getArticleTotal(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The span rule from the parameter docs, worked: with a maximum span of 7, begin_date on
		// the 2nd and end_date on the 8th differ by 6 and pass, while the 1st and the 8th differ
		// by 7 and are refused.
		String url = "https://api.weixin.qq.com/datacube/getarticletotal?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		// This is the same four-step pattern as getArticleSummary; only the path, the result class
		// and the label differ. A change to the shared pattern has to be repeated in every method
		// of this class.
		return HcWeChatSendRequestUtils.sendPostRequest(GetArticleTotalResult.class, url, postValue, "<HC工具包-统计模块-获取图文群发总数据>");
	}

	/**
	 * 描述：<获取图文统计数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getuserread?access_token=ACCESS_TOKEN
	 * 微信参数说明：
	 * 获取图文统计数据（getuserread）
	 * 其中，“ref_date”表示数据的日期；
	 * “user_source” 代表图文页的阅读来源，其中0代表会话；1代表好友转发；2代表朋友圈；3代表腾讯微博；4代表历史消息页；5代表其他；
	 * “int_page_read_user”表示图文页（点击群发图文卡片进入的页面）的阅读人数；
	 * “int_page_read_count”表示图文页的阅读次数；
	 * “ori_page_read_user”表示原文页的阅读人数，无原文页时此处数据为0；
	 * “ori_page_read_count”表示原文页的阅读次数；
	 * “share_user”表示分享的人数；
	 * “share_count”表示分享的次数；
	 * “add_to_fav_user”表示收藏的人数；
	 * “add_to_fav_count”表示收藏的次数；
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
	public static GetUserReadResult getUserRead(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		String url = "https://api.weixin.qq.com/datacube/getuserread?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUserReadResult.class, url, postValue, "获取图文统计数据");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取图文统计分时数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getuserreadhour?access_token=ACCESS_TOKEN
	 * 获取图文统计分时数据（getuserreadhour）
	 * 其中， “ref_hour” 表示时间： 1 表示1点， 23 表示23点；
	 * “user_source” 代表图文页阅读来源，其中0代表会话；1代表好友转发；2代表朋友圈；3代表腾讯微博；4代表历史消息页；5代表其他；
	 * “int_page_read_user” 表示图文页（点击群发图文卡片进入的页面）的阅读人数；
	 * “int_page_read_count”表示图文页的阅读次数；
	 * “ori_page_read_user”表示原文页的阅读人数，无原文页时此处数据为0；
	 * “ori_page_read_count”表示原文页的阅读次数；
	 * “share_user” 表示分享的人数；
	 * “share_count”表示分享的次数；
	 * “add_to_fav_user”表示收藏的人数；
	 * “add_to_fav_count”表示收藏的次数；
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
	public static GetUserReadHourResult getUserReadHour(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The hourly and daily read calls send an identical body. The hour split comes from the
		// path alone, not from any parameter, so no hour can be chosen in the request.
		String url = "https://api.weixin.qq.com/datacube/getuserreadhour?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUserReadHourResult.class, url, postValue, "<HC工具包-统计模块-获取图文统计分时数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取图文分享转发数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getusershare?access_token=ACCESS_TOKEN
	 * 获取图文分享转发数据（getusershare）
	 * 其中，“ref_date” 表示数据的日期；
	 * “share_scene” 表示用户从哪里分享，其中1代表好友；2代表朋友圈；3代表腾讯微博；255代表其他；
	 * “share_count” 表示分享的次数；
	 * “share_user” 表示分享的人数；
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
	public static GetUsershareResult getUsershare(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// The share_scene codes are 1, 2, 3 and 255, which is not a contiguous range. Code that
		// maps them should look them up by value, since an array indexed by scene would need 256
		// slots.
		String url = "https://api.weixin.qq.com/datacube/getusershare?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUsershareResult.class, url, postValue, "<HC工具包-统计模块-获取图文分享转发数据>");
	}

	/**
	 * 描述：<HC工具包-统计模块-获取图文分享转发分时数据>
	 * http请求方式：POST
	 * https://api.weixin.qq.com/datacube/getusersharehour?access_token=ACCESS_TOKEN
	 * 获取图文分享转发分时数据（getusersharehour）
	 * 其中， “ref_hour” 表示时间： 1 表示1点， 23 表示23点；
	 * “share_scene” 表示用户从哪里分享，其中1代表好友；2代表朋友圈；3代表腾讯微博；255代表其他；
	 * “share_count” 表示分享的次数；
	 * “share_user” 表示分享的人数；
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
	public static GetUserShareHourResult getUserShareHour(String accessToken, String beginDate, String endDate) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		// This call takes the same body as getUsershare. Only the path makes the reply hourly, so
		// both calls must keep their own result class.
		String url = "https://api.weixin.qq.com/datacube/getusersharehour?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		map.put("begin_date", beginDate);
		map.put("end_date", endDate);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(GetUserShareHourResult.class, url, postValue, "<HC工具包-统计模块-获取图文分享转发分时数据>");
	}
}
