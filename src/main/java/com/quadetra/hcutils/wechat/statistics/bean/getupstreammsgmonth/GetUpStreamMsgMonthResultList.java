package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgmonth;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 消息发送的数据，包括消息总数，分类型的消息总数，上行发消息的用户数
 */
@Data
public class GetUpStreamMsgMonthResultList implements Serializable {

    /** uid */
    private static final long serialVersionUID = -5229178375092360801L;

    /**
    * 数据的日期
    */
    @JSONField(name = "ref_date")
    private String refDate;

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
