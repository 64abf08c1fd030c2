/*
 * Fastjson result bean for one page of a material listing, which adds a total, a per-call count
 * and the items to the fields of WeChatCommonResult.
 */
package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * With callSuper, equals, hashCode and toString include the inherited fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMaterialListResult extends WeChatCommonResult {
    private static final long serialVersionUID = -1894642398174974983L;

    @JSONField(name = "total_count")
    private String totalCount;// (string): 该类型的素材的总数

    @JSONField(name = "item_count")
    private String itemCount;// (string): 本次调用获取的素材的数量

    /**
     * Defaults to an empty list, so when the JSON has no item key the getter returns an empty list
     * instead of null.
     */
    @JSONField(name = "item")
    private List<WeChatMaterialListResultItem> listWeChatMaterialListResultItem = Lists.newArrayList();
}
