/*
 * Plain status and message pair with no JSON key mapping; the int status starts at 0, which reads
 * as success.
 */
package com.quadetra.hcutils.mobile.bean.base;

import java.io.Serializable;

import lombok.Data;

/**
 * 归属地查询的错误信息，status为0表示成功，失败为-1
 */
@Data
public class ErrorInfo implements Serializable {
    private static final long serialVersionUID = 4316712090155338101L;

    /**
     * 状态码
     */
    private int status;

    /**
     * 错误说明
     */
    private String message;
}
