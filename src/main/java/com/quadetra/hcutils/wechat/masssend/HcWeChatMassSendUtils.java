package com.quadetra.hcutils.wechat.masssend;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.masssend.result.WeChatMassResult;
import com.quadetra.hcutils.wechat.masssend.result.WeChatMassSpeedResult;
import com.quadetra.hcutils.wechat.masssend.send.WeChatMassOpenIdMsg;
import com.quadetra.hcutils.wechat.masssend.send.WeChatMassPreviewMsg;
import com.quadetra.hcutils.wechat.masssend.send.WeChatMassTagMsg;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信公众号群发模块
 */
public final class HcWeChatMassSendUtils {
    private static final Logger log = LoggerFactory.getLogger(HcWeChatMassSendUtils.class);

    /**
     * Only static methods are offered, and the private constructor blocks instances.
     */
    private HcWeChatMassSendUtils() {
    }

    /**
     * 群发接口-根据标签进行群发
     * @param accessToken 微信的accessToken，需要保持有效
     * @param weChatMassTagMsg 群发信息bean
     * @return WeChatMassResult 群发信息返回bean
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static WeChatMassResult sendMessageByTag(String accessToken, WeChatMassTagMsg weChatMassTagMsg)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // 群发接口-根据标签进行群发
        String url = "https://api.weixin.qq.com/cgi-bin/message/mass/sendall?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatMassTagMsg);
        // The class argument sets the returned type. The last argument is a text label naming this
        // call.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatMassResult.class, url, postValue, "<HC工具包-群发模块-根据标签进行群发>");
    }

    /**
     * 群发接口-根据OpenId列表群发
     * @param accessToken 微信的accessToken，需要保持有效
     * @param weChatMassOpenIdMsg 群发信息bean
     * @return WeChatMassResult 群发信息返回bean
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static WeChatMassResult sendMessageByOpenId(String accessToken, WeChatMassOpenIdMsg weChatMassOpenIdMsg)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // 群发接口-根据OpenId列表群发
        String url = "https://api.weixin.qq.com/cgi-bin/message/mass/send?access_token=" + accessToken;
        // Exactly one openId is padded with an empty string so that two entries are sent. An empty
        // list is left as it is. A second call sees size 2 and adds nothing. This changes the
        // caller's own list, throws NullPointerException if the list is null, and fails on a list
        // that cannot grow, such as one from Arrays.asList.
        if (weChatMassOpenIdMsg.getListOpenId().size() == 1) {
            weChatMassOpenIdMsg.getListOpenId().add("");
        }
        // Serialize only after the padding, or the body would still hold the single openId.
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatMassOpenIdMsg);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatMassResult.class, url, postValue, "<HC工具包-群发模块-根据openId列表群发>");
    }

    /**
     * 删除群发接口-删除群发
     * @param accessToken 微信的accessToken，需要保持有效
     * @param msgId 群发消息id
     * @param articleIdx 指定删除的消息文章的序号
     * @return ErrorInfo 错误返回码对象
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo deleteMessage(String accessToken, int msgId, int articleIdx)
            throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException, IllegalAccessException {
        // 删除群发接口-删除群发
        String url = "https://api.weixin.qq.com/cgi-bin/message/mass/delete?access_token=" + accessToken;
        // Keys are the JSON field names of the request body, in snake case unlike the Java
        // parameters.
        Map<String, Integer> map = Maps.newHashMap();
        map.put("msg_id", msgId);
        map.put("article_idx", articleIdx);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        // The reply is parsed as WeChatCommonResult and only its error info is returned. msg_id
        // goes out as a JSON number here, while getMessageStatus sends it as a string.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-群发模块-删除群发>").getErrorInfo();
    }

    /**
     * 预览接口-预览接口
     * @param accessToken 微信的accessToken，需要保持有效
     * @param weChatMassPreviewMsg 发送预览bean
     * @return WeChatMassResult 发送返回bean
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static WeChatMassResult previewMessage(String accessToken, WeChatMassPreviewMsg weChatMassPreviewMsg)
            throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException, IllegalAccessException {
        // 预览接口-预览接口
        String url = "https://api.weixin.qq.com/cgi-bin/message/mass/preview?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatMassPreviewMsg);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatMassResult.class, url, postValue, "<HC工具包-群发模块-预览接口>");
    }

    /**
     * 查询群发消息发送状态
     * @param accessToken 微信的accessToken，需要保持有效
     * @param msgId 群发消息返回的id
     * @return WeChatMassResult 发送返回bean
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static WeChatMassResult getMessageStatus(String accessToken, String msgId) throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException, IllegalAccessException {
        // 查询群发消息发送状态
        String url = "https://api.weixin.qq.com/cgi-bin/message/mass/get?access_token=" + accessToken;
        Map<String, String> map = Maps.newHashMap();
        map.put("msg_id", msgId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatMassResult.class, url, postValue, "<HC工具包-群发模块-查询群发消息发送状态>");
    }

    /**
     * 获取群发速度接口-获取群发速度接口
     * @param accessToken 微信的accessToken，需要保持有效
     * @return WeChatMassSpeedResult 发送速度返回bean
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static WeChatMassSpeedResult getSpeed(String accessToken) throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException, IllegalAccessException {
        // 获取群发速度接口-获取群发速度接口
        String url = "https://api.weixin.qq.com/cgi-bin/message/mass/speed/get?access_token=" + accessToken;
        // This endpoint gets a POST with a null body, and the reply type is WeChatMassSpeedResult
        // rather than WeChatMassResult.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatMassSpeedResult.class, url, null, "<HC工具包-群发模块-获取发送速度>");
    }

    /**
     * 设置群发速度接口-设置群发速度
     * @param accessToken 微信的accessToken，需要保持有效
     * @param speed 群发速度的级别
     * @return ErrorInfo 错误返回码对象
     * @throws NoSuchAlgorithmException
     * @throws IOException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo setSpeed(String accessToken, Integer speed) throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException, IllegalAccessException {
        // 设置群发速度接口-设置群发速度
        String url = "https://api.weixin.qq.com/cgi-bin/message/mass/speed/set?access_token=" + accessToken;
        Map<String, Integer> map = Maps.newHashMap();
        // A null speed is put into the map as it is. No range check is made before sending.
        map.put("speed", speed);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        // The reply is parsed as WeChatMassResult, yet only its error info reaches the caller.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatMassResult.class, url, postValue, "<HC工具包-群发模块-设置发送速度>").getErrorInfo();
    }
}
