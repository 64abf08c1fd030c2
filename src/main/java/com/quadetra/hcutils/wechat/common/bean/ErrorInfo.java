/*
 * Holds the error code and message that fastjson reads from a WeChat reply; for keys that are
 * absent, the field initializers supply the values.
 */
package com.quadetra.hcutils.wechat.common.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 微信接口的错误信息. errcode 以字符串读取, 成功为 "0";
 * 服务端的许多成功应答不带 errcode, 新建的实例因此默认为成功.
 */
@Data
public class ErrorInfo implements Serializable {

    /**
     * Serial version for this Serializable bean.
     */
    private static final long serialVersionUID = 2918234503519571092L;

    /**
     * 错误码
     */
    @JSONField(name = "errcode")
    private String errCode = WeChatConstant.SUCCESS_STRING_0;

    /**
     * 错误信息
     */
    @JSONField(name = "errmsg")
    private String errMsg = "ok";

}
