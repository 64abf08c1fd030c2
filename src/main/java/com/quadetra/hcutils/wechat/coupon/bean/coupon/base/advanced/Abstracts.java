/*
 * Holds the cover summary text and its icon URL list.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.util.List;

@Data
public class Abstracts {

    /**
     * 摘要
     */
    @JSONField(name = "abstract")
    private String abstracts;

    /**
     * 图片的url列表
     */
    @JSONField(name = "icon_url_list")
    private List<String> iconUrlList;
}
