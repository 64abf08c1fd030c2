/*
 * Recommend request linking card_id to a member_card block. Nothing has a default, so the nested
 * part stays null until set.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.recommend;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class MemberRecommend {
    @JSONField(name = "card_id")
    private String cardid;

    @JSONField(name = "member_card")
    private MemberRecommendMemberCard memberRecommendMemberCard;

}
