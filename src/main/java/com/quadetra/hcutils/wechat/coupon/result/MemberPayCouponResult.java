/*
 * Models a reply reporting, for one batch identified by its rule id, which merchants succeeded and
 * which failed, alongside the inherited common fields. fastjson fills the fields from the
 * annotated keys, and both lists start empty, so a reply that omits one yields an empty list.
 * equals checks canEqual, then the superclass, then the rule id, the failure list and the success
 * list in that order, stopping at the first mismatch. hashCode folds the same values in the same
 * order.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

/**
 * rule_id
 * 所在批次的唯一标识
 * fail_mchid_list
 * 失败商户列表，mchid:申请失败的商户号，errcode和errmsg：失败结果码和结果信息
 * <p>
 * occupy_rule_id：已被占用的批次id
 * occupy_appid：已被占用的appid
 * succ_mchid_list
 * 成功商户内容
 */
public class MemberPayCouponResult extends WeChatCommonResult {
    private static final long serialVersionUID = 9175643551068591249L;
    @JSONField(name = "rule_id")
    private String ruleId;
    /**
     * Each element is a MemberPayCouponResultFailMchidList, whose own equals decides whether two
     * failure lists match.
     */
    @JSONField(name = "fail_mchid_list")
    private List<MemberPayCouponResultFailMchidList> listMemberPayCouponResultFailMchidList = Lists.newArrayList();
    /**
     * Holds plain merchant id strings; unlike the failure list it carries no per-merchant error
     * detail.
     */
    @JSONField(name = "succ_mchid_list")
    private List<String> listSuccMchid = Lists.newArrayList();

    public String getRuleId() {
        return this.ruleId;
    }

    public List<MemberPayCouponResultFailMchidList> getListMemberPayCouponResultFailMchidList() {
        return this.listMemberPayCouponResultFailMchidList;
    }

    public List<String> getListSuccMchid() {
        return this.listSuccMchid;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setListMemberPayCouponResultFailMchidList(List<MemberPayCouponResultFailMchidList> listMemberPayCouponResultFailMchidList) {
        this.listMemberPayCouponResultFailMchidList = listMemberPayCouponResultFailMchidList;
    }

    public void setListSuccMchid(List<String> listSuccMchid) {
        this.listSuccMchid = listSuccMchid;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MemberPayCouponResult)) {
            return false;
        } else {
            MemberPayCouponResult other = (MemberPayCouponResult) o;
            // Checked before super.equals, so a subclass that narrows canEqual is refused before
            // any field is read.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$ruleId = this.getRuleId();
                Object other$ruleId = other.getRuleId();
                if (this$ruleId == null) {
                    if (other$ruleId != null) {
                        return false;
                    }
                } else if (!this$ruleId.equals(other$ruleId)) {
                    return false;
                }

                // The lists differ if their length, their order or any single entry differs by
                // MemberPayCouponResultFailMchidList.equals.
                Object this$listMemberPayCouponResultFailMchidList = this.getListMemberPayCouponResultFailMchidList();
                Object other$listMemberPayCouponResultFailMchidList = other.getListMemberPayCouponResultFailMchidList();
                if (this$listMemberPayCouponResultFailMchidList == null) {
                    if (other$listMemberPayCouponResultFailMchidList != null) {
                        return false;
                    }
                } else if (!this$listMemberPayCouponResultFailMchidList.equals(other$listMemberPayCouponResultFailMchidList)) {
                    return false;
                }

                Object this$listSuccMchid = this.getListSuccMchid();
                Object other$listSuccMchid = other.getListSuccMchid();
                if (this$listSuccMchid == null) {
                    if (other$listSuccMchid != null) {
                        return false;
                    }
                } else if (!this$listSuccMchid.equals(other$listSuccMchid)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof MemberPayCouponResult;
    }

    public int hashCode() {
        int PRIME = 59;
        // Seeded from the superclass hash s. Example: a null rule id and both default empty lists
        // give ((s*59+43)*59+1)*59+1.
        int result = super.hashCode();
        Object $ruleId = this.getRuleId();
        result = result * PRIME + ($ruleId == null ? 43 : $ruleId.hashCode());
        Object $listMemberPayCouponResultFailMchidList = this.getListMemberPayCouponResultFailMchidList();
        result = result * PRIME + ($listMemberPayCouponResultFailMchidList == null ? 43 : $listMemberPayCouponResultFailMchidList.hashCode());
        Object $listSuccMchid = this.getListSuccMchid();
        result = result * PRIME + ($listSuccMchid == null ? 43 : $listSuccMchid.hashCode());
        return result;
    }

    public String toString() {
        // Failure entries appear through their own toString, so each one shows all five of its
        // fields.
        return "MemberPayCouponResult(super=" + super.toString() + ", ruleId=" + this.getRuleId() + ", listMemberPayCouponResultFailMchidList=" + this.getListMemberPayCouponResultFailMchidList() + ", listSuccMchid=" + this.getListSuccMchid() + ")";
    }
}
