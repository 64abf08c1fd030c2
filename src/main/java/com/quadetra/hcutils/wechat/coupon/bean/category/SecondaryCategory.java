/*
 * One secondary card category: its id, its name, a list of required qualification materials and
 * two yes/no capability flags typed as String, so callers compare text rather than read a boolean.
 * The materials list has no initialiser, so unlike PrimaryCategory's list it stays null when
 * absent.
 */
package com.quadetra.hcutils.wechat.coupon.bean.category;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 二级分类
 *
 */

@Data
public class SecondaryCategory implements Serializable {
	private static final long serialVersionUID = -7234923888585163204L;
	//二级类目ID
	@JSONField(name = "secondary_category_id")
	private String secondaryCategoryId;

	//二级类目名称
	@JSONField(name = "category_name")
	private String categoryName;


	//是否可以选择储值卡
	@JSONField(name = "can_choose_prepaid_card")
	private String canChoosePrepaidCard;

	//资质材料列表
	@JSONField(name = "need_qualification_stuffs")
	private List<String> needQualificationStuffs;

	//是否可以选择收款二维码
	@JSONField(name = "can_choose_payment_card")
	private String canChoosePaymentCard;

}
