/*
 * One monthly row; all three fields stay Strings exactly as fastjson reads them from the JSON
 * keys.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgdistmonth;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetUpStreamMsgDistMonthResultList implements Serializable {

    private static final long serialVersionUID = -8333362058916536264L;

    @JSONField(name = "ref_date")
    private String refDate;

    @JSONField(name = "count_interval")
    private String countInterval;

    @JSONField(name = "msg_user")
    private String msgUser;
}
