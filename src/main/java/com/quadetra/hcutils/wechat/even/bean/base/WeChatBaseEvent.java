/*
 * Maps the five XML elements that every WeChat event push carries onto fields through XStream
 * aliases, so classes for specific events add only their own elements on top.
 */
package com.quadetra.hcutils.wechat.even.bean.base;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

import java.io.Serializable;

/**
 * @description 微信事件推送的公共字段, 每一个推送都带有:
 *
 * <xml><ToUserName><![CDATA[toUser]]></ToUserName> <FromUserName><![CDATA[fromUser]]></FromUserName>
 * <CreateTime>123456789</CreateTime> <MsgType><![CDATA[event]]></MsgType> <Event><![CDATA[事件类型]]></Event> </xml>
 */
@Data
public class WeChatBaseEvent implements Serializable {

	/**
	 * Kept fixed so that serialized event objects stay readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 3528410759164402876L;

	/**
	 * 接收方微信号
	 */
	@XStreamAlias("ToUserName")
	private String toUserName;

	/**
	 * 发送方帐号（一个OpenID）
	 */
	@XStreamAlias("FromUserName")
	private String fromUserName;

	/**
	 * 消息创建时间 （整型）
	 */
	@XStreamAlias("CreateTime")
	private Long createTime;

	/**
	 * 消息类型，event
	 */
	@XStreamAlias("MsgType")
	private String msgType;

	/**
	 * 事件类型
	 */
	@XStreamAlias("Event")
	private String event;

}
