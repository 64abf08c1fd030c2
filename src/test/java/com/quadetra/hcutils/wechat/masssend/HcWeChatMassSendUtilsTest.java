/*
 * Drives the mass-send helpers. A message to a tag is sent, its status is read by message id and
 * then it is deleted. Messages to open ids and previews are also sent, and the send speed is set
 * and read back. Each helper reports success as the error code string "0", and failures are
 * checked by their specific code strings. The speed test depends on the level set for the token
 * still being there on the next read.
 */
package com.quadetra.hcutils.wechat.masssend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.quadetra.hcutils.wechat.masssend.bean.WeChatMassMpNews;
import com.quadetra.hcutils.wechat.masssend.bean.WeChatMassText;
import com.quadetra.hcutils.wechat.masssend.result.WeChatMassResult;
import com.quadetra.hcutils.wechat.masssend.result.WeChatMassSpeedResult;
import com.quadetra.hcutils.wechat.masssend.send.WeChatMassOpenIdMsg;
import com.quadetra.hcutils.wechat.masssend.send.WeChatMassPreviewMsg;
import com.quadetra.hcutils.wechat.masssend.send.WeChatMassTagMsg;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatMassSendUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    @Test
    void aTagMessageIsSentItsStatusReadAndDeleted() throws Exception {
        WeChatMassTagMsg message = new WeChatMassTagMsg();
        message.getWeChatMassTagMsgFilter().setTagId(2);
        message.setMsgType("mpnews");
        message.setWeChatMassMpNews(new WeChatMassMpNews());
        message.getWeChatMassMpNews().setMediaId("news-1");
        WeChatMassResult sent = HcWeChatMassSendUtils.sendMessageByTag("token", message);
        // The result's toString is the assertion message, so a failed send shows the whole answer.
        assertEquals("0", sent.getErrorInfo().getErrCode(), sent.toString());
        assertEquals("mpnews", sent.getType());
        assertNotNull(sent.getMsgDataId());

        // The status is queried with the message id as a String, while deleteMessage takes it as
        // an int through intValue.
        WeChatMassResult status = HcWeChatMassSendUtils.getMessageStatus("token", String.valueOf(sent.getMsgId()));
        assertEquals(sent.getMsgId(), status.getMsgId());
        assertEquals("SEND_SUCCESS", status.getMsgStatus());
        assertEquals("0", HcWeChatMassSendUtils.deleteMessage("token", sent.getMsgId().intValue(), 0).getErrCode());
        assertEquals("DELETE", HcWeChatMassSendUtils.getMessageStatus("token", String.valueOf(sent.getMsgId())).getMsgStatus());
        // An id that was never sent, "1", yields error code 40035 instead of a status.
        assertEquals("40035", HcWeChatMassSendUtils.getMessageStatus("token", "1").getErrorInfo().getErrCode());
    }

    @Test
    void openIdAndPreviewMessagesAreSent() throws Exception {
        WeChatMassOpenIdMsg message = new WeChatMassOpenIdMsg();
        message.getListOpenId().add("openid-1");
        message.setMsgType("text");
        message.setWeChatMassText(new WeChatMassText());
        message.getWeChatMassText().setContent("群发");
        // one openid is padded to the two the service needs
        WeChatMassResult sent = HcWeChatMassSendUtils.sendMessageByOpenId("token", message);
        assertEquals("0", sent.getErrorInfo().getErrCode(), sent.toString());
        // The padding happens in place on the caller's message object, so its own open id list now
        // has two entries.
        assertEquals(2, message.getListOpenId().size());

        WeChatMassPreviewMsg preview = new WeChatMassPreviewMsg();
        preview.setOpenId("openid-1");
        preview.setMsgType("text");
        WeChatMassResult noText = HcWeChatMassSendUtils.previewMessage("token", preview);
        // A text preview with no text set comes back with 44004. Setting the text from the earlier
        // message then makes the same preview return a message id.
        assertEquals("44004", noText.getErrorInfo().getErrCode());
        preview.setWeChatMassText(message.getWeChatMassText());
        assertNotNull(HcWeChatMassSendUtils.previewMessage("token", preview).getMsgId());
    }

    @Test
    void theSpeedSetIsTheSpeedRead() throws Exception {
        assertEquals("0", HcWeChatMassSendUtils.setSpeed("token", 3).getErrCode());
        WeChatMassSpeedResult speed = HcWeChatMassSendUtils.getSpeed("token");
        assertEquals("3", speed.getSpeed());
        // Level 3 is read back as the string "3", with a real speed of "30".
        assertEquals("30", speed.getRealSpeed());
        // Level 5 is refused with 45083, and the stored level stays at 3.
        assertEquals("45083", HcWeChatMassSendUtils.setSpeed("token", 5).getErrCode());
        assertEquals("3", HcWeChatMassSendUtils.getSpeed("token").getSpeed());
    }
}
