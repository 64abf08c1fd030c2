package com.quadetra.hcutils.wechat.even.bean.mass;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;

/**
 * One article entry inside ResultList. The numeric states below are kept as the integers received,
 * and no range check is done here.
 */
@Data
public class WeChatMassEventItem {
	
	/**
	 * 文章编号
	 */
	@XStreamAlias("ArticleIdx")
	private Integer articleIdx;
	
	/**
	 * 
	 0：用户未声明 1：用户已声明视为转载 且为白名单 2：用户已声明视为转载 但不是白名单，或者开关关闭时用户勾选转载
	 */
	@XStreamAlias("UserDeclareState")
	private Integer userDeclareState;
	
	/**
	 * 
	 0：未扫描 1：审核中 2：审核通过 3：审核失败
	 */
	@XStreamAlias("AuditState")
	private Integer auditState;
	
	/**
	 * Stored as the raw string from the message, with no format check.
	 */
	@XStreamAlias("OriginalArticleUrl")
	private String originalArticleUrl;
	
	/**
	 * 1：原创 2：转载 3：原创引用转载，一般不会出现
	 */
	@XStreamAlias("OriginalArticleType")
	private Integer originalArticleType;
	
	/**
	 * 文章是否可以转载：0：不可以 1：可以
	 */
	@XStreamAlias("CanReprint")
	private Integer canReprint;
	
	/**
	 * 是否需要替换成原文：0：不需要 1：公众号设置需要用原文替换；2：群发接口强制指定需要用原文，无视开关
	 */
	@XStreamAlias("NeedReplaceContent")
	private Integer needReplaceContent;
	
	/**
	 * 是否显示转载来源，0：不显示 1：显示
	 */
	@XStreamAlias("NeedShowReprintSource")
	private Integer needShowReprintSource;
	
}
