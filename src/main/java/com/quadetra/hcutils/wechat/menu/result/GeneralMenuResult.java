/*
 * Holds the default menu found under the "menu" key of a getMenu reply. It carries the button list
 * mapped from "button", which starts empty rather than null, and the id mapped from "menuId".
 */
package com.quadetra.hcutils.wechat.menu.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuButton;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 查询微信默认(普通)菜单
 */
@Data
public class GeneralMenuResult implements Serializable {

	private static final long serialVersionUID = -2384772208199128539L;

	@JSONField(name = "button")
	private List<WeChatMenuButton> listWeChatMenuButton = Lists.newArrayList();
	@JSONField(name = "menuId")
	private String menuId;

}
