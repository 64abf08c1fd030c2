/*
 * Carries one number's entry from a phone-location reply: fastjson fills detail and location from
 * their keys, while number has no @JSONField, unlike the other two fields.
 */
package com.quadetra.hcutils.mobile.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 百度号码归属地应答中一个号码的信息
 */
@Data
public class BaiDuMobileHomeResultResponse implements Serializable {
    /**
     * Fixed serial version so instances serialized earlier stay readable while the fields remain
     * compatible.
     */
    private static final long serialVersionUID = 3357904836021196215L;

    /**
     * 查询的号码（应答中为键，由调用方填入）
     */
    private String number;

    /**
     * 归属地详情
     */
    @JSONField(name = "detail")
    private BaiDuMobileHomeResultResponseInfoDetail baiDuMobileHomeResultResponseInfoDetail;

    /**
     * 归属地描述（省市与运营商）
     */
    @JSONField(name = "location")
    private String location;
}
