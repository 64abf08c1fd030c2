/*
 * Adds no fields and reuses every JSON key of the base article, so updated and new articles
 * serialize identically.
 */
package com.quadetra.hcutils.wechat.material.bean;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 修改永久图文素材时的文章内容，字段与新增图文素材的文章相同
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatUpdateMaterialMpNewsArticle extends WeChatMaterialArticle {
    private static final long serialVersionUID = 4825514339016785203L;
}
