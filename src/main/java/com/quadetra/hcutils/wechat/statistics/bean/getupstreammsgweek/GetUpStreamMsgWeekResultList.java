/*
 * One row of the weekly upstream-message list, with each JSON key mapped onto a string field.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgweek;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetUpStreamMsgWeekResultList implements Serializable {

    private static final long serialVersionUID = 4807447685400906392L;

    @JSONField(name = "ref_date")
    private String refDate;
    @JSONField(name = "msg_type")
    private String msgType;
    @JSONField(name = "msg_user")
    private String msgUser;
    @JSONField(name = "msg_count")
    private String msgCount;

    public String getRefDate() {
        return refDate;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getMsgUser() {
        return msgUser;
    }

    public String getMsgCount() {
        return msgCount;
    }
}
