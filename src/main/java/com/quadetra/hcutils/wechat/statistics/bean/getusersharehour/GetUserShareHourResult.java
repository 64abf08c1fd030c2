/*
 * Holds the parsed response of the hourly user-share statistics call. It combines the common
 * result fields inherited from WeChatCommonResult with the JSON array under key "list", where each
 * element becomes a GetUserShareHourResultList. Equality, hashing and the string form all fold the
 * inherited state together with that list. Two results therefore match only when their base fields
 * match and every element matches in the same order.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getusersharehour;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

/**
 * @Description 获取用户分享小时数据
 */
public class GetUserShareHourResult extends WeChatCommonResult{
    private static final long serialVersionUID = 5722112386186294025L;
    /**
     * The field starts as an empty list, so a response without "list" leaves an empty list. It
     * becomes null only if the setter or the parser stores null.
     */
    @JSONField(name ="list")
    private List<GetUserShareHourResultList> listGetUserShareHourResultList = Lists.newArrayList();

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetUserShareHourResult)) return false;
        final GetUserShareHourResult other = (GetUserShareHourResult) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual is never
        // judged equal to a plain instance, and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        // The inherited fields are compared only after both type checks have passed.
        if (!super.equals(o)) return false;
        final Object this$listGetUserShareHourResultList = this.getListGetUserShareHourResultList();
        final Object other$listGetUserShareHourResultList = other.getListGetUserShareHourResultList();
        if (this$listGetUserShareHourResultList == null ? other$listGetUserShareHourResultList != null : !this$listGetUserShareHourResultList.equals(other$listGetUserShareHourResultList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GetUserShareHourResult;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $listGetUserShareHourResultList = this.getListGetUserShareHourResultList();
        // Worked example: an empty list hashes to 1 under the List contract, giving
        // super.hashCode()*59+1. A null list adds 43 instead.
        result = result * PRIME + ($listGetUserShareHourResultList == null ? 43 : $listGetUserShareHourResultList.hashCode());
        return result;
    }

    public List<GetUserShareHourResultList> getListGetUserShareHourResultList() {
        return this.listGetUserShareHourResultList;
    }

    public void setListGetUserShareHourResultList(List<GetUserShareHourResultList> listGetUserShareHourResultList) {
        this.listGetUserShareHourResultList = listGetUserShareHourResultList;
    }

    @Override
    public String toString() {
        return "GetUserShareHourResult(super=" + super.toString() + ", listGetUserShareHourResultList=" + this.getListGetUserShareHourResultList() + ")";
    }
}
