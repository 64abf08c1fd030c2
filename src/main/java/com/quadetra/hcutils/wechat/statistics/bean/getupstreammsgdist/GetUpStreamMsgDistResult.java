/*
 * Same shape as the message result above, but its rows carry a count interval instead of a message
 * type. fastjson reads them from the JSON key "list".
 */
package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgdist;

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
public class GetUpStreamMsgDistResult extends WeChatCommonResult {

    private static final long serialVersionUID = -8134670837085528708L;

    /**
     * Starts empty, so reading it before parsing or after a response without "list" gives no rows
     * instead of null.
     */
    @JSONField(name = "list")
    private List<GetUpStreamMsgDistResultList> listGetUpStreamMsgDistResultList = Lists.newArrayList();
}
