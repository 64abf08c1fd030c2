/*
 * Wraps one card definition under the JSON key "card", so fastjson writes this object as {"card":
 * {...}}. The card starts as a fresh empty instance that callers usually fill in place through the
 * getter, and equality, hashing and toString depend on that card alone.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * @description 优惠卷
 **/
public class WeChatCoupon implements Serializable {
    /**
     * 唯一标志值
     */
    private static final long serialVersionUID = 7702212481649267661L;
    /**
     * 卡券
     */
    @JSONField(name = "card")
    private WeChatCouponCard weChatCouponCard = new WeChatCouponCard();

    public WeChatCouponCard getWeChatCouponCard() {
        return weChatCouponCard;
    }

    public void setWeChatCouponCard(WeChatCouponCard weChatCouponCard) {
        this.weChatCouponCard = weChatCouponCard;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WeChatCoupon)) return false;
        final WeChatCoupon other = (WeChatCoupon) o;
        if (!other.canEqual(this)) return false;
        final Object this$weChatCouponCard = this.getWeChatCouponCard(), other$weChatCouponCard = other.getWeChatCouponCard();
        if (this$weChatCouponCard == null
                ? other$weChatCouponCard != null : !this$weChatCouponCard.equals(other$weChatCouponCard))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WeChatCoupon;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $weChatCouponCard = this.getWeChatCouponCard();
        // With a null card the result is 1 * 59 + 43 = 102; otherwise it is 59 plus the card's own
        // hash, so it changes whenever the card's contents change.
        result = result * PRIME + ($weChatCouponCard == null ? 43 : $weChatCouponCard.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WeChatCoupon(weChatCouponCard=" + this.getWeChatCouponCard() + ")";
    }
}
