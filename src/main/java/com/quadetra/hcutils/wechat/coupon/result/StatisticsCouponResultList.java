/*
 * Holds one row of the coupon statistics list that WeChat returns, as a flat data bean. Fastjson
 * maps each snake_case JSON key onto its field through @JSONField, and Lombok @Data generates the
 * accessors, equals, hashCode and toString. The counters are Integer rather than int, so a key
 * missing from the response stays null instead of becoming 0. The date is kept as the text
 * received and is not parsed.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 统计页，微信返回的列表项信息
 *
 */
@Data
public class StatisticsCouponResultList implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiles; changing it
     * makes earlier serialized copies fail to deserialize.
     */
    private static final long serialVersionUID = -4472238164537392866L;

    /**
     * 日期
     * YYYY-MM-DD（东八区时间）
     */
    @JSONField(name = "ref_date")
    private String refDate;

    /**
     * 卡券被浏览的次数
     */
    @JSONField(name = "view_cnt")
    private Integer viewCnt;

    /**
     * 卡券被浏览的人数
     */
    @JSONField(name = "view_user")
    private Integer viewUser;

    /**
     * 卡券被领取的次数
     */
    @JSONField(name = "receive_cnt")
    private Integer receiveCnt;

    /**
     * 卡券被领取的人数
     */
    @JSONField(name = "receive_user")
    private Integer receiveUser;

    /**
     * 卡券被核销的次数
     */
    @JSONField(name = "verify_cnt")
    private Integer verifyCnt;

    /**
     * 卡券被核销的人数
     */
    @JSONField(name = "verify_user")
    private Integer verifyUser;

    /**
     * 卡券转赠的次数
     */
    @JSONField(name = "given_cnt")
    private Integer givenCnt;

    /**
     * 卡券转赠的人数
     */
    @JSONField(name = "given_user")
    private Integer givenUser;

    /**
     * 卡券删除的次数
     */
    @JSONField(name = "expire_cnt")
    private Integer expireCnt;

    /**
     * 卡券删除的人数
     */
    @JSONField(name = "expire_user")
    private Integer expireUser;
}
