/*
 * Holds one reverse-geocoding result, mapping each JSON key to a field: address text, formatted
 * addresses, address components, administrative info, reference location, POI count and POI list.
 */
package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

@Data
public final class ReverseGeocodingResult {

    /*格式化地址（地址文本描述）*/
    @JSONField(name = "address")
    private String address;
    /*格式化的地址描述*/
    @JSONField(name = "formatted_addresses")
    private PositiveGeocodingResultFormatted positiveGeocodingResultFormatted;
    /*结构化地址信息*/
    @JSONField(name = "address_component")
    private PositiveGeocodingResultAddress positiveGeocodingResultAddress;
    /*行政区划信息*/
    @JSONField(name = "ad_info")
    private ReverseGeocodingResultAd reverseGeocodingResultAd;
    /*相对参照位置*/
    @JSONField(name = "address_reference")
    private ReverseGeocodingResultReference reverseGeocodingResultReference;
    /*POI 数量*/
    @JSONField(name = "poi_count")
    private Integer poiCount;
    /*参照地点列表*/
    @JSONField(name = "pois")
    private List<ReverseGeocodingResultPois> listReverseGeocodingResultPois;
}
