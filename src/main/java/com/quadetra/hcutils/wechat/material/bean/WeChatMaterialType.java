package com.quadetra.hcutils.wechat.material.bean;

/**
 * Constants are lowercase, so name() gives the type's exact text, such as "mpnews".
 */
public enum WeChatMaterialType {
    image,//	图片（image）
    voice,//	语音（voice）
    video,//	视频（video）
    thumb,//	缩略图（thumb）
    mpnews;//	图文消息（mpnews）
}
