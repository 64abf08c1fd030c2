package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 腾讯地图逆解析结果参照地点(POI)
 */
@Data
public final class ReverseGeocodingResultPois {

    /*地点唯一标识*/
    @JSONField(name = "id")
    private String id;
    /*名称*/
    @JSONField(name = "title")
    private String title;
    /*地址*/
    @JSONField(name = "address")
    private String address;
    /*地点分类*/
    @JSONField(name = "category")
    private String category;
    /*坐标*/
    @JSONField(name = "location")
    private PositiveGeocodingResultLocation location;
    /*该地点到逆解析坐标的距离(米)*/
    @JSONField(name = "_distance")
    private Double distance;
}
