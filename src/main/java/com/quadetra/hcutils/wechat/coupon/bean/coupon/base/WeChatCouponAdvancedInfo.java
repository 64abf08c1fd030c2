/*
 * Holds the advanced settings of a card for fastjson: a free-text value, a usage condition, an
 * abstract, lists of image-text entries and time limits, and a list of business service strings,
 * each mapped to its snake_case JSON key. The two nested objects and three lists start as fresh
 * empty instances, so getters return usable objects that callers fill in place, while
 * advanced_info stays null until set. equals, hashCode and toString cover all six fields in
 * declaration order.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced.AdvancedInfoAbstracts;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced.AdvancedInfoTextImageList;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced.AdvancedInfoTimeLimit;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced.AdvancedInfoUseCondition;

import java.io.Serializable;
import java.util.List;

/**
 * Mutable bean: getters expose the live nested objects and lists, so changes made through them are
 * seen by equals and hashCode.
 */
public class WeChatCouponAdvancedInfo implements Serializable {

    /**
     * 唯一标志值
     */
    private static final long serialVersionUID = -6773123664752315889L;

    /**
     * 高级信息
     */
    @JSONField(name = "advanced_info")
    private String advancedInfo;

    /**
     * 使用条件
     */
    @JSONField(name = "use_condition")
    private AdvancedInfoUseCondition advancedInfoUseCondition = new AdvancedInfoUseCondition();

    /**
     * 摘要
     */
    @JSONField(name = "abstract")
    private AdvancedInfoAbstracts advancedInfoAbstracts = new AdvancedInfoAbstracts();

    /**
     * 图文列表
     */
    @JSONField(name = "text_image_list")
    private List<AdvancedInfoTextImageList> listAdvancedInfoTextImageList = Lists.newArrayList();

    /**
     * 使用时段限制
     */
    @JSONField(name = "time_limit")
    private List<AdvancedInfoTimeLimit> listAdvancedInfoTimeLimit = Lists.newArrayList();

    /**
     * 商家服务类型，可多选
     */
    @JSONField(name = "business_service")
    private List<String> listBusinessService = Lists.newArrayList();

    public String getAdvancedInfo() {
        return advancedInfo;
    }

    /**
     * Returns the held condition object itself, so callers set its contents without replacing it.
     */
    public AdvancedInfoUseCondition getAdvancedInfoUseCondition() {
        return advancedInfoUseCondition;
    }

    public AdvancedInfoAbstracts getAdvancedInfoAbstracts() {
        return advancedInfoAbstracts;
    }

    /**
     * Returns the list itself, a mutable ArrayList from Guava's Lists.newArrayList, so adding
     * entries here fills this object directly.
     */
    public List<AdvancedInfoTextImageList> getListAdvancedInfoTextImageList() {
        return listAdvancedInfoTextImageList;
    }

    public List<AdvancedInfoTimeLimit> getListAdvancedInfoTimeLimit() {
        return listAdvancedInfoTimeLimit;
    }

    /**
     * Holds service type strings in insertion order; the default ArrayList keeps duplicates, and
     * nothing here checks the values.
     */
    public List<String> getListBusinessService() {
        return listBusinessService;
    }

    public void setAdvancedInfo(String advancedInfo) {
        this.advancedInfo = advancedInfo;
    }

    public void setAdvancedInfoUseCondition(AdvancedInfoUseCondition advancedInfoUseCondition) {
        this.advancedInfoUseCondition = advancedInfoUseCondition;
    }

    public void setAdvancedInfoAbstracts(AdvancedInfoAbstracts advancedInfoAbstracts) {
        this.advancedInfoAbstracts = advancedInfoAbstracts;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show up
     * here; null is allowed and handled by equals, hashCode and toString.
     */
    public void setListAdvancedInfoTextImageList(List<AdvancedInfoTextImageList> listAdvancedInfoTextImageList) {
        this.listAdvancedInfoTextImageList = listAdvancedInfoTextImageList;
    }

    public void setListAdvancedInfoTimeLimit(List<AdvancedInfoTimeLimit> listAdvancedInfoTimeLimit) {
        this.listAdvancedInfoTimeLimit = listAdvancedInfoTimeLimit;
    }

    public void setListBusinessService(List<String> listBusinessService) {
        this.listBusinessService = listBusinessService;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof WeChatCouponAdvancedInfo)) return false;
        final WeChatCouponAdvancedInfo other = (WeChatCouponAdvancedInfo) o;
        // Lets the other object veto the match through its own canEqual, which keeps equals
        // symmetric if a subclass narrows it.
        if (!other.canEqual(this)) return false;
        final Object this$advancedInfo = this.getAdvancedInfo(), other$advancedInfo = other.getAdvancedInfo();
        if (this$advancedInfo == null ? other$advancedInfo != null : !this$advancedInfo.equals(other$advancedInfo))
            return false;
        final Object this$advancedInfoUseCondition = this.getAdvancedInfoUseCondition(), other$advancedInfoUseCondition = other.getAdvancedInfoUseCondition();
        if (this$advancedInfoUseCondition == null
                ? other$advancedInfoUseCondition != null
                : !this$advancedInfoUseCondition.equals(other$advancedInfoUseCondition)) return false;
        final Object this$advancedInfoAbstracts = this.getAdvancedInfoAbstracts(), other$advancedInfoAbstracts = other.getAdvancedInfoAbstracts();
        if (this$advancedInfoAbstracts == null
                ? other$advancedInfoAbstracts != null
                : !this$advancedInfoAbstracts.equals(other$advancedInfoAbstracts)) return false;
        // List fields compare with List.equals, which needs the same size and equal elements in
        // the same order, so two lists holding the same entries in a different order are unequal.
        final Object this$listAdvancedInfoTextImageList = this.getListAdvancedInfoTextImageList(), other$listAdvancedInfoTextImageList = other.getListAdvancedInfoTextImageList();
        if (this$listAdvancedInfoTextImageList == null
                ? other$listAdvancedInfoTextImageList != null
                : !this$listAdvancedInfoTextImageList.equals(other$listAdvancedInfoTextImageList)) return false;
        final Object this$listAdvancedInfoTimeLimit = this.getListAdvancedInfoTimeLimit(), other$listAdvancedInfoTimeLimit = other.getListAdvancedInfoTimeLimit();
        if (this$listAdvancedInfoTimeLimit == null
                ? other$listAdvancedInfoTimeLimit != null
                : !this$listAdvancedInfoTimeLimit.equals(other$listAdvancedInfoTimeLimit)) return false;
        final Object this$listBusinessService = this.getListBusinessService(), other$listBusinessService = other.getListBusinessService();
        if (this$listBusinessService == null
                ? other$listBusinessService != null
                : !this$listBusinessService.equals(other$listBusinessService)) return false;
        return true;
    }

    /**
     * Accepts any WeChatCouponAdvancedInfo, subclasses included.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof WeChatCouponAdvancedInfo;
    }

    /**
     * For example, a null advancedInfo makes the first step 1 * 59 + 43 = 102, and each later
     * field multiplies the running value by 59 before adding its own hash, wrapping on int
     * overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $advancedInfo = this.getAdvancedInfo();
        result = result * PRIME + ($advancedInfo == null ? 43 : $advancedInfo.hashCode());
        final Object $advancedInfoUseCondition = this.getAdvancedInfoUseCondition();
        result = result * PRIME + ($advancedInfoUseCondition == null ? 43 : $advancedInfoUseCondition.hashCode());
        final Object $advancedInfoAbstracts = this.getAdvancedInfoAbstracts();
        result = result * PRIME + ($advancedInfoAbstracts == null ? 43 : $advancedInfoAbstracts.hashCode());
        final Object $listAdvancedInfoTextImageList = this.getListAdvancedInfoTextImageList();
        // A list's hash is built from its elements' hashes in order, so adding or reordering
        // entries after this object is used as a hash key changes its hash.
        result = result * PRIME + ($listAdvancedInfoTextImageList == null ? 43 : $listAdvancedInfoTextImageList.hashCode());
        final Object $listAdvancedInfoTimeLimit = this.getListAdvancedInfoTimeLimit();
        result = result * PRIME + ($listAdvancedInfoTimeLimit == null ? 43 : $listAdvancedInfoTimeLimit.hashCode());
        final Object $listBusinessService = this.getListBusinessService();
        result = result * PRIME + ($listBusinessService == null ? 43 : $listBusinessService.hashCode());
        return result;
    }

    /**
     * Lists print in ArrayList form, such as [a, b], and nested objects print through their own
     * toString.
     */
    @Override
    public String toString() {
        return "WeChatCouponAdvancedInfo(advancedInfo=" + this.getAdvancedInfo() + ", advancedInfoUseCondition=" + this.getAdvancedInfoUseCondition() + ", advancedInfoAbstracts=" + this.getAdvancedInfoAbstracts() + ", listAdvancedInfoTextImageList=" + this.getListAdvancedInfoTextImageList() + ", listAdvancedInfoTimeLimit=" + this.getListAdvancedInfoTimeLimit() + ", listBusinessService=" + this.getListBusinessService() + ")";
    }
}
