/*
 * JSON reply for a parameterised QR code, filled by fastjson through the @JSONField names on top
 * of the fields inherited from WeChatCommonResult. expireSeconds is kept as a String, so parse it
 * before doing arithmetic, and expect null for a permanent code.
 */
package com.quadetra.hcutils.wechat.qrcode.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 生成带参数二维码的返回结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatQrResult extends WeChatCommonResult {

    private static final long serialVersionUID = 3307761270447812316L;

    /**
     * 二维码ticket, 凭借此ticket可以在有效时间内换取二维码
     */
    @JSONField(name = "ticket")
    private String ticket;

    /**
     * 二维码的有效时间(秒), 永久二维码无此项
     */
    @JSONField(name = "expire_seconds")
    private String expireSeconds;

    /**
     * 二维码图片解析后的地址
     */
    @JSONField(name = "url")
    private String url;

}
