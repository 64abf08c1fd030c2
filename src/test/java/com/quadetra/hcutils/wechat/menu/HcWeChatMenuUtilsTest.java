/*
 * Builds a general menu with a click button and a parent that holds one view sub-button. It then
 * builds a conditional menu matched to a new tag given to one user. Both menus are checked through
 * getMenu and testIndividualMenu before they are deleted. The tag comes from the tag helpers, so
 * the match rule refers to a tag that really exists. The order matters: the conditional menu is
 * deleted first, and after the general menu is deleted, reading the menu is expected to give
 * 46003.
 */
package com.quadetra.hcutils.wechat.menu;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.fans.HcWeChatTagUtils;
import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuButton;
import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuMatchrule;
import com.quadetra.hcutils.wechat.menu.bean.WeChatMenuSubButton;
import com.quadetra.hcutils.wechat.menu.result.ConditionalMenuResult;
import com.quadetra.hcutils.wechat.menu.result.WeChatMenuResult;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatMenuUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /**
     * Type and key may be null, as for the parent button, which only groups sub-buttons.
     */
    private static WeChatMenuButton button(String type, String name, String key) {
        WeChatMenuButton button = new WeChatMenuButton();
        button.setType(type);
        button.setName(name);
        button.setKey(key);
        return button;
    }

    @Test
    void menusAreCreatedReadMatchedAndDeleted() throws Exception {
        WeChatMenuSubButton sub = new WeChatMenuSubButton();
        sub.setType("VIEW");
        sub.setName("官网");
        sub.setUrl("https://example.com/");
        WeChatMenuButton parent = button(null, "更多", null);
        parent.setListWeChatMenuSubButton(Lists.newArrayList(sub));
        // upper-case types are sent lower-case, as the service requires
        assertEquals("0", HcWeChatMenuUtils.createMenu("token", Lists.newArrayList(button("CLICK", "今日", "V1001"), parent)).getErrCode());

        // System.nanoTime keeps the tag name unique across runs against the same service.
        int tagId = HcWeChatTagUtils.createTag("token", "menu-" + System.nanoTime()).getWeChatTagResultTag().getId();
        HcWeChatTagUtils.batchCreateUserTag("token", Lists.newArrayList("menu-user"), tagId);
        WeChatMenuMatchrule rule = new WeChatMenuMatchrule();
        rule.setTagId(String.valueOf(tagId));
        assertEquals("0", HcWeChatMenuUtils.createIndividualMenu("token", Lists.newArrayList(button("click", "会员", "VIP")), rule)
                .getErrorInfo().getErrCode());

        WeChatMenuResult menu = HcWeChatMenuUtils.getMenu("token");
        List<WeChatMenuButton> buttons = menu.getGeneralMenuResult().getListWeChatMenuButton();
        // The type sent as "CLICK" reads back as "click", and the sub-button's "VIEW" as "view".
        assertEquals("click", buttons.get(0).getType());
        assertEquals("V1001", buttons.get(0).getKey());
        assertEquals("view", buttons.get(1).getListWeChatMenuSubButton().get(0).getType());
        assertEquals("https://example.com/", buttons.get(1).getListWeChatMenuSubButton().get(0).getUrl());
        // The first conditional menu is taken to be the one just created. Its match rule carries
        // the tag id in string form.
        ConditionalMenuResult conditional = menu.getListConditionalMenuResult().get(0);
        assertEquals(String.valueOf(tagId), conditional.getConditionalMenuResultMatchrule().getTagId());
        assertEquals("VIP", conditional.getListWeChatMenuButton().get(0).getKey());

        // The user holding the tag gets the conditional menu with key VIP, and any other user gets
        // the general menu with V1001.
        assertEquals("VIP", HcWeChatMenuUtils.testIndividualMenu("token", "menu-user").getListWeChatMenuButton().get(0).getKey());
        assertEquals("V1001", HcWeChatMenuUtils.testIndividualMenu("token", "other-user").getListWeChatMenuButton().get(0).getKey());

        assertEquals("0", HcWeChatMenuUtils.deleteIndividualMenu("token", conditional.getMenuId()).getErrCode());
        // Once the conditional menu is deleted, the tagged user falls back to the general menu.
        // Deleting the same menu again fails with 65301.
        assertEquals("V1001", HcWeChatMenuUtils.testIndividualMenu("token", "menu-user").getListWeChatMenuButton().get(0).getKey());
        assertEquals("65301", HcWeChatMenuUtils.deleteIndividualMenu("token", conditional.getMenuId()).getErrCode());
        assertEquals("0", HcWeChatMenuUtils.deleteMenu("token").getErrCode());
        assertEquals("46003", HcWeChatMenuUtils.getMenu("token").getErrorInfo().getErrCode());
    }
}
