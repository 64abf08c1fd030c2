/*
 * Extends WeChatCommonResult with the two menu shapes a reply can carry: the default menu under
 * "menu" and the conditional menus under "conditionalmenu". Both start initialized rather than
 * null, and equality also compares the inherited fields.
 */
package com.quadetra.hcutils.wechat.menu.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 微信菜单结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WeChatMenuResult extends WeChatCommonResult {

	private static final long serialVersionUID = 299616999744476807L;

	/** 查询微信默认(普通)菜单时使用 */
	@JSONField(name = "menu")
	private GeneralMenuResult generalMenuResult = new GeneralMenuResult();
	/** 查询个性化菜单或创建个性化菜单时使用 */
	@JSONField(name = "conditionalmenu")
	private List<ConditionalMenuResult> listConditionalMenuResult = Lists.newArrayList();

}
