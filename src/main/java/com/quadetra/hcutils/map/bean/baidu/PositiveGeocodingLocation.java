/*
 * Holds a longitude/latitude pair read by fastjson; the boxed Doubles stay null when a key is
 * absent.
 */
package com.quadetra.hcutils.map.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 经纬度坐标
 */
@Data
public class PositiveGeocodingLocation {

    @JSONField(name = "lng")
    private Double lng;//经度

    @JSONField(name = "lat")
    private Double lat;//纬度
}
