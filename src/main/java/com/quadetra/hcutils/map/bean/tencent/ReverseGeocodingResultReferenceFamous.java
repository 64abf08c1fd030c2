package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 腾讯地图逆解析结果的参照位置(著名景区等)
 */
@Data
public class ReverseGeocodingResultReferenceFamous {

    /*唯一标识*/
    @JSONField(name = "id")
    private String id;
    /*名称*/
    @JSONField(name = "title")
    private String title;
    /*坐标*/
    @JSONField(name = "location")
    private PositiveGeocodingResultLocation location;
    /*到逆解析坐标的距离(米)*/
    @JSONField(name = "_distance")
    private Double distance;
    /*相对逆解析坐标的方位描述*/
    @JSONField(name = "_dir_desc")
    private String dirDesc;
}
