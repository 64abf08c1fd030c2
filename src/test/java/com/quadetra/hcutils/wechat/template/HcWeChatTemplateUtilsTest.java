/*
 * Tests the template message helpers in the order they are used: add a template from its short id,
 * list it, send a message with it, and delete it. Other cases cover a keyword with no value, a
 * miniprogram block with and without its app id, and an unknown template id. Each outcome is read
 * from errcode, compared as a string, where "0" is success. StandIn.start() runs once before the
 * tests.
 */
package com.quadetra.hcutils.wechat.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetra.hcutils.wechat.template.bean.send.KeyWord;
import com.quadetra.hcutils.wechat.template.bean.send.MiniProgram;
import com.quadetra.hcutils.wechat.template.bean.send.Template;
import com.quadetra.hcutils.wechat.template.bean.send.TemplateContent;
import com.quadetra.hcutils.wechat.template.result.SendTemplateResult;
import com.quadetra.hcutils.wechat.template.result.TemplateList;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatTemplateUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /**
     * Every keyword gets the same color, and only its name and value vary.
     */
    private static KeyWord keyWord(String name, String value) {
        KeyWord keyWord = new KeyWord();
        keyWord.setName(name);
        keyWord.setValue(value);
        keyWord.setColor("#173177");
        return keyWord;
    }

    /**
     * Builds a message with first, one keyword and remark. The keyword is added straight to the
     * content's keyword list, so that list must already exist on a new TemplateContent.
     */
    private static Template template(String templateId, String keywordValue) {
        TemplateContent content = new TemplateContent();
        content.setFirst(keyWord("first", "您好"));
        content.getListKeyWord().add(keyWord("keyword1", keywordValue));
        content.setRemark(keyWord("remark", "谢谢"));
        Template template = new Template();
        template.setOpenId("openid-1");
        template.setTemplateId(templateId);
        template.setUrl("https://example.com/order");
        template.setTemplateContent(content);
        return template;
    }

    private static List<TemplateList> listed() throws Exception {
        return HcWeChatTemplateUtils.getTemplateList("token").getListTemplateList();
    }

    private static List<String> listedIds() throws Exception {
        return listed().stream().map(TemplateList::getTemplateId).collect(Collectors.toList());
    }

    @Test
    void templateIsAddedListedSentAndDeleted() throws Exception {
        String id = HcWeChatTemplateUtils.getTemplateId("token", "TM00015").getTemplateId();
        // The test relies only on the returned id containing the short id, not on its exact
        // format.
        assertTrue(id.contains("TM00015"), id);
        // orElseThrow fails the test if the new id is missing from the list.
        TemplateList listed = listed().stream().filter(t -> t.getTemplateId().equals(id)).findFirst().orElseThrow();
        assertEquals("模板TM00015", listed.getTitle());
        assertEquals("IT科技", listed.getPrimaryIndustry());
        assertEquals("互联网|电子商务", listed.getDeputyIndustry());
        // The content holds the keyword placeholder and the example holds the example value, each
        // prefixed by the short id.
        assertTrue(listed.getContent().contains("TM00015：{{keyword1.DATA}}"), listed.getContent());
        assertTrue(listed.getExample().contains("TM00015：订单 42"), listed.getExample());

        SendTemplateResult sent = HcWeChatTemplateUtils.sendTemplate("token", template(id, "订单 42"));
        assertEquals("0", sent.getErrorInfo().getErrCode(), sent.toString());
        assertNotNull(sent.getMsgId());

        // Deleting removes the id from the list. Deleting it again answers 40037, the same code
        // that sending with an unknown id gets below.
        assertEquals("0", HcWeChatTemplateUtils.deleteTemplate("token", id).getErrCode());
        assertFalse(listedIds().contains(id));
        assertEquals("40037", HcWeChatTemplateUtils.deleteTemplate("token", id).getErrCode());
    }

    @Test
    void sendCarriesMiniProgramAndKeywordValuesAndFailsOnWhatTheServiceRejects() throws Exception {
        // A fresh template is added first, so the refusals below come from the message itself, not
        // from the id.
        String id = HcWeChatTemplateUtils.getTemplateId("token", "TM00016").getTemplateId();
        // a keyword without value reaches the service as an entry without "value"
        assertEquals("47003", HcWeChatTemplateUtils.sendTemplate("token", template(id, null))
                .getErrorInfo().getErrCode());
        // the miniprogram block is sent once set: the service reads its appid
        Template toMini = template(id, "订单 43");
        toMini.setMiniProgram(new MiniProgram());
        toMini.getMiniProgram().setPagePath("pages/index");
        SendTemplateResult noAppId = HcWeChatTemplateUtils.sendTemplate("token", toMini);
        // With a page path but no app id, the send is refused with 40013. Setting the app id on
        // the same object then lets the send through.
        assertEquals("40013", noAppId.getErrorInfo().getErrCode());
        assertTrue(noAppId.getErrorInfo().getErrMsg().startsWith("不合法的AppID"));
        toMini.getMiniProgram().setAppId("wx-mini");
        assertEquals("0", HcWeChatTemplateUtils.sendTemplate("token", toMini).getErrorInfo().getErrCode());
        // A template id that was never added is refused with 40037.
        assertEquals("40037", HcWeChatTemplateUtils.sendTemplate("token", template("tpl-none", "x"))
                .getErrorInfo().getErrCode());
    }
}
