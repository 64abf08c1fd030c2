package com.quadetra.hcutils.wechat.even.bean.mass;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

@Data
public class WeChatMassEventCopyright {
	
	/**
	 * 扫描到的文章数量
	 */
	@XStreamAlias("Count")
	private Integer count;
	
	/**
	 * Nested ResultList element holding one entry per scanned article.
	 */
	@XStreamAlias("ResultList")
	private WeChatMassEventResultList weChatMassEventResultList;
	
	/**
	 * 
	 0：未扫描
	 1：扫描中
	 2：成功
	 3：失败。常见的失败原因：1）原文无版权信息 2）原文的版权校验过程中遇到异常，请重新群发原文。
	 */
	@XStreamAlias("CheckState")
	private Integer checkState;
		
}
