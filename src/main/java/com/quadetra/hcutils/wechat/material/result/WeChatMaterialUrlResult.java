package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 上传图片（uploadimg）的结果：图片的url
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMaterialUrlResult extends WeChatCommonResult {
    private static final long serialVersionUID = -2230187765069470526L;

    /**
     * 图片url
     */
    @JSONField(name = "url")
    private String url;
}
