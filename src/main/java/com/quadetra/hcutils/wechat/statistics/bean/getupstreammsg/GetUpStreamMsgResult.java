/*
 * Holds one parsed statistics response: fastjson maps the JSON key "list" to a list of row
 * objects, and Lombok builds equals, hashCode and toString that include the inherited fields.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsg;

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
public class GetUpStreamMsgResult extends WeChatCommonResult {

    private static final long serialVersionUID = 9191989442996290312L;

    /**
     * Starts as an empty list, so a response without "list" gives no rows rather than null.
     */
    @JSONField(name = "list")
    private List<GetUpStreamMsgResultList> listGetUpStreamMsgResultList = Lists.newArrayList();
}
