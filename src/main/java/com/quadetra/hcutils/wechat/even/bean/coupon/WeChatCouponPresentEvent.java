package com.quadetra.hcutils.wechat.even.bean.coupon;

import com.quadetra.hcutils.wechat.even.bean.base.WeChatBaseEvent;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 卡券转赠事件通知
 * 
 */

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatCouponPresentEvent extends WeChatBaseEvent {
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
	 * 表明是否退还该卡券。若用户转赠后，转赠不成功，对方领取前会退回，则原赠送者领取的卡券会被退回，此时该值会为 1，否则为 0
	 */
	@XStreamAlias("IsReturnBack")
	private Integer isReturnBack;
	
	/**
	 * 赠送对象
	 */
	@XStreamAlias("FriendUserName")
	private String friendUserName;
	
	/**
	 * 赠送给好友时，0 代表非群分享，1 代表群分享
	 */
	@XStreamAlias("IsChatRoom")
	private Integer isChatRoom;
}
