/*
 * One form section of the open-card fields: a can_modify flag plus two string lists. The lists are
 * created empty, so ids can be added without null checks, and they serialize as empty arrays when
 * nothing is added.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.activate;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 开卡字段的必填或选填项
 */
@Data
public class ActivateMemberOpenCardFieldForm implements Serializable {

    /**
     * Serial version constant for Java serialization.
     */
    private static final long serialVersionUID = 2290544381607393170L;

    /**
     * 当前结构（required_form或者optional_form）内的字段是否允许用户激活后再次修改
     */
    @JSONField(name = "can_modify")
    private Boolean canModify;

    /**
     * 微信格式化的选项类型，如USER_FORM_INFO_FLAG_MOBILE
     */
    @JSONField(name = "common_field_id_list")
    private List<String> listCommonFieldId = Lists.newArrayList();

    /**
     * 自定义选项名称
     */
    @JSONField(name = "custom_field_list")
    private List<String> listCustomField = Lists.newArrayList();
}
