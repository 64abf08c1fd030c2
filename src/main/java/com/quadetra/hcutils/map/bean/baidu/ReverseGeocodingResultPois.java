/*
 * Describes one nearby POI from a reverse-geocoding reply; fastjson binds each field by the key in
 * its annotation, and all fields are kept as strings.
 */
package com.quadetra.hcutils.map.bean.baidu;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * 逆地理编码 周边poi
 */
@Data
public final class ReverseGeocodingResultPois {

    @JSONField(name = "uid")
    private String uid;//poi唯一标识

    @JSONField(name = "name")
    private String name;//poi名称

    @JSONField(name = "addr")
    private String addr;//地址信息

    /**
     * This key is already camelCase in the reply, so it matches the field name directly.
     */
    @JSONField(name = "poiType")
    private String poiType;//poi类型

    @JSONField(name = "tag")
    private String tag;//poi标签

    @JSONField(name = "direction")
    private String direction;//和当前坐标点的方向

    @JSONField(name = "distance")
    private String distance;//离坐标点距离
}
