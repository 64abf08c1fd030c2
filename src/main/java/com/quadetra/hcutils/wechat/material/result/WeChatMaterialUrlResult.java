/*
 * Reads the single url key of an image upload answer, on top of the shared WeChat result fields
 * inherited from the parent.
 */
package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 上传图片获取URL的应答
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMaterialUrlResult extends WeChatCommonResult {
    private static final long serialVersionUID = -2441780254127870566L;

    @JSONField(name = "url")
    private String url;// 上传后图片的URL
}
