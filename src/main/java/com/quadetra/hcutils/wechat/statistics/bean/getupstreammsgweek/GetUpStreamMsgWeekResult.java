/*
 * Holds a parsed weekly upstream-message statistics response: the inherited common result fields
 * plus the rows found under the JSON key list, each row a GetUpStreamMsgWeekResultList.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgweek;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUpStreamMsgWeekResult extends WeChatCommonResult {

    private static final long serialVersionUID = 1741305353170151421L;

    /**
     * Initialised empty, so a result built without a list key gives callers an empty list, not
     * null.
     */
    @Getter
    @Setter
    @JSONField(name = "list")
    private List<GetUpStreamMsgWeekResultList> listGetUpStreamMsgWeekResultList = Lists.newArrayList();
}
