/*
 * Serializable bean that fastjson writes as a JSON object with action_name, expire_seconds and
 * action_info keys; action_name starts as QR_CARD, while the other two stay null until set.
 */
package com.quadetra.hcutils.wechat.coupon.bean.qrcode;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class QrCode implements Serializable {

    private static final long serialVersionUID = 6055253756404319728L;

    /**名称，默认为QR_CARD*/
    @JSONField(name = "action_name")
    private String actionName = "QR_CARD";

    /**二维码的有效时间*/
    @JSONField(name = "expire_seconds")
    private Integer expireSeconds;

    /**二维码详细信息*/
    @JSONField(name = "action_info")
    private QrCodeActionInfo qrCodeActionInfo;
}
