/*
 * Target bean for a batch user-info response. It carries the inherited common-result fields plus
 * the JSON "user_info_list" array, mapped to WeChatFansInfo beans. The list starts empty rather
 * than null.
 */
package com.quadetra.hcutils.wechat.fans.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 批量获取用户信息的返回结果bean
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatFansInfoList extends WeChatCommonResult {

  /**
   * Fixed value keeps previously serialized instances readable after the class changes.
   */
  private static final long serialVersionUID = -830001545802010686L;

  /**
   * 用户的基本信息列表
   */
  @JSONField(name = "user_info_list")
  private List<WeChatFansInfo> listWeChatFansInfo = Lists.newArrayList();

}
