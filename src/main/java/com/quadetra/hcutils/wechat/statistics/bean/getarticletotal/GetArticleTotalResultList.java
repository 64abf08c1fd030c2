/*
 * Holds one entry of a statistics reply, bound from JSON by fastjson through each @JSONField key,
 * with Lombok's @Data generating the getters, setters, equals, hashCode and toString.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getarticletotal;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class GetArticleTotalResultList implements Serializable {

    private static final long serialVersionUID = 7894824775146756376L;

    @JSONField(name = "ref_date")
    private String refDate;
    @JSONField(name = "msgid")
    private String msgid;
    @JSONField(name = "title")
    private String title;
    /**
     * Starts as an empty list, so a reply with no "details" key leaves it empty rather than null.
     */
    @JSONField(name = "details")
    private List<GetArticleTotalResultDetails> listGetArticleTotalResultDetails= Lists.newArrayList();

}
