/*
 * Holds the reply of a call that reads or sets the mass-send speed, mapping the JSON keys speed
 * and realspeed onto two string fields on top of the inherited common result fields. equals,
 * hashCode and toString combine the parent's version with these two fields.
 */
package com.quadetra.hcutils.wechat.masssend.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

/**
 * 微信群发速度设置结果
 */

public class WeChatMassSpeedResult extends WeChatCommonResult{

    private static final long serialVersionUID = -5324542818948228451L;

    /**
     * Stored as a string, so numeric codes arrive as text and are not range-checked here.
     */
    @JSONField(name = "speed")
    private String speed; //0为不加速，1为80w/分，2为60w/分，3为45w/分，4为30w/分，注意，这里是输入0-4,和登陆网页上看到的0-5，是不一样的。

    /**
     * The Java field name differs from the JSON key; fastjson uses the annotation name, so
     * renaming this field does not change the wire format.
     */
    @JSONField(name = "realspeed")
    private String realSpeed; //真实的发送速度，从官方的0-4，转换成真实的1-5

    @Override
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        if (!(o instanceof WeChatMassSpeedResult))
            return false;
        final WeChatMassSpeedResult other = (WeChatMassSpeedResult) o;
        if (!other.canEqual(this))
            return false;
        // Inherited fields are compared by the parent's equals before the two speed fields.
        if (!super.equals(o))
            return false;
        final Object this$speed = getSpeed();
        final Object other$speed = other.getSpeed();
        if (this$speed == null ? other$speed != null : !this$speed.equals(other$speed))
            return false;
        final Object this$realSpeed = getRealSpeed();
        final Object other$realSpeed = other.getRealSpeed();
        if (this$realSpeed == null ? other$realSpeed != null : !this$realSpeed.equals(other$realSpeed))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof WeChatMassSpeedResult;
    }

    @Override
    public int hashCode() {
        // Parent hash first, then times 59 plus the field's hash (or 43 for null), once per field;
        // with both fields null the result is (h*59+43)*59+43, where h is super.hashCode().
        final int PRIME = 59;
        int result = super.hashCode();
        final Object $speed = getSpeed();
        result = result * PRIME + ($speed == null ? 43 : $speed.hashCode());
        final Object $realSpeed = getRealSpeed();
        result = result * PRIME + ($realSpeed == null ? 43 : $realSpeed.hashCode());
        return result;
    }

    public String getSpeed() {
        return this.speed;
    }

    public String getRealSpeed() {
        return this.realSpeed;
    }

    public void setSpeed(final String speed) {
        this.speed = speed;
    }

    public void setRealSpeed(final String realSpeed) {
        this.realSpeed = realSpeed;
    }

    @Override
    public String toString() {
        return "WeChatMassSpeedResult(super=" + super.toString() + ", speed=" + this.getSpeed() + ", realSpeed=" + this.getRealSpeed() + ")";
    }
}
