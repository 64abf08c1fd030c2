/*
 * One custom member-info category, held as strings: its name type, its display name, and where a
 * tap leads, either an external URL or a mini-program user_name with its path. Lombok @Data
 * supplies the accessors, and fastjson maps each field to the snake_case key in its @JSONField.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.create;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * @description: 自定义会员信息类目
 **/
@Data
public class MemberCardCustomField implements Serializable{
    private static final long serialVersionUID = 3640472690871282218L;
    /**
     * #类目名称类型
     */
    @JSONField(name = "name_type")
    private String nameType;

    /**
     * #自定义类目名称
     */
    @JSONField(name = "name")
    private String name;

    /**
     * #外链网址
     *  点击类目跳转外链的URL
     */
    @JSONField(name = "url")
    private String url;

    /**
     * #调起的小程序user_name
     * 点击类目调起指定小程序的user_name
     */
    @JSONField(name = "app_brand_user_name")
    private String appBrandUserName;

    /**
     * #调起小程序pass路径
     * 点击类目调起指定小程序的路径
     */
    @JSONField(name = "app_brand_pass")
    private String appBrandPass;
}
