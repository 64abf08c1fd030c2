package com.quadetra.hcutils.wechat.template.bean.send;

import java.io.Serializable;

import lombok.Data;

/**
 * 模板消息: HcWeChatTemplateUtils.sendTemplate 由此组装请求
 */
@Data
public class Template implements Serializable {

    private static final long serialVersionUID = 3817246095140582331L;

    /**
     * 接收者openid (touser)
     */
    private String openId;

    /**
     * 模板ID (template_id)
     */
    private String templateId;

    /**
     * 模板跳转链接 (url)
     */
    private String url;

    /**
     * 跳小程序所需数据, 不需跳小程序可不填 (miniprogram)
     */
    private MiniProgram miniProgram;

    /**
     * 模板数据 (data)
     */
    private TemplateContent templateContent;

}
