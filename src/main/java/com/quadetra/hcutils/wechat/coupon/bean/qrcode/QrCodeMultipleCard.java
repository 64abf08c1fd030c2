/*
 * Wraps the card_list array of QrCodeMultipleCardList entries.
 */
package com.quadetra.hcutils.wechat.coupon.bean.qrcode;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class QrCodeMultipleCard implements Serializable {

    private static final long serialVersionUID = -6038179054392248452L;

    /**
     * Starts as an empty list, so entries can be added through the getter without a null check.
     */
    @JSONField(name = "card_list")
    private List<QrCodeMultipleCardList> listQrCodeMultipleCardList = Lists.newArrayList();

}
