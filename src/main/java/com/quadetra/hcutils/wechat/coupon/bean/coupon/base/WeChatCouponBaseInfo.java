/*
 * Models the card base_info object, which fastjson serializes to and from the snake_case key named
 * in each @JSONField. The nested sku and date_info objects and the location id list are created
 * with the instance. Callers can therefore set their inner values or add ids without null checks,
 * and these parts are written out even when left at their defaults. The remaining fields are
 * strings or boxed types left null until set. By default fastjson skips null fields when
 * serializing, so unset options are simply absent from the JSON.
 */
package com.quadetra.hcutils.wechat.coupon.bean.coupon.base;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.base.BaseInfoDateInfo;
import com.quadetra.hcutils.wechat.coupon.bean.coupon.base.base.BaseInfoSku;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 卡券基础信息（base_info），创建和修改卡券时使用，也是会员卡基础信息的父类
 */
@Data
public class WeChatCouponBaseInfo implements Serializable {

    /**
     * Fixed serial version for Java serialization. Keep it unchanged while the field set stays
     * compatible, because a different value makes earlier serialized instances fail to
     * deserialize. Lists.newArrayList returns an ArrayList, which is itself serializable.
     */
    private static final long serialVersionUID = -3245512093584201617L;

    /**
     * 卡券的商户logo，建议像素为300*300
     */
    @JSONField(name = "logo_url")
    private String logoUrl;

    /**
     * 码型：CODE_TYPE_TEXT 文本，CODE_TYPE_BARCODE 一维码，CODE_TYPE_QRCODE 二维码等
     */
    @JSONField(name = "code_type")
    private String codeType;

    /**
     * 商户名字，字数上限为12个汉字
     */
    @JSONField(name = "brand_name")
    private String brandName;

    /**
     * 卡券名，字数上限为9个汉字
     */
    @JSONField(name = "title")
    private String title;

    /**
     * 券颜色，按色彩规范标注填写Color010-Color100
     */
    @JSONField(name = "color")
    private String color;

    /**
     * 卡券使用提醒，字数上限为16个汉字
     */
    @JSONField(name = "notice")
    private String notice;

    /**
     * 卡券使用说明，字数上限为1024个汉字
     */
    @JSONField(name = "description")
    private String description;

    /**
     * 商品信息（库存）
     */
    @JSONField(name = "sku")
    private BaseInfoSku baseInfoSku = new BaseInfoSku();

    /**
     * 使用日期，有效期的信息
     */
    @JSONField(name = "date_info")
    private BaseInfoDateInfo baseInfoDateInfo = new BaseInfoDateInfo();

    /**
     * 是否自定义Code码
     */
    @JSONField(name = "use_custom_code")
    private Boolean useCustomCode;

    /**
     * 是否指定用户领取
     */
    @JSONField(name = "bind_openid")
    private Boolean bindOpenid;

    /**
     * 客服电话
     */
    @JSONField(name = "service_phone")
    private String servicePhone;

    /**
     * 门店位置poiid
     */
    @JSONField(name = "location_id_list")
    private List<Integer> listLocationId = Lists.newArrayList();

    /**
     * 是否支持全部门店
     */
    @JSONField(name = "use_all_locations")
    private Boolean useAllLocations;

    /**
     * 卡券顶部居中的按钮，仅在卡券状态正常(可以核销)时显示
     */
    @JSONField(name = "center_title")
    private String centerTitle;

    /**
     * 显示在入口下方的提示语
     */
    @JSONField(name = "center_sub_title")
    private String centerSubTitle;

    /**
     * 顶部居中的url
     */
    @JSONField(name = "center_url")
    private String centerUrl;

    /**
     * 自定义跳转外链的入口名字
     */
    @JSONField(name = "custom_url_name")
    private String customUrlName;

    /**
     * 自定义跳转的URL
     */
    @JSONField(name = "custom_url")
    private String customUrl;

    /**
     * 显示在入口右侧的提示语
     */
    @JSONField(name = "custom_url_sub_title")
    private String customUrlSubTitle;

    /**
     * 营销场景的自定义入口名称
     */
    @JSONField(name = "promotion_url_name")
    private String promotionUrlName;

    /**
     * 入口跳转外链的地址链接
     */
    @JSONField(name = "promotion_url")
    private String promotionUrl;

    /**
     * 每人可领券的数量限制，不填写默认为50
     */
    @JSONField(name = "get_limit")
    private Integer getLimit;

    /**
     * 每人可核销的数量限制，不填写默认为50
     */
    @JSONField(name = "use_limit")
    private Integer useLimit;

    /**
     * 卡券领取页面是否可分享
     */
    @JSONField(name = "can_share")
    private Boolean canShare;

    /**
     * 卡券是否可转赠
     */
    @JSONField(name = "can_give_friend")
    private Boolean canGiveFriend;
}
