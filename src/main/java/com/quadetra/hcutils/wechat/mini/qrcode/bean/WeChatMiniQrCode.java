package com.quadetra.hcutils.wechat.mini.qrcode.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信小程序-小程序二维码
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class WeChatMiniQrCode extends WeChatMiniBaseCode implements Serializable
{
    /**
     * Used by getQrCode; the target page goes in path.
     */
    private static final long serialVersionUID = 3094851366157472089L;

    /**
     * 扫码进入的小程序页面路径
     */
    @JSONField(name = "path")
    private String path;

    /**
     * 二维码的宽度
     */
    @JSONField(name = "width")
    private Integer width;
}
