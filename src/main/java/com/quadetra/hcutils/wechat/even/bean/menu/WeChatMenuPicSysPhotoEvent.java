/*
 * Represents the menu event for taking a photo with the system camera, carrying a SendPicsInfo
 * block next to the base menu event fields. The constructor builds an empty pictures holder, so
 * Count and PicList can be read or filled without a null check. equals and hashCode compare the
 * base class first and then the holder, so equal objects always hash alike.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @description 弹出系统拍照发图
 * 
 * 事件类型：pic_sysphoto；
 * 
 * <xml><ToUserName><![CDATA[UserName]]></ToUserName> <FromUserName><![CDATA[fromUser]]></FromUserName>
 * <CreateTime>1408090651</CreateTime> <MsgType><![CDATA[event]]></MsgType>
 * <Event><![CDATA[pic_sysphoto]]></Event> <EventKey><![CDATA[4]]></EventKey> <SendPicsInfo>
 * <Count><![CDATA[1]]></Count> <PicList><item> <PicMd5Sum><![CDATA[5a75aaca956d97be686719218f275c6b]]></PicMd5Sum>
 * </item> </PicList> </SendPicsInfo> </xml>
 * 
 *	
 */
public class WeChatMenuPicSysPhotoEvent extends WeChatMenuBaseEvent {
	private static final long serialVersionUID = -6614131911878855645L;
	/**
	 * XStream maps this field to the SendPicsInfo element; the Java name has no effect on the XML.
	 */
	@XStreamAlias("SendPicsInfo")
	private WeChatMenusEventSendPicsInfo weChatMenusEventSendPicsInfo;

	/**
	 * Pre-creating the holder means a new event already exposes an empty picture list rather than
	 * null.
	 */
	public WeChatMenuPicSysPhotoEvent() {
		this.weChatMenusEventSendPicsInfo = new WeChatMenusEventSendPicsInfo();
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof WeChatMenuPicSysPhotoEvent))
			return false;
		final WeChatMenuPicSysPhotoEvent other = (WeChatMenuPicSysPhotoEvent) o;
		// The reverse canEqual check stops a subclass that narrows equality from matching this
		// class one way only.
		if (!other.canEqual(this))
			return false;
		if (!super.equals(o))
			return false;
		final Object this$weChatMenusEventSendPicsInfo = this.getWeChatMenusEventSendPicsInfo();
		final Object other$weChatMenusEventSendPicsInfo = other.getWeChatMenusEventSendPicsInfo();
		// Null-safe comparison: both null is a match, one null is a mismatch, and otherwise the
		// holder's equals decides.
		if (this$weChatMenusEventSendPicsInfo == null ? other$weChatMenusEventSendPicsInfo != null : !this$weChatMenusEventSendPicsInfo.equals(other$weChatMenusEventSendPicsInfo))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof WeChatMenuPicSysPhotoEvent;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $weChatMenusEventSendPicsInfo = this.getWeChatMenusEventSendPicsInfo();
		// With a base hash of 4 and a holder hash of 60, the result is 4*59+60 = 296. A null
		// holder contributes 43 instead.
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
		return "WeChatMenuPicSysPhotoEvent(super=" + super.toString() + ", weChatMenusEventSendPicsInfo=" + this.getWeChatMenusEventSendPicsInfo() + ")";
	}

}
