/*
 * Extends the common WeChat result with the member fields that fastjson reads from a member-info
 * reply. The nested user_info object is created with the instance, so it can be read without a
 * null check even when the reply omits it. The other fields are strings or boxed types that stay
 * null when absent. Lombok's callSuper settings make equals, hashCode and toString also cover the
 * inherited error info.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 拉取会员信息结果
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class MemberInfoResult extends WeChatCommonResult {

    /**
     * Serial version for Java serialization; MemberInfoResultUserInfo must also be Serializable
     * for this object to serialize successfully.
     */
    private static final long serialVersionUID = -6380391187254463390L;

    /**
     * 用户在本公众号内唯一识别码
     */
    @JSONField(name = "openid")
    private String openid;

    /**
     * 用户昵称
     */
    @JSONField(name = "nickname")
    private String nickname;

    /**
     * 会员卡编号
     */
    @JSONField(name = "membership_number")
    private String membershipNumber;

    /**
     * 积分信息
     */
    @JSONField(name = "bonus")
    private Integer bonus;

    /**
     * 余额信息
     */
    @JSONField(name = "balance")
    private Integer balance;

    /**
     * 用户性别
     */
    @JSONField(name = "sex")
    private String sex;

    /**
     * 会员信息
     */
    @JSONField(name = "user_info")
    private MemberInfoResultUserInfo memberInfoResultUserInfo = new MemberInfoResultUserInfo();

    /**
     * 当前用户会员卡状态，NORMAL 正常，EXPIRE 已过期，GIFTING 转赠中，GIFT_SUCC 转赠成功，GIFT_TIMEOUT 转赠超时，DELETE 已删除，UNAVAILABLE 已失效
     */
    @JSONField(name = "user_card_status")
    private String userCardStatus;

    /**
     * 该卡是否已经被激活
     */
    @JSONField(name = "has_active")
    private Boolean hasActive;
}
