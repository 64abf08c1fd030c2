/*
 * Second-level menu button; the fields that must be set depend on type, so a click button needs
 * key while a miniprogram button needs url, appid and pagepath. Under fastjson's default settings,
 * null fields are left out of the JSON.
 */
package com.quadetra.hcutils.wechat.menu.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信自定义菜单二级按钮
 */
@Data
public class WeChatMenuSubButton implements Serializable {

	private static final long serialVersionUID = -3460215861029344573L;

	/** 菜单的响应动作类型(click,view,miniprogram等) */
	@JSONField(name = "type")
	private String type;
	/** 菜单标题 */
	@JSONField(name = "name")
	private String name;
	/** 菜单KEY值,click等点击类型必须 */
	@JSONField(name = "key")
	private String key;
	/** 网页链接,view,miniprogram类型必须 */
	@JSONField(name = "url")
	private String url;
	/** 永久素材的media_id,media_id,view_limited类型必须 */
	@JSONField(name = "media_id")
	private String mediaId;
	/** 小程序的appid,miniprogram类型必须 */
	@JSONField(name = "appid")
	private String appId;
	/** 小程序的页面路径,miniprogram类型必须 */
	@JSONField(name = "pagepath")
	private String pagePath;

}
