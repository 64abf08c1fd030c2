/*
 * One entry of a user's card list, pairing the code that fastjson reads from code with the card id
 * from card_id.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 用户已领取的一张卡券
 */
@Data
public class GetUserCouponResultCardList implements Serializable {

    /**
     * Serial version constant for Java serialization.
     */
    private static final long serialVersionUID = 2735506104861719023L;

    /**
     * 用户卡券code码
     */
    @JSONField(name = "code")
    private String code;

    /**
     * 卡券ID
     */
    @JSONField(name = "card_id")
    private String cardId;
}
