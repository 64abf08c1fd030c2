package com.quadetra.hcutils.map.bean.tencent;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 腾讯地图接口应答的状态信息(status为0表示成功, message为状态说明), 与百度地图的状态信息相同
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public final class ErrorInfo extends com.quadetra.hcutils.map.bean.baidu.ErrorInfo {
}
