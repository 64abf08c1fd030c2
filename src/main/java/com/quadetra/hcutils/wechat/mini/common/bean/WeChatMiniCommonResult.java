/*
 * Gives every mini program answer type one errorInfo holder, which subclasses inherit along with
 * their own payload fields.
 */
package com.quadetra.hcutils.wechat.mini.common.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信小程序-应答的基类: 错误信息由 HcWeChatMiniSendRequestUtils.parseResult 设置.
 */
@Data
public class WeChatMiniCommonResult implements Serializable
{
    private static final long serialVersionUID = 5216873404871523077L;

    /**
     * 错误信息
     */
    private ErrorInfo errorInfo;
}
