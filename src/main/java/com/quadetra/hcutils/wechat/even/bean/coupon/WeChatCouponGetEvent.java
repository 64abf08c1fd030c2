package com.quadetra.hcutils.wechat.even.bean.coupon;

import com.quadetra.hcutils.wechat.even.bean.base.WeChatBaseEvent;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 *
 *      @描述
 *          用户在领取会员卡后自动推送
 *          微信推送响应参数格式
 *          CreateTime	创建时间	<CreateTime>123456789</CreateTime>
 *          FromUserName	发送方帐号（一个OpenID）	<FromUserName><![CDATA[fromUser]]></FromUserName>
 *          ToUserName	接收方微信号 <ToUserName><![CDATA[toUser]]></ToUserName>
 *          Event	事件类型，user_get_card <Event><![CDATA[user_get_card]]></Event>
 *          CardId	领取会员卡CardId <CardId><![CDATA[card_id]]></CardId>
 *          IsGiveByFriend	是否为转赠领取，1 代表是，0 代表否。 <IsGiveByFriend><![CDATA[1]]></IsGiveByFriend>
 *          UserCardCode	code序列号。 <UserCardCode><![CDATA[12312313]]></UserCardCode>
 *          FriendUserName	当IsGiveByFriend为1时填入的字段，表示发起转赠用户的openid <FriendUserName><![CDATA[]]></FriendUserName>
 *          OuterId	领取渠道参数，即用户领取自定义二维码的渠道编号
 *          OldUserCardCode	旧code <OldUserCardCode><![CDATA[12312313]]></OldUserCardCode>
 *          OuterStr	领取渠道参数
 *          IsRestoreMemberCard	值为1，表示本次推送是被删除的会员卡自动恢复的操作，同时返回旧code
 *          IsRecommendByFriend	是否为扫码转赠领取，1 代表是，0 代表否。
 *          UnionId	用户的UnionId	<UnionId><![CDATA[unionId]]></UnionId>
 *
 **/
@Data
@EqualsAndHashCode(callSuper=true)
@ToString(callSuper=true)
public class WeChatCouponGetEvent extends WeChatBaseEvent {

    @XStreamAlias("CardId")
    private String cardId;

    /**
     * Boxed Integer, so a missing element stays null rather than 0; text that is not a number
     * fails conversion.
     */
    @XStreamAlias("IsGiveByFriend")
    private Integer isGiveByFriend;

    @XStreamAlias("UserCardCode")
    private String userCardCode;

    /**
     * Only filled when isGiveByFriend is 1; otherwise expect null or an empty value.
     */
    @XStreamAlias("FriendUserName")
    private String friendUserName;

    /**
     * Parsed as a number, so a non-numeric channel value fails conversion; outerStr carries the
     * channel as text.
     */
    @XStreamAlias("OuterId")
    private Integer outerId;

    /**
     * Comes with isRestoreMemberCard of 1, when a deleted card is restored.
     */
    @XStreamAlias("OldUserCardCode")
    private String oldUserCardCode;

    @XStreamAlias("OuterStr")
    private String outerStr;

    @XStreamAlias("IsRestoreMemberCard")
    private Integer isRestoreMemberCard;

    @XStreamAlias("IsRecommendByFriend")
    private Integer isRecommendByFriend;

    @XStreamAlias("UnionId")
    private String unionId;
}
