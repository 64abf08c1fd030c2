/*
 * Describes one member's card status and a list of common field entries, as nested inside a larger
 * member info reply. It implements Serializable directly rather than extending WeChatCommonResult,
 * so it carries no error code, and its equals and hashCode start from scratch instead of calling a
 * superclass. fastjson fills both fields from the annotated keys.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

/**
 * user_card_status
 * 会员状态(需要用户自己有交互,更新status字段，未交互前都为‘NORMAL’)NORMAL 表示可用
 * <p>
 * CARD_STATUS_NOT_VERIFY 待激活
 * <p>
 * CARD_STATUS_VERIFY_FALL 已冻结
 * <p>
 * CARD_STATUS_EXPIRE 已过期
 * <p>
 * CARD_STATUS_DATE_ERR 日期有误
 * <p>
 * CARD_STATUS_DELETE 已删除
 */
public class MemberInfoResultUserInfo implements Serializable {
    private static final long serialVersionUID = -7156991881842794386L;
    /**
     * Kept as the raw string from the reply, so equals compares it exactly and case-sensitively;
     * the setter accepts any value, including ones outside the documented set.
     */
    @JSONField(name = "user_card_status")
    private String userCardStatus;
    /**
     * Defaults to an empty list, so a reply without common_field_list yields an empty list rather
     * than null.
     */
    @JSONField(name = "common_field_list")
    private List<MemberInfoResultUserInfoCommonFieldList> listMemberInfoResultUserInfoCommonFieldList = Lists.newArrayList();

    public String getUserCardStatus() {
        return this.userCardStatus;
    }

    public List<MemberInfoResultUserInfoCommonFieldList> getListMemberInfoResultUserInfoCommonFieldList() {
        return this.listMemberInfoResultUserInfoCommonFieldList;
    }

    public void setUserCardStatus(String userCardStatus) {
        this.userCardStatus = userCardStatus;
    }

    public void setListMemberInfoResultUserInfoCommonFieldList(List<MemberInfoResultUserInfoCommonFieldList> listMemberInfoResultUserInfoCommonFieldList) {
        this.listMemberInfoResultUserInfoCommonFieldList = listMemberInfoResultUserInfoCommonFieldList;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MemberInfoResultUserInfo)) {
            return false;
        } else {
            MemberInfoResultUserInfo other = (MemberInfoResultUserInfo) o;
            // There is no super.equals call because the class extends only Object, whose equals
            // would reduce the test to identity.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$userCardStatus = this.getUserCardStatus();
                Object other$userCardStatus = other.getUserCardStatus();
                if (this$userCardStatus == null) {
                    if (other$userCardStatus != null) {
                        return false;
                    }
                } else if (!this$userCardStatus.equals(other$userCardStatus)) {
                    return false;
                }

                // Entry order matters, because List.equals walks both lists in step and compares
                // entries pairwise.
                Object this$listMemberInfoResultUserInfoCommonFieldList = this.getListMemberInfoResultUserInfoCommonFieldList();
                Object other$listMemberInfoResultUserInfoCommonFieldList = other.getListMemberInfoResultUserInfoCommonFieldList();
                if (this$listMemberInfoResultUserInfoCommonFieldList == null) {
                    if (other$listMemberInfoResultUserInfoCommonFieldList != null) {
                        return false;
                    }
                } else if (!this$listMemberInfoResultUserInfoCommonFieldList.equals(other$listMemberInfoResultUserInfoCommonFieldList)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof MemberInfoResultUserInfo;
    }

    public int hashCode() {
        int PRIME = 59;
        // Starts at 1 rather than a superclass hash. Example: status null and the default empty
        // list give 1*59+43 = 102, then 102*59+1 = 6019, since an empty list hashes to 1.
        int result = 1;
        Object $userCardStatus = this.getUserCardStatus();
        result = result * PRIME + ($userCardStatus == null ? 43 : $userCardStatus.hashCode());
        Object $listMemberInfoResultUserInfoCommonFieldList = this.getListMemberInfoResultUserInfoCommonFieldList();
        result = result * PRIME + ($listMemberInfoResultUserInfoCommonFieldList == null ? 43 : $listMemberInfoResultUserInfoCommonFieldList.hashCode());
        return result;
    }

    public String toString() {
        // The list prints through its own toString, so the text of each entry depends on
        // MemberInfoResultUserInfoCommonFieldList.toString.
        return "MemberInfoResultUserInfo(userCardStatus=" + this.getUserCardStatus() + ", listMemberInfoResultUserInfoCommonFieldList=" + this.getListMemberInfoResultUserInfoCommonFieldList() + ")";
    }
}
