/*
 * Describes the SendPicsInfo block shared by the picture menu events: a picture Count and a
 * PicList holder of items. The constructor always creates an empty PicList holder, while count
 * stays null until it is set or read. Equality and hashing cover count first and then the list
 * holder, and neither calls a base class because this type extends only Object.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class WeChatMenusEventSendPicsInfo implements Serializable {

	private static final long serialVersionUID = -9139698161024771941L;
	/**
	 * Count is an Integer, so an absent value stays null rather than becoming 0. Nothing here
	 * checks it against the number of list items.
	 */
	@XStreamAlias("Count")
	private Integer count;
	/**
	 * XStream maps this field to the PicList element, whose item children live in the holder.
	 */
	@XStreamAlias("PicList")
	private WeChatMenusEventSendPicsInfoPicList weChatMenusEventSendPicsInfoPicList;

	public WeChatMenusEventSendPicsInfo() {
		this.weChatMenusEventSendPicsInfoPicList = new WeChatMenusEventSendPicsInfoPicList();
	}

	public Integer getCount() {
		return this.count;
	}

	public WeChatMenusEventSendPicsInfoPicList getWeChatMenusEventSendPicsInfoPicList() {
		return this.weChatMenusEventSendPicsInfoPicList;
	}

	public void setCount(final Integer count) {
		this.count = count;
	}

	public void setWeChatMenusEventSendPicsInfoPicList(final WeChatMenusEventSendPicsInfoPicList weChatMenusEventSendPicsInfoPicList) {
		this.weChatMenusEventSendPicsInfoPicList = weChatMenusEventSendPicsInfoPicList;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof WeChatMenusEventSendPicsInfo))
			return false;
		final WeChatMenusEventSendPicsInfo other = (WeChatMenusEventSendPicsInfo) o;
		// The reverse canEqual call keeps equality symmetric for subclasses that narrow it.
		if (!other.canEqual(this))
			return false;
		final Object this$count = this.getCount();
		final Object other$count = other.getCount();
		// A null count equals only another null count, so a count of 0 and a missing count differ.
		if (this$count == null ? other$count != null : !this$count.equals(other$count))
			return false;
		final Object this$weChatMenusEventSendPicsInfoPicList = this.getWeChatMenusEventSendPicsInfoPicList();
		final Object other$weChatMenusEventSendPicsInfoPicList = other.getWeChatMenusEventSendPicsInfoPicList();
		if (this$weChatMenusEventSendPicsInfoPicList == null ? other$weChatMenusEventSendPicsInfoPicList != null : !this$weChatMenusEventSendPicsInfoPicList.equals(other$weChatMenusEventSendPicsInfoPicList))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof WeChatMenusEventSendPicsInfo;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		// Starting from 1 rather than a base hash, because there is no superclass state to
		// include.
		int result = 1;
		final Object $count = this.getCount();
		result = result * PRIME + ($count == null ? 43 : $count.hashCode());
		final Object $weChatMenusEventSendPicsInfoPicList = this.getWeChatMenusEventSendPicsInfoPicList();
		// Example: a count of 1 gives 1*59+1 = 60, then 60*59 plus the list holder's hash. An
		// empty holder hashes to 60, so the result is 3540+60 = 3600. A null count would give 102
		// at the first step.
		result = result * PRIME + ($weChatMenusEventSendPicsInfoPicList == null ? 43 : $weChatMenusEventSendPicsInfoPicList.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "WeChatMenusEventSendPicsInfo(count=" + this.getCount() + ", weChatMenusEventSendPicsInfoPicList=" + this.getWeChatMenusEventSendPicsInfoPicList() + ")";
	}

}
