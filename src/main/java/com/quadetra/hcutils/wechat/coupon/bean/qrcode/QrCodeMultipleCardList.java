/*
 * One card entry in a multi-card QR code, bound by fastjson to card_id, code and outer_str; it
 * lacks the openid and unique-code options of the single-card form.
 */
package com.quadetra.hcutils.wechat.coupon.bean.qrcode;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 投放多张卡券的二维码中的一张卡券
 */
@Data
public class QrCodeMultipleCardList implements Serializable {

    private static final long serialVersionUID = -7413370468217350861L;

    /**
     * 卡券ID
     */
    @JSONField(name = "card_id")
    private String cardId;

    /**
     * 卡券Code码
     */
    @JSONField(name = "code")
    private String code;

    /**
     * 领取场景值
     */
    @JSONField(name = "outer_str")
    private String outerStr;
}
