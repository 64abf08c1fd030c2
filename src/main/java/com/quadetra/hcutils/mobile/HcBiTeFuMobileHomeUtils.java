package com.quadetra.hcutils.mobile;

import cn.hutool.core.text.UnicodeUtil;

import com.alibaba.fastjson.JSON;
import com.quadetra.hcutils.mobile.bean.base.MobileHomeResult;
import com.quadetra.hcutils.mobile.bean.bitefu.BiTeFuMobileHomeResult;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// 移动归属地
// 工具类————通过比特服务器查询手机号码归属地相关信息
// 解析JSON 查看返回结果
@Deprecated
public class HcBiTeFuMobileHomeUtils {
    private final static Logger log = LoggerFactory.getLogger(HcBiTeFuMobileHomeUtils.class);
    /**
     * Default pause in milliseconds for the one-argument overload.
     */
    private final static int SLEEP_TIME = 300;

    /**
     * Private constructor: only the static methods are meant to be used.
     */
    private HcBiTeFuMobileHomeUtils(){

    }

    /**
     * 返回手机号码归属地
     * <p>
     * 此方法在请求前线程暂停sleepTime毫秒
     *
     * @param number : 待查询的手机号码
     * @return MobileHomeResult类
     */
    public static MobileHomeResult mobileLocation(String number, final int sleepTime) throws NoSuchAlgorithmException, IOException, KeyManagementException, InterruptedException {
        // Sleeps before each request; an interrupt throws InterruptedException to the caller.
        Thread.sleep(sleepTime);
        String url = "https://tool.bitefu.net/shouji/?mobile=" + number;
        // The number is appended to the query string without any checks.
        HttpResponse httpResponse = HcOkHttpUtils.doHttpGet(url);

        MobileHomeResult mobileHomeResult = new MobileHomeResult();
        // Maps the whole body onto the bean; an unparseable or empty body fails here or on the
        // next line.
        BiTeFuMobileHomeResult biTeFuMobileHomeResult = JSON.parseObject(httpResponse.getResult().getBody(), BiTeFuMobileHomeResult.class);
        // A status of 1 means success; any other value takes the error branch.
        if (biTeFuMobileHomeResult.getStatus() == 1) {
            mobileHomeResult.setIsp(UnicodeUtil.toString(biTeFuMobileHomeResult.getIsp()));
            mobileHomeResult.setProvince(UnicodeUtil.toString(biTeFuMobileHomeResult.getProvince()));
            mobileHomeResult.setCity(UnicodeUtil.toString(biTeFuMobileHomeResult.getCity()));
        } else {
            mobileHomeResult.getErrorInfo().setStatus(-1);
            // Reports the service's own info text, unescaped, as the error message.
            mobileHomeResult.getErrorInfo().setMessage(UnicodeUtil.toString(biTeFuMobileHomeResult.getInfo()));
        }
        return mobileHomeResult;
    }

    /**
     * 返回手机号码归属地
     * <p>
     * 此方法默认线程暂停300毫秒
     *
     * @param number : 待查询的手机号码
     * @return MobileHomeResult类
     */
    public static MobileHomeResult mobileLocation(String number) throws NoSuchAlgorithmException, IOException, KeyManagementException, InterruptedException {
        // Delegates with the 300 ms default.
        return mobileLocation(number, SLEEP_TIME);
    }
}
