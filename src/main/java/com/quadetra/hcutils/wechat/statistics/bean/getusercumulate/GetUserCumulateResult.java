/*
 * Holds a parsed cumulative-user statistics response: the inherited common result fields plus the
 * rows under the JSON key list.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getusercumulate;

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
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper = true)
public class GetUserCumulateResult extends WeChatCommonResult {

    private static final long serialVersionUID = 4196886672871336187L;

    /**
     * Starts as an empty list, so a result with no list key yields an empty list rather than null.
     */
    @Getter
    @Setter
    @JSONField(name = "list")
    private List<GetUserCumulateResultList> listGetUserCumulateResultList = Lists.newArrayList();
}
