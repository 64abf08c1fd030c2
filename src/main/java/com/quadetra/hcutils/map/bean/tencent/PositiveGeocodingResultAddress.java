package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 腾讯地图结构化地址信息(正解析的address_components, 逆解析的address_component)
 */
@Data
public final class PositiveGeocodingResultAddress {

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
    /*街道*/
    @JSONField(name = "street")
    private String street;
    /*门牌*/
    @JSONField(name = "street_number")
    private String streetNumber;
}
