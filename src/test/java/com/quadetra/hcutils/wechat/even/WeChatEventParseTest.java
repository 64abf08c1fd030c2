/*
 * Turns pushed event XML into beans with HcXmlUtils.xmlToBean, checking the shared header fields
 * (to, from, create time, message type, event) and each event's own nested parts. The XML keeps
 * CDATA sections and whitespace between elements, so the mapping must read CDATA text and skip
 * that whitespace. Menu events cover the pictures list, the scan result and the chosen location;
 * the card event covers the card fields and an element the bean does not know.
 */
package com.quadetra.hcutils.wechat.even;

import com.quadetra.hcutils.wechat.even.bean.coupon.WeChatCouponGetEvent;
import com.quadetra.hcutils.wechat.even.bean.menu.WeChatMenuLocationSelectEvent;
import com.quadetra.hcutils.wechat.even.bean.menu.WeChatMenuPicPhotoOrAlbumEvent;
import com.quadetra.hcutils.wechat.even.bean.menu.WeChatMenuScanCodePushEvent;
import com.quadetra.hcutils.xml.HcXmlUtils;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * 事件推送的 XML (取自各事件 Bean 的说明) 解析为事件 Bean
 */
class WeChatEventParseTest {

    @Test
    void menuEventsParseTheBaseAndTheirNestedParts() {
        WeChatMenuPicPhotoOrAlbumEvent pics = HcXmlUtils.xmlToBean("<xml><ToUserName><![CDATA[UserName]]></ToUserName> <FromUserName><![CDATA[fromUser]]></FromUserName>"
                + " <CreateTime>1408090651</CreateTime> <MsgType><![CDATA[event]]></MsgType>"
                + " <Event><![CDATA[pic_photo_or_album]]></Event> <EventKey><![CDATA[5]]></EventKey> <SendPicsInfo>"
                + " <Count><![CDATA[2]]></Count> <PicList><item> <PicMd5Sum><![CDATA[1b5f7c23b5bf75682a53e7b6d163e185]]></PicMd5Sum>"
                + " </item><item><PicMd5Sum><![CDATA[aa]]></PicMd5Sum></item> </PicList> </SendPicsInfo> </xml>", WeChatMenuPicPhotoOrAlbumEvent.class);
        assertEquals("UserName", pics.getToUserName());
        assertEquals("fromUser", pics.getFromUserName());
        // CreateTime is plain digits and maps to a long.
        assertEquals(1408090651L, pics.getCreateTime());
        assertEquals("event", pics.getMsgType());
        assertEquals("pic_photo_or_album", pics.getEvent());
        assertEquals("5", pics.getEventKey());
        // Count is wrapped in CDATA yet maps to an int, so the text is converted after the CDATA
        // is unwrapped.
        assertEquals(2, pics.getWeChatMenusEventSendPicsInfo().getCount());
        // SendPicsInfo nests PicList, whose repeated item elements become a list in document
        // order.
        var items = pics.getWeChatMenusEventSendPicsInfo().getWeChatMenusEventSendPicsInfoPicList().getListWeChatMenusEventSendPicsInfoPicListItem();
        assertEquals(2, items.size());
        // The checksum text is kept verbatim; checking the second item shows every item is read,
        // not just the first.
        assertEquals("1b5f7c23b5bf75682a53e7b6d163e185", items.get(0).getPicMd5Sum());
        assertEquals("aa", items.get(1).getPicMd5Sum());

        WeChatMenuScanCodePushEvent scan = HcXmlUtils.xmlToBean("<xml><ToUserName><![CDATA[toUser]]></ToUserName>"
                + "<FromUserName><![CDATA[fromUser]]></FromUserName> <CreateTime>1408090502</CreateTime>"
                + "<MsgType><![CDATA[event]]></MsgType> <Event><![CDATA[scancode_push]]></Event>"
                + "<EventKey><![CDATA[6]]></EventKey> <ScanCodeInfo><ScanType><![CDATA[qrcode]]></ScanType>"
                + "<ScanResult><![CDATA[1]]></ScanResult> </ScanCodeInfo> </xml>", WeChatMenuScanCodePushEvent.class);
        // ScanCodeInfo becomes its own nested bean.
        assertEquals("qrcode", scan.getWeChatMenusEventScanCodeInfo().getScanType());
        assertEquals("1", scan.getWeChatMenusEventScanCodeInfo().getScanResult());

        WeChatMenuLocationSelectEvent location = HcXmlUtils.xmlToBean("<xml><ToUserName><![CDATA[UserName]]></ToUserName>"
                + "<FromUserName><![CDATA[fromUser]]></FromUserName><CreateTime>1408091189</CreateTime><MsgType><![CDATA[event]]></MsgType>"
                + "<Event><![CDATA[location_select]]></Event> <EventKey><![CDATA[6]]></EventKey> <SendLocationInfo>"
                + "<Location_X><![CDATA[23]]></Location_X> <Location_Y><![CDATA[113]]></Location_Y>"
                + "<Scale><![CDATA[15]]></Scale> <Label><![CDATA[广州]]></Label> <Poiname><![CDATA[]]></Poiname>"
                + "</SendLocationInfo> </xml>", WeChatMenuLocationSelectEvent.class);
        var info = location.getWeChatMenuLocationSelectEventSendLocationInfo();
        // Underscored element names such as Location_X come out through getLocationX and
        // getLocationY; the empty Poiname is not checked.
        assertEquals("23", info.getLocationX());
        assertEquals("113", info.getLocationY());
        assertEquals("15", info.getScale());
        // Non-ASCII text such as the Chinese label is read intact.
        assertEquals("广州", info.getLabel());
    }

    @Test
    void cardEventParsesTheBaseAndTheCardFields() {
        // The card event shares the header and adds card fields; the UnknownField element at the
        // end must not make parsing fail.
        WeChatCouponGetEvent event = HcXmlUtils.xmlToBean("<xml><ToUserName><![CDATA[toUser]]></ToUserName>"
                + "<FromUserName><![CDATA[fromUser]]></FromUserName><CreateTime>123456789</CreateTime>"
                + "<MsgType><![CDATA[event]]></MsgType><Event><![CDATA[user_get_card]]></Event>"
                + "<CardId><![CDATA[card_id]]></CardId><IsGiveByFriend>1</IsGiveByFriend>"
                + "<UserCardCode><![CDATA[12312313]]></UserCardCode><FriendUserName><![CDATA[friend]]></FriendUserName>"
                + "<OuterId>7</OuterId><OldUserCardCode><![CDATA[old]]></OldUserCardCode><OuterStr><![CDATA[str]]></OuterStr>"
                + "<IsRestoreMemberCard>0</IsRestoreMemberCard><IsRecommendByFriend>0</IsRecommendByFriend>"
                + "<UnionId><![CDATA[unionId]]></UnionId><UnknownField>x</UnknownField></xml>", WeChatCouponGetEvent.class);
        assertEquals("toUser", event.getToUserName());
        assertEquals(123456789L, event.getCreateTime());
        assertEquals("user_get_card", event.getEvent());
        assertEquals("card_id", event.getCardId());
        // IsGiveByFriend and OuterId are bare numbers mapped to ints.
        assertEquals(1, event.getIsGiveByFriend());
        assertEquals("12312313", event.getUserCardCode());
        assertEquals("friend", event.getFriendUserName());
        assertEquals(7, event.getOuterId());
        assertEquals("old", event.getOldUserCardCode());
        // UnionId is the last known element, read even though an unknown element follows it.
        assertEquals("unionId", event.getUnionId());
    }
}
