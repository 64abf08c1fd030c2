/*
 * Holds a parsed template-list response: the JSON "template_list" array becomes a list, beside the
 * shared result fields inherited from WeChatCommonResult.
 */
package com.quadetra.hcutils.wechat.template.result;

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
public class TemplateListResult extends WeChatCommonResult {
    private static final long serialVersionUID = 7371649244512623633L;

    /**
     * Starts as an empty mutable list, so it is not null when the response omits "template_list".
     */
    @JSONField(name = "template_list")
    private List<TemplateList> listTemplateList = Lists.newArrayList();
}
