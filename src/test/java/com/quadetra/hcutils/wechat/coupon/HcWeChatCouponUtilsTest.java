/*
 * Drives the card API end to end: a cash coupon built by cashCoupon is created, read back,
 * changed, listed and deleted, and codes are imported, handed out by QR code, consumed, renamed
 * and made unavailable. Statistics and categories are read as well. Each step relies on the
 * answering side keeping the cards and codes sent to it, so later calls see the results of earlier
 * ones. Error results carry the service's code, with the message either mapped by the library or
 * kept from the service.
 */
package com.quadetra.hcutils.wechat.coupon;

import com.quadetra.hcutils.wechat.coupon.bean.category.CategoryResult;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.WeChatCoupon;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.WeChatCouponCard;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.WeChatCouponBaseInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.type.WeChatCouponCardType;
import com.quadetra.hcutils.wechat.coupon.bean.qrcode.QrCode;
import com.quadetra.hcutils.wechat.coupon.bean.qrcode.QrCodeActionInfo;
import com.quadetra.hcutils.wechat.coupon.result.CouponDetailResult;
import com.quadetra.hcutils.wechat.coupon.result.CouponImageResult;
import com.quadetra.hcutils.wechat.coupon.result.DestroyCouponCodeResult;
import com.quadetra.hcutils.wechat.coupon.result.FindCouponCodeResult;
import com.quadetra.hcutils.wechat.coupon.result.StatisticsCouponResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.StandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HcWeChatCouponUtilsTest {

    private static final String TOKEN = "token";

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /** A cash coupon as createCoupon sends it. */
    static WeChatCoupon cashCoupon(String title, String logoUrl) {
        WeChatCoupon coupon = new WeChatCoupon();
        coupon.getWeChatCouponCard().setWeChatCouponCardType(WeChatCouponCardType.CASH);
        WeChatCouponBaseInfo baseInfo = coupon.getWeChatCouponCard().getWeChatCouponCash().getWeChatCouponBaseInfo();
        baseInfo.setTitle(title);
        baseInfo.setLogoUrl(logoUrl);
        baseInfo.setBrandName("brand");
        baseInfo.getBaseInfoSku().setQuantity(100);
        // A fixed range given as Unix seconds; the begin value comes back later as the begin time
        // of a code on this card.
        baseInfo.getBaseInfoDateInfo().setType("DATE_TYPE_FIX_TIME_RANGE");
        baseInfo.getBaseInfoDateInfo().setBeginTimestamp(1767225600);
        baseInfo.getBaseInfoDateInfo().setEndTimestamp(1798761600);
        coupon.getWeChatCouponCard().getWeChatCouponCash().setReduceCost(500);
        return coupon;
    }

    @Test
    void couponIsCreatedReadBackChangedAndDeleted(@TempDir File dir) throws Exception {
        File logo = new File(dir, "logo.png");
        // Three bytes are enough, since the test never checks the content; the URL in the answer
        // then becomes the coupon logo.
        Files.write(logo.toPath(), new byte[]{1, 2, 3});
        CouponImageResult image = HcWeChatCouponUtils.uploadCouponImage(TOKEN, logo);
        assertEquals("0", image.getErrorInfo().getErrCode());
        assertTrue(image.getUrl().startsWith("http"));

        String cardId = HcWeChatCouponUtils.createCoupon(TOKEN, cashCoupon("10 off", image.getUrl())).getCardId();
        assertNotNull(cardId);
        // Reading the card back must return the type, title, logo and reduceCost that createCoupon
        // sent.
        WeChatCouponCard card = HcWeChatCouponUtils.getCouponDetail(TOKEN, cardId).getWeChatCouponCard();
        assertEquals(WeChatCouponCardType.CASH, card.getWeChatCouponCardType());
        assertEquals("10 off", card.getWeChatCouponCash().getWeChatCouponBaseInfo().getTitle());
        assertEquals(image.getUrl(), card.getWeChatCouponCash().getWeChatCouponBaseInfo().getLogoUrl());
        assertEquals(500, card.getWeChatCouponCash().getReduceCost());

        // The change carries only the card id and a description; the title read back afterwards is
        // still "10 off", so an update merges into the stored card rather than replacing it.
        WeChatCoupon change = new WeChatCoupon();
        change.getWeChatCouponCard().setCardId(cardId);
        change.getWeChatCouponCard().getWeChatCouponCash().getWeChatCouponBaseInfo().setDescription("weekdays only");
        assertEquals("0", HcWeChatCouponUtils.updateCoupon(TOKEN, change).getErrorInfo().getErrCode());
        // Stock goes up by 50 and down by 20: 100 + 50 − 20 = 130, as checked below.
        assertEquals("0", HcWeChatCouponUtils.modifyCouponStock(TOKEN, cardId, 50, 20).getErrCode());
        WeChatCouponBaseInfo changed = HcWeChatCouponUtils.getCouponDetail(TOKEN, cardId)
                .getWeChatCouponCard().getWeChatCouponCash().getWeChatCouponBaseInfo();
        assertEquals("weekdays only", changed.getDescription());
        assertEquals("10 off", changed.getTitle());
        assertEquals(130, changed.getBaseInfoSku().getQuantity());

        // The same listing call is made again after deletion, where the id must be gone.
        assertTrue(HcWeChatCouponUtils.batchCouponList(TOKEN, 0, 50, null).getListCardId().contains(cardId));
        assertEquals("0", HcWeChatCouponUtils.setPayCell(TOKEN, cardId, true).getErrCode());
        assertEquals("0", HcWeChatCouponUtils.selfConsumeCell(TOKEN, cardId, true, false, false).getErrCode());
        // The news content embeds the card as card_id=<id>.
        assertTrue(HcWeChatCouponUtils.sendMpNews(TOKEN, cardId).getContent().contains("card_id=" + cardId));

        assertEquals("0", HcWeChatCouponUtils.deleteCoupon(TOKEN, cardId).getErrCode());
        assertFalse(HcWeChatCouponUtils.batchCouponList(TOKEN, 0, 50, null).getListCardId().contains(cardId));
        // unknown card id: the service's code, and its own text where the code has no mapped message
        CouponDetailResult gone = HcWeChatCouponUtils.getCouponDetail(TOKEN, cardId);
        assertEquals("40073", gone.getErrorInfo().getErrCode());
        assertEquals("invalid card id", gone.getErrorInfo().getErrMsg());
        // A stock change on the deleted card fails with the same code.
        assertEquals("40073", HcWeChatCouponUtils.modifyCouponStock(TOKEN, cardId, 1, 0).getErrCode());
    }

    @Test
    void codesAreImportedHandedOutConsumedChangedAndMadeUnavailable() throws Exception {
        // A null logo URL still gives a card id.
        String cardId = HcWeChatCouponUtils.createCoupon(TOKEN, cashCoupon("codes", null)).getCardId();
        assertEquals(List.of("c-1", "c-2"), HcWeChatCouponUtils.importCode(TOKEN, cardId, List.of("c-1", "c-2")).getSuccCode());
        // Importing c-1 again reports it as a duplicate, and the count below stays at 2.
        assertEquals(List.of("c-1"), HcWeChatCouponUtils.importCode(TOKEN, cardId, List.of("c-1")).getDuplicateCode());
        assertEquals(2, HcWeChatCouponUtils.findImportCode(TOKEN, cardId).getCount());
        // Only codes not imported yet are reported: c-1 exists and c-9 does not.
        assertEquals(List.of("c-9"), HcWeChatCouponUtils.checkImportCode(TOKEN, cardId, List.of("c-1", "c-9")).getListNotExistCode());
        // Puts o-user on the test whitelist before the QR code below names that user.
        assertEquals("0", HcWeChatCouponUtils.testwhitelist(TOKEN, List.of("o-user"), null).getErrCode());

        QrCode qrCode = new QrCode();
        qrCode.setQrCodeActionInfo(new QrCodeActionInfo());
        qrCode.getQrCodeActionInfo().getQrCodeCard().setCardId(cardId);
        qrCode.getQrCodeActionInfo().getQrCodeCard().setCode("c-1");
        qrCode.getQrCodeActionInfo().getQrCodeCard().setOpenid("o-user");
        // The QR code names the card, code c-1 and o-user; afterwards that user's card list holds
        // c-1, which the steps below consume.
        String ticket = HcWeChatCouponUtils.createQrCode(TOKEN, qrCode).getTicket();
        assertNotNull(ticket);
        assertEquals("c-1", HcWeChatCouponUtils.getUserCoupon(TOKEN, cardId, "o-user")
                .getListGetUserCouponResultCardList().get(0).getCode());

        FindCouponCodeResult found = HcWeChatCouponUtils.findCouponCode(TOKEN, cardId, "c-1", true);
        assertTrue(found.isCanConsume());
        assertEquals(cardId, found.getFindCouponCodeResultCard().getCardId());
        // The begin time equals the begin timestamp that cashCoupon set.
        assertEquals(1767225600, found.getFindCouponCodeResultCard().getBeginTime());
        // Consuming a code returns its card id and the holder's openid.
        DestroyCouponCodeResult consumed = HcWeChatCouponUtils.destoryCouponCode(TOKEN, cardId, "c-1");
        assertEquals(cardId, consumed.getDestroyCouponCodeResultCard().getCardId());
        assertEquals("o-user", consumed.getOpenid());
        assertEquals("CONSUMED", HcWeChatCouponUtils.findCouponCode(TOKEN, cardId, "c-1", true).getUserCardStatus());
        // a mapped code: the library's message replaces the service's text
        DestroyCouponCodeResult again = HcWeChatCouponUtils.destoryCouponCode(TOKEN, cardId, "c-1");
        assertEquals("40099", again.getErrorInfo().getErrCode());
        assertEquals("卡券已被核销", again.getErrorInfo().getErrMsg());

        // modifyCouponCode and unavailableCoupon take the code before the card id, unlike
        // findCouponCode; here c-2 becomes c-3, so looking up c-2 then fails with the library's
        // mapped text.
        assertEquals("0", HcWeChatCouponUtils.modifyCouponCode(TOKEN, "c-2", cardId, "c-3").getErrCode());
        assertEquals("不合法的Code码", HcWeChatCouponUtils.findCouponCode(TOKEN, cardId, "c-2", false).getErrorInfo().getErrMsg());
        // After this call the code reports UNAVAILABLE and can no longer be consumed.
        assertEquals("0", HcWeChatCouponUtils.unavailableCoupon(TOKEN, "c-3", cardId, "lost").getErrCode());
        FindCouponCodeResult unavailable = HcWeChatCouponUtils.findCouponCode(TOKEN, cardId, "c-3", true);
        assertEquals("UNAVAILABLE", unavailable.getUserCardStatus());
        assertFalse(unavailable.isCanConsume());
    }

    @Test
    void statisticsGiveOneRowADayAndCategoriesAreListed() throws Exception {
        // The range counts both ends and crosses a month end, giving one row per day, three in
        // all, in date order.
        StatisticsCouponResult statistics = HcWeChatCouponUtils.statisticsCoupon(TOKEN, "2026-02-27", "2026-03-01", 0);
        assertEquals(List.of("2026-02-27", "2026-02-28", "2026-03-01"), statistics.getListStatisticsCouponResultList()
                .stream().map(row -> row.getRefDate()).toList());
        // The first primary category must list at least one secondary category.
        CategoryResult categories = HcWeChatCouponUtils.getApplyProtocol(TOKEN);
        assertFalse(categories.getListPrimaryCategory().get(0).getListSecondaryCategory().isEmpty());
    }
}
