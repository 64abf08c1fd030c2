/*
 * Adds the card_id key to the common WeChat result; the error info reports success or failure,
 * while cardId stays null if the reply lacks that key.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 创建卡券结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CreateCouponResult extends WeChatCommonResult {

    private static final long serialVersionUID = -2875540385621479036L;

    /**
     * 卡券ID
     */
    @JSONField(name = "card_id")
    private String cardId;
}
