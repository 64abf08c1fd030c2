/*
 * Holds a Baidu lookup answer for fastjson, mapping the JSON key "response" onto one nested
 * object; Lombok's @Data supplies accessors, equals and toString.
 */
package com.quadetra.hcutils.mobile.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaiDuMobileHomeResult implements Serializable {
    private static final long serialVersionUID = 2110685169428236209L;

    @JSONField(name = "response")
    private BaiDuMobileHomeResultResponse baiDuMobileHomeResultResponse;


    /**
     * Pre-fills the nested object so a fresh instance returns it rather than null until a setter
     * or parsing replaces it.
     */
    public BaiDuMobileHomeResult() {
        this.baiDuMobileHomeResultResponse=new BaiDuMobileHomeResultResponse();

    }
}
