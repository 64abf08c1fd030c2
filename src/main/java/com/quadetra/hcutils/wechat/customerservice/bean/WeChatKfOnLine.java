/*
 * Holds one online customer service entry decoded by fastjson; status and the accepted session
 * count arrive as Strings, not numbers.
 */
package com.quadetra.hcutils.wechat.customerservice.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 在线客服信息
 */
@Data
public class WeChatKfOnLine {
    @JSONField(name = "kf_account")
    private String kfAccount;
    @JSONField(name = "status")
    /**客服在线状态*/
    private String status;
    @JSONField(name = "kf_id")
    private String kfId;
    @JSONField(name = "accepted_case")
    /**客服当前正在接待的会话数*/
    private String acceptedCase;
}
