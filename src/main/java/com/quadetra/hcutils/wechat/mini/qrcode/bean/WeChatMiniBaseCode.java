/*
 * Empty serializable base that lets sendRequest accept every code request bean.
 */
package com.quadetra.hcutils.wechat.mini.qrcode.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class WeChatMiniBaseCode implements Serializable
{
    private static final long serialVersionUID = 266104344089836522L;
}
