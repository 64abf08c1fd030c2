/*
 * One tag entry read from a JSON tag answer; id and count are boxed Integers, so a missing key
 * leaves them null rather than zero.
 */
package com.quadetra.hcutils.wechat.fans.result;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 公众号标签
 *
 */
@Data
public class WeChatTagResultTag implements Serializable {

  private static final long serialVersionUID = -2741296513012395367L;

  /**
   * 标签id, 由微信分配
   */
  @JSONField(name = "id")
  private Integer id;

  /**
   * 标签名
   */
  @JSONField(name = "name")
  private String name;

  /**
   * 此标签下粉丝数
   */
  @JSONField(name = "count")
  private Integer count;

}
