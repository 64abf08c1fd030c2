/*
 * Request body for a mass send aimed at an explicit list of openids, which fastjson writes under
 * the key touser beside the fields of WeChatMassBase. Equality, hashing and toString chain to the
 * parent and then add the list.
 */
package com.quadetra.hcutils.wechat.masssend.send;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.masssend.bean.WeChatMassBase;

import java.util.List;

public class WeChatMassOpenIdMsg extends WeChatMassBase {

    private static final long serialVersionUID = -3619145390254707320L;

    /**
     * Starts as an empty mutable list, so callers can add ids straight away. The getter returns
     * this same list and the setter stores the caller's reference, so later changes through either
     * one show up in the message.
     */
    @JSONField(name = "touser")
    private List<String> listOpenId = Lists.newArrayList();

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WeChatMassOpenIdMsg))
            return false;
        final WeChatMassOpenIdMsg other = (WeChatMassOpenIdMsg) o;
        if (!other.canEqual(this))
            return false;
        if (!super.equals(o))
            return false;
        final Object this$listOpenId = getListOpenId();
        final Object other$listOpenId = other.getListOpenId();
        // List equality depends on order, so the same ids in a different order make two messages
        // unequal.
        if (this$listOpenId == null ? other$listOpenId != null : !this$listOpenId.equals(other$listOpenId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WeChatMassOpenIdMsg;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $listOpenId = getListOpenId();
        result = result * PRIME + ($listOpenId == null ? 43 : $listOpenId.hashCode());
        return result;
    }

    public List<String> getListOpenId() {
        return this.listOpenId;
    }

    public void setListOpenId(final List<String> listOpenId) {
        this.listOpenId = listOpenId;
    }

    @Override
    public String toString() {
        return "WeChatMassOpenIdMsg(super=" + super.toString() + ", listOpenId=" + this.getListOpenId() + ")";
    }
}
