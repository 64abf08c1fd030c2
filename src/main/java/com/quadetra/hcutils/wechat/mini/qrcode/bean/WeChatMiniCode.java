/*
 * Request bean for the getwxacode endpoint, its fields serialized under the snake_case names given
 * by JSONField. Boxed types let each option stay null when unset. lineColor starts as an empty
 * map, not null, so entries can be put without setting it first.
 */
package com.quadetra.hcutils.wechat.mini.qrcode.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信小程序-小程序码
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class WeChatMiniCode extends WeChatMiniBaseCode implements Serializable
{
    /**
     * Fixed so serialized instances stay compatible when the class changes.
     */
    private static final long serialVersionUID = -561593195002800560L;

    /**
     * 扫码进入的小程序页面路径
     */
    @JSONField(name = "path")
    private String path;

    /**
     * 二维码的宽度
     */
    @JSONField(name = "width")
    private Integer width;

    /**
     * 自动配置线条颜色
     */
    @JSONField(name = "auto_color")
    private Boolean autoColor;

    /**
     * 线条颜色
     */
    @JSONField(name = "line_color")
    private Map<String, Integer> lineColor = Maps.newHashMap();

    /**
     * 是否需要透明底色
     */
    @JSONField(name = "is_hyaline")
    private Boolean isHyaline;
}
