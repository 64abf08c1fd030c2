/*
 * Looks up a mobile number's operator, province and city by an HTTPS GET to the bitefu tool and
 * copies them into a MobileHomeResult. The two-argument method sleeps, fetches, parses the JSON
 * body and fills either the location fields or the error info. Any checked or runtime exception is
 * caught and turned into an error result, so none of those escapes it. The one-argument overload
 * only supplies a default pause.
 */
package com.quadetra.hcutils.mobile.impl;

import cn.hutool.core.text.UnicodeUtil;

import com.alibaba.fastjson.JSON;
import com.quadetra.hcutils.mobile.MobileHomeInterFace;
import com.quadetra.hcutils.mobile.bean.base.MobileHomeResult;
import com.quadetra.hcutils.mobile.bean.bitefu.BiTeFuMobileHomeResult;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MobileHomeBiTeFuImpl implements MobileHomeInterFace {

    private static final Logger log = LoggerFactory.getLogger(MobileHomeBiTeFuImpl.class);


    /**
     * Default pause in milliseconds for the one-argument overload.
     */
    private static final int SLEEP_TIME = 300;

    @Override
    public MobileHomeResult mobileLocation(String mobile, int sleepTime) {
        // Created before the try so that both the success path and the catch fill and return this
        // same object.
        MobileHomeResult mobileHomeResult = new MobileHomeResult();
        try {
            // 请求前先等待 sleepTime 毫秒
            Thread.sleep(sleepTime);
            String url = "https://tool.bitefu.net/shouji/?mobile=" + mobile;
            HttpResponse httpResponse = HcOkHttpUtils.doHttpGet(url);
            BiTeFuMobileHomeResult biTeFuMobileHomeResult = JSON.parseObject(httpResponse.getResult().getBody(), BiTeFuMobileHomeResult.class);
            // Only status 1 counts as success; any other value takes the error branch.
            if (biTeFuMobileHomeResult.getStatus() == 1) {
                mobileHomeResult.setIsp(UnicodeUtil.toString(biTeFuMobileHomeResult.getIsp()));
                mobileHomeResult.setProvince(UnicodeUtil.toString(biTeFuMobileHomeResult.getProvince()));
                mobileHomeResult.setCity(UnicodeUtil.toString(biTeFuMobileHomeResult.getCity()));
            } else {
                // Service-reported failures share the -1 status used for exceptions but keep the
                // service's own info text.
                mobileHomeResult.getErrorInfo().setStatus(-1);
                mobileHomeResult.getErrorInfo().setMessage(UnicodeUtil.toString(biTeFuMobileHomeResult.getInfo()));
            }
        } catch (InterruptedException | NoSuchAlgorithmException | IOException | KeyManagementException | RuntimeException e) {
            mobileHomeResult.getErrorInfo().setStatus(-1);
            // Fixed message whatever the cause, an empty or non-JSON answer included; the real
            // exception is only logged.
            mobileHomeResult.getErrorInfo().setMessage("暂无此号码归属地数据");
            log.error("<HcUtils-比特福归属地识别>：异常信息：【{}】", e.getMessage(), e);
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // for code further up the stack.
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
        }
        return mobileHomeResult;
    }

    @Override
    public MobileHomeResult mobileLocation(String mobile) throws NoSuchAlgorithmException, IOException, KeyManagementException, InterruptedException {
        // For example, mobileLocation("x") waits 300 ms before sending its request.
        return mobileLocation(mobile, SLEEP_TIME);
    }
}
