/*
 * Carries the url_cell entry of the activation message operation under the @JSONField key, left
 * null until assigned.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.recommend;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

@Data
public class MemberRecommendMemberCardActivateMsgOperation {
    @JSONField(name = "url_cell")
    private MemberRecommendMemberCardActivateMsgOperationUrlCell memberRecommendMemberCardActivateMsgOperationUrlCell;
}
