package com.quadetra.hcutils.map.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 地图接口应答的状态信息，status为0表示成功
 */
@Data
public class ErrorInfo {

    /**
     * 状态码，0为成功
     */
    @JSONField(name = "status")
    private int status;

    /**
     * 状态说明
     */
    @JSONField(name = "message")
    private String message;
}
