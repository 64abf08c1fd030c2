/*
 * Maps the address components of a reverse-geocoding reply onto string fields by the fastjson key
 * named in each annotation, with Lombok's @Data supplying accessors, equals, hashCode and
 * toString.
 */
package com.quadetra.hcutils.map.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 逆地理编码 地址组成元素
 */
@Data
public final class ReverseGeocodingResultAddress {

    @JSONField(name = "country")
    private String country;//国家

    @JSONField(name = "province")
    private String province;//省名

    @JSONField(name = "city")
    private String city;//城市名

    @JSONField(name = "district")
    private String district;//区县名

    @JSONField(name = "street")
    private String street;//街道名

    /**
     * The reply key is snake_case, so this annotation is what binds it to the camel-case field.
     */
    @JSONField(name = "street_number")
    private String streetNumber;//街道门牌号

    @JSONField(name = "adcode")
    private String adcode;//行政区划代码

    @JSONField(name = "direction")
    private String direction;//相对当前坐标点的方向

    /**
     * Kept as a String, so fastjson stores a numeric value here as its text.
     */
    @JSONField(name = "distance")
    private String distance;//相对当前坐标点的距离
}
