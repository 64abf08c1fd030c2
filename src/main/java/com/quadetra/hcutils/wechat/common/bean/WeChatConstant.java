/*
 * Holds string values that WeChat reply fields are compared with; SUCCESS_STRING_0 is the success
 * errcode.
 */
package com.quadetra.hcutils.wechat.common.bean;

public final class WeChatConstant {

    /**
     * errcode
     */
    public static final String SUCCESS_STRING_0 = "0";

    public static final String SUCCESS_STRING = "SUCCESS";

    public static final String FAIL_STRING = "FAIL";

}
