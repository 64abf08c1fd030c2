/*
 * Holds the single is_swipe_card flag under pay_info.swipe_card; left null, fastjson omits it from
 * output by default.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.create;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: #刷卡模块
 **/
@Data
public class MemberCardBaseInfoPayInfoSwipeCard implements Serializable{
    private static final long serialVersionUID = 5123826940199126151L;
    /**
     * #是否支持刷卡
     */
    @JSONField(name = "is_swipe_card")
    private Boolean isSwipeCard;
}
