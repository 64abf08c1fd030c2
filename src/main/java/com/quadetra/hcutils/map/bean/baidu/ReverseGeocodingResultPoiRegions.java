/*
 * Describes one POI region that contains the queried point; fastjson binds each string field from
 * the key in its annotation.
 */
package com.quadetra.hcutils.map.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 逆地理编码 坐标所在的poi区域
 */
@Data
public final class ReverseGeocodingResultPoiRegions {

    @JSONField(name = "uid")
    private String uid;//poi唯一标识

    @JSONField(name = "name")
    private String name;//区域名称

    @JSONField(name = "tag")
    private String tag;//区域类型

    /**
     * The annotation maps the snake_case key to this camel-case field.
     */
    @JSONField(name = "direction_desc")
    private String directionDesc;//请求中的坐标与所归属区域面的相对位置关系
}
