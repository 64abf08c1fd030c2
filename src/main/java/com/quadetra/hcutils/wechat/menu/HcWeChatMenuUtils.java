/*
 * Wraps the WeChat custom-menu HTTP endpoints as stateless static calls. Each method builds the
 * endpoint URL by appending the access token as a query parameter. Where a body is needed, it puts
 * the values into a map and serializes the map with HcFastJsonUtils. It then passes the URL, the
 * body and a descriptive label to HcWeChatSendRequestUtils, which returns an instance of the
 * requested result class. Methods that only need success or failure unwrap getErrorInfo(), while
 * the others return the whole result so callers can read menus or match results.
 */
package com.quadetra.hcutils.wechat.menu;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuButton;
import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuMatchrule;
import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuSubButton;
import com.quadetra.hcutils.wechat.menu.result.WeChatMenuResult;
import com.quadetra.hcutils.wechat.menu.result.WeChatTestMenuResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信自定义菜单工具类
 */
public final class HcWeChatMenuUtils {

	private static final Logger log = LoggerFactory.getLogger(HcWeChatMenuUtils.class);

	/**
	 * Private so that this final class, which holds only static methods, cannot be instantiated.
	 */
	private HcWeChatMenuUtils() {

	}

	/**
	 * 创建微信自定义菜单
	 * 
	 * @param accessToken
	 * @param listWeChatMenuButton 菜单列表
	 * @return 发送请求成功后,有可能接口返回错误,错误信息在<code>ErrorInfo</code>对象中
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public static ErrorInfo createMenu(String accessToken, List<WeChatMenuButton> listWeChatMenuButton)
			throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		String url = "https://api.weixin.qq.com/cgi-bin/menu/create?access_token=" + accessToken;
		Map<String, Object> map = Maps.newHashMap();
		// Every non-blank type on the top-level buttons and their sub-buttons is lower-cased in
		// place, so the caller's own objects are changed too. A null list throws
		// NullPointerException here, before any request is sent.
		for (WeChatMenuButton weChatMenuButton : listWeChatMenuButton) {
			// 统一转小写
			if (StringUtils.isNotBlank(weChatMenuButton.getType())) {
				weChatMenuButton.setType(weChatMenuButton.getType().toLowerCase());
			}
			// Buttons without a sub-button list are skipped, and null or blank types are left as
			// they are; for example, a type of "CLICK" becomes "click" while a null type stays
			// null.
			if (weChatMenuButton.getListWeChatMenuSubButton() != null) {
				for (WeChatMenuSubButton weChatMenuSubButton : weChatMenuButton.getListWeChatMenuSubButton()) {
					// 统一转小写
					if (StringUtils.isNotBlank(weChatMenuSubButton.getType())) {
						weChatMenuSubButton.setType(weChatMenuSubButton.getType().toLowerCase());
					}
				}
			}
		}
		// The list is wrapped under the key "button", so the body has the shape {"button":[...]}
		// rather than being a bare array.
		map.put("button", listWeChatMenuButton);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		WeChatMenuResult weChatMenuResult = HcWeChatSendRequestUtils.sendPostRequest(WeChatMenuResult.class, url, postValue,
				"<HC工具包-素材模块-微信自定义菜单创建接口>");
		// Only the ErrorInfo of the parsed WeChatMenuResult is passed back, so any menu fields in
		// the reply are dropped.
		return weChatMenuResult.getErrorInfo();
	}

	/**
	 * 查询微信自定义菜单
	 * 
	 * @param accessToken
	 * @return
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public static WeChatMenuResult getMenu(String accessToken) throws IOException, NoSuchAlgorithmException, KeyManagementException,
			InstantiationException, IllegalAccessException {
		// A GET with no body. The whole WeChatMenuResult is returned so callers can read the
		// default menu under "menu" and the conditional menus under "conditionalmenu".
		String url = "https://api.weixin.qq.com/cgi-bin/menu/get?access_token=" + accessToken;
		return HcWeChatSendRequestUtils.sendGetRequest(WeChatMenuResult.class, url, "<HC工具包-素材模块-微信自定义菜单查询接口>");
	}

	/**
	 * 删除微信自定义菜单
	 * 
	 * @param accessToken
	 * @return 发送请求成功后,有可能接口返回错误,错误信息在<code>ErrorInfo</code>对象中
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public static ErrorInfo deleteMenu(String accessToken)
			throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		String url = "https://api.weixin.qq.com/cgi-bin/menu/delete?access_token=" + accessToken;
		// Deletion is a GET carrying only the token. Its reply is parsed as the plain
		// WeChatCommonResult because no menu data is read back.
		WeChatCommonResult weChatCommonResult = HcWeChatSendRequestUtils.sendGetRequest(WeChatCommonResult.class, url,
				"<HC工具包-素材模块-微信自定义菜单删除接口>");
		return weChatCommonResult.getErrorInfo();
	}

	/**
	 * 创建微信个性化菜单
	 * 
	 * @param accessToken
	 * @param listWeChatMenuButton 菜单列表
	 * @return
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public static WeChatMenuResult createIndividualMenu(String accessToken, List<WeChatMenuButton> listWeChatMenuButton,
			WeChatMenuMatchrule weChatMenuMatchrule) throws IOException, NoSuchAlgorithmException, KeyManagementException,
			InstantiationException, IllegalAccessException {
		// Unlike createMenu, button types here are sent exactly as supplied, without lower-casing.
		String url = "https://api.weixin.qq.com/cgi-bin/menu/addconditional?access_token=" + accessToken;
		Map<String, Object> map = Maps.newHashMap();
		map.put("button", listWeChatMenuButton);
		// The body combines buttons and match rule, e.g. {"button":[...],"matchrule":{...}}. The
		// whole WeChatMenuResult is returned rather than only its ErrorInfo.
		map.put("matchrule", weChatMenuMatchrule);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(WeChatMenuResult.class, url, postValue,
				"<HC工具包-素材模块-微信创建个性化菜单>");
	}

	/**
	 * 删除微信个性化菜单
	 * 
	 * @param accessToken
	 * @return 发送请求成功后,有可能接口返回错误,错误信息在<code>ErrorInfo</code>对象中
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public static ErrorInfo deleteIndividualMenu(String accessToken, String menuId)
			throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
		String url = "https://api.weixin.qq.com/cgi-bin/menu/delconditional?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		// The id is sent as a JSON string under "menuid", e.g. {"menuid":"123"}.
		map.put("menuid", menuId);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		// The reply is parsed as WeChatMenuResult, but only its ErrorInfo is returned to the
		// caller.
		WeChatMenuResult weChatMenuResult = HcWeChatSendRequestUtils.sendPostRequest(WeChatMenuResult.class, url, postValue,
				"<HC工具包-素材模块-微信删除个性化菜单>");
		return weChatMenuResult.getErrorInfo();
	}
	
	/**
	 * 测试个性化菜单匹配结果
	 * 
	 * @param accessToken
	 * @return
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws InstantiationException
	 * @throws IllegalAccessException
	 */
	public static WeChatTestMenuResult testIndividualMenu(String accessToken, String userId) throws IOException, NoSuchAlgorithmException,
			KeyManagementException, InstantiationException, IllegalAccessException {
		String url = "https://api.weixin.qq.com/cgi-bin/menu/trymatch?access_token=" + accessToken;
		Map<String, String> map = Maps.newHashMap();
		// The user identifier is posted under "user_id". The reply is parsed into
		// WeChatTestMenuResult, whose "button" list carries the buttons returned for that user.
		map.put("user_id", userId);
		String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
		return HcWeChatSendRequestUtils.sendPostRequest(WeChatTestMenuResult.class, url, postValue,
				"<HC工具包-素材模块-微信测试个性化菜单匹配结果>");
	}

}
