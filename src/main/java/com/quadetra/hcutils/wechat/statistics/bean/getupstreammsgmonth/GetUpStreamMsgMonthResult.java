package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgmonth;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 请求用户发送消息的数据，按月统计
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUpStreamMsgMonthResult extends WeChatCommonResult {

    /** uid */
    private static final long serialVersionUID = -4588165242120757221L;

    /**
    * 交互结果list
    */
    @JSONField(name = "list")
    private List<GetUpStreamMsgMonthResultList> listGetUpStreamMsgMonthResultList = Lists.newArrayList();
}
