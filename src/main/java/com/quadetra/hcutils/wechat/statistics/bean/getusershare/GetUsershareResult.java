/*
 * Response for article-share statistics: the inherited common result carries status fields, and
 * the JSON "list" array becomes share rows.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getusershare;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 图文分享转发数据的返回结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUsershareResult extends WeChatCommonResult {

    private static final long serialVersionUID = -6825717909336969858L;
    
    /**
     * Starts as an empty Guava list, so it is not null when "list" is missing; a parsed array
     * replaces it.
     */
    @JSONField(name = "list")
    private List<GetUsershareResultList> listGetUsershareResultList = Lists.newArrayList();
}
