/*
 * Holds one row of the hourly share statistics: date, hour, share scene, share count and number of
 * sharing users, each filled from the JSON key named in its annotation. All five, counts included,
 * are kept as Strings exactly as read, so callers parse numbers themselves. The getters and
 * setters are plain. equals, canEqual and hashCode all work over the same five fields, null-safely
 * and by value, so rows with equal content are interchangeable as set elements or map keys.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getusersharehour;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class GetUserShareHourResultList implements Serializable {
    /**
     * Fixed Java serialization version id; changing it makes rows serialized earlier unreadable.
     */
    private static final long serialVersionUID = -865686327334586213L;
    /**
     * 数据的日期
     */
    @JSONField(name = "ref_date")
    private String refDate;
    /**
     * 数据的小时
     */
    @JSONField(name = "ref_hour")
    private String refHour;
    /**
     * 分享场景
     */
    @JSONField(name = "share_scene")
    private String shareScene;
    /**
     * 分享的次数
     */
    @JSONField(name = "share_count")
    private String shareCount;
    /**
     * 分享的人数
     */
    @JSONField(name = "share_user")
    private String shareUser;

    public String getRefDate() {
        return this.refDate;
    }

    public String getRefHour() {
        return this.refHour;
    }

    public String getShareScene() {
        return this.shareScene;
    }

    public String getShareCount() {
        return this.shareCount;
    }

    public String getShareUser() {
        return this.shareUser;
    }

    public void setRefDate(String refDate) {
        this.refDate = refDate;
    }

    public void setRefHour(String refHour) {
        this.refHour = refHour;
    }

    public void setShareScene(String shareScene) {
        this.shareScene = shareScene;
    }

    public void setShareCount(String shareCount) {
        this.shareCount = shareCount;
    }

    public void setShareUser(String shareUser) {
        this.shareUser = shareUser;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof GetUserShareHourResultList)) return false;
        final GetUserShareHourResultList other = (GetUserShareHourResultList) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass narrows what
        // it accepts.
        if (!other.canEqual(this)) return false;
        final Object this$refDate = this.getRefDate();
        final Object other$refDate = other.getRefDate();
        // Null-safe check: two nulls count as equal, and null against a value counts as different.
        // Each field below repeats this pattern, and the first mismatch returns false at once.
        if (this$refDate == null ? other$refDate != null : !this$refDate.equals(other$refDate)) return false;
        final Object this$refHour = this.getRefHour();
        final Object other$refHour = other.getRefHour();
        if (this$refHour == null ? other$refHour != null : !this$refHour.equals(other$refHour)) return false;
        final Object this$shareScene = this.getShareScene();
        final Object other$shareScene = other.getShareScene();
        if (this$shareScene == null ? other$shareScene != null : !this$shareScene.equals(other$shareScene))
            return false;
        final Object this$shareCount = this.getShareCount();
        final Object other$shareCount = other.getShareCount();
        if (this$shareCount == null ? other$shareCount != null : !this$shareCount.equals(other$shareCount))
            return false;
        final Object this$shareUser = this.getShareUser();
        final Object other$shareUser = other.getShareUser();
        if (this$shareUser == null ? other$shareUser != null : !this$shareUser.equals(other$shareUser)) return false;
        return true;
    }

    protected boolean canEqual(Object other) {
        return other instanceof GetUserShareHourResultList;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 and folds in each field as result*59 plus the field's hash, or 43 for null.
        // Worked example with all five fields null: 102, 6061, 357642, 21100921, then 1244954382,
        // which still fits in an int.
        int result = 1;
        final Object $refDate = this.getRefDate();
        result = result * PRIME + ($refDate == null ? 43 : $refDate.hashCode());
        final Object $refHour = this.getRefHour();
        result = result * PRIME + ($refHour == null ? 43 : $refHour.hashCode());
        final Object $shareScene = this.getShareScene();
        result = result * PRIME + ($shareScene == null ? 43 : $shareScene.hashCode());
        final Object $shareCount = this.getShareCount();
        result = result * PRIME + ($shareCount == null ? 43 : $shareCount.hashCode());
        final Object $shareUser = this.getShareUser();
        result = result * PRIME + ($shareUser == null ? 43 : $shareUser.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text "null", so an unset field and a field holding "null" look
        // the same here.
        return "GetUserShareHourResultList(refDate=" + this.getRefDate() + ", refHour=" + this.getRefHour() + ", shareScene=" + this.getShareScene() + ", shareCount=" + this.getShareCount() + ", shareUser=" + this.getShareUser() + ")";
    }
}
