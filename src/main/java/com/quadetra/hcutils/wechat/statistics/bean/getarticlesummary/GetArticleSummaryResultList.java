/*
 * One row of the article summary statistics list. fastjson maps each snake_case JSON key to a
 * field through JSONField, and Lombok's Data supplies the accessors, equals and toString.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getarticlesummary;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * All ten instance fields are Strings, the counts included, so arithmetic on them needs parsing
 * first.
 */
@Data
public class GetArticleSummaryResultList implements Serializable {

	private static final long serialVersionUID = 4242590493471329743L;
	/**
	 * 数据的日期
	 */
	@JSONField(name = "ref_date")
	private String refDate;
	/**
	 * 图文消息id
	 */
	@JSONField(name = "msgid")
	private String msgid;
	/**
	 * 图文标题
	 */
	@JSONField(name = "title")
	private String title;
	/**
	 * 图文页的阅读人数
	 */
	@JSONField(name = "int_page_read_user")
	private String intPageReadUser;
	/**
	 * 图文页的阅读次数
	 */
	@JSONField(name = "int_page_read_count")
	private String intPageReadCount;
	/**
	 * 原文页的阅读人数
	 */
	@JSONField(name = "ori_page_read_user")
	private String oriPageReadUser;
	/**
	 * 原文页的阅读次数
	 */
	@JSONField(name = "ori_page_read_count")
	private String oriPageReadCount;
	/**
	 * 分享的人数
	 */
	@JSONField(name = "share_user")
	private String shareUser;
	/**
	 * 收藏的人数
	 */
	@JSONField(name = "add_to_fav_user")
	private String addToFavUser;
	/**
	 * 收藏的次数
	 */
	@JSONField(name = "add_to_fav_count")
	private String addToFavCount;

}
