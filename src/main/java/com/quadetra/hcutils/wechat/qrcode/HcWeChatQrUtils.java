/*
 * Wraps three WeChat official-account calls: creating a permanent or temporary string-scene QR
 * code, and turning a long URL into a short one. Each method builds a nested map of request fields
 * and turns it into JSON with HcFastJsonUtils. It then hands the URL, body, result class and a log
 * label to HcWeChatSendRequestUtils.sendPostRequest, which returns the typed result. The access
 * token is added to the query string exactly as given.
 */
package com.quadetra.hcutils.wechat.qrcode;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.qrcode.result.WeChatQrResult;
import com.quadetra.hcutils.wechat.qrcode.result.WeChatShortUrlResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description <p>
 * 微信二维码工具类
 * </p>
 */
public class HcWeChatQrUtils {
    private static final Logger log = LoggerFactory.getLogger(HcWeChatQrUtils.class);

    private HcWeChatQrUtils() {
    }

    /**
     * Requests a permanent QR code whose scene is the string code, under action_info.scene.scene_str. No
     * expire_seconds is sent.
     */
    public static WeChatQrResult getWeChatQrPerpetual(String accessToken, String code) throws IOException,
            NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/cgi-bin/qrcode/create?access_token=" + accessToken;
        Map<String, Object> dataMap = Maps.newHashMap();
        Map<String, String> sceneMap = Maps.newHashMap();
        sceneMap.put("scene_str", code);
        // Puts the scene string two levels down, which gives action_info.scene.scene_str in the
        // JSON body next to action_name.
        dataMap.put("action_info", ImmutableMap.of("scene", sceneMap));
        dataMap.put("action_name", "QR_LIMIT_STR_SCENE");
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(dataMap);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatQrResult.class, url, postValue,
                "<HC工具包-二维码模块-获取永久带参二维码>");

    }

    /**
     * Sends the same body as the permanent variant, but with action_name QR_STR_SCENE and an
     * expire_seconds entry taken from seconds. That value goes into the map as a String, not a
     * number.
     */
    public static WeChatQrResult getWeChatQrTemp(String accessToken, String code, String seconds) throws IOException,
            NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/cgi-bin/qrcode/create?access_token=" + accessToken;
        Map<String, Object> dataMap = Maps.newHashMap();
        Map<String, String> sceneMap = Maps.newHashMap();
        sceneMap.put("scene_str", code);
        dataMap.put("action_info", ImmutableMap.of("scene", sceneMap));
        dataMap.put("action_name", "QR_STR_SCENE");
        dataMap.put("expire_seconds", seconds);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(dataMap);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatQrResult.class, url, postValue,
                "<HC工具包-二维码模块-获取临时带参二维码>");

    }

    /**
     * 临时二维码，有效期默认 2592000 秒
     */
    public static WeChatQrResult getWeChatQrTemp(String accessToken, String code) throws IOException,
            KeyManagementException, NoSuchAlgorithmException, IllegalAccessException, InstantiationException {
        // 2592000 seconds is 30 × 86400, which is 30 days.
        return getWeChatQrTemp(accessToken, code, "2592000");
    }

    /**
     * Posts action long2short with long_url to the shorturl endpoint. The token is sent twice:
     * once in the query string and again as access_token in the JSON body.
     */
    public static WeChatShortUrlResult getWeChatShortUrl(String accessToken, String url) throws IOException,
            NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String postUrl = "https://api.weixin.qq.com/cgi-bin/shorturl?access_token=" + accessToken;
        Map<String, Object> dataMap = Maps.newHashMap();
        dataMap.put("access_token", accessToken);
        dataMap.put("action", "long2short");
        dataMap.put("long_url", url);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(dataMap);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatShortUrlResult.class, postUrl, postValue,
                "<HC工具包-二维码模块-长连接转短连接>");
    }

}
