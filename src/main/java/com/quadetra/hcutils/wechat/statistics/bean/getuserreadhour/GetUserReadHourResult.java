/*
 * Response for hourly article-read statistics: the inherited common result holds status fields,
 * and the JSON "list" array fills the row objects.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getuserreadhour;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 图文阅读分时数据的返回结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUserReadHourResult extends WeChatCommonResult {
    
    /**
     * This field has no initializer, so it stays null when the response has no "list" key.
     */
    @JSONField(name = "list")
    private List<GetUserReadHourResultList> listGetUserReadHourResultList;
}
