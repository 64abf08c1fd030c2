package com.quadetra.hcutils.wechat.statistics.bean.getupstreammsgdistweek;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 消息发送的分布数据，每条数据信息如下：
 */
@Data
public class GetUpStreamMsgDistWeekResultList implements Serializable {

    /** uid */
    private static final long serialVersionUID = 4530876215753949248L;

    /**
    * 数据的日期
    */
    @JSONField(name = "ref_date")
    private String refDate;

    /**
    * 分布区间
    */
    @JSONField(name = "count_interval")
    private String countInterval;

    /**
    * 发送消息的用户数
    */
    @JSONField(name = "msg_user")
    private String msgUser;
}
