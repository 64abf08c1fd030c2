/*
 * Represents one item element of the picture list in a menu send-pictures event, holding only that
 * picture's MD5 checksum string.
 */
package com.quadetra.hcutils.wechat.even.bean.menu;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import lombok.Data;

import java.io.Serializable;

/**
 * @description 发送的图片之一
 *
 * <item> <PicMd5Sum><![CDATA[1b5f7c23b5bf75682a53e7b6d163e185]]></PicMd5Sum> </item>
 */
@Data
public class WeChatMenusEventSendPicsInfoPicListItem implements Serializable {

	private static final long serialVersionUID = 1620381935566013422L;

	/**
	 * 图片的MD5值，开发者若需要，可用于验证接收到图片
	 */
	@XStreamAlias("PicMd5Sum")
	private String picMd5Sum;

}
