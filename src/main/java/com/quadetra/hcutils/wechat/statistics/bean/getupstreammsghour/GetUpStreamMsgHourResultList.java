package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsghour;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 按(ref_date, ref_hour)聚合的消息发送数据列表
 */
@Data
public class GetUpStreamMsgHourResultList implements Serializable {

    /** uid */
    private static final long serialVersionUID = -3954880289100623171L;

    /**
    * 数据的日期
    */
    @JSONField(name = "ref_date")
    private String refDate;

    /**
    * 数据的小时
    */
    @JSONField(name = "ref_hour")
    private String refHour;

    /**
    * 消息类型
    */
    @JSONField(name = "msg_type")
    private String msgType;

    /**
    * 上行发送了（向公众号发送了）消息的用户数
    */
    @JSONField(name = "msg_user")
    private String msgUser;

    /**
    * 上行发送了消息的消息总数
    */
    @JSONField(name = "msg_count")
    private String msgCount;
}
