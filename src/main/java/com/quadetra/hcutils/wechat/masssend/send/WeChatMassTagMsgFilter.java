/*
 * Serializable value holding the two recipient-selection keys, is_to_all and tag_id, that the tag
 * message nests under filter. The class extends Object directly, so equality and hashing cover
 * only these two fields and call no parent method.
 */
package com.quadetra.hcutils.wechat.masssend.send;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WeChatMassTagMsgFilter implements Serializable {
    private static final long serialVersionUID = 3251601832198995362L;
    /**
     * Boxed types let each field stay null, which is distinct from false or 0; equals and hashCode
     * treat null as a value of its own.
     */
    @JSONField(name = "is_to_all")
    private Boolean isToAll;
    @JSONField(name = "tag_id")
    private Integer tagId;

    public Boolean getIsToAll() {
        return this.isToAll;
    }

    public Integer getTagId() {
        return this.tagId;
    }

    public void setIsToAll(final Boolean isToAll) {
        this.isToAll = isToAll;
    }

    public void setTagId(final Integer tagId) {
        this.tagId = tagId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WeChatMassTagMsgFilter))
            return false;
        final WeChatMassTagMsgFilter other = (WeChatMassTagMsgFilter) o;
        // Asking the other side's canEqual keeps equals symmetric if a subclass narrows it.
        if (!other.canEqual(this))
            return false;
        final Object this$isToAll = this.getIsToAll();
        final Object other$isToAll = other.getIsToAll();
        if (this$isToAll == null ? other$isToAll != null : !this$isToAll.equals(other$isToAll))
            return false;
        final Object this$tagId = this.getTagId();
        final Object other$tagId = other.getTagId();
        if (this$tagId == null ? other$tagId != null : !this$tagId.equals(other$tagId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WeChatMassTagMsgFilter;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts at 1 rather than a parent hash because there is no superclass state; with both
        // fields null the result is (1*59+43)*59+43 = 6061.
        int result = 1;
        final Object $isToAll = this.getIsToAll();
        result = result * PRIME + ($isToAll == null ? 43 : $isToAll.hashCode());
        final Object $tagId = this.getTagId();
        result = result * PRIME + ($tagId == null ? 43 : $tagId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "WeChatMassTagMsgFilter(isToAll=" + this.getIsToAll() + ", tagId=" + this.getTagId() + ")";
    }
}
