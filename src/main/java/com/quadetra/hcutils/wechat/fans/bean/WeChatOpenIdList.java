/*
 * Holds openids read from a JSON "openid" array; unlike the result beans here, it does not extend
 * WeChatCommonResult and its list starts null.
 */
package com.quadetra.hcutils.wechat.fans.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 微信用户的openid列表
 *
 */
@Data
public class WeChatOpenIdList implements Serializable {

  private static final long serialVersionUID = -6896346842060722926L;

  /**
   * openid列表
   */
  @JSONField(name = "openid")
  private List<String> listOpenId;

}
