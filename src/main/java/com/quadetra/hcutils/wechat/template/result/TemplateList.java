/*
 * One entry of the template list, read by fastjson from the snake_case keys in each @JSONField.
 * Despite the class name, each instance holds a single template. content and example are stored as
 * the raw strings received, with no parsing of their placeholders.
 */
package com.quadetra.hcutils.wechat.template.result;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 模板列表中的一个模板
 */
@Data
public class TemplateList implements Serializable {

    /**
     * Fixed serialization version so that cached instances remain readable.
     */
    private static final long serialVersionUID = 1290375562832109947L;

    /**
     * 模板ID
     */
    @JSONField(name = "template_id")
    private String templateId;

    /**
     * 模板标题
     */
    @JSONField(name = "title")
    private String title;

    /**
     * 模板所属行业的一级行业
     */
    @JSONField(name = "primary_industry")
    private String primaryIndustry;

    /**
     * 模板所属行业的二级行业
     */
    @JSONField(name = "deputy_industry")
    private String deputyIndustry;

    /**
     * 模板内容
     */
    @JSONField(name = "content")
    private String content;

    /**
     * 模板示例
     */
    @JSONField(name = "example")
    private String example;

}
