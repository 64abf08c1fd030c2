package com.quadetra.hcutils.wechat.mini.common.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 微信小程序-错误信息. errcode 以字符串读取, 成功为 "0";
 * 与公众号的 ErrorInfo 不同, 这里没有默认值: 应答中缺少 errcode 即视为失败.
 */
@Data
public class ErrorInfo implements Serializable
{
    private static final long serialVersionUID = -3409914432437585416L;

    /**
     * 错误码
     */
    @JSONField(name = "errcode")
    private String errCode;

    /**
     * 错误信息
     */
    @JSONField(name = "errmsg")
    private String errMsg;
}
