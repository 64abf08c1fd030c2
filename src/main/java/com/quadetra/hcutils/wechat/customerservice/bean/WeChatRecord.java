package com.quadetra.hcutils.wechat.customerservice.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 一条聊天记录
 */
@Data
public class WeChatRecord {

    /**用户标识*/
    @JSONField(name = "openid")
    private String openId;
    /**操作码，2002（客服发送信息），2003（客服接收消息）*/
    @JSONField(name = "opercode")
    private Integer operCode;
    /**聊天记录*/
    @JSONField(name = "text")
    private String text;
    /**操作时间，unix时间戳*/
    @JSONField(name = "time")
    private Long time;
    /**完整客服帐号*/
    @JSONField(name = "worker")
    private String worker;

}
