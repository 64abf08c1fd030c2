/*
 * Maps a phone-location reply whose status, info, isp, province and city keys fastjson binds to
 * these fields; here success is status 1, whereas the base ErrorInfo uses 0.
 */
package com.quadetra.hcutils.mobile.bean.bitefu;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 比特福手机号码归属地应答，文字字段为Unicode转义文本
 */
@Data
public class BiTeFuMobileHomeResult implements Serializable {
    /**
     * Serial version constant for Java serialization.
     */
    private static final long serialVersionUID = 7789650261438590402L;

    /**
     * 状态，1为成功
     */
    @JSONField(name = "status")
    private int status;

    /**
     * 状态说明
     */
    @JSONField(name = "info")
    private String info;

    /**
     * 运营商
     */
    @JSONField(name = "isp")
    private String isp;

    /**
     * 省份
     */
    @JSONField(name = "province")
    private String province;

    /**
     * 城市
     */
    @JSONField(name = "city")
    private String city;
}
