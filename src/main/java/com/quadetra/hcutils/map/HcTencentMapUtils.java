/*
 * Calls the Tencent geocoder web service over HTTP GET for address-to-coordinate and
 * coordinate-to-address lookups, and returns Tencent result beans. Both methods log a query
 * without the key and send it with the key appended. Each then parses the body first into
 * ErrorInfo and, only when its status is 0, into the full bean. The ErrorInfo is attached to the
 * returned bean in every case.
 */
package com.quadetra.hcutils.map;

import com.alibaba.fastjson.JSON;
import com.quadetra.hcutils.map.bean.tencent.ErrorInfo;
import com.quadetra.hcutils.map.bean.tencent.PositiveGeocoding;
import com.quadetra.hcutils.map.bean.tencent.ReverseGeocoding;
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
 * @描述：腾讯地图工具类
 */
public final class HcTencentMapUtils {

    private static final Logger log = LoggerFactory.getLogger(HcTencentMapUtils.class);


    /**
     * 腾讯地图正地理编码
     *
     * @param address 地址
     * @param ak      用户key
     */
    public static PositiveGeocoding positiveGeocodeing(String address, String ak) throws NoSuchAlgorithmException, IOException, KeyManagementException {
        PositiveGeocoding positiveGeocoding = new PositiveGeocoding();
        // 不含key的请求地址，仅用于日志
        String query = "https://apis.map.qq.com/ws/geocoder/v1/?address="+URLEncoder.encode(address, StandardCharsets.UTF_8);
        // Only the address is URL-encoded; the key is joined unencoded, and the logged query
        // leaves it out.
        String url = query+"&key="+ak;
        log.debug("正地理编码->请求内容："+query);
        OkHttpResponse okHttpResponse = HcHttpUtils.doHttpGet(url);
        // The body is parsed as ErrorInfo before it is logged, so a body that fails to parse
        // throws before the response text reaches the log.
        ErrorInfo errorInfo = JSON.parseObject(okHttpResponse.getResult().getBody(), ErrorInfo.class);
        log.debug("正地理编码->应答内容：" + okHttpResponse.getResult().getBody());
        if (errorInfo.getStatus() == 0) {
            positiveGeocoding = JSON.parseObject(okHttpResponse.getResult().getBody(), PositiveGeocoding.class);
        }
        // When the status is nonzero, the bean is still the empty one created at the start, with
        // only errorInfo filled.
        positiveGeocoding.setErrorInfo(errorInfo);
        return positiveGeocoding;
    }

    /**
     * 腾讯地图逆地理编码
     *
     * @param lat 纬度
     * @param lng 经度
     * @param ak  用户key
     */
    public static ReverseGeocoding reverseGeocodeing(Double lat, Double lng, String ak) throws NoSuchAlgorithmException, IOException, KeyManagementException {
        // 不含key的请求地址，仅用于日志
        String query = "https://apis.map.qq.com/ws/geocoder/v1/?location="+lat+","+lng;
        // lat comes before lng in the location parameter, so 39.9 and 116.4 produce
        // location=39.9,116.4.
        String url = query+"&key="+ak;
        ReverseGeocoding reverseGeocoding = new ReverseGeocoding();
        log.debug("逆地理编码->请求内容："+query);
        OkHttpResponse okHttpResponse = HcHttpUtils.doHttpGet(url);
        ErrorInfo errorInfo = JSON.parseObject(okHttpResponse.getResult().getBody(), ErrorInfo.class);
        log.debug("逆地理编码->应答内容：" + okHttpResponse.getResult().getBody());
        if (errorInfo.getStatus() == 0){
            reverseGeocoding = JSON.parseObject(okHttpResponse.getResult().getBody(), ReverseGeocoding.class);
        }
        reverseGeocoding.setErrorInfo(errorInfo);
        return reverseGeocoding;
    }


}
