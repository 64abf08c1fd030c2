/*
 * Result of testIndividualMenu: the inherited common fields plus the buttons read from the reply's
 * "button" key. The list starts empty rather than null, and equality includes the superclass
 * fields.
 */
package com.quadetra.hcutils.wechat.menu.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuButton;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 个性化菜单测试匹配结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WeChatTestMenuResult extends WeChatCommonResult {

	private static final long serialVersionUID = 7006677955391942471L;

	/** 测试成功返回的按钮信息列表 */
	@JSONField(name = "button")
	private List<WeChatMenuButton> listWeChatMenuButton = Lists.newArrayList();

}
