/*
 * Response bean holding the card, openid, can_consume and user_card_status values; canConsume is a
 * primitive, so a missing key leaves it false, and Lombok names its getter isCanConsume.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = true brings the inherited WeChatCommonResult fields into equals, hashCode and
 * toString.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FindCouponCodeResult extends WeChatCommonResult {

    private static final long serialVersionUID = 2710747232034483444L;

    /**
     * <p>卡券信息</p>
     */
    @JSONField(name = "card")
    private FindCouponCodeResultCard findCouponCodeResultCard = new FindCouponCodeResultCard();
    
    /**
     * <p>用户openid</p>
     */
    @JSONField(name = "openid")
    private String openid;
    
    /**
     * <p>卡券是否仍可核销</p>
     */
    @JSONField(name = "can_consume")
    private boolean canConsume;
    
    /**
     * <p>卡券在用户侧的状态</p>
     */
    @JSONField(name = "user_card_status")
    private String userCardStatus;
}
