/*
 * Represents the menu event for sending a picture from the camera or the album, adding the
 * SendPicsInfo block to the base menu event. The field initializer supplies an empty pictures
 * holder, so the getter never returns null unless the setter stores null. equals, hashCode and
 * toString each combine the base class result with that holder, in that order.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * @description 弹出拍照或者相册发图
 *         
 *         事件类型：pic_photo_or_album；
 *         
 *	<xml><ToUserName><![CDATA[UserName]]></ToUserName> <FromUserName><![CDATA[fromUser]]></FromUserName>
 *         <CreateTime>1408090651</CreateTime> <MsgType><![CDATA[event]]></MsgType>
 *         <Event><![CDATA[pic_photo_or_album]]></Event> <EventKey><![CDATA[5]]></EventKey> <SendPicsInfo>
 *         <Count><![CDATA[1]]></Count> <PicList><item> <PicMd5Sum><![CDATA[1b5f7c23b5bf75682a53e7b6d163e185]]></PicMd5Sum>
 *         </item> </PicList> </SendPicsInfo> </xml>
 * 
 *	
 */
public class WeChatMenuPicPhotoOrAlbumEvent extends WeChatMenuBaseEvent {
	private static final long serialVersionUID = 5553061501649336515L;
	/**
	 * XStream binds this field to the SendPicsInfo element. Its Count and PicList children map
	 * onto the holder type.
	 */
	@XStreamAlias("SendPicsInfo")
	private WeChatMenusEventSendPicsInfo weChatMenusEventSendPicsInfo = new WeChatMenusEventSendPicsInfo();

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof WeChatMenuPicPhotoOrAlbumEvent))
			return false;
		final WeChatMenuPicPhotoOrAlbumEvent other = (WeChatMenuPicPhotoOrAlbumEvent) o;
		// Calling canEqual on the other object keeps equality symmetric when a subclass narrows
		// canEqual. The base comparison that follows covers the inherited state.
		if (!other.canEqual(this))
			return false;
		if (!super.equals(o))
			return false;
		final Object this$weChatMenusEventSendPicsInfo = this.getWeChatMenusEventSendPicsInfo();
		final Object other$weChatMenusEventSendPicsInfo = other.getWeChatMenusEventSendPicsInfo();
		// A null holder equals only another null holder; otherwise the holder's own equals
		// decides.
		if (this$weChatMenusEventSendPicsInfo == null ? other$weChatMenusEventSendPicsInfo != null : !this$weChatMenusEventSendPicsInfo.equals(other$weChatMenusEventSendPicsInfo))
			return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof WeChatMenuPicPhotoOrAlbumEvent;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = super.hashCode();
		final Object $weChatMenusEventSendPicsInfo = this.getWeChatMenusEventSendPicsInfo();
		// Example: a base hash of 2 and a holder hash of 10 give 2*59+10 = 128. A null holder adds
		// 43 instead of its hash.
		result = result * PRIME + ($weChatMenusEventSendPicsInfo == null ? 43 : $weChatMenusEventSendPicsInfo.hashCode());
		return result;
	}

	public WeChatMenusEventSendPicsInfo getWeChatMenusEventSendPicsInfo() {
		return this.weChatMenusEventSendPicsInfo;
	}

	/**
	 * Accepts null: equals, hashCode and toString all have a branch or concatenation that copes
	 * with a null holder.
	 */
	public void setWeChatMenusEventSendPicsInfo(final WeChatMenusEventSendPicsInfo weChatMenusEventSendPicsInfo) {
		this.weChatMenusEventSendPicsInfo = weChatMenusEventSendPicsInfo;
	}

	@Override
	public String toString() {
		return "WeChatMenuPicPhotoOrAlbumEvent(super=" + super.toString() + ", weChatMenusEventSendPicsInfo=" + this.getWeChatMenusEventSendPicsInfo() + ")";
	}

}
