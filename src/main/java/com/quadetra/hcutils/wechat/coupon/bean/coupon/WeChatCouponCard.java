/*
 * Models one card definition for fastjson: an id, a card type and one payload object per card kind
 * (groupon, cash, discount, gift, general coupon, member card), each written under its own
 * snake_case key. Every payload starts as a fresh empty instance, so a new card already holds all
 * six. Nothing here links the filled payload to card_type, so callers set the type and fill the
 * matching payload themselves. Getters hand out the live nested objects, so filling them in place
 * changes this card. equals, hashCode and toString walk the same eight fields in the same order.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.type.WeChatCouponCardType;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.type.WeChatCouponCash;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.type.WeChatCouponDiscount;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.type.WeChatCouponGeneral;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.type.WeChatCouponGift;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.type.WeChatCouponGroupon;
import com.quadetra.hcutils.wechat.coupon.bean.member.create.MemberCard;

import java.io.Serializable;

/**
 * @description 微信优惠卷 数据类型
 **/
public class WeChatCouponCard implements Serializable {


    /**
     * 唯一标志值
     */
    private static final long serialVersionUID = 4544513035325708021L;
    /**
     * 卡券ID，修改卡券时必填
     */
    @JSONField(name = "card_id")
    private String cardId;

    /**
     * 卡券类型
     */
    @JSONField(name = "card_type")
    private WeChatCouponCardType weChatCouponCardType;

    /**
     * 团购优惠卷内容
     */
    @JSONField(name = "groupon")
    private WeChatCouponGroupon weChatCouponGroupon = new WeChatCouponGroupon();

    /**
     * 代金券
     */
    @JSONField(name = "cash")
    private WeChatCouponCash weChatCouponCash = new WeChatCouponCash();

    /**
     * 折扣券
     */
    @JSONField(name = "discount")
    private WeChatCouponDiscount weChatCouponDiscount = new WeChatCouponDiscount();

    /**
     * 兑换券
     */
    @JSONField(name = "gift")
    private WeChatCouponGift weChatCouponGift = new WeChatCouponGift();


    /**
     * 优惠券
     */
    @JSONField(name = "general_coupon")
    private WeChatCouponGeneral weChatCouponGeneral = new WeChatCouponGeneral();
    /**
     * 微信会员卡
     */
    @JSONField(name = "member_card")
    private MemberCard memberCard = new MemberCard();

    public String getCardId() {
        return cardId;
    }

    /**
     * Stays null until set, unlike the payload fields, so a card built with the no-argument
     * constructor carries no type.
     */
    public WeChatCouponCardType getWeChatCouponCardType() {
        return weChatCouponCardType;
    }

    /**
     * Returns the held instance itself, not a copy, so a caller can fill the groupon payload in
     * place without calling the setter.
     */
    public WeChatCouponGroupon getWeChatCouponGroupon() {
        return weChatCouponGroupon;
    }

    public WeChatCouponCash getWeChatCouponCash() {
        return weChatCouponCash;
    }

    public WeChatCouponDiscount getWeChatCouponDiscount() {
        return weChatCouponDiscount;
    }

    public WeChatCouponGift getWeChatCouponGift() {
        return weChatCouponGift;
    }

    public WeChatCouponGeneral getWeChatCouponGeneral() {
        return weChatCouponGeneral;
    }

    /**
     * The member card payload also starts as an empty instance and is compared and hashed like the
     * coupon payloads.
     */
    public MemberCard getMemberCard() {
        return memberCard;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setWeChatCouponCardType(WeChatCouponCardType weChatCouponCardType) {
        this.weChatCouponCardType = weChatCouponCardType;
    }

    /**
     * Accepts null, which equals, hashCode and toString all handle through their null checks.
     */
    public void setWeChatCouponGroupon(WeChatCouponGroupon weChatCouponGroupon) {
        this.weChatCouponGroupon = weChatCouponGroupon;
    }

    public void setWeChatCouponCash(WeChatCouponCash weChatCouponCash) {
        this.weChatCouponCash = weChatCouponCash;
    }

    public void setWeChatCouponDiscount(WeChatCouponDiscount weChatCouponDiscount) {
        this.weChatCouponDiscount = weChatCouponDiscount;
    }

    public void setWeChatCouponGift(WeChatCouponGift weChatCouponGift) {
        this.weChatCouponGift = weChatCouponGift;
    }

    public void setWeChatCouponGeneral(WeChatCouponGeneral weChatCouponGeneral) {
        this.weChatCouponGeneral = weChatCouponGeneral;
    }

    public void setMemberCard(MemberCard memberCard) {
        this.memberCard = memberCard;
    }

    /**
     * Two cards are equal only when each passes the other's type check and all eight fields match,
     * using each field type's own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WeChatCouponCard)) return false;
        final WeChatCouponCard other = (WeChatCouponCard) o;
        // Asks the other object whether it accepts this one, so a subclass that narrows canEqual
        // keeps the comparison symmetric in both directions.
        if (!other.canEqual(this)) return false;
        // Two null ids count as equal, and a null id never equals a non-null one.
        if (this.getCardId() == null ? other.getCardId() != null : !this.getCardId().equals(other.getCardId())) return false;
        // Equality covers the card id, the card type and all six payload objects, including those still at
        // their default empty instances. A change to any one payload, even one that does not match
        // card_type, makes two cards unequal.
        final Object this$weChatCouponCardType = this.getWeChatCouponCardType(), other$weChatCouponCardType = other.getWeChatCouponCardType();
        if (this$weChatCouponCardType == null
                ? other$weChatCouponCardType != null
                : !this$weChatCouponCardType.equals(other$weChatCouponCardType)) return false;
        final Object this$weChatCouponGroupon = this.getWeChatCouponGroupon(), other$weChatCouponGroupon = other.getWeChatCouponGroupon();
        if (this$weChatCouponGroupon == null ? other$weChatCouponGroupon != null : !this$weChatCouponGroupon.equals(other$weChatCouponGroupon))
            return false;
        final Object this$weChatCouponCash = this.getWeChatCouponCash(), other$weChatCouponCash = other.getWeChatCouponCash();
        if (this$weChatCouponCash == null ? other$weChatCouponCash != null : !this$weChatCouponCash.equals(other$weChatCouponCash)) return false;
        final Object this$weChatCouponDiscount = this.getWeChatCouponDiscount(), other$weChatCouponDiscount = other.getWeChatCouponDiscount();
        if (this$weChatCouponDiscount == null
                ? other$weChatCouponDiscount != null
                : !this$weChatCouponDiscount.equals(other$weChatCouponDiscount)) return false;
        final Object this$weChatCouponGift = this.getWeChatCouponGift(), other$weChatCouponGift = other.getWeChatCouponGift();
        if (this$weChatCouponGift == null ? other$weChatCouponGift != null : !this$weChatCouponGift.equals(other$weChatCouponGift)) return false;
        final Object this$weChatCouponGeneral = this.getWeChatCouponGeneral(), other$weChatCouponGeneral = other.getWeChatCouponGeneral();
        if (this$weChatCouponGeneral == null
                ? other$weChatCouponGeneral != null
                : !this$weChatCouponGeneral.equals(other$weChatCouponGeneral)) return false;
        final Object this$memberCard = this.getMemberCard(), other$memberCard = other.getMemberCard();
        if (this$memberCard == null ? other$memberCard != null : !this$memberCard.equals(other$memberCard)) return false;
        return true;
    }

    /**
     * Returns true for any WeChatCouponCard, subclasses included; equals calls it on the other
     * side of the comparison.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WeChatCouponCard;
    }

    /**
     * Folds the same eight fields as equals, in the same order, so equal cards get equal hashes;
     * the int arithmetic wraps on overflow without error.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        // A null id contributes 43, so the first step gives 1 * 59 + 43 = 102; a non-null id gives
        // 59 plus the string's hash.
        result = result * PRIME + (this.getCardId() == null ? 43 : this.getCardId().hashCode());
        final Object $weChatCouponCardType = this.getWeChatCouponCardType();
        result = result * PRIME + ($weChatCouponCardType == null ? 43 : $weChatCouponCardType.hashCode());
        final Object $weChatCouponGroupon = this.getWeChatCouponGroupon();
        result = result * PRIME + ($weChatCouponGroupon == null ? 43 : $weChatCouponGroupon.hashCode());
        final Object $weChatCouponCash = this.getWeChatCouponCash();
        result = result * PRIME + ($weChatCouponCash == null ? 43 : $weChatCouponCash.hashCode());
        final Object $weChatCouponDiscount = this.getWeChatCouponDiscount();
        result = result * PRIME + ($weChatCouponDiscount == null ? 43 : $weChatCouponDiscount.hashCode());
        final Object $weChatCouponGift = this.getWeChatCouponGift();
        result = result * PRIME + ($weChatCouponGift == null ? 43 : $weChatCouponGift.hashCode());
        final Object $weChatCouponGeneral = this.getWeChatCouponGeneral();
        result = result * PRIME + ($weChatCouponGeneral == null ? 43 : $weChatCouponGeneral.hashCode());
        final Object $memberCard = this.getMemberCard();
        // Each payload hash comes from that payload's own hashCode, so changing a nested object
        // after the card is placed in a hash-based set or map changes this result too.
        result = result * PRIME + ($memberCard == null ? 43 : $memberCard.hashCode());
        return result;
    }

    /**
     * Prints every field through its own toString, including the six payloads, so the output grows
     * with whatever the nested objects print.
     */
    @Override
    public String toString() {
        return "WeChatCouponCard(cardId=" + this.getCardId() + ", weChatCouponCardType=" + this.getWeChatCouponCardType() + ", weChatCouponGroupon=" + this.getWeChatCouponGroupon() + ", weChatCouponCash=" + this.getWeChatCouponCash() + ", weChatCouponDiscount=" + this.getWeChatCouponDiscount() + ", weChatCouponGift=" + this.getWeChatCouponGift() + ", weChatCouponGeneral=" + this.getWeChatCouponGeneral() + ", memberCard=" + this.getMemberCard() + ")";
    }
}
