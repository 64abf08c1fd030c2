/*
 * Models the card object of a coupon request: cardType names the coupon kind, and one sub-object
 * per kind holds that kind's details, each written by fastjson under the snake_case key in its
 * annotation. Nothing in this class checks that the sub-object that is set matches cardType, so
 * callers must set both consistently. The explicit accessors stand in for the Lombok ones, while
 * @Data still adds equals, hashCode and toString.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.member.create.MemberCard;
import lombok.Data;

// 优惠券统一请求json的card字段内容 //
@Data
public class Card {
    // 微信定制化修改属性名 //

    // 卡券总类（CASH-代金券，DISCOUNT-折扣券，GIFT-礼品券，GENERAL_COUPON-通用券，MEMBER_CARD-会员卡，GROUPON-团购券） //
    @JSONField(name = "card_type")
    private String cardType;
    // 团购券对象字段 //
    @JSONField(name = "groupon")
    private Groupon groupon;
    // 代金券对象字段 //
    @JSONField(name = "cash")
    private Cash cash;
    // Discount-折扣券对象字段 //
    @JSONField(name = "discount")
    private Discount discount;
    // 礼品券对象字段 //
    @JSONField(name = "gift")
    private Gift gift;
    // 通用券对象字段 //
    @JSONField(name = "general_coupon")
    private General generalCoupon;
    // 会员卡对象字段 //
    @JSONField(name = "member_card")
    private MemberCard memberCard;

    public String getCardType() {
        return cardType;
    }

    public Groupon getGroupon() {
        return groupon;
    }

    public Cash getCash() {
        return cash;
    }

    public Discount getDiscount() {
        return discount;
    }

    public Gift getGift() {
        return gift;
    }

    public General getGeneralCoupon() {
        return generalCoupon;
    }

    public MemberCard getMemberCard() {
        return memberCard;
    }

    /**
     * This is a plain assignment with no check against the listed kinds, so a value such as CASH
     * only makes sense if setCash is also given an object.
     */
    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setGroupon(Groupon groupon) {
        this.groupon = groupon;
    }

    public void setCash(Cash cash) {
        this.cash = cash;
    }

    public void setDiscount(Discount discount) {
        this.discount = discount;
    }

    public void setGift(Gift gift) {
        this.gift = gift;
    }

    public void setGeneralCoupon(General generalCoupon) {
        this.generalCoupon = generalCoupon;
    }

    /**
     * Any sub-object left null is omitted by fastjson's default output, so only the kinds that are
     * filled appear in the JSON.
     */
    public void setMemberCard(MemberCard memberCard) {
        this.memberCard = memberCard;
    }
}
