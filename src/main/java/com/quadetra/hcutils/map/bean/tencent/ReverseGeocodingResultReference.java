package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 腾讯地图逆解析结果附近位置信息相关对象实体
 *
 * @ClassName ReverseGeocodingResultReference
 */
@Data
@ToString
@EqualsAndHashCode
public final class ReverseGeocodingResultReference {

    /**
     * 著名景区信息,没有时为空
     */
    @JSONField(name = "famous_area")
    private ReverseGeocodingResultReferenceFamous reverseGeocodingResultReferenceFamous;

    /**
     * 乡镇信息
     */
    @JSONField(name = "town")
    private ReverseGeocodingResultReferenceTown reverseGeocodingResultReferenceTown;

    /**
     * 主要的附近地标信息,尽可能从标识性、显著性等多方面综合反映地址逻辑
     */
    @JSONField(name = "landmark_l1")
    private String landmarkl1;

    /**
     * 次要的附近地标信息
     */
    @JSONField(name = "landmark_l2")
    private String landmarkl2;

    /**
     * 坐标所在街道信息
     */
    private String street;

    /**
     * 坐标所在门牌信息
     */
    @JSONField(name = "street_number")
    private String streetNumber;

    /**
     * 坐标所在交叉路口信息
     */
    @JSONField(name = "crossroad")
    private String crossroad;

    /**
     * 坐标所在水系信息
     */
    @JSONField(name = "water")
    private String water;
}
