/*
 * Response bean holding the card object and the user's openid; the card starts as an empty
 * instance, so its getter is non-null even when the key is absent.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * callSuper = true includes the inherited fields in equals, hashCode and toString.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class DestroyCouponCodeResult extends WeChatCommonResult {

    private static final long serialVersionUID = -864125872523413635L;
    
    /**
     * <p>卡券信息</p>
     */
    @JSONField(name = "card")
    private DestroyCouponCodeResultCard destroyCouponCodeResultCard = new DestroyCouponCodeResultCard();
    
    /**
     * <p>用户openid</p>
     */
    @JSONField(name = "openid")
    private String openid;

}
