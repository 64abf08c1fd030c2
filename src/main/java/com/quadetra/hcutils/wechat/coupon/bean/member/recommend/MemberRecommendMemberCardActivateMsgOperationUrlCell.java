package com.quadetra.hcutils.wechat.coupon.bean.member.recommend;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

/**
 * 激活后推荐的图文入口
 */
@Data
public class MemberRecommendMemberCardActivateMsgOperationUrlCell {
    /**
     * 推荐的卡券ID列表
     */
    @JSONField(name = "card_id_list")
    private List<String> listCardId;

    /**
     * 推荐截止时间，unix时间戳
     */
    @JSONField(name = "end_time")
    private Integer endTime;

    /**
     * 推荐语
     */
    @JSONField(name = "text")
    private String text;

    /**
     * 跳转链接
     */
    @JSONField(name = "url")
    private String url;
}
