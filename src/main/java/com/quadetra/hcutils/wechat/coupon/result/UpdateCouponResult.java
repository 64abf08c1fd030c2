/*
 * Extends the common WeChat result with the send_check flag from a coupon update response;
 * callSuper makes equals, hashCode and toString include the inherited fields.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 更新卡券结果
 *
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class UpdateCouponResult extends WeChatCommonResult {
    /**
     * Pinned so the serialized form stays compatible across recompiles of this class.
     */
    private static final long serialVersionUID = 6624153601628219922L;

    /**
     * 本次更新是否需要提审，true为需要，false为无需提审
     */
    @JSONField(name = "send_check")
    private Boolean sendCheck;
}
