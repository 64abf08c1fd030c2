/*
 * Holds one row of the user summary statistics: date, user source channel, new followers and
 * cancelled follows. All four are Strings taken as-is from the JSON keys named in the annotations,
 * so any numeric use needs parsing by the caller. The accessors are plain. equals and hashCode
 * cover exactly the same four fields by value and null-safely, which keeps them consistent for use
 * in hash-based collections.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getusersummary;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GetUserSumMaryResultList implements Serializable {
    /**
     * Fixed Java serialization version id; altering it breaks reading rows serialized before the
     * change.
     */
    private static final long serialVersionUID = 1060311020327157132L;
    /**
     * 数据的日期
     */
    @JSONField(name = "ref_date")
    private String refDate;
    /**
     * 用户的渠道
     */
    @JSONField(name = "user_source")
    private String userSource;
    /**
     * 新增用户数量
     */
    @JSONField(name = "new_user")
    private String newUser;
    /**
     * 取消关注用户数量
     */
    @JSONField(name = "cancel_user")
    private String cancelUser;

    public String getRefDate() {
        return this.refDate;
    }

    public String getUserSource() {
        return this.userSource;
    }

    public String getNewUser() {
        return this.newUser;
    }

    public String getCancelUser() {
        return this.cancelUser;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setUserSource(String userSource) {
        this.userSource = userSource;
    }

    public void setNewUser(String newUser) {
        this.newUser = newUser;
    }

    public void setCancelUser(String cancelUser) {
        this.cancelUser = cancelUser;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetUserSumMaryResultList)) return false;
        final GetUserSumMaryResultList other = (GetUserSumMaryResultList) o;
        // The reversed canEqual call stops a subclass instance from comparing equal to a base
        // instance in only one direction.
        if (!other.canEqual(this)) return false;
        final Object this$refDate = this.getRefDate();
        final Object other$refDate = other.getRefDate();
        // Two nulls are equal, and null against a value is unequal. The same check repeats for
        // each field, and the first difference returns false.
        if (this$refDate == null ? other$refDate != null : !this$refDate.equals(other$refDate)) return false;
        final Object this$userSource = this.getUserSource();
        final Object other$userSource = other.getUserSource();
        if (this$userSource == null ? other$userSource != null : !this$userSource.equals(other$userSource))
            return false;
        final Object this$newUser = this.getNewUser();
        final Object other$newUser = other.getNewUser();
        if (this$newUser == null ? other$newUser != null : !this$newUser.equals(other$newUser)) return false;
        final Object this$cancelUser = this.getCancelUser();
        final Object other$cancelUser = other.getCancelUser();
        if (this$cancelUser == null ? other$cancelUser != null : !this$cancelUser.equals(other$cancelUser))
            return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetUserSumMaryResultList;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1, and each field adds as result*59 plus its hash, or 43 for null. With all
        // four fields null the steps run 102, 6061, 357642, and finally 21100921.
        int result = 1;
        final Object $refDate = this.getRefDate();
        result = result * PRIME + ($refDate == null ? 43 : $refDate.hashCode());
        final Object $userSource = this.getUserSource();
        result = result * PRIME + ($userSource == null ? 43 : $userSource.hashCode());
        final Object $newUser = this.getNewUser();
        result = result * PRIME + ($newUser == null ? 43 : $newUser.hashCode());
        final Object $cancelUser = this.getCancelUser();
        result = result * PRIME + ($cancelUser == null ? 43 : $cancelUser.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as "null" in this text.
        return "GetUserSumMaryResultList(refDate=" + this.getRefDate() + ", userSource=" + this.getUserSource() + ", newUser=" + this.getNewUser() + ", cancelUser=" + this.getCancelUser() + ")";
    }
}
