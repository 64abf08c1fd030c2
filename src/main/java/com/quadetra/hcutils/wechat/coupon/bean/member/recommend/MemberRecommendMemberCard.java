/*
 * Member card part holding only the activate_msg_operation block, which starts null.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.recommend;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class MemberRecommendMemberCard {

    @JSONField(name = "activate_msg_operation")
    private MemberRecommendMemberCardActivateMsgOperation memberRecommendMemberCardActivateMsgOperation;
}
