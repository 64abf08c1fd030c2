/*
 * Response bean splitting checked codes into exist_code and not_exist_code lists; both start
 * empty, so a response lacking either key still gives an empty list rather than null.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * callSuper = true folds the inherited WeChatCommonResult fields into equals, hashCode and
 * toString.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class CheckImportCodeResult extends WeChatCommonResult {

    private static final long serialVersionUID = 2284500522222606380L;
    
    /**
     * <p>exist_code列表，表示已经存在的code</p>
     */
    @JSONField(name = "exist_code")
    private List<String> listExistCode = Lists.newArrayList();
    
    /**
     * <p>not_exist_code表示不存在的code</p>
     */
    @JSONField(name = "not_exist_code")
    private List<String> listNotExistCode = Lists.newArrayList();

}
