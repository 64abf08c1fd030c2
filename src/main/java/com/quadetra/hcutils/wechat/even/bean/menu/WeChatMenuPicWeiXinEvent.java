/*
 * Represents the menu event for sending a picture from the in-app album, extending the base menu
 * event with a SendPicsInfo block. The constructor creates an empty pictures holder, and the
 * setter may later replace it, including with null. Equality first checks identity, then type and
 * canEqual, then the base class, and finally the holder; hashCode mixes the same two parts.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @description 弹出微信相册发图
 * 
 * 事件类型：pic_weixin；
 * <xml><ToUserName><![CDATA[UserName]]></ToUserName> <FromUserName><![CDATA[fromUser]]></FromUserName>
 * <CreateTime>1408090816</CreateTime> <MsgType><![CDATA[event]]></MsgType>
 * <Event><![CDATA[pic_weixin]]></Event> <EventKey><![CDATA[6]]></EventKey> <SendPicsInfo>
 * <Count><![CDATA[1]]></Count> <PicList><item> <PicMd5Sum><![CDATA[5a75aaca956d97be686719218f275c6b]]></PicMd5Sum>
 * </item> </PicList> </SendPicsInfo> </xml>
 *	
 */
public class WeChatMenuPicWeiXinEvent extends WeChatMenuBaseEvent {
	private static final long serialVersionUID = 6125058793551518465L;
	/**
	 * The alias makes XStream read and write this field as the SendPicsInfo element.
	 */
	@XStreamAlias("SendPicsInfo")
	private WeChatMenusEventSendPicsInfo weChatMenusEventSendPicsInfo;

	public WeChatMenuPicWeiXinEvent() {
		this.weChatMenusEventSendPicsInfo = new WeChatMenusEventSendPicsInfo();
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof WeChatMenuPicWeiXinEvent))
			return false;
		final WeChatMenuPicWeiXinEvent other = (WeChatMenuPicWeiXinEvent) o;
		// The symmetric canEqual check keeps a subclass with a narrower canEqual from equalling
		// this class in one direction only.
		if (!other.canEqual(this))
			return false;
		// Base-class state is compared before the holder, so a mismatch there ends the check
		// early.
		if (!super.equals(o))
			return false;
		final Object this$weChatMenusEventSendPicsInfo = this.getWeChatMenusEventSendPicsInfo();
		final Object other$weChatMenusEventSendPicsInfo = other.getWeChatMenusEventSendPicsInfo();
		if (this$weChatMenusEventSendPicsInfo == null ? other$weChatMenusEventSendPicsInfo != null : !this$weChatMenusEventSendPicsInfo.equals(other$weChatMenusEventSendPicsInfo))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof WeChatMenuPicWeiXinEvent;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $weChatMenusEventSendPicsInfo = this.getWeChatMenusEventSendPicsInfo();
		// Example: a base hash of 1 and a null holder give 1*59+43 = 102; int overflow simply
		// wraps.
		result = result * PRIME + ($weChatMenusEventSendPicsInfo == null ? 43 : $weChatMenusEventSendPicsInfo.hashCode());
		return result;
	}

	public WeChatMenusEventSendPicsInfo getWeChatMenusEventSendPicsInfo() {
		return this.weChatMenusEventSendPicsInfo;
	}

	public void setWeChatMenusEventSendPicsInfo(final WeChatMenusEventSendPicsInfo weChatMenusEventSendPicsInfo) {
		this.weChatMenusEventSendPicsInfo = weChatMenusEventSendPicsInfo;
	}

	@Override
	public String toString() {
		return "WeChatMenuPicWeiXinEvent(super=" + super.toString() + ", weChatMenusEventSendPicsInfo=" + this.getWeChatMenusEventSendPicsInfo() + ")";
	}

}
