/*
 * Sends ordinary red packs with the client certificate and finds them by bill number through both
 * HcWeChatFindRedPackUtils and IceWeChatFindRedPackUtils. Both take the same find request and give
 * the same result type. KEY, MCH_ID and CERT come from system properties and are passed to every
 * call. send and find build their requests with fixed fields, and only the bill number varies.
 */
package com.quadetra.hcutils.wechat.redpack;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.quadetra.hcutils.wechat.redpack.bean.WeChatCommonRedPack;
import com.quadetra.hcutils.wechat.redpack.bean.WeChatCommonRedPackResult;
import com.quadetra.hcutils.wechat.redpack.bean.WeChatFindRedPack;
import com.quadetra.hcutils.wechat.redpack.bean.WeChatFindRedPackResult;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

/**
 * Red pack send and find (both find utilities), with the client certificate.
 */
class HcWeChatRedPackUtilsTest {

    private static final String KEY = System.getProperty("standin.mchKey");
    private static final String MCH_ID = System.getProperty("standin.mchId");
    /**
     * This is the PKCS12 client certificate file inside the directory named by the standin.dir
     * property.
     */
    private static final String CERT = System.getProperty("standin.dir") + "/apiclient_cert.p12";

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /**
     * Every field is fixed except the bill number. The total is 100, paid as a single pack to one
     * openid.
     */
    private static WeChatCommonRedPackResult send(String billNo) throws Exception {
        WeChatCommonRedPack pack = new WeChatCommonRedPack();
        pack.setNonceStr("5K8264ILTKCH16CQ2502SI8ZNMTM67VS");
        pack.setMchBillno(billNo);
        pack.setMchId(MCH_ID);
        pack.setWxappid("wx2421b1c4370ec43b");
        pack.setSendName("天虹百货");
        pack.setReOpenid("oxTWIuGaIt6gTKsQRLau2M0yL16E");
        pack.setTotalAmount(100);
        pack.setTotalNum(1);
        pack.setWishing("感谢您参加猜灯谜活动");
        pack.setClientIp("127.0.0.1");
        pack.setActName("猜灯谜抢红包活动");
        pack.setRemark("猜越多得越多");
        return HcWeChatCommonRedPackUtils.sendCommonRedPack(pack, CERT, KEY, MCH_ID);
    }

    /**
     * One builder serves both find utilities, so they are checked with an identical request.
     */
    private static WeChatFindRedPack find(String billNo) {
        WeChatFindRedPack find = new WeChatFindRedPack();
        find.setNonceStr("5K8264ILTKCH16CQ2502SI8ZNMTM67VS");
        find.setMchBillno(billNo);
        find.setMchId(MCH_ID);
        find.setAppId("wx2421b1c4370ec43b");
        find.setBillType("MCHT");
        return find;
    }

    @Test
    void aRedPackSentGetsASendListId() throws Exception {
        // System.nanoTime gives a new bill number on each run, so the send is never a repeat of an
        // earlier one.
        WeChatCommonRedPackResult result = send("B" + System.nanoTime());

        assertEquals("SUCCESS", result.getResultCode());
        assertEquals("oxTWIuGaIt6gTKsQRLau2M0yL16E", result.getReOpenid());
        assertEquals(100, result.getTotalAmount());
        assertNotNull(result.getSendListid());
    }

    @Test
    void aRedPackSentIsFoundByItsBillNumberThroughBothFindUtilities() throws Exception {
        String billNo = "B" + System.nanoTime();
        String sendListId = send(billNo).getSendListid();

        WeChatFindRedPackResult found = HcWeChatFindRedPackUtils.findRedPack(find(billNo), CERT, KEY, MCH_ID);
        assertEquals("SUCCESS", found.getResultCode());
        assertEquals(billNo, found.getMchBillno());
        // The found record's detail id equals the send list id from sending, which ties the find
        // to that exact send.
        assertEquals(sendListId, found.getDetailId());
        assertEquals("SENT", found.getStatus());
        assertEquals(100, found.getTotalAmount());
        // The hb list holds the receivers. The single pack went to the openid that send set.
        assertEquals("oxTWIuGaIt6gTKsQRLau2M0yL16E", found.getHbList().get(0).getOpenid());

        // The second utility must agree on the result code and the detail id for the same bill.
        WeChatFindRedPackResult ice = IceWeChatFindRedPackUtils.findRedPack(find(billNo), CERT, KEY, MCH_ID);
        assertEquals("SUCCESS", ice.getResultCode());
        assertEquals(sendListId, ice.getDetailId());
    }
}
