/*
 * Wraps a reply whose only payload is a list of statistics entries under the JSON key list,
 * alongside the inherited common fields. The list starts empty, so an omitted key yields an empty
 * list, and equals and hashCode combine the superclass state with that list.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

public class StatisticsCouponResult extends WeChatCommonResult {
    private static final long serialVersionUID = -2719633889508359386L;
    /**
     * A setter call with null replaces the empty default, and equals then treats that as different
     * from an empty list.
     */
    @JSONField(name = "list")
    private List<StatisticsCouponResultList> listStatisticsCouponResultList = Lists.newArrayList();

    public List<StatisticsCouponResultList> getListStatisticsCouponResultList() {
        return this.listStatisticsCouponResultList;
    }

    public void setListStatisticsCouponResultList(List<StatisticsCouponResultList> listStatisticsCouponResultList) {
        this.listStatisticsCouponResultList = listStatisticsCouponResultList;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StatisticsCouponResult)) {
            return false;
        } else {
            StatisticsCouponResult other = (StatisticsCouponResult) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // List.equals compares entries pairwise in order, so two results holding the same
                // entries in a different order are unequal.
                Object this$listStatisticsCouponResultList = this.getListStatisticsCouponResultList();
                Object other$listStatisticsCouponResultList = other.getListStatisticsCouponResultList();
                if (this$listStatisticsCouponResultList == null) {
                    if (other$listStatisticsCouponResultList != null) {
                        return false;
                    }
                } else if (!this$listStatisticsCouponResultList.equals(other$listStatisticsCouponResultList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof StatisticsCouponResult;
    }

    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        Object $listStatisticsCouponResultList = this.getListStatisticsCouponResultList();
        // The seed is the superclass hash; the default empty list adds 1 here, since an empty list
        // hashes to 1, while a null list adds 43.
        result = result * PRIME + ($listStatisticsCouponResultList == null ? 43 : $listStatisticsCouponResultList.hashCode());
        return result;
    }

    public String toString() {
        return "StatisticsCouponResult(super=" + super.toString() + ", listStatisticsCouponResultList=" + this.getListStatisticsCouponResultList() + ")";
    }
}
