/*
 * Reply of the get-template-id call; fastjson puts template_id into templateId, the value that a
 * Template's templateId takes when a message is sent.
 */
package com.quadetra.hcutils.wechat.template.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 获得模板ID的应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class TemplateIdResult extends WeChatCommonResult {

    private static final long serialVersionUID = -2970431625187703522L;

    /**
     * 模板ID
     */
    @JSONField(name = "template_id")
    private String templateId;

}
