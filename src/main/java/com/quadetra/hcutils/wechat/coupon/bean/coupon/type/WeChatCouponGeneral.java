/*
 * Carries a general coupon's JSON fields, mapped to the annotated keys by fastjson, with
 * Lombok-generated accessors, equals, hashCode and toString; its only type-specific field is free
 * text.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.type;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponAdvancedInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import lombok.Data;

import java.io.Serializable;

/**
 * 通用券
 */
@Data
public class WeChatCouponGeneral implements Serializable {

    private static final long serialVersionUID = 241950218530918347L;

    /**
     * Created eagerly, like the advanced info below, so both nested objects exist on a new
     * instance.
     */
    @JSONField(name = "base_info")
    private WeChatCouponBaseInfo weChatCouponBaseInfo = new WeChatCouponBaseInfo();
    @JSONField(name = "advanced_info")
    private WeChatCouponAdvancedInfo weChatCouponAdvancedInfo = new WeChatCouponAdvancedInfo();

    /**
     * 通用券的创建接口参数存在default_detail字段，款式设置接口设置的detail_field
     * display_type为2时，表示自定义入口name的显示内容，display_type为1时，表示自定义入口url的显示内容。
     * 如DISPLAY_TYPE为2，则此处可填入引导用户咨询客服的文字。
     */
    @JSONField(name = "default_detail")
    private String defaultDetail;
}
