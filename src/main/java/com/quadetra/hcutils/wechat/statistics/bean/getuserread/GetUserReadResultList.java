/*
 * One row of the user-read list, binding nine JSON keys to string fields; Lombok's @Data supplies
 * setters, equals, hashCode and toString, while the hand-written getters stand in for the ones it
 * would generate.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getuserread;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class GetUserReadResultList implements Serializable {


    private static final long serialVersionUID = -2752277787199916398L;

    /**
     * Each value is kept as text as read, so a key absent from the JSON leaves its field null, and
     * numeric totals need parsing first.
     */
    @JSONField(name = "ref_date")
    private String refDate;
    /**
     * Fields come in user then count pairs for int_page_read, ori_page_read, share and add_to_fav,
     * each pair sharing one JSON key prefix.
     */
    @JSONField(name = "int_page_read_user")
    private String intPageReadUser;
    @JSONField(name = "int_page_read_count")
    private String intPageReadCount;
    @JSONField(name = "ori_page_read_user")
    private String oriPageReadUser;
    @JSONField(name = "ori_page_read_count")
    private String oriPageReadCount;
    @JSONField(name = "share_user")
    private String shareUser;
    @JSONField(name = "share_count")
    private String shareCount;
    @JSONField(name = "add_to_fav_user")
    private String addToFavUser;
    @JSONField(name = "add_to_fav_count")
    private String addToFavCount;

    public String getRefDate() {
        return refDate;
    }

    public String getIntPageReadUser() {
        return intPageReadUser;
    }

    public String getIntPageReadCount() {
        return intPageReadCount;
    }

    public String getOriPageReadUser() {
        return oriPageReadUser;
    }

    public String getOriPageReadCount() {
        return oriPageReadCount;
    }

    public String getShareUser() {
        return shareUser;
    }

    public String getShareCount() {
        return shareCount;
    }

    public String getAddToFavUser() {
        return addToFavUser;
    }

    public String getAddToFavCount() {
        return addToFavCount;
    }

}
