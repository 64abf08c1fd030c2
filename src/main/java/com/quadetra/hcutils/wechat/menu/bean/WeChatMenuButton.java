/*
 * Top-level menu button: it inherits every second-level button field and adds the sub_button list,
 * so one class serializes both leaf buttons and buttons that hold a submenu.
 */
package com.quadetra.hcutils.wechat.menu.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信自定义菜单一级按钮: 二级按钮的各字段, 另有二级菜单<br>
 * 创建菜单时发送, 查询菜单时返回
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMenuButton extends WeChatMenuSubButton {

	private static final long serialVersionUID = 5093137325462870613L;

	/** 二级菜单 */
	@JSONField(name = "sub_button")
	private List<WeChatMenuSubButton> listWeChatMenuSubButton;

}
