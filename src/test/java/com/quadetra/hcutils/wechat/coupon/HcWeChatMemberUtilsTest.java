/*
 * Drives member cards end to end through HcWeChatMemberUtils: create from memberCard, set the
 * activation form, activate with activation, read member info, update and recommend. It also
 * covers pay-coupon rules, the activation URL with its encrypted card id, and the create, activate
 * and read path through IceWeChatMemberUtils. Successes are checked by reading back what earlier
 * calls stored, and errors by their codes.
 */
package com.quadetra.hcutils.wechat.coupon;

import com.quadetra.hcutils.wechat.coupon.bean.member.activate.ActivateMember;
import com.quadetra.hcutils.wechat.coupon.bean.member.activate.ActivateMemberOpenCardField;
import com.quadetra.hcutils.wechat.coupon.bean.member.create.MemberCard;
import com.quadetra.hcutils.wechat.coupon.bean.member.pay.MemberPayCoupon;
import com.quadetra.hcutils.wechat.coupon.bean.member.recommend.MemberRecommend;
import com.quadetra.hcutils.wechat.coupon.bean.member.recommend.MemberRecommendMemberCard;
import com.quadetra.hcutils.wechat.coupon.result.MemberInfoResult;
import com.quadetra.hcutils.wechat.coupon.result.MemberPayCouponResult;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandIn;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class HcWeChatMemberUtilsTest {

    private static final String TOKEN = "token";

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    private static MemberCard memberCard(String prerogative) {
        // Only the prerogative differs between callers; the update test reads it back to prove the
        // change took effect.
        MemberCard card = new MemberCard();
        card.getMemberCardBaseInfo().setTitle("gold");
        card.getMemberCardBaseInfo().getBaseInfoSku().setQuantity(1000);
        card.setPrerogative(prerogative);
        card.setSupplyBonus(true);
        return card;
    }

    private static ActivateMember activation(String cardId, String code) {
        ActivateMember activation = new ActivateMember();
        activation.setCardId(cardId);
        activation.setCode(code);
        // The membership number is built from the code, e.g. code m-1 gives M-m-1, which
        // getMemberInfo must return.
        activation.setMembershipNumber("M-" + code);
        activation.setInitBonus(100);
        activation.setInitBalance(2000);
        return activation;
    }

    @Test
    void memberCardIsCreatedActivatedAndRead() throws Exception {
        // a member card can be kept by Java serialization, as in a cache
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(memberCard("10% off"));
        // writeObject above throws if any object reachable from the card is not Serializable,
        // which fails the test before any call is made.
        String cardId = HcWeChatMemberUtils.createMember(TOKEN, memberCard("10% off")).getCardId();
        assertNotNull(cardId);
        ActivateMemberOpenCardField form = new ActivateMemberOpenCardField();
        form.setCardId(cardId);
        // The mobile field required here comes back as the first common field of the member's user
        // info.
        form.getRequiredForm().getListCommonFieldId().add("USER_FORM_INFO_FLAG_MOBILE");
        assertEquals("0", HcWeChatMemberUtils.setCreateMemberField(TOKEN, form).getErrCode());
        assertEquals("0", HcWeChatMemberUtils.activateMember(TOKEN, activation(cardId, "m-1")).getErrCode());

        MemberInfoResult info = HcWeChatMemberUtils.getMemberInfo(TOKEN, cardId, "m-1");
        assertEquals("M-m-1", info.getMembershipNumber());
        assertEquals(100, info.getBonus());
        assertEquals(2000, info.getBalance());
        // Activation sets hasActive and leaves the card NORMAL, with bonus and balance at the
        // initial values from activation.
        assertTrue(info.getHasActive());
        assertEquals("NORMAL", info.getUserCardStatus());
        assertEquals("USER_FORM_INFO_FLAG_MOBILE", info.getMemberInfoResultUserInfo()
                .getListMemberInfoResultUserInfoCommonFieldList().get(0).getName());
        // A code never activated on this card gives 40056.
        assertEquals("40056", HcWeChatMemberUtils.getMemberInfo(TOKEN, cardId, "m-unknown").getErrorInfo().getErrCode());

        assertEquals("0", HcWeChatMemberUtils.updateMemer(TOKEN, cardId, memberCard("20% off")).getErrorInfo().getErrCode());
        // A member card can also be read through HcWeChatCouponUtils.getCouponDetail, where the
        // new prerogative must show.
        assertEquals("20% off", HcWeChatCouponUtils.getCouponDetail(TOKEN, cardId).getWeChatCouponCard().getMemberCard().getPrerogative());
        MemberRecommend recommend = new MemberRecommend();
        recommend.setCardid(cardId);
        // An empty recommended-card object is enough for a success answer.
        recommend.setMemberRecommendMemberCard(new MemberRecommendMemberCard());
        assertEquals("0", HcWeChatMemberUtils.setRecommend(TOKEN, recommend).getErrCode());
    }

    @Test
    void payCouponRuleIsSetAndDeleted() throws Exception {
        String cardId = HcWeChatMemberUtils.createMember(TOKEN, memberCard("pay")).getCardId();
        MemberPayCoupon payCoupon = new MemberPayCoupon();
        payCoupon.getMemberPayCouponRuleInfo().setType("RULE_TYPE_PAY_MEMBER_CARD");
        payCoupon.getMemberPayCouponRuleInfo().getMemberPayCouponRuleInfoBaseInfo().getListMchid().add("1230000109");
        payCoupon.getMemberPayCouponRuleInfo().getMemberPayCouponRuleInfoMemberRule().setCardId(cardId);
        MemberPayCouponResult rule = HcWeChatMemberUtils.setPayCoupon(TOKEN, payCoupon);
        // The merchant id sent is echoed back as the only successful one.
        assertEquals(List.of("1230000109"), rule.getListSuccMchid());
        assertEquals("0", HcWeChatMemberUtils.deletePayCoupon(TOKEN, rule.getRuleId()).getErrCode());
        // Deleting the same rule twice: the second attempt gives 40097, so a rule id works for one
        // delete only.
        assertEquals("40097", HcWeChatMemberUtils.deletePayCoupon(TOKEN, rule.getRuleId()).getErrCode());
    }

    @Test
    void activationUrlCarriesAnEncryptedCardIdThatDecrypts() throws Exception {
        String cardId = HcWeChatMemberUtils.createMember(TOKEN, memberCard("url")).getCardId();
        String url = HcWeChatMemberUtils.getAppletCreateParams(TOKEN, cardId, "shop-7").getUrl();
        assertTrue(url.contains("outer_str=shop-7"));
        // Takes the encrypt_card_id value up to the next '&' or the end of the URL.
        String encrypted = url.replaceAll(".*encrypt_card_id=([^&]+).*", "$1");
        // Decrypting gives back the card id, in the code field.
        assertEquals(cardId, HcWeChatMemberUtils.decrypt(TOKEN, encrypted).getCode());
        // A string that was never encrypted gives 40056, here through IceWeChatMemberUtils.
        assertEquals("40056", IceWeChatMemberUtils.decrypt(TOKEN, "not-encrypted").getErrorInfo().getErrCode());
    }

    @Test
    void theOtherVersionCreatesActivatesAndReadsTheSameCard() throws Exception {
        // IceWeChatMemberUtils takes the same beans and follows the same membership number rule,
        // M- plus the code.
        String cardId = IceWeChatMemberUtils.createMember(TOKEN, memberCard("ice")).getCardId();
        assertEquals("0", IceWeChatMemberUtils.activateMember(TOKEN, activation(cardId, "m-ice")).getErrCode());
        assertEquals("M-m-ice", IceWeChatMemberUtils.getMemberInfo(TOKEN, cardId, "m-ice").getMembershipNumber());
    }
}
