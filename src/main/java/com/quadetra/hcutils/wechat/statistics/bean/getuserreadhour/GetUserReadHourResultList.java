/*
 * One hourly row of article-read statistics, filled by fastjson from the snake_case keys named in
 * @JSONField, with accessors, equals and hashCode from Lombok @Data. Every value, counts included,
 * is kept as a raw string, so callers parse numbers themselves.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getuserreadhour;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetUserReadHourResultList implements Serializable {
    
    /**
     * Fixes the serialized form's identity, so stored rows still read back after compatible field
     * changes.
     */
    private static final long serialVersionUID = -6928633579991407800L;

    /**
     * 数据的日期
     */
    @JSONField(name = "ref_date")
    private String refDate;
    
    /**
     * 数据的小时
     */
    @JSONField(name = "ref_hour")
    private String refHour;
    
    /**
     * 用户来源
     */
    @JSONField(name = "user_source")
    private String userSource;
    
    /**
     * 图文页的阅读人数
     */
    @JSONField(name = "int_page_read_user")
    private String intPageReadUser;
    
    /**
     * 图文页的阅读次数
     */
    @JSONField(name = "int_page_read_count")
    private String intPageReadCount;
    
    /**
     * 原文页的阅读人数
     */
    @JSONField(name = "ori_page_read_user")
    private String oriPageReadUser;
    
    /**
     * 原文页的阅读次数
     */
    @JSONField(name = "ori_page_read_count")
    private String oriPageReadCount;
    
    /**
     * 分享的人数
     */
    @JSONField(name = "share_user")
    private String shareUser;

    /**
     * The share count, a string like the other counts.
     */
    @JSONField(name = "share_count")
    private String shareCount;

    
    /**
     * Read from "add_to_fav_user", the user-count partner of the count field below.
     */
    @JSONField(name = "add_to_fav_user")
    private String addToFavUser;

    /**
     * Kept as a string, so summing it needs parsing first.
     */
    @JSONField(name = "add_to_fav_count")
    private String addToFavCount;
}
