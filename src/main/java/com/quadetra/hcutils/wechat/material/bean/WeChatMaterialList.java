/*
 * Request body for listing permanent material: type selects the kind, and offset and count page
 * through it, so offset 20 with count 20 asks for items 21 to 40.
 */
package com.quadetra.hcutils.wechat.material.bean;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.io.Serializable;

/**
 * 获取永久素材列表的请求参数
 */
@Data
public class WeChatMaterialList implements Serializable {
    private static final long serialVersionUID = 2219503546177370254L;

    /**
     * 素材的类型，图片（image）、视频（video）、语音 （voice）、图文（news）
     */
    @JSONField(name = "type")
    private String type;
    /**
     * 从全部素材的该偏移位置开始返回，0表示从第一个素材返回
     */
    @JSONField(name = "offset")
    private Integer offset;
    /**
     * 返回素材的数量，取值在1到20之间
     */
    @JSONField(name = "count")
    private Integer count;
}
