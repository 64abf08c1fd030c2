/*
 * Binds a card activation event from XML through XStream, adding card ID and user card code to the
 * base event; Lombok supplies accessors and equality that includes superclass fields.
 */
package com.quadetra.hcutils.wechat.even.bean.coupon;

import com.quadetra.hcutils.wechat.even.bean.base.WeChatBaseEvent;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *      @描述
 *      会员卡激活方式为一键激活时，用户提交资料后自动推送的激活事件
 *
 **/
@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
public class WeChatCouponMemberCardActivateEvent extends WeChatBaseEvent {

    @XStreamAlias("CardId")
    private String cardId;

    @XStreamAlias("UserCardCode")
    private String userCardCode;

}
