/*
 * Adds a single recipient to the fields of the shared mass-send base, so the preview goes only to
 * the openid written under the touser key.
 */
package com.quadetra.hcutils.wechat.masssend.send;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.masssend.bean.WeChatMassBase;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 群发预览消息, 发给一个用户, 写在 JSON 的 "touser" 下
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMassPreviewMsg extends WeChatMassBase {

    private static final long serialVersionUID = -8120394756102938475L;

    /**
     * 接收预览消息的用户openid
     */
    @JSONField(name = "touser")
    private String openId;

}
