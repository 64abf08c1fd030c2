/*
 * Holds one conditional menu as parsed from a reply: its buttons under "button", its match rule
 * under "matchrule" and its id under "menuId". The list and the rule start non-null, so a reply
 * missing those keys leaves an empty list and a default rule instead of null.
 */
package com.quadetra.hcutils.wechat.menu.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuButton;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 个性化菜单结果信息<br>
 * 查询和创建个性化菜单返回的结果信息
 */
@Data
public class ConditionalMenuResult implements Serializable {

	private static final long serialVersionUID = -8029961716107097734L;
	/** 按钮信息列表 */
	@JSONField(name = "button")
	private List<WeChatMenuButton> listWeChatMenuButton = Lists.newArrayList();
	/** 用户的匹配规则(性别,客户端版本,系统,语言等等) */
	@JSONField(name = "matchrule")
	private ConditionalMenuResultMatchrule conditionalMenuResultMatchrule = new ConditionalMenuResultMatchrule();
	/** 菜单Id */
	@JSONField(name = "menuId")
	private String menuId;

}
