/*
 * JSON reply of the long-to-short link call; fastjson fills shortUrl from short_url, alongside the
 * fields inherited from WeChatCommonResult.
 */
package com.quadetra.hcutils.wechat.qrcode.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 长链接转短链接的返回结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatShortUrlResult extends WeChatCommonResult {

    private static final long serialVersionUID = -5129730148420618371L;

    /**
     * 短链接
     */
    @JSONField(name = "short_url")
    private String shortUrl;

}
