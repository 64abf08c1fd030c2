/*
 * Holds a reply carrying a list of card entries and a share flag, on top of the common result
 * fields inherited from WeChatCommonResult. fastjson fills both fields from the JSON keys named in
 * their annotations. equals and hashCode look at the inherited state first and then at the two
 * fields, so two replies match only when both parts agree.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

public class GetUserCouponResult extends WeChatCommonResult {
    private static final long serialVersionUID = -1441479860758927513L;
    /**
     * Starts as an empty mutable list, so a reply without card_list leaves it empty rather than
     * null; a setter call with null replaces it, and equals then treats null and an empty list as
     * different.
     */
    @JSONField(name = "card_list")
    private List<GetUserCouponResultCardList> listGetUserCouponResultCardList = Lists.newArrayList();
    /**
     * A boxed Boolean, so it stays null when the key is absent, and equals and hashCode keep that
     * apart from false.
     */
    @JSONField(name = "has_share_card")
    private Boolean hasShareCard;

    public List<GetUserCouponResultCardList> getListGetUserCouponResultCardList() {
        return this.listGetUserCouponResultCardList;
    }

    public Boolean getHasShareCard() {
        return this.hasShareCard;
    }

    public void setListGetUserCouponResultCardList(List<GetUserCouponResultCardList> listGetUserCouponResultCardList) {
        this.listGetUserCouponResultCardList = listGetUserCouponResultCardList;
    }

    public void setHasShareCard(Boolean hasShareCard) {
        this.hasShareCard = hasShareCard;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof GetUserCouponResult)) {
            return false;
        } else {
            GetUserCouponResult other = (GetUserCouponResult) o;
            // Asking the other object's canEqual lets a subclass that narrows canEqual refuse the
            // match, so both directions give the same answer.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object thisListGetUserCouponResultCardList = this.getListGetUserCouponResultCardList();
                Object otherListGetUserCouponResultCardList = other.getListGetUserCouponResultCardList();
                if (thisListGetUserCouponResultCardList == null) {
                    if (otherListGetUserCouponResultCardList != null) {
                        return false;
                    }
                } else if (!thisListGetUserCouponResultCardList.equals(otherListGetUserCouponResultCardList)) {
                    return false;
                }

                Object thisHasShareCard = this.getHasShareCard();
                Object otherHasShareCard = other.getHasShareCard();
                if (thisHasShareCard == null) {
                    if (otherHasShareCard != null) {
                        return false;
                    }
                } else if (!thisHasShareCard.equals(otherHasShareCard)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetUserCouponResult;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object listGetUserCouponResultCardListValue = this.getListGetUserCouponResultCardList();
        // Each step multiplies by 59 and adds the field hash, or 43 for null, and int overflow
        // wraps silently; changing a field after the object is stored as a hash key changes this
        // value.
        result = result * PRIME + (listGetUserCouponResultCardListValue == null ? 43 : listGetUserCouponResultCardListValue.hashCode());
        Object hasShareCardValue = this.getHasShareCard();
        result = result * PRIME + (hasShareCardValue == null ? 43 : hasShareCardValue.hashCode());
        return result;
    }

    public String toString() {
        return "GetUserCouponResult(super=" + super.toString() + ", listGetUserCouponResultCardList=" + this.getListGetUserCouponResultCardList() + ", hasShareCard=" + this.getHasShareCard() + ")";
    }
}
