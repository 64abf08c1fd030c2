package com.quadetra.hcutils.mobile;

import com.quadetra.hcutils.mobile.bean.base.MobileHomeResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

/**
 * 手机号码归属地查询
 */
public interface MobileHomeInterFace {

    /**
     * 根据手机号查询归属地，使用默认等待时间
     *
     * @param mobile 待识别手机号码
     * @return 识别结果
     * @throws NoSuchAlgorithmException 算法不可用
     * @throws IOException              网络通信异常
     * @throws KeyManagementException   Ssl异常
     * @throws InterruptedException     线程被中断
     */
    MobileHomeResult mobileLocation(String mobile) throws NoSuchAlgorithmException, IOException, KeyManagementException, InterruptedException;

    /**
     * 根据手机号查询归属地
     *
     * @param mobile    待识别手机号码
     * @param sleepTime 查询前等待的毫秒数
     * @return 识别结果
     * @throws NoSuchAlgorithmException 算法不可用
     * @throws IOException              网络通信异常
     * @throws KeyManagementException   Ssl异常
     * @throws InterruptedException     线程被中断
     */
    MobileHomeResult mobileLocation(String mobile, int sleepTime) throws NoSuchAlgorithmException, IOException, KeyManagementException, InterruptedException;
}
