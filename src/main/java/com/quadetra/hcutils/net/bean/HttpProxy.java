package com.quadetra.hcutils.net.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * HTTP 代理的地址
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class HttpProxy {
    // 代理的主机名
    private String hostName;

    // 代理的端口
    private int port;
}
