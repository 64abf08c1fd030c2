/*
 * Extends the common WeChat result with the url key that fastjson reads from the upload reply;
 * equals, hashCode and toString include the inherited error info.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 卡券Logo上传结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CouponImageResult extends WeChatCommonResult {

    private static final long serialVersionUID = 5402316729930541274L;

    /**
     * 上传后的图片url，可用于创建卡券
     */
    @JSONField(name = "url")
    private String url;
}
