/*
 * Response bean for WeChat article summary statistics. fastjson fills its row list from the JSON
 * key list, beside the inherited common result.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getarticlesummary;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetArticleSummaryResult extends WeChatCommonResult {

	private static final long serialVersionUID = -470205723644783316L;

	/**
	 * Starts as an empty list, so callers get an empty list rather than null when the JSON has no
	 * list key.
	 */
	@JSONField(name = "list")
	private List<GetArticleSummaryResultList> listGetArticleSummaryResultList = Lists.newArrayList();

}
