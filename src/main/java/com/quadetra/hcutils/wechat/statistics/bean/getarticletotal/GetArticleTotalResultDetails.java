/*
 * Holds one entry of a WeChat article statistics response as deserialized by fastjson: each
 * @JSONField annotation binds a snake_case JSON key to a field, and Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString that fastjson and callers use. Every figure,
 * counts included, is kept as a String, so callers must parse a value before doing arithmetic on
 * it. A key missing from the JSON leaves its field null.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getarticletotal;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 请求微信统计api返回的详情类
 *
 */
@Data
public class GetArticleTotalResultDetails implements Serializable {

	/**
	 * Fixed so Java serialization stays compatible across recompiles; changing it makes instances
	 * serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 8733153120294216026L;
	/**
	 * 日期
	 */
	@JSONField(name = "stat_date")
	private String statDate ;

	/**
	 * 公众号的 to_user_name
	 */
	@JSONField(name="target_user")
	private String targetUser ;

	/**
	 * Bound to int_page_read_user; as a String like the other figures, an absent key gives null
	 * rather than zero.
	 */
	@JSONField(name="int_page_read_user")
	private String intPageReadUser ;

	/**
	 * Bound to int_page_read_count, the count that pairs with the user figure above.
	 */
	@JSONField(name="int_page_read_count")
	private String intPageReadCount ;

	/**
	 * Bound to ori_page_read_user; this ori_page pair is kept apart from the int_page figures.
	 */
	@JSONField(name="ori_page_read_user")
	private String oriPageReadUser ;

	/**
	 * Bound to ori_page_read_count, the count that pairs with the user figure above.
	 */
	@JSONField(name="ori_page_read_count")
	private String oriPageReadCount ;

	/**
	 * 分享的人数
	 */
	@JSONField(name="share_user")
	private String shareUser ;

	/**
	 * 分享的次数
	 */
	@JSONField(name="share_count")
	private String shareCount ;

	/**
	 * 收藏人数
	 */
	@JSONField(name="add_to_fav_user")
	private String addToFavUser ;

	/**
	 * 收藏次数
	 */
	@JSONField(name="add_to_fav_count")
	private String addToFavCount;

	/**
	 * 从会话阅读人数
	 */
	@JSONField(name="int_page_from_session_read_user")
	private String intPageFromSessionReadUser;

	/**
	 * 从会话阅读次数
	 */
	@JSONField(name="int_page_from_session_read_count")
	private String intPageFromSessionReadCount;

	/**
	 * 历史消息页阅读人数
	 */
	@JSONField(name="int_page_from_hist_msg_read_user")
	private String intPageFromHistMsgReadUser;

	/**
	 * 历史消息页阅读次数
	 */
	@JSONField(name="int_page_from_hist_msg_read_count")
	private String intPageFromHistMsgReadCount;

	/**
	 * 朋友圈阅读人数
	 */
	@JSONField(name="int_page_from_feed_read_user")
	private String intPageFromFeedReadUser;

	/**
	 * 朋友圈阅读次数
	 */
	@JSONField(name="int_page_from_feed_read_count")
	private String intPageFromFeedReadCount;

	/**
	 * 公众号好友分享阅读人数
	 */
	@JSONField(name="int_page_from_friends_read_user")
	private String intPageFromFriendsReadUser;

	/**
	 * 公众号好友分享阅读次数
	 */
	@JSONField(name="int_page_from_friends_read_count")
	private String intPageFromFriendsReadCount;

	/**
	 * 其他 阅读人数
	 */
	@JSONField(name="int_page_from_other_read_user")
	private String intPageFromOtherReadUser;

	/**
	 * 其他 阅读次数
	 */
	@JSONField(name="int_page_from_other_read_count")
	private String intPageFromOtherReadCount;

	/**
	 * 微信会话分享人数
	 */
	@JSONField(name="feed_share_from_session_user")
	private String feedShareFromSessionUser;

	/**
	 * 微信会话分享次数
	 */
	@JSONField(name="feed_share_from_session_cnt")
	private String feedShareFromSessionCnt;

	/**
	 * 朋友圈分享人数
	 */
	@JSONField(name="feed_share_from_feed_user")
	private String feedShareFromFeedUser;

	/**
	 * 朋友圈分享次数
	 */
	@JSONField(name="feed_share_from_feed_cnt")
	private String feedShareFromFeedCnt;

	/**
	 * 其他分享人数
	 */
	@JSONField(name="feed_share_from_other_user")
	private String feedShareFromOtherUser;

	/**
	 * 其他分享次数
	 */
	@JSONField(name="feed_share_from_other_cnt")
	private String feedShareFromOthercnt;

}
