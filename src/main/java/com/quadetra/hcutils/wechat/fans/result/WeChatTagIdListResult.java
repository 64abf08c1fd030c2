/*
 * Response bean for getUserTagList: common-result fields plus the integer ids under "tagid_list".
 * The list defaults to empty, so a response without that key leaves it empty rather than null.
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
 * 用户身上的标签id列表的返回结果
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatTagIdListResult extends WeChatCommonResult {

  private static final long serialVersionUID = -4097096343683241891L;

  /**
   * 标签id列表
   */
  @JSONField(name = "tagid_list")
  private List<Integer> listTagId = Lists.newArrayList();

}
