package com.quadetra.hcutils.wechat.customerservice.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 聊天记录查询参数
 */
@Data
public class WeChatMessageList {

    /**起始时间，unix时间戳*/
    @JSONField(name = "starttime")
    private Long startTime;
    /**结束时间，unix时间戳，与起始时间相差不超过24小时*/
    @JSONField(name = "endtime")
    private Long endTime;
    /**消息id顺序从小到大，从1开始*/
    @JSONField(name = "msgid")
    private Integer msgId;
    /**每次获取条数，最多10000条*/
    @JSONField(name = "number")
    private Integer number;

}
