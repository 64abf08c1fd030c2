/*
 * Calls the Baidu geocoder web service over HTTP GET to turn an address into coordinates, or
 * coordinates into an address, and returns Baidu result beans. Each method builds a loggable query
 * without the key, appends the key for the real request, then parses the response body twice:
 * first into ErrorInfo to read the status, and only on status 0 into the full bean. The ErrorInfo
 * is attached to the returned bean in every case, so callers check its status before reading the
 * result.
 */
package com.quadetra.hcutils.map;

import com.alibaba.fastjson.JSON;
import com.quadetra.hcutils.map.bean.baidu.ErrorInfo;
import com.quadetra.hcutils.map.bean.baidu.PositiveGeocoding;
import com.quadetra.hcutils.map.bean.baidu.ReverseGeocoding;
import com.quadetra.hcutils.net.HcHttpUtils;
import com.quadetra.hcutils.net.bean.OkHttpResponse;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @描述 :百度地图工具类
 */
public final class HcBaiDuMapUtils {

    private static final Logger log = LoggerFactory.getLogger(HcBaiDuMapUtils.class);

    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private HcBaiDuMapUtils() {
    }

    /**
     * 正地理编码获取经纬度
     *
     * @param address 地址(格式:天安门广场)
     * @param ak      百度地图ak
     * @return PositiveGeocoding.java
     */
    public static PositiveGeocoding positiveGeocodeing(String address, String ak) throws NoSuchAlgorithmException, IOException, KeyManagementException {
        // 不含ak的请求地址，仅用于日志
        String query = "https://api.map.baidu.com/geocoder/v2/?address=" + URLEncoder.encode(address, StandardCharsets.UTF_8) + "&output=json";
        // The ak is appended as given, without URL encoding, while the address above is UTF-8
        // encoded so spaces or Chinese characters survive in the query.
        String url = query + "&ak=" + ak;
        PositiveGeocoding positiveGeocoding = new PositiveGeocoding();
        log.debug("正地理编码->请求内容：" + query);
        OkHttpResponse okHttpResponse = HcHttpUtils.doHttpGet(url);
        log.debug("正地理编码->应答内容：" + okHttpResponse.getResult().getBody());
        ErrorInfo errorInfo = JSON.parseObject(okHttpResponse.getResult().getBody(), ErrorInfo.class);
        // A nonzero status leaves positiveGeocoding as the empty bean built above, so its result
        // field stays null.
        if (errorInfo.getStatus() == 0) {
            positiveGeocoding = JSON.parseObject(okHttpResponse.getResult().getBody(), PositiveGeocoding.class);
        }
        positiveGeocoding.setErrorInfo(errorInfo);
        return positiveGeocoding;
    }

    /**
     * 逆地理编码获取地址详情
     *
     * @param lat 纬度
     * @param lng 经度
     * @param ak  百度地图ak
     */
    public static ReverseGeocoding reverseGeocodeing(Double lat, Double lng, String ak) throws NoSuchAlgorithmException, IOException, KeyManagementException {
        // 不含ak的请求地址，仅用于日志
        String query = "https://api.map.baidu.com/geocoder/v2/?location="+lat+","+lng+"&output=json&pois=1";
        // Coordinates go in lat,lng order using Double's string form, so 39.9 and 116.4 give
        // location=39.9,116.4, and a null argument would appear as the text null.
        String url = query+"&ak="+ak;
        log.debug("逆地理编码->请求内容：" + query);
        ReverseGeocoding reverseGeocoding = new ReverseGeocoding();
        OkHttpResponse okHttpResponse =HcHttpUtils.doHttpGet(url);
        log.debug("逆地理编码->应答内容："+okHttpResponse.getResult().getBody());
        ErrorInfo errorInfo = JSON.parseObject(okHttpResponse.getResult().getBody(), ErrorInfo.class);
        if (errorInfo.getStatus() == 0){
            reverseGeocoding = JSON.parseObject(okHttpResponse.getResult().getBody(), ReverseGeocoding.class);
        }
        reverseGeocoding.setErrorInfo(errorInfo);
        return reverseGeocoding;
    }
}
