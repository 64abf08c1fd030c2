/*
 * Implements MobileHomeInterFace with the same lookup logic as the static utility: sleep, HTTP
 * GET, then parse the "response" object keyed by the number. It adds a blank-body check that
 * returns early and uses its own failure message in the catch. The sleep and the request stay
 * outside the try, so their exceptions propagate.
 */
package com.quadetra.hcutils.mobile.impl;

import com.alibaba.fastjson.JSON;
import com.quadetra.hcutils.mobile.MobileHomeInterFace;
import com.quadetra.hcutils.mobile.bean.baidu.BaiDuMobileHomeResultResponse;
import com.quadetra.hcutils.mobile.bean.base.MobileHomeResult;
import com.quadetra.hcutils.net.HcOkHttpUtils;
import com.quadetra.hcutils.net.bean.HttpResponse;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class MobileHomeBaiDuImpl implements MobileHomeInterFace {
    private final static Logger log = LoggerFactory.getLogger(MobileHomeBaiDuImpl.class);
    /**
     * Default pause used by the one-argument overload.
     */
    private final static int SLEEP_TIME = 300;

    @Override
    public MobileHomeResult mobileLocation(String number, int sleepTime) throws NoSuchAlgorithmException, IOException, KeyManagementException, InterruptedException {
        // Created first so every exit path, including the catch, returns this same object.
        MobileHomeResult mobileHomeResult = new MobileHomeResult();
        Thread.sleep(sleepTime);
        String url = "http://mobsec-dianhua.baidu.com/dianhua_api/open/location?tel=" + number;
        // Outside the try: network failures are thrown, not turned into error info.
        HttpResponse httpResponse = HcOkHttpUtils.doHttpGet(url);
        try {
            // An empty body returns early with a "no data" message before any JSON parsing.
            if (StringUtils.isBlank(httpResponse.getResult().getBody())) {
                mobileHomeResult.getErrorInfo().setStatus(-1);
                mobileHomeResult.getErrorInfo().setMessage("暂无此号码归属地数据");
                return mobileHomeResult;
            }
            String response = JSON.parseObject(httpResponse.getResult().getBody()).getString("response");
            // Blank or "{}" means the service did not recognise the number.
            if (StringUtils.isBlank(response) || "{}".equals(response)) {
                mobileHomeResult.getErrorInfo().setStatus(-1);
                mobileHomeResult.getErrorInfo().setMessage("无法识别的号码");
            } else {
                // The inner object is looked up by the number string itself.
                BaiDuMobileHomeResultResponse baiDuMobileHomeResultResponse = JSON.parseObject(JSON.parseObject(response).getString(number), BaiDuMobileHomeResultResponse.class);
                baiDuMobileHomeResultResponse.setNumber(number);

                //填充运营商
                mobileHomeResult.setIsp(baiDuMobileHomeResultResponse.getBaiDuMobileHomeResultResponseInfoDetail().getOperator());
                //填充省
                mobileHomeResult.setProvince(baiDuMobileHomeResultResponse.getBaiDuMobileHomeResultResponseInfoDetail().getProvince());
                // Uses only the first area's city; an empty list throws into the catch below.
                mobileHomeResult.setCity(baiDuMobileHomeResultResponse.getBaiDuMobileHomeResultResponseInfoDetail().getListBaiDuMobileHomeResultResponseInfoDetailArea().get(0).getCity());
            }
        } catch (Exception e) {
            // Parse failures give a "no data" message, not the "unrecognised number" one set
            // above.
            mobileHomeResult.getErrorInfo().setStatus(-1);
            mobileHomeResult.getErrorInfo().setMessage("暂无此号码归属地数据");
            log.error("<HcUtils-百度手机号码归属地识别>：异常信息：【{}】", e.getMessage(), e);
        }

        return mobileHomeResult;
    }

    @Override
    public MobileHomeResult mobileLocation(String number) throws NoSuchAlgorithmException, IOException, KeyManagementException, InterruptedException {
        // Uses the 300 ms default pause.
        return mobileLocation(number, SLEEP_TIME);
    }
}
