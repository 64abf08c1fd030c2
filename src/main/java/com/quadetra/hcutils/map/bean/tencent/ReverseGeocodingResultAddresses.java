/*
 * Holds recommended and rough address descriptions, with the same JSON keys and field types as
 * PositiveGeocodingResultFormatted.
 */
package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public final class ReverseGeocodingResultAddresses {

    /*推荐使用的地址描述，描述精确易理解*/
    @JSONField(name = "recommend")
    private String recommend;
    /*粗略地址描述*/
    @JSONField(name = "rough")
    private String rough;

}
