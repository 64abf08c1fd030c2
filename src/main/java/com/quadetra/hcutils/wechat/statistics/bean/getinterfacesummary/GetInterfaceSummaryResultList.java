/*
 * Holds one row of a summary reply's "list" array, binding each JSON key to a field by its
 * @JSONField name, with Lombok generating the accessors and value methods.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getinterfacesummary;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetInterfaceSummaryResultList implements Serializable {

    private static final long serialVersionUID = 4463986899978643372L;

    @JSONField(name = "ref_date")
    private String refDate;
    /**
     * Counts and time costs are stored as strings, so callers must parse them before doing any
     * arithmetic or comparison.
     */
    @JSONField(name = "callback_count")
    private String callbackCount;
    @JSONField(name = "fail_count")
    private String failCount;
    @JSONField(name = "total_time_cost")
    private String totalTimeCost;
    @JSONField(name = "max_time_cost")
    private String maxTimeCost;

}
