/*
 * One share-statistics row per date and share scene; counts stay raw strings that callers must
 * parse.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getusershare;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetUsershareResultList implements Serializable {
    
    /**
     * 数据的日期
     */
    @JSONField(name = "ref_date")
    private String refDate;

    /**
     * 分享场景
     */
    @JSONField(name = "share_scene")
    private String shareScene;

    /**
     * 分享的次数
     */
    @JSONField(name = "share_count")
    private String shareCount;

    /**
     * 分享的人数
     */
    @JSONField(name = "share_user")
    private String shareUser;
}
