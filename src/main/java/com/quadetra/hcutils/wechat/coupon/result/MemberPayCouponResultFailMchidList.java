/*
 * Describes one merchant that failed in a batch request: the merchant id, its own error code and
 * message, and the rule id and appid already occupying it, when present. It is a Serializable
 * value type mapped by fastjson from the annotated keys and has no superclass state, so equals and
 * hashCode look only at these five fields. Instances sit inside MemberPayCouponResult's failure
 * list, whose equality and hash are built from the equals and hashCode here.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * mchid
 * 申请失败的商户号
 * errcode
 * 失败结果码
 */
public class MemberPayCouponResultFailMchidList implements Serializable {
    private static final long serialVersionUID = -3439203527631665642L;
    /**
     * None of the five fields has a default, so any key missing from a failure entry stays null.
     */
    @JSONField(name = "mchid")
    private String mchId;
    /**
     * Held as a String rather than a number, so equality is textual and "0" and "00" count as
     * different codes.
     */
    @JSONField(name = "errcode")
    private String errCode;
    @JSONField(name = "errmsg")
    private String errMsg;
    @JSONField(name = "occupy_rule_id")
    private String occupyRuleId;
    @JSONField(name = "occupy_appid")
    private String occupyAppid;

    public String getMchId() {
        return this.mchId;
    }

    public String getErrCode() {
        return this.errCode;
    }

    public String getErrMsg() {
        return this.errMsg;
    }

    public String getOccupyRuleId() {
        return this.occupyRuleId;
    }

    public String getOccupyAppid() {
        return this.occupyAppid;
    }

    public void setMchId(String mchId) {
        this.mchId = mchId;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setOccupyRuleId(String occupyRuleId) {
        this.occupyRuleId = occupyRuleId;
    }

    public void setOccupyAppid(String occupyAppid) {
        this.occupyAppid = occupyAppid;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof MemberPayCouponResultFailMchidList)) {
            return false;
        } else {
            MemberPayCouponResultFailMchidList other = (MemberPayCouponResultFailMchidList) o;
            // Calling canEqual on the other side keeps the result symmetric when a subclass
            // narrows what it accepts.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // The labeled blocks for mchId and errMsg behave like the plain checks around
                // them: break skips the return false when both values are null or equal.
                mchIdCheck:
                {
                    Object this$mchId = this.getMchId();
                    Object other$mchId = other.getMchId();
                    if (this$mchId == null) {
                        if (other$mchId == null) {
                            break mchIdCheck;
                        }
                    } else if (this$mchId.equals(other$mchId)) {
                        break mchIdCheck;
                    }

                    return false;
                }

                Object this$errCode = this.getErrCode();
                Object other$errCode = other.getErrCode();
                if (this$errCode == null) {
                    if (other$errCode != null) {
                        return false;
                    }
                } else if (!this$errCode.equals(other$errCode)) {
                    return false;
                }

                errMsgCheck:
                {
                    Object this$errMsg = this.getErrMsg();
                    Object other$errMsg = other.getErrMsg();
                    if (this$errMsg == null) {
                        if (other$errMsg == null) {
                            break errMsgCheck;
                        }
                    } else if (this$errMsg.equals(other$errMsg)) {
                        break errMsgCheck;
                    }

                    return false;
                }

                Object this$occupyRuleId = this.getOccupyRuleId();
                Object other$occupyRuleId = other.getOccupyRuleId();
                if (this$occupyRuleId == null) {
                    if (other$occupyRuleId != null) {
                        return false;
                    }
                } else if (!this$occupyRuleId.equals(other$occupyRuleId)) {
                    return false;
                }

                Object this$occupyAppid = this.getOccupyAppid();
                Object other$occupyAppid = other.getOccupyAppid();
                if (this$occupyAppid == null) {
                    if (other$occupyAppid != null) {
                        return false;
                    }
                } else if (!this$occupyAppid.equals(other$occupyAppid)) {
                    return false;
                }

                // Reached only when all five fields matched, checked as mchId, errCode, errMsg,
                // occupyRuleId, occupyAppid, the same order in which hashCode folds them.
                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof MemberPayCouponResultFailMchidList;
    }

    public int hashCode() {
        int PRIME = 59;
        // Starts at 1 since there is no superclass hash to include. Example with every field null,
        // each step being value*59+43: 1, 102, 6061, 357642, 21100921, 1244954382.
        int result = 1;
        Object $mchId = this.getMchId();
        result = result * PRIME + ($mchId == null ? 43 : $mchId.hashCode());
        Object $errCode = this.getErrCode();
        result = result * PRIME + ($errCode == null ? 43 : $errCode.hashCode());
        Object $errMsg = this.getErrMsg();
        result = result * PRIME + ($errMsg == null ? 43 : $errMsg.hashCode());
        Object $occupyRuleId = this.getOccupyRuleId();
        result = result * PRIME + ($occupyRuleId == null ? 43 : $occupyRuleId.hashCode());
        Object $occupyAppid = this.getOccupyAppid();
        result = result * PRIME + ($occupyAppid == null ? 43 : $occupyAppid.hashCode());
        return result;
    }

    public String toString() {
        // Null fields print as the text null, and the error message appears exactly as received.
        return "MemberPayCouponResultFailMchidList(mchId=" + this.getMchId() + ", errCode=" + this.getErrCode() + ", errMsg=" + this.getErrMsg() + ", occupyRuleId=" + this.getOccupyRuleId() + ", occupyAppid=" + this.getOccupyAppid() + ")";
    }
}
