/*
 * Holds the parsed response of the user increase and decrease summary call. It combines the
 * inherited common result fields with the JSON array under "list", where each element is a
 * GetUserSumMaryResultList row. equals, hashCode and toString fold the inherited state together
 * with the list. Results therefore match only when their base fields match and all rows match in
 * the same order.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getusersummary;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

/**
 * @Description 获取用户增减数据
 */
public class GetUserSumMaryResult extends WeChatCommonResult{
    private static final long serialVersionUID = -6866952022613723808L;
    /**
     * 返回的list数组
     */
    @JSONField(name = "list")
    private List<GetUserSumMaryResultList> listGetUserSumMaryResultList = Lists.newArrayList();

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetUserSumMaryResult)) return false;
        final GetUserSumMaryResult other = (GetUserSumMaryResult) o;
        // canEqual on the other object keeps equals symmetric against subclasses that narrow it.
        if (!other.canEqual(this)) return false;
        if (!super.equals(o)) return false;
        final Object this$listGetUserSumMaryResultList = this.getListGetUserSumMaryResultList();
        final Object other$listGetUserSumMaryResultList = other.getListGetUserSumMaryResultList();
        if (this$listGetUserSumMaryResultList == null ? other$listGetUserSumMaryResultList != null : !this$listGetUserSumMaryResultList.equals(other$listGetUserSumMaryResultList))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(Object other) {
        return other instanceof GetUserSumMaryResult;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $listGetUserSumMaryResultList = this.getListGetUserSumMaryResultList();
        // Worked example: an empty list, whose hash is 1, gives super.hashCode()*59+1. A null list
        // uses 43 in its place.
        result = result * PRIME + ($listGetUserSumMaryResultList == null ? 43 : $listGetUserSumMaryResultList.hashCode());
        return result;
    }

    public List<GetUserSumMaryResultList> getListGetUserSumMaryResultList() {
        return this.listGetUserSumMaryResultList;
    }

    public void setListGetUserSumMaryResultList(List<GetUserSumMaryResultList> listGetUserSumMaryResultList) {
        this.listGetUserSumMaryResultList = listGetUserSumMaryResultList;
    }

    @Override
    public String toString() {
        return "GetUserSumMaryResult(super=" + super.toString() + ", listGetUserSumMaryResultList=" + this.getListGetUserSumMaryResultList() + ")";
    }
}
