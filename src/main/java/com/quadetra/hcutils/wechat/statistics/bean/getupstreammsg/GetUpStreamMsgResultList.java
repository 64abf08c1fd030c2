/*
 * One row of that list, filled by fastjson from the snake_case JSON keys named on each field, with
 * Lombok accessors.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsg;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetUpStreamMsgResultList implements Serializable {

    private static final long serialVersionUID = 5653033242603073202L;

    @JSONField(name = "ref_date")
    private String refDate;

    @JSONField(name = "msg_type")
    private String msgType;

    @JSONField(name = "msg_user")
    private String msgUser;

    /**
     * Kept as a String, so callers parse the count themselves.
     */
    @JSONField(name = "msg_count")
    private String msgCount;

}
