package com.quadetra.hcutils.map.bean.tencent;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

/**
 * 格式化的地址描述; ReverseGeocodingResult maps "formatted_addresses" to its subclass
 * PositiveGeocodingResultFormatted.
 */
@Data
public class ReverseGeocodingResultAddresses {

    /*推荐使用的地址描述，描述精确易理解*/
    @JSONField(name = "recommend")
    private String recommend;
    /*粗略地址描述*/
    @JSONField(name = "rough")
    private String rough;

}
