/*
 * Holds the SendLocationInfo block of a menu location-select event push. Every element, including
 * the coordinates and the scale, is kept as a String exactly as the XML text arrives, so callers
 * parse numbers themselves, and label or poiname may be empty.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

import java.io.Serializable;

/**
 * @description 发送的位置信息
 *
 * <SendLocationInfo> <Location_X><![CDATA[23]]></Location_X> <Location_Y><![CDATA[113]]></Location_Y>
 * <Scale><![CDATA[15]]></Scale> <Label><![CDATA[]]></Label> <Poiname><![CDATA[]]></Poiname> </SendLocationInfo>
 */
@Data
public class WeChatMenuLocationSelectEventSendLocationInfo implements Serializable {

	private static final long serialVersionUID = -4825398163790652017L;

	/**
	 * X坐标信息
	 */
	@XStreamAlias("Location_X")
	private String locationX;

	/**
	 * Y坐标信息
	 */
	@XStreamAlias("Location_Y")
	private String locationY;

	/**
	 * 精度，可理解为精度或者比例尺、越精细的话 scale越高
	 */
	@XStreamAlias("Scale")
	private String scale;

	/**
	 * 地理位置的字符串信息
	 */
	@XStreamAlias("Label")
	private String label;

	/**
	 * 朋友圈POI的名字，可能为空
	 */
	@XStreamAlias("Poiname")
	private String poiname;

}
