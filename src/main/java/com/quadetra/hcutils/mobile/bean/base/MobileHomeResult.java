/*
 * Provider-neutral phone-location result: an error status plus operator, province and city, with
 * no JSON annotations.
 */
package com.quadetra.hcutils.mobile.bean.base;

import java.io.Serializable;

import lombok.Data;

/**
 * 手机号码归属地查询结果
 */
@Data
public class MobileHomeResult implements Serializable {
    /**
     * Serial version for this Serializable bean.
     */
    private static final long serialVersionUID = 6028417730492268350L;

    /**
     * 错误信息，新建时即非空
     */
    private ErrorInfo errorInfo = new ErrorInfo();

    /**
     * 运营商
     */
    private String isp;

    /**
     * 省份
     */
    private String province;

    /**
     * 城市
     */
    private String city;
}
