/*
 * Represents the scan-code push menu event, adding the ScanCodeInfo block to the base menu event.
 * The field initializer creates an empty scan holder, so the getter returns an object until the
 * setter replaces it. equals and hashCode compare and mix the base class result first and the scan
 * holder second, keeping both consistent.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/** 扫码推事件
 * 
 * 事件类型：scancode_push；<xml><ToUserName><![CDATA[toUser]]></ToUserName>
 * <FromUserName><![CDATA[fromUser]]></FromUserName> <CreateTime>1408090502</CreateTime>
 * <MsgType><![CDATA[event]]></MsgType> <Event><![CDATA[scancode_push]]></Event>
 * <EventKey><![CDATA[6]]></EventKey> <ScanCodeInfo><ScanType><![CDATA[qrcode]]></ScanType>
 * <ScanResult><![CDATA[1]]></ScanResult> </ScanCodeInfo> </xml>
 * 
 *	
 */
public class WeChatMenuScanCodePushEvent extends WeChatMenuBaseEvent {
	private static final long serialVersionUID = -6656506469453239691L;
	/**
	 * XStream binds this field to the ScanCodeInfo element, which holds the scan type and scan
	 * result.
	 */
	@XStreamAlias("ScanCodeInfo")
	private WeChatMenusEventScanCodeInfo weChatMenusEventScanCodeInfo = new WeChatMenusEventScanCodeInfo();

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof WeChatMenuScanCodePushEvent))
			return false;
		final WeChatMenuScanCodePushEvent other = (WeChatMenuScanCodePushEvent) o;
		// Asking the other side's canEqual keeps equality symmetric if a subclass narrows it.
		if (!other.canEqual(this))
			return false;
		if (!super.equals(o))
			return false;
		final Object this$weChatMenusEventScanCodeInfo = this.getWeChatMenusEventScanCodeInfo();
		final Object other$weChatMenusEventScanCodeInfo = other.getWeChatMenusEventScanCodeInfo();
		// Handles null holders: two nulls match, and a single null does not.
		if (this$weChatMenusEventScanCodeInfo == null ? other$weChatMenusEventScanCodeInfo != null : !this$weChatMenusEventScanCodeInfo.equals(other$weChatMenusEventScanCodeInfo))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof WeChatMenuScanCodePushEvent;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $weChatMenusEventScanCodeInfo = this.getWeChatMenusEventScanCodeInfo();
		// With a base hash of 3 and a holder hash of 5, the result is 3*59+5 = 182. A null holder
		// counts as 43.
		result = result * PRIME + ($weChatMenusEventScanCodeInfo == null ? 43 : $weChatMenusEventScanCodeInfo.hashCode());
		return result;
	}

	public WeChatMenusEventScanCodeInfo getWeChatMenusEventScanCodeInfo() {
		return this.weChatMenusEventScanCodeInfo;
	}

	/**
	 * A null argument is accepted, and the null branches in equals and hashCode cover it.
	 */
	public void setWeChatMenusEventScanCodeInfo(final WeChatMenusEventScanCodeInfo weChatMenusEventScanCodeInfo) {
		this.weChatMenusEventScanCodeInfo = weChatMenusEventScanCodeInfo;
	}

	@Override
	public String toString() {
		return "WeChatMenuScanCodePushEvent(super=" + super.toString() + ", weChatMenusEventScanCodeInfo=" + this.getWeChatMenusEventScanCodeInfo() + ")";
	}

}
