/*
 * Holds reply status strings; "0" is the error code that parseResult treats as success.
 */
package com.quadetra.hcutils.wechat.mini.common.bean;

/**
 * 微信小程序-常量类
 */
public class WeChatMiniConstant
{
    public static final String SUCCESS_STRING_0 = "0";
    public static final String SUCCESS_STRING = "SUCCESS";
    public static final String FAIL_STRING = "FAIL";
}
