/*
 * Holds a parsed monthly response. Its rows have the same three keys as the distribution rows but
 * use their own type, and Lombok equality also compares the inherited result fields.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgdistmonth;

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
public class GetUpStreamMsgDistMonthResult extends WeChatCommonResult {

    private static final long serialVersionUID = -3702948154290474528L;

    /**
     * Starts empty, so a response without "list" still gives an iterable, empty list.
     */
    @JSONField(name = "list")
    private List<GetUpStreamMsgDistMonthResultList> listGetUpStreamMsgDistMonthResultList = Lists.newArrayList();
}
