package com.quadetra.hcutils.wechat.even.bean.mass;

import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

import lombok.Data;

@Data
public class WeChatMassEventResultList {
	
	/**
	 * Implicit, so each item child element becomes one list entry without an extra collection
	 * element.
	 */
	@XStreamImplicit(itemFieldName = "item")
	private List<WeChatMassEventItem> listWeChatMassEventItem;
	
}
