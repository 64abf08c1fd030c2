package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 腾讯地图逆解析结果行政区划信息
 */
@Data
public final class ReverseGeocodingResultAd {

    /*国家代码*/
    @JSONField(name = "nation_code")
    private String nationCode;
    /*行政区划代码*/
    @JSONField(name = "adcode")
    private String adcode;
    /*城市代码*/
    @JSONField(name = "city_code")
    private String cityCode;
    /*行政区划名称*/
    @JSONField(name = "name")
    private String name;
    /*行政区划中心点坐标*/
    @JSONField(name = "location")
    private PositiveGeocodingResultLocation location;
    /*国家*/
    @JSONField(name = "nation")
    private String nation;
    /*省*/
    @JSONField(name = "province")
    private String province;
    /*市*/
    @JSONField(name = "city")
    private String city;
    /*区*/
    @JSONField(name = "district")
    private String district;
}
