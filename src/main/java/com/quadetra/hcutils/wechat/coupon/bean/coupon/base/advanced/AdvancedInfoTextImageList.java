/*
 * One image-and-text entry, bound by fastjson to image_url and text; both strings stay null until
 * set.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 图文列表中的一项
 */
@Data
public class AdvancedInfoTextImageList implements Serializable {
    /**
     * Serial version constant for this Serializable bean.
     */
    private static final long serialVersionUID = 1630842201975216614L;

    /**
     * 图片链接，必须调用上传图片接口上传图片获得链接
     */
    @JSONField(name = "image_url")
    private String imageUrl;

    /**
     * 图文描述
     */
    @JSONField(name = "text")
    private String text;
}
