/*
 * Card category query result: the shared WeChat result fields come from WeChatCommonResult, and
 * the primary-category list is read from the JSON key "category"; Lombok's callSuper makes equals,
 * hashCode and toString include the inherited fields.
 */
package com.quadetra.hcutils.wechat.coupon.bean.category;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 卡券类目查询结果
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CategoryResult extends WeChatCommonResult {
    private static final long      serialVersionUID      = 1764393041057723494L;
	/**
	 * This list has no initialiser, so it stays null when "category" is absent from the reply.
	 */
	@JSONField(name = "category")
	private List<PrimaryCategory> listPrimaryCategory;

}
