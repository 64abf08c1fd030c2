/*
 * Holds a downloaded material in one of two shapes: the file name parts, length, type and stream
 * for file material, or the video keys and the news article list read from a JSON answer. The
 * inherited WeChat result fields sit alongside either shape.
 */
package com.quadetra.hcutils.wechat.material.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.common.collect.Lists;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.io.InputStream;
import java.util.List;

/**
 * 下载的素材：文件类素材带文件流和文件信息；视频和图文素材由应答的JSON读出
 */
@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class WeChatMaterialMediaFile extends WeChatCommonResult {
    private static final long serialVersionUID = 5316000939512358733L;

    private String fullName;// 文件全名，如 abc.jpg
    private String fileName;// 不带后缀的文件名，如 abc
    private String suffix;// 文件后缀，如 jpg
    private String contentLength;// 文件长度
    private String contentType;// 文件的主类型，如 image
    /**
     * Excluded from JSON in both directions and marked transient, so neither fastjson nor Java
     * serialization tries to write the stream; after Java deserialization it is null.
     */
    @JSONField(serialize = false, deserialize = false)
    private transient InputStream fileStream;// 文件流

    @JSONField(name = "video_url")
    private String videoUrl;// 临时视频素材的下载地址
    @JSONField(name = "title")
    private String title;// 永久视频素材的标题
    @JSONField(name = "description")
    private String description;// 永久视频素材的描述
    @JSONField(name = "down_url")
    private String downUrl;// 永久视频素材的下载地址
    /**
     * Starts as an empty list, so when the news_item key is absent callers get an empty list
     * instead of null.
     */
    @JSONField(name = "news_item")
    private List<WeChatMaterialListResultItemMpNewsItem> listNewsItem = Lists.newArrayList();// 永久图文素材的文章
}
