/*
 * Holds a parsed user-read statistics response: the inherited common result fields plus the rows
 * under the JSON key list, each a GetUserReadResultList.
 */
package com.quadetra.hcutils.wechat.statistics.bean.getuserread;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * callSuper on equals, hashCode and toString brings the inherited result fields into comparison
 * and printed output.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class GetUserReadResult extends WeChatCommonResult {

    private static final long serialVersionUID = -3452556890449153176L;

    @Getter
    @Setter
    @JSONField(name = "list")
    private List<GetUserReadResultList> listGetUserReadResultList = Lists.newArrayList();
}
