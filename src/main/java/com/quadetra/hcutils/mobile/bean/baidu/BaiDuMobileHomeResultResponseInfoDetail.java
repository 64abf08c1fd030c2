/*
 * Holds the detail object of a phone-location entry: an area list plus province, number type and
 * operator, each bound by fastjson from its annotated key; the list has no initializer and stays
 * null when area is absent.
 */
package com.quadetra.hcutils.mobile.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 百度号码归属地详情
 */
@Data
public class BaiDuMobileHomeResultResponseInfoDetail implements Serializable {
    /**
     * Serial version for this Serializable bean; changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 8841306522790512673L;

    /**
     * 地区列表
     */
    @JSONField(name = "area")
    private List<BaiDuMobileHomeResultResponseInfoDetailArea> listBaiDuMobileHomeResultResponseInfoDetailArea;

    /**
     * 省份
     */
    @JSONField(name = "province")
    private String province;

    /**
     * 号码类型
     */
    @JSONField(name = "type")
    private String type;

    /**
     * 运营商
     */
    @JSONField(name = "operator")
    private String operator;
}
