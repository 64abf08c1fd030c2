/*
 * Response bean that fastjson fills from card_id_list and total_num, alongside the fields
 * inherited from WeChatCommonResult; if card_id_list is absent the list stays empty.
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
 * callSuper = true makes equals, hashCode and toString include the inherited fields as well.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class BatchCouponListResult extends WeChatCommonResult {

    private static final long serialVersionUID = -1146601421516019455L;

    /**
     * 卡券ID列表
     */
    @JSONField(name = "card_id_list")
    private List<String> listCardId = Lists.newArrayList();

    /**
     * 总数
     */
    @JSONField(name = "total_num")
    private Integer totalNum;

}
