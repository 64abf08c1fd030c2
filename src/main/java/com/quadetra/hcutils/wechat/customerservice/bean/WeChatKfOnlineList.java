/*
 * Wraps the online customer service list response; fastjson turns the kf_online_list array into
 * WeChatKfOnLine objects, and callSuper adds inherited fields to equals, hashCode and toString.
 */
package com.quadetra.hcutils.wechat.customerservice.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * 在线客服列表信息
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatKfOnlineList extends WeChatCommonResult {

    @JSONField(name = "kf_online_list")
    private List<WeChatKfOnLine> listWeChatKfOnLine;

}
