/*
 * Bean for a list of tags: common-result fields plus WeChatTagResult entries read from a JSON
 * "tag" array, starting empty.
 */
package com.quadetra.hcutils.wechat.fans.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 公众号标签列表的返回结果
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatTagListResult extends WeChatCommonResult {

  private static final long serialVersionUID = -6418223833004140539L;

  /**
   * Here "tag" holds an array, while in WeChatTagResult the same key maps a single object.
   */
  @JSONField(name = "tag")
  private List<WeChatTagResult> listWeChatTagResult = Lists.newArrayList();

}
