/*
 * Holds one customer service account decoded from JSON; fastjson maps each snake_case key onto a
 * field.
 */
package com.quadetra.hcutils.wechat.customerservice.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 客服帐号信息
 */
@Data
public class WeChatKfAccount {

    @JSONField(name = "kf_account")
    private String kfAccount;
    /**
     * The JSON key nickname fills nickName, so callers use getNickName.
     */
    @JSONField(name = "nickname")
    private String nickName;
    @JSONField(name = "invite_wx")
    private String inviteWx;
    @JSONField(name = "media")
    private String media;
    @JSONField(name = "openid")
    private String openId;

}
