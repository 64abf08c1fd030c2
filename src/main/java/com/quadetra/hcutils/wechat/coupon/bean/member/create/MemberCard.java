/*
 * Holds member-card settings as a serializable bean whose fields map to snake_case JSON keys
 * through fastjson's JSONField names, with Lombok generating getters, setters, equals, hashCode
 * and toString. The nested objects, except the advanced info, are created up front so callers can
 * fill sub-fields on a fresh instance without null checks. Boxed Boolean, Integer and String
 * fields start null.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.create;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * The no-argument constructor lets fastjson instantiate the bean when reading JSON, and the field
 * initializers run inside it, so the nested objects are non-null before any setter is called.
 */
@NoArgsConstructor
@Data
public class MemberCard implements Serializable {

    /**
     * Fixed so Java-serialized instances keep reading back after the class changes; altering it
     * makes earlier streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4270243288272004863L;
    /**
     * 会员卡背景图url
     */
    @JSONField(name = "background_pic_url")
    private String backgroundPicUrl;

    /**
     * Created eagerly, so getMemberCardBaseInfo() is non-null on a new instance; deserialization
     * or the setter may still replace it, including with null.
     */
    @JSONField(name = "base_info")
    private MemberCardBaseInfo memberCardBaseInfo = new MemberCardBaseInfo();

    /**
     * Has no initializer, so it stays null until set; with fastjson's default settings a null
     * field is left out of the output.
     */
    @JSONField(name = "advanced_info")
    private MemberCardAdvancedInfo memberCardAdvancedInfo;

    /**
     * 是否支持积分
     */
    @JSONField(name = "supply_bonus")
    private Boolean supplyBonus;
    /**
     * 是否支持余额
     */
    @JSONField(name = "supply_balance")
    private Boolean supplyBalance;
    /**
     * 会员卡特权说明
     */
    @JSONField(name = "prerogative")
    private String prerogative;
    /**
     * 是否为自动激活的会员卡
     */
    @JSONField(name = "auto_activate")
    private Boolean autoActivate;
    /**
     * 是否设置跳转微信激活
     */
    @JSONField(name = "wx_activate")
    private Boolean wxActivate;
    /**
     * 自定义会员信息类目，会展示在会员信息栏
     */
    @JSONField(name = "custom_field1")
    private MemberCardCustomField memberCardCustomField1 = new MemberCardCustomField();
    /**
     * 自定义会员信息类目，会展示在会员信息栏
     */
    @JSONField(name = "custom_field2")
    private MemberCardCustomField memberCardCustomField2 = new MemberCardCustomField();
    /**
     * 自定义会员信息类目，会展示在会员信息栏
     */
    @JSONField(name = "custom_field3")
    private MemberCardCustomField memberCardCustomField3 = new MemberCardCustomField();
    /**
     * 积分清零规则
     */
    @JSONField(name = "bonus_cleared")
    private String bonusCleared;
    /**
     * 积分规则
     */
    @JSONField(name = "bonus_rules")
    private String bonusRules;
    /**
     *  余额规则
     */
    @JSONField(name = "balance_rules")
    private String balanceRules;
    /**
     * 激活会员卡的url
     */
    @JSONField(name = "activate_url")
    private String activateUrl;
    /**
     * 自定义会员信息类目，会展示在会员信息栏
     */
    @JSONField(name = "custom_cell1")
    private MemberCardCustomCell memberCardCustomCell1 = new MemberCardCustomCell();
    /**
     * 自定义会员信息类目，会展示在会员信息栏
     */
    @JSONField(name = "custom_cell2")
    private MemberCardCustomCell memberCardCustomCell2 = new MemberCardCustomCell();
    /**
     * 积分规则
     */
    @JSONField(name = "bonus_rule")
    private MemberCardBonusRule memberCardBonusRule = new MemberCardBonusRule();

    /**
     * Boxed so that null can mean unset and be left out of the output; no range is checked here.
     */
    @JSONField(name = "discount")
    private Integer discount;

    /**
     * 积分跳转小程序的userName
     */
    @JSONField(name = "bonus_app_brand_user_name")
    private String bonusAppBrandUserName;

    /**
     * 积分跳转小程序的path
     */
    @JSONField(name = "bonus_app_brand_pass")
    private String bonusAppBrandPass;

    /**
     *余额跳转小程序的userName
     */
    @JSONField(name = "balance_app_brand_user_name")
    private String balanceAppBrandUserName;

    /**
     *余额跳转小程序的path
     */
    @JSONField(name = "balance_app_brand_pass")
    private String balanceAppBrandPass;

}
