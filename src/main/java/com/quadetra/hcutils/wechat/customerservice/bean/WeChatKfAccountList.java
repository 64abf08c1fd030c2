/*
 * Holds one entry of a customer service list decoded by fastjson; every field is a String,
 * including the invite expiry time and status.
 */
package com.quadetra.hcutils.wechat.customerservice.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 客服信息
 */
@Data
public class WeChatKfAccountList {
    @JSONField(name = "kf_account")
    private String kfAccount;
    /**
     * The JSON key kf_headimgurl fills kfHeadImgUrl.
     */
    @JSONField(name = "kf_headimgurl")
    private String kfHeadImgUrl;
    @JSONField(name = "kf_id")
    private String kfId;
    @JSONField(name = "kf_nick")
    private String kfNick;
    @JSONField(name = "kf_wx")
    private String kfWx;
    @JSONField(name = "invite_wx")
    private String inviteWx;
    /**
     * Kept as the raw string, so callers must parse any time value themselves.
     */
    @JSONField(name = "invite_expire_time")
    private String inviteExpireTime;
    @JSONField(name = "invite_status")
    private String inviteStatus;

}
