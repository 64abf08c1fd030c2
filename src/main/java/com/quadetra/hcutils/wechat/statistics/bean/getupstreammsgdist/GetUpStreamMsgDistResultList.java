/*
 * One row of the distribution list; each field takes the JSON key named in its annotation.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgdist;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetUpStreamMsgDistResultList implements Serializable {

    private static final long serialVersionUID = -8923784810395770427L;

    @JSONField(name = "ref_date")
    private String refDate;

    /**
     * Stored as raw text; no range or format is checked here.
     */
    @JSONField(name = "count_interval")
    private String countInterval;

    @JSONField(name = "msg_user")
    private String msgUser;
}
