/*
 * Mutable JSON bean for a coupon summary: a text abstract plus a list of icon URLs, mapped to
 * snake_case keys through fastjson annotations, with Lombok generating accessors, equals and
 * hashCode.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base.advanced;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class AdvancedInfoAbstracts implements Serializable {
    private static final long serialVersionUID = -3100769596287780880L;

    /**
     * The JSON key is "abstract", a reserved Java word, so the field is named abstracts.
     */
    @JSONField(name = "abstract")
    private String abstracts;

    /**
     * Starts as an empty list rather than null, so callers can add URLs without a null check.
     */
    @JSONField(name = "icon_url_list")
    private List<String> iconUrlList = Lists.newArrayList();

}
