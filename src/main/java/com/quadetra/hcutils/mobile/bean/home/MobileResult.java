/*
 * Models a mobile API reply: a pre-created error block plus the payload mapped from JSON key
 * "response".
 */
package com.quadetra.hcutils.mobile.bean.home;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

@Data
public class MobileResult {
    private ErrorInfo errorInfo = new ErrorInfo();
    @JSONField(name = "response")
    private MobileResultResponse mobileResultResponse;

}
