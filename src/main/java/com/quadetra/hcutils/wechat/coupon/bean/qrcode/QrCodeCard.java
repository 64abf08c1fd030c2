/*
 * Describes the single card that a QR code hands out, with an optional code, openid, unique-code
 * flag and scene string, each bound by fastjson to its annotated key.
 */
package com.quadetra.hcutils.wechat.coupon.bean.qrcode;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 投放单张卡券的二维码信息
 */
@Data
public class QrCodeCard implements Serializable {

    /**
     * Serial version for this Serializable bean.
     */
    private static final long serialVersionUID = 5190734420633468101L;

    /**
     * 卡券ID
     */
    @JSONField(name = "card_id")
    private String cardId;

    /**
     * 卡券Code码，use_custom_code字段为true的卡券必须填写
     */
    @JSONField(name = "code")
    private String code;

    /**
     * 指定领取者的openid，只有该用户能领取
     */
    @JSONField(name = "openid")
    private String openid;

    /**
     * 指定下发二维码，生成的二维码随机分配一个code，领取后不可再次扫描
     */
    @JSONField(name = "is_unique_code")
    private Boolean isUniqueCode;

    /**
     * 领取场景值，用于领取渠道的数据统计
     */
    @JSONField(name = "outer_str")
    private String outerStr;
}
