/*
 * Runs one customer service account through its whole life: add, rename, invite a WeChat user, set
 * a head image, open a session, find it in the online list and in the message records, then delete
 * it. listed finds an account by name in the full account list, and records fetches the message
 * records for a time window.
 */
package com.quadetra.hcutils.wechat.customerservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetra.hcutils.wechat.customerservice.bean.WeChatKfAccount;
import com.quadetra.hcutils.wechat.customerservice.bean.WeChatKfAccountList;
import com.quadetra.hcutils.wechat.customerservice.bean.WeChatKfOnLine;
import com.quadetra.hcutils.wechat.customerservice.bean.WeChatMessageList;
import com.quadetra.hcutils.wechat.customerservice.bean.WeChatRecord;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatCustomerServiceUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /**
     * Empty when no account has that name; callers use get() where the account must exist and
     * isEmpty() after deletion.
     */
    private static Optional<WeChatKfAccountList> listed(String account) throws Exception {
        return HcWeChatCustomerServiceUtils.listAccount("token").getListWeChatKfAccountList().stream()
                .filter(kf -> kf.getKfAccount().equals(account)).findFirst();
    }

    private static List<WeChatRecord> records(long start, long end) throws Exception {
        WeChatMessageList query = new WeChatMessageList();
        query.setStartTime(start);
        query.setEndTime(end);
        // Start and end are Unix seconds, matching now in the test.
        query.setMsgId(1);
        query.setNumber(10000);
        return HcWeChatCustomerServiceUtils.getMsgList("token", query).getListWeChatRecord();
    }

    @Test
    void accountsAreManagedAndSessionsRecorded() throws Exception {
        // nanoTime gives a new account name on each run, so the add never meets an existing
        // account.
        String account = "kf" + System.nanoTime() + "@test";
        WeChatKfAccount kf = new WeChatKfAccount();
        kf.setKfAccount(account);
        kf.setNickName("小王");
        assertEquals("0", HcWeChatCustomerServiceUtils.addAccount("token", kf).getErrCode());
        assertEquals("小王", listed(account).get().getKfNick());

        // The same kf object is changed and sent again, so each later call also carries every
        // field set before it.
        kf.setNickName("老王");
        assertEquals("0", HcWeChatCustomerServiceUtils.updateAccount("token", kf).getErrCode());
        kf.setInviteWx("wang_wx");
        assertEquals("0", HcWeChatCustomerServiceUtils.inviteWorker("token", kf).getErrCode());
        kf.setMedia("head-image");
        assertEquals("0", HcWeChatCustomerServiceUtils.uploadHeadImg("token", kf).getErrCode());
        WeChatKfAccountList listed = listed(account).get();
        assertEquals("老王", listed.getKfNick());
        assertEquals("wang_wx", listed.getInviteWx());
        // The invite reads as waiting right after it is sent.
        assertEquals("waiting", listed.getInviteStatus());
        assertTrue(listed.getKfHeadImgUrl().startsWith("http"));

        long now = System.currentTimeMillis() / 1000;
        kf.setOpenId("cs-user");
        assertEquals("0", HcWeChatCustomerServiceUtils.createSession("token", kf).getErrCode());
        WeChatKfOnLine online = HcWeChatCustomerServiceUtils.getOnlineKfList("token").getListWeChatKfOnLine().stream()
                .filter(item -> item.getKfAccount().equals(account)).findFirst().get();
        // The one open session shows as one accepted case, given as a string.
        assertEquals("1", online.getAcceptedCase());
        WeChatRecord record = records(now - 60, now + 60).stream().filter(item -> item.getWorker().equals(account)).findFirst().get();
        assertEquals("cs-user", record.getOpenId());
        // A window ending an hour ago must not hold the new record, so the query is bounded by
        // time.
        assertTrue(records(now - 7200, now - 3600).stream().noneMatch(item -> item.getWorker().equals(account)));

        assertEquals("0", HcWeChatCustomerServiceUtils.delAccount("token", kf).getErrCode());
        assertTrue(listed(account).isEmpty());
    }
}
