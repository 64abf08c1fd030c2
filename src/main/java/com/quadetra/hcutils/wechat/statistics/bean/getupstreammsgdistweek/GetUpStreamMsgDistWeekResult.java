package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgdistweek;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 请求用户发送消息的分布信息（按周）
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUpStreamMsgDistWeekResult extends WeChatCommonResult {

    /** uid */
    private static final long serialVersionUID = -369749441818621835L;

    /**
    * 交互结果list
    */
    @JSONField(name = "list")
    private List<GetUpStreamMsgDistWeekResultList> listGetUpStreamMsgDistWeekResultList = Lists.newArrayList();
}
