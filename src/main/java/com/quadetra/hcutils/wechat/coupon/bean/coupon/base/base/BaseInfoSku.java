/*
 * Wraps the stock quantity of the sku object as a boxed Integer, so it stays null, not 0, until
 * set.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base.base;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 商品信息（sku）
 */
@Data
public class BaseInfoSku implements Serializable {
    private static final long serialVersionUID = 6219483305517750112L;

    /**
     * 卡券库存的数量，上限为100000000
     */
    @JSONField(name = "quantity")
    private Integer quantity;
}
