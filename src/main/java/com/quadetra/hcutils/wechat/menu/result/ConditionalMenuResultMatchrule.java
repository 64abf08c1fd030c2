/*
 * Reuses the request match rule fields unchanged to read a queried conditional menu; it has no
 * @Data and relies on the inherited accessors.
 */
package com.quadetra.hcutils.wechat.menu.result;

import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuMatchrule;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 查询个性化菜单返回的匹配规则, 与创建时发送的匹配规则同形
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ConditionalMenuResultMatchrule extends WeChatMenuMatchrule {

	private static final long serialVersionUID = -6213548807395406371L;

}
