/*
 * Two constants, BAIDU and BITEFU, with no fields or behaviour of their own.
 */
package com.quadetra.hcutils.mobile.bean;

public enum MobileHomeType {

    BAIDU,
    BITEFU,
}
