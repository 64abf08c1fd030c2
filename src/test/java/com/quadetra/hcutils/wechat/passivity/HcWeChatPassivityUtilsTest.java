/*
 * Sends messages of several types through syncSendMessage and checks the returned ErrorInfo. Each
 * message starts from the message helper with a fixed receiver and type. Its content sits in a
 * per-type sub-object that the base message already returns from its getter, so setters can be
 * chained onto that getter without creating the sub-object first. A video without a thumb media
 * id, and a call with an empty token, show that failures come back as mapped codes rather than as
 * exceptions.
 */
package com.quadetra.hcutils.wechat.passivity;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.passivity.bean.WeChatPassivityBaseMsg;
import com.quadetra.hcutils.wechat.passivity.bean.WeChatPassivityNewsMsgArticle;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatPassivityUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /**
     * Every message goes to openid-1. Each test fills only the sub-object that matches its
     * msgType.
     */
    private static WeChatPassivityBaseMsg message(String msgType) {
        WeChatPassivityBaseMsg message = new WeChatPassivityBaseMsg();
        message.setTouser("openid-1");
        message.setMsgtype(msgType);
        return message;
    }

    @Test
    void eachMessageTypeIsSentWithTheContentItsTypeNeeds() throws Exception {
        WeChatPassivityBaseMsg text = message("text");
        text.getWeChatPassivityTextMsg().setContent("您好");
        assertEquals("0", HcWeChatPassivityUtils.syncSendMessage("token", text).getErrCode());

        WeChatPassivityBaseMsg music = message("music");
        music.getWeChatPassivityMusicMsg().setMusicUrl("http://example.com/a.mp3");
        music.getWeChatPassivityMusicMsg().setHqMusicUrl("http://example.com/a-hq.mp3");
        music.getWeChatPassivityMusicMsg().setThumbMediaId("thumb-1");
        assertEquals("0", HcWeChatPassivityUtils.syncSendMessage("token", music).getErrCode());

        WeChatPassivityBaseMsg news = message("news");
        WeChatPassivityNewsMsgArticle article = new WeChatPassivityNewsMsgArticle();
        article.setTitle("标题");
        article.setUrl("http://example.com/1");
        news.getWeChatPassivityNewsMsg().getListWeChatPassivityNewsMsgArticle().add(article);
        assertEquals("0", HcWeChatPassivityUtils.syncSendMessage("token", news).getErrCode());
    }

    @Test
    void aMessageLackingItsContentOrTokenFailsWithTheMappedMessage() throws Exception {
        WeChatPassivityBaseMsg video = message("video");
        video.getWeChatPassivityVideoMsg().setMediaId("media-1");
        ErrorInfo noThumb = HcWeChatPassivityUtils.syncSendMessage("token", video);
        // A video without a thumb media id gets 40007 with the message for an invalid media file
        // id. The same video passes once the thumb is set.
        assertEquals("40007", noThumb.getErrCode());
        assertEquals("不合法的媒体文件id", noThumb.getErrMsg());
        video.getWeChatPassivityVideoMsg().setThumbMediaId("thumb-1");
        assertEquals("0", HcWeChatPassivityUtils.syncSendMessage("token", video).getErrCode());
        // The same complete video sent with an empty token is refused with 41001.
        assertEquals("41001", HcWeChatPassivityUtils.syncSendMessage("", video).getErrCode());
    }
}
