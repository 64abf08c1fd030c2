/*
 * Base for WeChat result classes: subclasses add their own fields, and errorInfo starts as a fresh
 * default instance.
 */
package com.quadetra.hcutils.wechat.common.bean;

import lombok.Data;

import java.io.Serializable;

/**
 * 微信接口应答的基类: 各应答都带有错误信息, 由 HcWeChatSendRequestUtils.parseResult 设置, 从不为空.
 */
@Data
public class WeChatCommonResult implements Serializable {

    private static final long serialVersionUID = -4190350713365824217L;

    /**
     * 错误信息
     */
    private ErrorInfo errorInfo = new ErrorInfo();

}
