/*
 * Fastjson result bean that adds four material counts to the fields inherited from
 * WeChatCommonResult.
 */
package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Because of callSuper, equals, hashCode and toString also cover the inherited fields, so two
 * results with equal counts but different inherited values are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMaterialCountResult extends WeChatCommonResult {
    private static final long serialVersionUID = 9178132116461999539L;

    /**
     * Counts are stored as strings, and nothing here converts them to numbers.
     */
    @JSONField(name = "voice_count")
    private String voiceCount;//	语音总数量
    @JSONField(name = "video_count")
    private String videoCount;//	视频总数量
    @JSONField(name = "image_count")
    private String imageCount;//	图片总数量
    @JSONField(name = "news_count")
    private String newsCount;//	图文总数量
}
