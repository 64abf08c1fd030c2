/*
 * Looks up the carrier, province and city of a phone number by sending an HTTP GET to a remote
 * location service and copying fields from its JSON reply into a MobileHomeResult. The
 * one-argument overload passes a default pause to the two-argument method, which sleeps, requests,
 * then parses. Parsing failures become status -1 with a message instead of exceptions, but the
 * sleep and the HTTP call sit outside the try, so their exceptions reach the caller.
 */
package com.quadetra.hcutils.mobile;

import com.alibaba.fastjson.JSON;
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

/**
 * 已失效
 */
@Deprecated
public final class HcBaiDuMobileHomeUtils {
    private final static Logger log = LoggerFactory.getLogger(HcBaiDuMobileHomeUtils.class);
    /**
     * Default pause in milliseconds, used by the one-argument overload.
     */
    private final static int SLEEP_TIME = 300;

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private HcBaiDuMobileHomeUtils() {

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
        // Created before the try so the catch block can fill its error info and the same object is
        // returned.
        MobileHomeResult mobileHomeResult = new MobileHomeResult();
        // The pause comes before the request, so every lookup takes at least sleepTime
        // milliseconds.
        Thread.sleep(sleepTime);
        String url = "http://mobsec-dianhua.baidu.com/dianhua_api/open/location?tel=" + number;
        // Outside the try, so network and SSL exceptions go to the caller.
        HttpResponse httpResponse = HcOkHttpUtils.doHttpGet(url);
        String response = "";
        try{
            // Takes the nested "response" field as raw JSON text for the checks below.
            response = JSON.parseObject(httpResponse.getResult().getBody()).getString("response");
            if(StringUtils.isBlank(response) || "{}".equals(response)){
                mobileHomeResult.getErrorInfo().setStatus(-1);
                mobileHomeResult.getErrorInfo().setMessage("无法识别的号码");
            }else{
                // The response object is keyed by the exact string passed as number, so the lookup
                // uses number again as the key.
                BaiDuMobileHomeResultResponse baiDuMobileHomeResultResponse = JSON.parseObject(JSON.parseObject(response).getString(number), BaiDuMobileHomeResultResponse.class);
                baiDuMobileHomeResultResponse.setNumber(number);

                //填充运营商
                mobileHomeResult.setIsp(baiDuMobileHomeResultResponse.getBaiDuMobileHomeResultResponseInfoDetail().getOperator());
                //填充省
                mobileHomeResult.setProvince(baiDuMobileHomeResultResponse.getBaiDuMobileHomeResultResponseInfoDetail().getProvince());
                // Only the first area entry's city is used; an empty or missing list throws, and
                // the catch below handles it.
                mobileHomeResult.setCity(baiDuMobileHomeResultResponse.getBaiDuMobileHomeResultResponseInfoDetail().getListBaiDuMobileHomeResultResponseInfoDetailArea().get(0).getCity());
            }
        }catch (Exception e){
            // Any failure in parsing or in a missing field gives the same status and message as
            // the blank-response case, so callers cannot tell the two apart.
            mobileHomeResult.getErrorInfo().setStatus(-1);
            mobileHomeResult.getErrorInfo().setMessage("无法识别的号码");
            log.error("异常信息：{}", e.getMessage(), e);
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
