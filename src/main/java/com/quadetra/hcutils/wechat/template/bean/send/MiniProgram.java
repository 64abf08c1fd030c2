/*
 * The mini program that a template message opens when tapped: its appId and the page path inside
 * it, both plain strings.
 */
package com.quadetra.hcutils.wechat.template.bean.send;

import java.io.Serializable;

import lombok.Data;

/**
 * 模板消息跳转的小程序
 */
@Data
public class MiniProgram implements Serializable {

    private static final long serialVersionUID = -6042511935927301468L;

    /**
     * 小程序appid (appid)
     */
    private String appId;

    /**
     * 小程序页面路径 (pagepath)
     */
    private String pagePath;

}
