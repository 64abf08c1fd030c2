/*
 * Carries the watermark of WeChat mini-program user data, mapping the JSON keys "timestamp" and
 * "appid" onto its fields, with Lombok generating accessors, equals and hashCode.
 */
package com.quadetra.hcutils.wechat.mini.security.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

@Data
public class WeChatMiniUserInfoWatermark implements Serializable {

    private static final long serialVersionUID = 7687011947397196951L;

    // 时间戳
    @JSONField(name = "timestamp")
    private String timestamp;

    // 小程序appId
    @JSONField(name = "appid")
    private String appId;

}
