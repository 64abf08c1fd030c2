/*
 * Wraps only the card_id of the card object nested in a code-consume reply.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 核销code结果中的卡券信息
 */
@Data
public class DestroyCouponCodeResultCard implements Serializable {

    /**
     * Serial version constant for Java serialization.
     */
    private static final long serialVersionUID = 3196570824471127420L;

    /**
     * 卡券ID
     */
    @JSONField(name = "card_id")
    private String cardId;
}
