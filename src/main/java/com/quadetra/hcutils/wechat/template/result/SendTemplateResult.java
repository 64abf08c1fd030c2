/*
 * Reply to sending a template message; fastjson fills msgId from msgid as a Long, next to the
 * fields of WeChatCommonResult.
 */
package com.quadetra.hcutils.wechat.template.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 发送模板消息的应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class SendTemplateResult extends WeChatCommonResult {

    private static final long serialVersionUID = 6402938127485920173L;

    /**
     * 消息id
     */
    @JSONField(name = "msgid")
    private Long msgId;

}
