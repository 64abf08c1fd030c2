/*
 * Adds the count key to the common WeChat result; as a boxed Integer, it stays null, not 0, when
 * the reply omits it.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 查询导入code数目结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class FindImportCodeResult extends WeChatCommonResult {

    private static final long serialVersionUID = 7391049255380917346L;

    /**
     * 已经成功存入的code数目
     */
    @JSONField(name = "count")
    private Integer count;
}
