/*
 * Holds a mini program code image in three forms, raw bytes, Base64 text and a written file,
 * beside the inherited error info; Lombok compares the byte array by content in equals and
 * hashCode.
 */
package com.quadetra.hcutils.wechat.mini.qrcode.bean;

import com.quadetra.hcutils.wechat.mini.common.bean.WeChatMiniCommonResult;

import java.io.File;
import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信小程序-小程序码应答: 成功时带图片, 失败时只带错误信息.
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class WeChatMiniCodeResult extends WeChatMiniCommonResult implements Serializable
{
    private static final long serialVersionUID = -7342169842275580516L;

    /**
     * 图片的二进制内容
     */
    private byte[] qrStr;

    /**
     * 图片的Base64内容
     */
    private String qrStrBase64;

    /**
     * 写入的图片文件
     */
    private File file;
}
