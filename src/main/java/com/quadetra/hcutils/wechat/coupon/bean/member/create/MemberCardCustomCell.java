/*
 * Describes one custom entry on a member card, with a link URL and mini program user name and path
 * fields, each bound by fastjson to the key in its annotation.
 */
package com.quadetra.hcutils.wechat.coupon.bean.member.create;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 自定义会员信息类目入口
 */
@Data
public class MemberCardCustomCell implements Serializable {

    /**
     * Serial version constant for Java serialization.
     */
    private static final long serialVersionUID = 1047215853927707402L;

    /**
     * 入口名称
     */
    @JSONField(name = "name")
    private String name;

    /**
     * 入口右侧提示语，6个汉字内
     */
    @JSONField(name = "tips")
    private String tips;

    /**
     * 入口跳转链接
     */
    @JSONField(name = "url")
    private String url;

    /**
     * 调起的小程序user_name
     */
    @JSONField(name = "app_brand_user_name")
    private String appBrandUserName;

    /**
     * 调起小程序的路径
     */
    @JSONField(name = "app_brand_pass")
    private String appBrandPass;
}
