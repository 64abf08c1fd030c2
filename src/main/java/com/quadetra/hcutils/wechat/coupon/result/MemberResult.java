/*
 * Carries the JSON answer of several member card calls on top of the shared WeChat result fields;
 * each call fills only the key it returns, card_id, code or url, so the other two stay null.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 会员卡接口结果：创建会员卡返回card_id，code解码返回code，获取开卡组件链接返回url
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MemberResult extends WeChatCommonResult {

    private static final long serialVersionUID = 4417863305117240529L;

    /**
     * 会员卡ID
     */
    @JSONField(name = "card_id")
    private String cardId;

    /**
     * 解码后的会员卡code
     */
    @JSONField(name = "code")
    private String code;

    /**
     * 开卡组件链接
     */
    @JSONField(name = "url")
    private String url;
}
