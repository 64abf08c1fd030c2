/*
 * Wraps a reply whose JSON "list" array is bound into row objects; it extends WeChatCommonResult,
 * and equals, hashCode and toString also cover the inherited fields.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getinterfacesummary;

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
public class GetInterfaceSummaryResult extends WeChatCommonResult {
    private static final long serialVersionUID = 4762669723003176444L;
    /**
     * Initialized empty, so a reply that omits "list" gives an empty list instead of null.
     */
    @JSONField(name = "list")
    private List<GetInterfaceSummaryResultList> listGetInterfaceSummaryResultList= Lists.newArrayList();
}
