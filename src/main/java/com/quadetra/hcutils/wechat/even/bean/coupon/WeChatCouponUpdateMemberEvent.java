package com.quadetra.hcutils.wechat.even.bean.coupon;

import com.quadetra.hcutils.wechat.even.bean.base.WeChatBaseEvent;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 微信会员卡会员信息和积分余额修改
 * 
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatCouponUpdateMemberEvent extends WeChatBaseEvent {

	/**
	 * 卡券 ID
	 */
	@XStreamAlias("CardId")
	private String cardId;

	/**
	 * 用户领取到的卡券 ID
	 */
	@XStreamAlias("UserCardCode")
	private String userCardCode;

	/**
	 * 修改的积分值，如果增加，则+500，如果减少则-500，只是该条消息变更的金额。
	 */
	@XStreamAlias("ModifyBonus")
	private Integer modifyBonus;

	/**
	 * 修改的余额值，如果增加，则+500，如果减少则-500，只是该条消息变更的金额。
	 */
	@XStreamAlias("ModifyBalance")
	private Integer modifyBalance;

}
