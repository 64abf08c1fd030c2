/*
 * Represents the scan-code event that also shows a message-receiving prompt. Apart from its class
 * type, it carries the same ScanCodeInfo block as the plain scan push event. The field initializer
 * supplies an empty scan holder. Because canEqual and instanceof test this exact class hierarchy,
 * an instance never equals a push event, even with identical fields.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @description 扫码推事件且弹出“消息接收中”提示框
 * 
 * 事件类型：scancode_waitmsg；<xml><ToUserName><![CDATA[toUser]]></ToUserName>
 * <FromUserName><![CDATA[fromUser]]></FromUserName>
 * <CreateTime>1408090606</CreateTime> <MsgType><![CDATA[event]]></MsgType>
 * <Event><![CDATA[scancode_waitmsg]]></Event> <EventKey><![CDATA[6]]></EventKey> <ScanCodeInfo>
 * <ScanType><![CDATA[qrcode]]></ScanType> <ScanResult><![CDATA[2]]></ScanResult> </ScanCodeInfo>
 * </xml>
 * 
 * 
 */
public class WeChatMenuScanCodeWaitMsgEvent extends WeChatMenuBaseEvent {
	private static final long serialVersionUID = 4368561195802275951L;
	/**
	 * The alias ties this field to the ScanCodeInfo element in the XML that XStream reads or
	 * writes.
	 */
	@XStreamAlias("ScanCodeInfo")
	private WeChatMenusEventScanCodeInfo weChatMenusEventScanCodeInfo = new WeChatMenusEventScanCodeInfo();

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		// This type test is what keeps a scan push event with the same data from being equal to
		// this one.
		if (!(o instanceof WeChatMenuScanCodeWaitMsgEvent))
			return false;
		final WeChatMenuScanCodeWaitMsgEvent other = (WeChatMenuScanCodeWaitMsgEvent) o;
		if (!other.canEqual(this))
			return false;
		// The base class must agree as well; this guards against events that differ only in
		// inherited state.
		if (!super.equals(o))
			return false;
		final Object this$weChatMenusEventScanCodeInfo = this.getWeChatMenusEventScanCodeInfo();
		final Object other$weChatMenusEventScanCodeInfo = other.getWeChatMenusEventScanCodeInfo();
		if (this$weChatMenusEventScanCodeInfo == null ? other$weChatMenusEventScanCodeInfo != null : !this$weChatMenusEventScanCodeInfo.equals(other$weChatMenusEventScanCodeInfo))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof WeChatMenuScanCodeWaitMsgEvent;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $weChatMenusEventScanCodeInfo = this.getWeChatMenusEventScanCodeInfo();
		// Example: a base hash of 6 and a holder hash of 0 give 6*59+0 = 354; with a null holder
		// the result is 6*59+43 = 397.
		result = result * PRIME + ($weChatMenusEventScanCodeInfo == null ? 43 : $weChatMenusEventScanCodeInfo.hashCode());
		return result;
	}

	public WeChatMenusEventScanCodeInfo getWeChatMenusEventScanCodeInfo() {
		return this.weChatMenusEventScanCodeInfo;
	}

	public void setWeChatMenusEventScanCodeInfo(final WeChatMenusEventScanCodeInfo weChatMenusEventScanCodeInfo) {
		this.weChatMenusEventScanCodeInfo = weChatMenusEventScanCodeInfo;
	}

	@Override
	public String toString() {
		return "WeChatMenuScanCodeWaitMsgEvent(super=" + super.toString() + ", weChatMenusEventScanCodeInfo=" + this.getWeChatMenusEventScanCodeInfo() + ")";
	}

}
