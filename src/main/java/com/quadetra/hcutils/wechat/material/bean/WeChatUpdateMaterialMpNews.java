/*
 * Fastjson-mapped bean holding a media_id, an index and an articles list, with Lombok @Data
 * supplying accessors, equals, hashCode and toString.
 */
package com.quadetra.hcutils.wechat.material.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class WeChatUpdateMaterialMpNews implements Serializable {
    private static final long serialVersionUID = 6692187474583619094L;

    @JSONField(name = "media_id")
    private String mediaId;
    @JSONField(name = "index")
    private String index;
    /**
     * Starts as an empty mutable list, so a fresh instance serializes an empty articles array
     * instead of leaving the key out.
     */
    @JSONField(name = "articles")
    List<WeChatUpdateMaterialMpNewsArticle> listWeChatUpdateMaterialMpNewsArticle = Lists.newArrayList();
}
