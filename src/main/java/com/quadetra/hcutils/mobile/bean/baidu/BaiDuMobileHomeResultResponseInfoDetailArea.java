/*
 * Wraps one element of the area array and carries only its city name.
 */
package com.quadetra.hcutils.mobile.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 百度号码归属地地区
 */
@Data
public class BaiDuMobileHomeResultResponseInfoDetailArea implements Serializable {
    /**
     * Fixed serial version for Java serialization of this bean.
     */
    private static final long serialVersionUID = 1942675308817410236L;

    /**
     * 城市
     */
    @JSONField(name = "city")
    private String city;
}
