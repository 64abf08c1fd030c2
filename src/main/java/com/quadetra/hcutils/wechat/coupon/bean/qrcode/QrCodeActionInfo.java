/*
 * Holds the card and multiple_card objects that fastjson nests under the action_info key.
 */
package com.quadetra.hcutils.wechat.coupon.bean.qrcode;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

@Data
public class QrCodeActionInfo implements Serializable {

    private static final long serialVersionUID = 8223939715664340169L;

    /**
     * Both members start as empty instances, so getters never return null unless a setter clears
     * them.
     */
    @JSONField(name = "card")
    private QrCodeCard qrCodeCard = new QrCodeCard();

    @JSONField(name = "multiple_card")
    private QrCodeMultipleCard qrCodeMultipleCard = new QrCodeMultipleCard();

}
