/*
 * Carries the reply to a mass-send request. fastjson maps the JSON keys type, msg_id, msg_data_id
 * and msg_status onto four fields, which sit on top of the fields inherited from
 * WeChatCommonResult. equals, hashCode and toString each defer to the parent first and then fold
 * in these four fields, so two results match only when the inherited state and every field here
 * agree.
 */
package com.quadetra.hcutils.wechat.masssend.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

/**
 * 微信群发后知道结果
 */
public class WeChatMassResult extends WeChatCommonResult{

    private static final long serialVersionUID = 4630943921201369388L;

    @JSONField(name = "type")
    private String type;
    /**
     * Boxed Long, so a reply without msg_id leaves this null rather than 0.
     */
    @JSONField(name = "msg_id")
    private Long msgId;  //消息id

    @JSONField(name = "msg_data_id")
    private Long msgDataId; //消息的数据id，该字段只有在群发图文消息时，才会出现。可以用于在图文分析数据接口中，获取到对应的图文消息的数据，是图文分析数据接口中的msgid字段中的前半部分，详见图文分析数据接口中的msgid字段的介绍。
    /**
     * Kept as the raw text with no conversion to an enum, so an unknown status passes through
     * unchanged.
     */
    @JSONField(name = "msg_status")
    private String msgStatus; //消息发送后的状态，SEND_SUCCESS表示发送成功，SENDING表示发送中，SEND_FAIL表示发送失败，DELETE表示已删除


    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WeChatMassResult))
            return false;
        final WeChatMassResult other = (WeChatMassResult) o;
        // Asking the other object's canEqual keeps equality symmetric: a subclass that overrides
        // canEqual refuses this parent instance even after the instanceof check above has passed.
        if (!other.canEqual(this))
            return false;
        // Hands the inherited fields to the parent's equals before comparing the four fields here;
        // each pair counts as equal when both are null or when equals returns true.
        if (!super.equals(o))
            return false;
        final Object this$type = getType();
        final Object other$type = other.getType();
        if (this$type == null ? other$type != null : !this$type.equals(other$type))
            return false;
        final Object this$msgId = getMsgId();
        final Object other$msgId = other.getMsgId();
        if (this$msgId == null ? other$msgId != null : !this$msgId.equals(other$msgId))
            return false;
        final Object this$msgDataId = getMsgDataId();
        final Object other$msgDataId = other.getMsgDataId();
        if (this$msgDataId == null ? other$msgDataId != null : !this$msgDataId.equals(other$msgDataId))
            return false;
        final Object this$msgStatus = getMsgStatus();
        final Object other$msgStatus = other.getMsgStatus();
        if (this$msgStatus == null ? other$msgStatus != null : !this$msgStatus.equals(other$msgStatus))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WeChatMassResult;
    }

    @Override
    public int hashCode() {
        // Starts from the parent's hash, then for each field multiplies by 59 and adds the field's
        // hash, with 43 used for a null field. It covers the same fields as equals, so equal
        // results always hash alike. With all four fields null and h as super.hashCode(), the
        // result is (((h*59+43)*59+43)*59+43)*59+43.
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $type = getType();
        result = result * PRIME + ($type == null ? 43 : $type.hashCode());
        final Object $msgId = getMsgId();
        result = result * PRIME + ($msgId == null ? 43 : $msgId.hashCode());
        final Object $msgDataId = getMsgDataId();
        result = result * PRIME + ($msgDataId == null ? 43 : $msgDataId.hashCode());
        final Object $msgStatus = getMsgStatus();
        result = result * PRIME + ($msgStatus == null ? 43 : $msgStatus.hashCode());
        return result;
    }

    public String getType() {
        return this.type;
    }

    public Long getMsgId() {
        return this.msgId;
    }

    public Long getMsgDataId() {
        return this.msgDataId;
    }

    public String getMsgStatus() {
        return this.msgStatus;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setMsgId(final Long msgId) {
        this.msgId = msgId;
    }

    public void setMsgDataId(final Long msgDataId) {
        this.msgDataId = msgDataId;
    }

    public void setMsgStatus(final String msgStatus) {
        this.msgStatus = msgStatus;
    }

    @Override
    public String toString() {
        return "WeChatMassResult(super=" + super.toString() + ", type=" + this.getType() + ", msgId=" + this.getMsgId() + ", msgDataId=" + this.getMsgDataId() + ", msgStatus=" + this.getMsgStatus() + ")";
    }
}
