package com.quadetra.hcutils.wechat.pay.unifiedorder.bean;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

import lombok.Data;

/**
 * 微信支付-统一下单: 网页端 JS-SDK (chooseWXPay / getBrandWCPayRequest) 发起支付所需的数据,
 * 由 HcWeChatJsApiUnifiedorderUtils 在下单成功后生成. 公众号 appId 取自下单请求.
 */
@Data
public class WeChatUnifiedorderPrepayId implements Serializable {

    private static final long serialVersionUID = -6466387999166100861L;

    /**
     * 时间戳
     */
    private String timeStamp;

    /**
     * 随机字符串
     */
    private String nonceStr;

    /**
     * 订单详情扩展字符串, 形如 prepay_id=***
     */
    @JSONField(name = "package")
    private String packagePrepayId;

    /**
     * 签名方式: MD5
     */
    private String signType;

    /**
     * 支付签名
     */
    private String paySign;
}
