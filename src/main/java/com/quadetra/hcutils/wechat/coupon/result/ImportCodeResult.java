/*
 * Carries the outcome of importing a batch of codes: the inherited error fields plus three string
 * lists that sort the submitted codes into accepted, duplicate and failed. fastjson maps each list
 * from its JSON key. Unlike some sibling result classes the lists have no default, so a key
 * missing from the reply leaves its field null. equals and hashCode first defer to
 * WeChatCommonResult and then cover the three lists in a fixed order.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

/**
 * errcode
 * 包括错误码以及导入成功的code列表一同返回
 * errmsg
 * 包括错误码以及导入成功的code列表一同返回
 * succ_code
 * 导入成功的code列表
 * duplicate_code
 * 导入重复的code列表
 * fail_code
 * 导入失败的code列表
 * <p>
 * 示例
 * {"errcode":0,"errmsg":"ok","succ_code":[],"duplicate_code":["12312313233","asdasasdasd"],"fail_code":[]}
 */
public class ImportCodeResult extends WeChatCommonResult {
    private static final long serialVersionUID = 1419022247551895301L;
    /**
     * No initial value, so callers must check for null before iterating, since an omitted key is
     * never replaced with an empty list.
     */
    @JSONField(name = "succ_code")
    private List<String> succCode;
    @JSONField(name = "duplicate_code")
    private List<String> duplicateCode;
    @JSONField(name = "fail_code")
    private List<String> failCode;

    public List<String> getSuccCode() {
        return this.succCode;
    }

    public List<String> getDuplicateCode() {
        return this.duplicateCode;
    }

    public List<String> getFailCode() {
        return this.failCode;
    }

    public void setSuccCode(List<String> succCode) {
        this.succCode = succCode;
    }

    public void setDuplicateCode(List<String> duplicateCode) {
        this.duplicateCode = duplicateCode;
    }

    public void setFailCode(List<String> failCode) {
        this.failCode = failCode;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ImportCodeResult)) {
            return false;
        } else {
            ImportCodeResult other = (ImportCodeResult) o;
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // The labeled block reaches the trailing return false only when the values differ;
                // break jumps past it on a match, which gives the same result as the plain
                // null-safe checks used for the other two lists.
                succCodeCheck:
                {
                    Object this$succCode = this.getSuccCode();
                    Object other$succCode = other.getSuccCode();
                    if (this$succCode == null) {
                        if (other$succCode == null) {
                            break succCodeCheck;
                        }
                    } else if (this$succCode.equals(other$succCode)) {
                        break succCodeCheck;
                    }

                    return false;
                }

                // List.equals compares element by element in order, so the same codes in another
                // order make two results unequal.
                Object this$duplicateCode = this.getDuplicateCode();
                Object other$duplicateCode = other.getDuplicateCode();
                if (this$duplicateCode == null) {
                    if (other$duplicateCode != null) {
                        return false;
                    }
                } else if (!this$duplicateCode.equals(other$duplicateCode)) {
                    return false;
                }

                Object this$failCode = this.getFailCode();
                Object other$failCode = other.getFailCode();
                if (this$failCode == null) {
                    if (other$failCode != null) {
                        return false;
                    }
                } else if (!this$failCode.equals(other$failCode)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof ImportCodeResult;
    }

    public int hashCode() {
        int PRIME = 59;
        // Seeding from the superclass hash keeps this value consistent with equals, which also
        // consults the superclass.
        int result = super.hashCode();
        Object $succCode = this.getSuccCode();
        // Example: with all three lists null and superclass hash s the result is
        // ((s*59+43)*59+43)*59+43; an empty list would add 1 instead of 43 at its step.
        result = result * PRIME + ($succCode == null ? 43 : $succCode.hashCode());
        Object $duplicateCode = this.getDuplicateCode();
        result = result * PRIME + ($duplicateCode == null ? 43 : $duplicateCode.hashCode());
        Object $failCode = this.getFailCode();
        result = result * PRIME + ($failCode == null ? 43 : $failCode.hashCode());
        return result;
    }

    public String toString() {
        return "ImportCodeResult(super=" + super.toString() + ", succCode=" + this.getSuccCode() + ", duplicateCode=" + this.getDuplicateCode() + ", failCode=" + this.getFailCode() + ")";
    }
}
