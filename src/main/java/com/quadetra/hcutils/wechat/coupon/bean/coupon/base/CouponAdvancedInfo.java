/*
 * Holds a coupon's advanced settings as a bean that fastjson binds to snake_case JSON keys. It
 * nests a use-condition object and a cover abstract, and it holds lists of text-image entries and
 * time limits plus a list of service-type strings.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced.Abstracts;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced.AdvancedInfoTextImageList;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced.TimeLimit;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced.UseCondition;
import lombok.Data;

import java.util.List;

@Data
public class CouponAdvancedInfo {

    /**
     * 使用门槛（条件）说明
     */
    @JSONField(name = "advanced_info")
    private String advancedInfo;

    /**
     * 使用条件，包括指定商品可用，不可用等信息
     */
    @JSONField(name = "use_condition")
    private UseCondition useCondition;

    /**
     * 封面摘要结构体
     */
    @JSONField(name = "abstract")
    private Abstracts abstracts;

    /**
     * 图文列表
     */
    @JSONField(name = "text_image_list")
    private List<AdvancedInfoTextImageList> listTextImageList;

    /**
     * 使用时段限制
     */
    @JSONField(name = "time_limit")
    private List<TimeLimit> listTimeLimit;

    /**
     * 商家服务类型，可多选
     */
    @JSONField(name = "business_service")
    private List<String> businessService;
}
