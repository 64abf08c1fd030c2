/*
 * Binds a JSON reply to the list under the recordlist key plus number and msgid, on top of the
 * fields inherited from WeChatCommonResult.
 */
package com.quadetra.hcutils.wechat.customerservice.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
public class WeChatRecordList extends WeChatCommonResult {

    /**
     * The Java name differs from the JSON key, so only this annotation ties them together.
     */
    @JSONField(name = "recordlist")
    private List<WeChatRecord> listWeChatRecord;


    @JSONField(name = "number")
    private Integer number;


    @JSONField(name = "msgid")
    private Integer msgId;

}
