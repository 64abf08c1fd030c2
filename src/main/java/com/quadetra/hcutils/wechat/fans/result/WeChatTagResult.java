/*
 * Result bean shared by createTag and getTag. A single tag object is read from "tag" and a tag
 * array from "tags". Whichever key the response lacks keeps its non-null empty default.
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
 * 公众号标签bean
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatTagResult extends WeChatCommonResult {

  private static final long serialVersionUID = 8157089107435072859L;

  @JSONField(name = "tag")
  private WeChatTagResultTag weChatTagResultTag = new WeChatTagResultTag();

  @JSONField(name = "tags")
  private List<WeChatTagResultTag> listWeChatTagResultTag = Lists.newArrayList();

}
