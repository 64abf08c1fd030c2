/*
 * Match rule for a conditional menu, sent as JSON. Every value is a String, including coded ones
 * such as sex 1 or 2 and platform 1 to 3. By default fastjson leaves out null fields, so they take
 * no part in matching.
 */
package com.quadetra.hcutils.wechat.menu.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 个性化菜单的匹配规则, 不填的项不参与匹配
 */
@Data
public class WeChatMenuMatchrule implements Serializable {

	private static final long serialVersionUID = 1482090432695413262L;

	/** 用户标签的id */
	@JSONField(name = "tag_id")
	private String tagId;
	/** 性别:男(1)女(2) */
	@JSONField(name = "sex")
	private String sex;
	/** 国家信息 */
	@JSONField(name = "country")
	private String country;
	/** 省份信息 */
	@JSONField(name = "province")
	private String province;
	/** 城市信息 */
	@JSONField(name = "city")
	private String city;
	/** 客户端版本:IOS(1),Android(2),Others(3) */
	@JSONField(name = "client_platform_type")
	private String clientPlatformType;
	/** 语言信息 */
	@JSONField(name = "language")
	private String language;

}
