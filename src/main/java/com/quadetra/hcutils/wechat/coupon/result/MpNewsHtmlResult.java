/*
 * Reads the embeddable card HTML from the content key of a JSON answer, alongside the shared
 * WeChat result fields the parent class maps.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 图文消息卡券HTML
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MpNewsHtmlResult extends WeChatCommonResult {

    private static final long serialVersionUID = 4378211906428115873L;

    /**
     * 可嵌入图文消息的卡券HTML
     */
    @JSONField(name = "content")
    private String content;
}
