/*
 * Holds the ScanCodeInfo block nested in a menu scan event push: the scan type and the raw scanned
 * string, both taken as XML text through XStream aliases.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

import java.io.Serializable;

/**
 * @description 扫描信息
 *
 * <ScanCodeInfo><ScanType><![CDATA[qrcode]]></ScanType> <ScanResult><![CDATA[1]]></ScanResult> </ScanCodeInfo>
 */
@Data
public class WeChatMenusEventScanCodeInfo implements Serializable {

	private static final long serialVersionUID = 7466270853325147196L;

	/**
	 * 扫描类型，一般是qrcode
	 */
	@XStreamAlias("ScanType")
	private String scanType;

	/**
	 * 扫描结果，即二维码对应的字符串信息
	 */
	@XStreamAlias("ScanResult")
	private String scanResult;

}
