/*
 * Maps the result object of a Baidu reverse geocoding reply, binding each JSON key to a field,
 * including nested location, address components and the nearby POI and POI region lists.
 */
package com.quadetra.hcutils.map.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import lombok.Data;

/**
 * 逆地理编码 数据信息的bean
 */
@Data
public final class ReverseGeocodingResult {

    @JSONField(name = "location")
    private ReverseGeocodingResultLocation reverseGeocodingResultLocation; //经纬度

    @JSONField(name = "formatted_address")
    private String formattedAddress;//格式化后的地址

    @JSONField(name = "business")
    private String business;//商圈字段，代表此点所属的商圈

    @JSONField(name = "addressComponent")
    private ReverseGeocodingResultAddress reverseGeocodingResultAddress;//地址组成元素

    @JSONField(name = "pois")
    private List<ReverseGeocodingResultPois> listReverseGeocodingResultPois;//周边poi数组

    @JSONField(name = "poiRegions")
    private List<ReverseGeocodingResultPoiRegions> listReverseGeocodingResultPoiRegions;//poi区域

    /**
     * Binds the key sematic_description exactly as it is spelled here.
     */
    @JSONField(name = "sematic_description")
    private String sematicDescription;

    /**
     * This is a primitive int, so a missing cityCode reads as 0.
     */
    @JSONField(name = "cityCode")
    private int cityCode;
}
