/*
 * Wraps the PicList element's picture items as a Java list. XStream reads and writes each entry as
 * a repeated item element, with no extra wrapper. The list starts empty, and the setter can
 * replace it with any list, including null. equals and hashCode defer to the list, so two holders
 * match when their items are equal in the same order.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.google.common.collect.Lists;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

public class WeChatMenusEventSendPicsInfoPicList implements Serializable {
	private static final long serialVersionUID = -5072604307290096199L;
	/**
	 * Implicit collection: each list entry appears as an item element directly inside PicList,
	 * which matches the event XML shape.
	 */
	@XStreamImplicit(itemFieldName = "item")
	private List<WeChatMenusEventSendPicsInfoPicListItem> listWeChatMenusEventSendPicsInfoPicListItem = Lists.newArrayList();

	public List<WeChatMenusEventSendPicsInfoPicListItem> getListWeChatMenusEventSendPicsInfoPicListItem() {
		return this.listWeChatMenusEventSendPicsInfoPicListItem;
	}

	public void setListWeChatMenusEventSendPicsInfoPicListItem(final List<WeChatMenusEventSendPicsInfoPicListItem> listWeChatMenusEventSendPicsInfoPicListItem) {
		this.listWeChatMenusEventSendPicsInfoPicListItem = listWeChatMenusEventSendPicsInfoPicListItem;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this)
			return true;
		if (!(o instanceof WeChatMenusEventSendPicsInfoPicList))
			return false;
		final WeChatMenusEventSendPicsInfoPicList other = (WeChatMenusEventSendPicsInfoPicList) o;
		// The symmetric canEqual check keeps a subclass that narrows canEqual from matching one
		// way only.
		if (!other.canEqual(this))
			return false;
		final Object this$listWeChatMenusEventSendPicsInfoPicListItem = this.getListWeChatMenusEventSendPicsInfoPicListItem();
		final Object other$listWeChatMenusEventSendPicsInfoPicListItem = other.getListWeChatMenusEventSendPicsInfoPicListItem();
		// List equality compares elements pairwise in order, so the same items in a different
		// order do not match.
		if (this$listWeChatMenusEventSendPicsInfoPicListItem == null ? other$listWeChatMenusEventSendPicsInfoPicListItem != null : !this$listWeChatMenusEventSendPicsInfoPicListItem.equals(other$listWeChatMenusEventSendPicsInfoPicListItem))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof WeChatMenusEventSendPicsInfoPicList;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $listWeChatMenusEventSendPicsInfoPicListItem = this.getListWeChatMenusEventSendPicsInfoPicListItem();
		// An empty list hashes to 1 by the List contract, giving 1*59+1 = 60. A null list gives
		// 1*59+43 = 102.
		result = result * PRIME + ($listWeChatMenusEventSendPicsInfoPicListItem == null ? 43 : $listWeChatMenusEventSendPicsInfoPicListItem.hashCode());
		return result;
	}

	@Override
	public String toString() {
		// Prints the list through its own toString, so each item shows its own text.
		return "WeChatMenusEventSendPicsInfoPicList(listWeChatMenusEventSendPicsInfoPicListItem=" + this.getListWeChatMenusEventSendPicsInfoPicListItem() + ")";
	}

}
