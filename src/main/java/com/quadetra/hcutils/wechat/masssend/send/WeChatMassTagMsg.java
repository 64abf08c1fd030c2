/*
 * Request body for a mass send whose recipients are chosen by a nested is_to_all / tag_id filter.
 * fastjson writes the filter as an object under the key filter, beside the fields of
 * WeChatMassBase. Equality and hashing chain to the parent and then to the filter's own equals and
 * hashCode.
 */
package com.quadetra.hcutils.wechat.masssend.send;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.masssend.bean.WeChatMassBase;

public class WeChatMassTagMsg extends WeChatMassBase{

    private static final long serialVersionUID = -3312882025425569918L;

    /**
     * Created eagerly, so callers can set isToAll or tagId through the getter without a null
     * check. If it is set to null, equals treats it as a null field and hashCode adds 43 for it.
     */
    @JSONField(name = "filter")
    private WeChatMassTagMsgFilter weChatMassTagMsgFilter = new WeChatMassTagMsgFilter();

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WeChatMassTagMsg))
            return false;
        final WeChatMassTagMsg other = (WeChatMassTagMsg) o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        final Object this$weChatMassTagMsgFilter = getWeChatMassTagMsgFilter();
        final Object other$weChatMassTagMsgFilter = other.getWeChatMassTagMsgFilter();
        // Compares filters by value through WeChatMassTagMsgFilter.equals, not by identity.
        if (this$weChatMassTagMsgFilter == null ? other$weChatMassTagMsgFilter != null : !this$weChatMassTagMsgFilter.equals(other$weChatMassTagMsgFilter))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WeChatMassTagMsg;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $weChatMassTagMsgFilter = getWeChatMassTagMsgFilter();
        result = result * PRIME + ($weChatMassTagMsgFilter == null ? 43 : $weChatMassTagMsgFilter.hashCode());
        return result;
    }

    public WeChatMassTagMsgFilter getWeChatMassTagMsgFilter() {
        return this.weChatMassTagMsgFilter;
    }

    public void setWeChatMassTagMsgFilter(final WeChatMassTagMsgFilter weChatMassTagMsgFilter) {
        this.weChatMassTagMsgFilter = weChatMassTagMsgFilter;
    }

    @Override
    public String toString() {
        return "WeChatMassTagMsg(super=" + super.toString() + ", weChatMassTagMsgFilter=" + this.getWeChatMassTagMsgFilter() + ")";
    }
}
