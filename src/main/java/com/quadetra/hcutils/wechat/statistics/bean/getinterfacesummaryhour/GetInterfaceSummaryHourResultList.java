/*
 * Holds one hourly row, with the same fields as the daily row plus "ref_hour", each bound by its
 * @JSONField name and given Lombok accessors and value methods.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getinterfacesummaryhour;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetInterfaceSummaryHourResultList implements Serializable {

    private static final long serialVersionUID = 3548152982954863435L;

    @JSONField(name = "ref_date")
    private String refDate;
    @JSONField(name = "ref_hour")
    private String refHour;
    /**
     * As in the daily row, counts and time costs stay strings and need parsing before sums or
     * comparisons.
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
