/*
 * Holds a WeChat statistics response made of the common result fields, error details and a list of
 * result entries, with Lombok equality and toString including the parent's fields.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getarticletotal;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * GetArticleTotalResult
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetArticleTotalResult extends WeChatCommonResult {

    private ErrorInfo errorInfo;

    /**
     * Fastjson maps this field to the JSON key "list" rather than to the Java field name.
     */
    @JSONField(name = "list")
    private List<GetArticleTotalResultList> getArticleTotalResultList;

}
