/*
 * Fastjson bean for an mpnews listing entry that wraps the news_item array.
 */
package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class WeChatMaterialListResultItemMpNews implements Serializable {
    private static final long serialVersionUID = 6380854595249388427L;

    /**
     * Initialized to an empty list, so a missing news_item key leaves the list empty instead of
     * null.
     */
    @JSONField(name = "news_item")
    private List<WeChatMaterialListResultItemMpNewsItem> listWeChatMaterialListResultItemMpNewsItem
            = Lists.newArrayList();
}
