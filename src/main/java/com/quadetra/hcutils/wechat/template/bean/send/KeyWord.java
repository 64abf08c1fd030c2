package com.quadetra.hcutils.wechat.template.bean.send;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

import lombok.Data;

/**
 * 模板数据的一项, 写作 {"value": ..., "color": ...}
 */
@Data
public class KeyWord implements Serializable {

    private static final long serialVersionUID = -1784925630417215807L;

    /**
     * 关键字名称, 如 keyword1, 作 data 中的键, 不写入值里
     */
    @JSONField(serialize = false)
    private String name;

    /**
     * 值
     */
    @JSONField(name = "value")
    private String value;

    /**
     * 颜色, 如 #173177
     */
    @JSONField(name = "color")
    private String color;

}
