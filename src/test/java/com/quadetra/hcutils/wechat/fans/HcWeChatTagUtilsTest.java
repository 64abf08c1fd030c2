/*
 * Exercises the tag helpers end to end against one token. A tag is created with a name made unique
 * by System.nanoTime, given to two users, renamed, taken from one user and then deleted. After
 * each change the helper listed re-reads the whole tag list and picks the tag by id, so every
 * check sees the state the previous call left. The steps must run in this order, since each one
 * builds on the tag and user assignments made before it.
 */
package com.quadetra.hcutils.wechat.fans;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.fans.result.WeChatTagResultTag;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.StandIn;

class HcWeChatTagUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    /**
     * Searches the full tag list for the id. An empty Optional means the tag is no longer listed,
     * which the final check after deletion relies on.
     */
    private static Optional<WeChatTagResultTag> listed(int id) throws Exception {
        return HcWeChatTagUtils.getTag("token").getListWeChatTagResultTag().stream().filter(tag -> tag.getId() == id).findFirst();
    }

    @Test
    void tagsAreCreatedListedRenamedGivenToUsersAndDeleted() throws Exception {
        String name = "vip-" + System.nanoTime();
        WeChatTagResultTag created = HcWeChatTagUtils.createTag("token", name).getWeChatTagResultTag();
        assertEquals(name, created.getName());
        int id = created.getId();

        assertEquals("0", HcWeChatTagUtils.batchCreateUserTag("token", Lists.newArrayList("tag-a", "tag-b"), id).getErrCode());
        assertEquals(Collections.singletonList(id), HcWeChatTagUtils.getUserTagList("token", "tag-a").getListTagId());
        assertEquals(name, listed(id).get().getName());
        // The count is 2 because both users tag-a and tag-b were given the tag above.
        assertEquals(2, listed(id).get().getCount());

        assertEquals("0", HcWeChatTagUtils.updateTag("token", id, name + "-new").getErrCode());
        assertEquals(name + "-new", listed(id).get().getName());

        assertEquals("0", HcWeChatTagUtils.batchCancelUserTag("token", Lists.newArrayList("tag-a"), id).getErrCode());
        assertTrue(HcWeChatTagUtils.getUserTagList("token", "tag-a").getListTagId().isEmpty());
        assertEquals(List.of(id), HcWeChatTagUtils.getUserTagList("token", "tag-b").getListTagId());

        assertEquals("0", HcWeChatTagUtils.deleteTag("token", id).getErrCode());
        assertTrue(listed(id).isEmpty());
        // Deleting the tag also takes it from tag-b, which still held it, so that user's list is
        // empty.
        assertTrue(HcWeChatTagUtils.getUserTagList("token", "tag-b").getListTagId().isEmpty());
    }
}
