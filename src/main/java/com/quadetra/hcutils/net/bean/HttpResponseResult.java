/*
 * Serializable holder for a response body, both as text and as raw bytes.
 */
package com.quadetra.hcutils.net.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class HttpResponseResult implements Serializable {


    private String body;

    private byte[] bodyByte;

}
