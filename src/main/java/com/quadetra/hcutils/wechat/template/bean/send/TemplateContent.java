package com.quadetra.hcutils.wechat.template.bean.send;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 模板数据: first, 各关键字, remark
 */
@Data
public class TemplateContent implements Serializable {

    private static final long serialVersionUID = 5523071834470258914L;

    /**
     * 首行 (data.first)
     */
    private KeyWord first;

    /**
     * 关键字, 各以其名称写入 data
     */
    private List<KeyWord> listKeyWord = Lists.newArrayList();

    /**
     * 备注 (data.remark)
     */
    private KeyWord remark;

}
