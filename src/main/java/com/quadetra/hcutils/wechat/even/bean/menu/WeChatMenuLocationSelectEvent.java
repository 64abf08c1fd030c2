/*
 * Holds the location-select menu event, adding the nested SendLocationInfo block to the base menu
 * event. The constructor creates an empty location holder, so the getter returns an object until
 * the setter stores another value or null. equals and hashCode first use the base class result and
 * then fold in the holder, which keeps the two consistent. toString follows the same order.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @description 弹出地理位置选择器
 * 
 *                   点击菜单弹出地理位置选择器的事件推送；
 * 
 * 事件类型：location_select；
 * 
 * <xml><ToUserName><![CDATA[UserName]]></ToUserName> <FromUserName><![CDATA[fromUser]]></FromUserName>
 * <CreateTime>1408091189</CreateTime> <MsgType><![CDATA[event]]></MsgType>
 * <Event><![CDATA[location_select]]></Event> <EventKey><![CDATA[6]]></EventKey> <SendLocationInfo>
 * <Location_X><![CDATA[23]]></Location_X> <Location_Y><![CDATA[113]]></Location_Y>
 * <Scale><![CDATA[15]]></Scale> <Label><![CDATA[]]></Label> <Poiname><![CDATA[]]></Poiname>
 * </SendLocationInfo> </xml>
 *	
 */
public class WeChatMenuLocationSelectEvent extends WeChatMenuBaseEvent {
	private static final long serialVersionUID = 5955027971843649345L;
	/**
	 * XStream reads and writes this field as the SendLocationInfo element, so renaming the Java
	 * field leaves the XML shape unchanged.
	 */
	@XStreamAlias("SendLocationInfo")
	private WeChatMenuLocationSelectEventSendLocationInfo weChatMenuLocationSelectEventSendLocationInfo;

	public WeChatMenuLocationSelectEvent() {
		this.weChatMenuLocationSelectEventSendLocationInfo = new WeChatMenuLocationSelectEventSendLocationInfo();
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof WeChatMenuLocationSelectEvent))
			return false;
		final WeChatMenuLocationSelectEvent other = (WeChatMenuLocationSelectEvent) o;
		// Asking the other object's canEqual keeps equality symmetric. A subclass that narrows
		// canEqual will refuse to equal a plain instance of this class, even though the instanceof
		// test above passes.
		if (!other.canEqual(this))
			return false;
		// Whatever the base class compares must match as well; without this step, events that
		// differ only in base-class state would count as equal.
		if (!super.equals(o))
			return false;
		final Object this$weChatMenuLocationSelectEventSendLocationInfo = this.getWeChatMenuLocationSelectEventSendLocationInfo();
		final Object other$weChatMenuLocationSelectEventSendLocationInfo = other.getWeChatMenuLocationSelectEventSendLocationInfo();
		// Two null holders are equal, while a null on only one side makes the events unequal.
		if (this$weChatMenuLocationSelectEventSendLocationInfo == null ? other$weChatMenuLocationSelectEventSendLocationInfo != null : !this$weChatMenuLocationSelectEventSendLocationInfo.equals(other$weChatMenuLocationSelectEventSendLocationInfo))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof WeChatMenuLocationSelectEvent;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $weChatMenuLocationSelectEventSendLocationInfo = this.getWeChatMenuLocationSelectEventSendLocationInfo();
		// Example: a base hash of 7 with a holder hash of 3 gives 7*59+3 = 416. With a null holder
		// it gives 7*59+43 = 456. Overflow wraps silently.
		result = result * PRIME + ($weChatMenuLocationSelectEventSendLocationInfo == null ? 43 : $weChatMenuLocationSelectEventSendLocationInfo.hashCode());
		return result;
	}

	public WeChatMenuLocationSelectEventSendLocationInfo getWeChatMenuLocationSelectEventSendLocationInfo() {
		return this.weChatMenuLocationSelectEventSendLocationInfo;
	}

	public void setWeChatMenuLocationSelectEventSendLocationInfo(final WeChatMenuLocationSelectEventSendLocationInfo weChatMenuLocationSelectEventSendLocationInfo) {
		this.weChatMenuLocationSelectEventSendLocationInfo = weChatMenuLocationSelectEventSendLocationInfo;
	}

	@Override
	public String toString() {
		return "WeChatMenuLocationSelectEvent(super=" + super.toString() + ", weChatMenuLocationSelectEventSendLocationInfo=" + this.getWeChatMenuLocationSelectEventSendLocationInfo() + ")";
	}

}
