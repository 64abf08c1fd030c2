/*
 * One primary card category, with its id, name and nested secondary categories mapped from
 * snake_case JSON keys by @JSONField. Lombok @Data generates the accessors, equals and toString.
 * The secondary list starts empty, so it is not null when the key is missing.
 */
package com.quadetra.hcutils.wechat.coupon.bean.category;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 一级分类
 *
 */
@Data
public class PrimaryCategory implements Serializable {
	private static final long serialVersionUID = -924092327456440049L;

	//ID
	@JSONField(name = "primary_category_id")
	private String primaryCategoryId;

	//类目名称
	@JSONField(name = "category_name")
	private String categoryName;

	//二级分类列表
	@JSONField(name = "secondary_category")
	private List<SecondaryCategory> listSecondaryCategory= Lists.newArrayList();

}
