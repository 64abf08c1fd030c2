/*
 * One row of the cumulative-user list: a reference date and a cumulative user count, both kept as
 * strings exactly as read from JSON.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getusercumulate;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetUserCumulateResultList implements Serializable {

    private static final long serialVersionUID = 5450217420988750240L;

    @JSONField(name = "ref_date")
    private String refDate;
    /**
     * Kept as text, so parse it before comparing or summing.
     */
    @JSONField(name = "cumulate_user")
    private String cumulateUser;

    public String getRefDate() {
        return refDate;
    }

    public String getCumulateUser() {
        return cumulateUser;
    }
}
