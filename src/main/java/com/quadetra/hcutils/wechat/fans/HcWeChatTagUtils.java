/*
 * Wraps the WeChat official-account tag endpoints as static calls. Each method puts the access
 * token into the endpoint URL as a query parameter and, where the endpoint takes a body, builds it
 * as nested maps serialized by HcFastJsonUtils. It then passes the URL, the body, a result class
 * and a log label to HcWeChatSendRequestUtils. createTag, getTag and getUserTagList return the
 * parsed result bean. updateTag, deleteTag and the two batch calls parse into WeChatCommonResult
 * and return only its ErrorInfo. No state is shared between calls.
 */
package com.quadetra.hcutils.wechat.fans;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.fans.result.WeChatTagIdListResult;
import com.quadetra.hcutils.wechat.fans.result.WeChatTagResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 标签管理
 */
public final class HcWeChatTagUtils {

  private static final Logger log = LoggerFactory.getLogger(HcWeChatTagUtils.class);

  /**
   * Private so the class cannot be instantiated; every member is static.
   */
  private HcWeChatTagUtils() {

  }

  /**
   * 创建标签
   */
  public static WeChatTagResult createTag(String accessToken, String tagName)
      throws IOException, NoSuchAlgorithmException,
      KeyManagementException, InstantiationException, IllegalAccessException {
    // 1.请求路径
    String url = "https://api.weixin.qq.com/cgi-bin/tags/create?access_token=" + accessToken;
    // 2.请求参数
    Map<String, Map<String, String>> tag = Maps.newHashMap();
    // The name is nested under a "tag" key, so tagName "vip" serializes to {"tag":{"name":"vip"}}.
    Map<String, String> tagInfo = Maps.newHashMap();
    tagInfo.put("name", tagName);
    tag.put("tag", tagInfo);
    String postValue = HcFastJsonUtils.toJsonString(tag);
    // 3.发送请求
    return HcWeChatSendRequestUtils.sendPostRequest(WeChatTagResult.class, url, postValue, "<HC工具包-标签模块-创建标签>");
  }

  /**
   * 获取公众号已创建的标签
   */
  public static WeChatTagResult getTag(String accessToken)
      throws IOException, NoSuchAlgorithmException,
      KeyManagementException, InstantiationException, IllegalAccessException {
    // 1.请求路径
    String url = "https://api.weixin.qq.com/cgi-bin/tags/get?access_token=" + accessToken;
    // 2.发送请求，并把结果返回
    return HcWeChatSendRequestUtils.sendGetRequest(WeChatTagResult.class, url, "<HC工具包-标签模块-获取所有标签>");
  }

  /**
   * 编辑标签
   *
   * @param id 标签id
   * @param tagName 标签名
   */
  public static ErrorInfo updateTag(String accessToken, int id, String tagName)
      throws IOException, NoSuchAlgorithmException,
      KeyManagementException, InstantiationException, IllegalAccessException {
    // 1.创建params
    Map<String, Map<String, Object>> tag = Maps.newHashMap();
    // Values are Object because this inner map mixes the int id with the String name; id 100 and
    // "vip" give {"tag":{"id":100,"name":"vip"}}, with key order following HashMap iteration.
    Map<String, Object> tagInfo = Maps.newHashMap();
    // 2.请求路径
    String url = "https://api.weixin.qq.com/cgi-bin/tags/update?access_token=" + accessToken;
    // 3.请求参数
    tagInfo.put("id", id);
    tagInfo.put("name", tagName);
    tag.put("tag", tagInfo);
    // 4.转换成json
    String postValue = HcFastJsonUtils.toJsonString(tag);
    // 5.发送请求
    return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-标签模块-更新标签>").getErrorInfo();
  }


  /**
   * 删除标签
   */
  public static ErrorInfo deleteTag(String accessToken, int id)
      throws IOException, NoSuchAlgorithmException,
      KeyManagementException, InstantiationException, IllegalAccessException {
    // 1.创建params
    Map<String, Map<String, Object>> tag = Maps.newHashMap();
    // Delete sends only the id inside the "tag" wrapper, e.g. {"tag":{"id":100}}.
    Map<String, Object> tagInfo = Maps.newHashMap();
    // 2.请求路径
    String url = "https://api.weixin.qq.com/cgi-bin/tags/delete?access_token=" + accessToken;
    // 3.请求参数
    tagInfo.put("id", id);
    tag.put("tag", tagInfo);
    // 4.转换成json
    String postValue = HcFastJsonUtils.toJsonString(tag);
    // 5.发送请求
    return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-标签模块-删除标签>").getErrorInfo();

  }

  /**
   * 批量为用户打标签
   */
  public static ErrorInfo batchCreateUserTag(String accessToken, List<String> listOpenId, Integer tagId)
      throws IOException, NoSuchAlgorithmException,
      KeyManagementException, InstantiationException, IllegalAccessException {
    // Unlike create, update and delete, the batch body is flat with no "tag" wrapper, e.g.
    // {"openid_list":["a","b"],"tagid":2}.
    Map<String, Object> map = Maps.newHashMap();
    String url = "https://api.weixin.qq.com/cgi-bin/tags/members/batchtagging?access_token=" + accessToken;
    map.put("openid_list", listOpenId);
    map.put("tagid", tagId);
    String postValue = HcFastJsonUtils.toJsonString(map);
    // Only the error part of the common result is returned, so callers judge success from the
    // ErrorInfo alone.
    return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-标签模块-批量为用户打标签>").getErrorInfo();
  }

  /**
   * 批量为用户取消标签
   */
  public static ErrorInfo batchCancelUserTag(String accessToken, List<String> listOpenId, Integer tagId)
      throws IOException, NoSuchAlgorithmException,
      KeyManagementException, InstantiationException, IllegalAccessException {
    // Builds the same body shape as batchCreateUserTag; only the endpoint path differs.
    Map<String, Object> map = Maps.newHashMap();
    String url = "https://api.weixin.qq.com/cgi-bin/tags/members/batchuntagging?access_token=" + accessToken;
    map.put("openid_list", listOpenId);
    map.put("tagid", tagId);
    String postValue = HcFastJsonUtils.toJsonString(map);
    return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-标签模块-批量取消用户标签>").getErrorInfo();
  }

  /**
   * 该接口用于获取用户身上的标签列表
   */
  public static WeChatTagIdListResult getUserTagList(String accessToken, String openId)
      throws IOException, NoSuchAlgorithmException,
      KeyManagementException, InstantiationException, IllegalAccessException {
    // Sends a single openid in a POST body even though this call only reads; the tag ids come back
    // in WeChatTagIdListResult.listTagId.
    Map<String, Object> map = Maps.newHashMap();
    String url = "https://api.weixin.qq.com/cgi-bin/tags/getidlist?access_token=" + accessToken;
    map.put("openid", openId);
    String postValue = HcFastJsonUtils.toJsonString(map);
    // Any of the declared checked exceptions raised while sending or parsing reaches the caller
    // unchanged.
    return HcWeChatSendRequestUtils.sendPostRequest(WeChatTagIdListResult.class, url, postValue, "<HC工具包-标签模块-获取用户身上的标签列表>");
  }

}
