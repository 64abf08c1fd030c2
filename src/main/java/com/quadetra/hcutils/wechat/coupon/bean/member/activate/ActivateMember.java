/*
 * Models the request body for activating a member card; fastjson writes each field under the
 * snake_case key in its annotation. All fields are strings or boxed Integers with no initializers,
 * so any field left unset stays null. Because fastjson skips nulls by default, an unset field
 * leaves its key out of the JSON. The begin and end times are unix timestamps in seconds, held in
 * Integer.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.activate;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 激活会员卡
 */
@Data
public class ActivateMember implements Serializable {

    /**
     * Serial version for Java serialization; changing it breaks reading instances serialized
     * earlier.
     */
    private static final long serialVersionUID = -1290317655914722034L;

    /**
     * 会员卡编号，由开发者填入，作为序列号显示在用户的卡包里
     */
    @JSONField(name = "membership_number")
    private String membershipNumber;

    /**
     * 领取会员卡用户获得的code
     */
    @JSONField(name = "code")
    private String code;

    /**
     * 卡券ID，自定义code的会员卡必填
     */
    @JSONField(name = "card_id")
    private String cardId;

    /**
     * 商家自定义会员卡背景图
     */
    @JSONField(name = "background_pic_url")
    private String backgroundPicUrl;

    /**
     * 激活后的有效起始时间，unix时间戳
     */
    @JSONField(name = "activate_begin_time")
    private Integer activateBeginTime;

    /**
     * 激活后的有效截至时间，unix时间戳
     */
    @JSONField(name = "activate_end_time")
    private Integer activateEndTime;

    /**
     * 初始积分，不填为0
     */
    @JSONField(name = "init_bonus")
    private Integer initBonus;

    /**
     * 积分同步说明
     */
    @JSONField(name = "init_bonus_record")
    private String initBonusRecord;

    /**
     * 初始余额，不填为0
     */
    @JSONField(name = "init_balance")
    private Integer initBalance;

    /**
     * 创建时字段custom_field1定义类型的初始值
     */
    @JSONField(name = "init_custom_field_value1")
    private String initCustomFieldValue1;

    /**
     * 创建时字段custom_field2定义类型的初始值
     */
    @JSONField(name = "init_custom_field_value2")
    private String initCustomFieldValue2;

    /**
     * 创建时字段custom_field3定义类型的初始值
     */
    @JSONField(name = "init_custom_field_value3")
    private String initCustomFieldValue3;
}
