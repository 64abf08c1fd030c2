/*
 * Wraps a reply shaped like the daily summary, but its "list" rows also carry an hour; the
 * inherited WeChatCommonResult fields take part in equals, hashCode and toString.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getinterfacesummaryhour;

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
public class GetInterfaceSummaryHourResult extends WeChatCommonResult {
    private static final long serialVersionUID = -3170265637939400491L;
    /**
     * Initialized empty, so a reply without a "list" key yields an empty list, not null.
     */
    @JSONField(name = "list")
    private List<GetInterfaceSummaryHourResultList> listGetInterfaceSummaryHourResultList= Lists.newArrayList();
}
