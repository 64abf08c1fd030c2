/*
 * Holds a news message's articles, serialized under "articles"; the list starts empty rather than
 * null, so articles can be added straight away.
 */
package com.quadetra.hcutils.wechat.passivity.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class WeChatPassivityNewsMsg implements Serializable {

    private static final long serialVersionUID = -4795329705689401045L;

    @JSONField(name = "articles")
    private List<WeChatPassivityNewsMsgArticle> listWeChatPassivityNewsMsgArticle = Lists.newArrayList();

}
