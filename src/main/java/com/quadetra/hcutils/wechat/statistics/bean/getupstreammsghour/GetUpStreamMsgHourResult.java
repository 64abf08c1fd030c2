package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsghour;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 请求用户发送消息的数据，按小时分布
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUpStreamMsgHourResult extends WeChatCommonResult {

    /** uid */
    private static final long serialVersionUID = 3870568516114162283L;

    /**
    * 交互结果list
    */
    @JSONField(name = "list")
    private List<GetUpStreamMsgHourResultList> listGetUpStreamMsgHourResultList = Lists.newArrayList();
}
