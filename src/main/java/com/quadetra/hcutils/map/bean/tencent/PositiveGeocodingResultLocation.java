package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 腾讯地图经纬度坐标
 */
@Data
public final class PositiveGeocodingResultLocation {

    /*纬度*/
    @JSONField(name = "lat")
    private Double lat;
    /*经度*/
    @JSONField(name = "lng")
    private Double lng;
}
