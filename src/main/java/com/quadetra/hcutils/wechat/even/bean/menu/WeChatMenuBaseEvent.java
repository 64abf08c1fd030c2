/*
 * Extends the common event fields with the EventKey element shared by menu event pushes; equals,
 * hashCode and toString include the inherited fields because of callSuper.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.quadetra.hcutils.wechat.even.bean.base.WeChatBaseEvent;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @description 自定义菜单事件推送的公共字段: 推送的公共字段与事件KEY值
 *
 * <EventKey><![CDATA[6]]></EventKey>
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMenuBaseEvent extends WeChatBaseEvent {

	private static final long serialVersionUID = -2390447126083162817L;

	/**
	 * 事件KEY值，由开发者在创建菜单时设定
	 */
	@XStreamAlias("EventKey")
	private String eventKey;

}
