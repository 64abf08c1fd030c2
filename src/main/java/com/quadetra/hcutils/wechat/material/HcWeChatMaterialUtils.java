/*
 * Wraps the WeChat media endpoints for temporary and permanent uploads, downloads, deletion,
 * counting, listing and news updates. File uploads go through upload, which builds a multipart
 * form, and exec, which sends it and returns the raw response text for
 * HcWeChatSendRequestUtils.parseResult to map onto a result class. JSON-only calls serialize a map
 * or bean with HcFastJsonUtils and hand it to HcWeChatSendRequestUtils. Downloads go through
 * download, which returns a WeChatMaterialMediaFile holding either an open byte stream or fields
 * parsed from JSON; the public download methods can then copy that stream to a local file. The
 * only shared state is the static base OkHttpClient, from which each request derives a client with
 * 30-second timeouts.
 */
package com.quadetra.hcutils.wechat.material;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.net.HcHttpMediaType;
import com.quadetra.hcutils.wechat.common.HcWeChatErrorCodeUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.common.bean.WeChatConstant;
import com.quadetra.hcutils.wechat.material.bean.WeChatMaterialArticle;
import com.quadetra.hcutils.wechat.material.bean.WeChatMaterialList;
import com.quadetra.hcutils.wechat.material.bean.WeChatMaterialType;
import com.quadetra.hcutils.wechat.material.bean.WeChatUpdateMaterialMpNews;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialCountResult;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialListResult;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialMediaFile;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialResult;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialTempResult;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialUrlResult;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信-素材管理-工具类
 */
public class HcWeChatMaterialUtils {
    private static final Logger log = LoggerFactory.getLogger(HcWeChatMaterialUtils.class);
    /**
     * Thirty seconds in milliseconds (30 * 1000 = 30000), used as the connect, write and read
     * timeout in both download and exec.
     */
    private static final int TIMEOUT = 30 * 1000;
    /**
     * Base client from which download and exec derive per-call clients with newBuilder; OkHttp's
     * newBuilder shares the connection pool and dispatcher with this instance.
     */
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private HcWeChatMaterialUtils() {
    }

    /**************************** 素材中的新增临时素材开始 ***********************************/

    /**
     * 功能描述：3.1上传用户的临时素材到微信那边去
     *
     * @param accessToken          调用媒体接口access_token
     * @param weChatMaterialType   文件类型
     * @param file                 上传文件
     */
    public static WeChatMaterialTempResult uploadMaterialTemp(String accessToken, WeChatMaterialType weChatMaterialType, File file) throws InstantiationException, IllegalAccessException, IOException {
        // The material type is appended through its string form, and the token and type are
        // concatenated as they are.
        String url = "https://api.weixin.qq.com/cgi-bin/media/upload?access_token=" + accessToken + "&type=" + weChatMaterialType;
        log.debug("<HC工具包-素材模块-上传临时素材文件>：请求内容：【{}】", url);
        // A null params value means upload adds no "description" form part; only the "media" file
        // part is sent.
        String result = upload(url, file, null);
        log.debug("<HC工具包-素材模块-上传临时素材文件>：应答内容：【{}】", result);
        // upload has already thrown a RuntimeException for a non-2xx HTTP status, so only a
        // response body reaches parseResult.
        return HcWeChatSendRequestUtils.parseResult(WeChatMaterialTempResult.class, result);
    }

    /**
     * 功能描述：上传图片并获取图片URL
     *
     * @param accessToken          调用媒体接口access_token
     * @param file                 上传文件
     */
    public static WeChatMaterialUrlResult uploadImageForUrl(String accessToken, File file) throws InstantiationException, IllegalAccessException, IOException {
        // Uses the same multipart path as the temporary upload, but with no type parameter and no
        // debug logging of the request or reply.
        String url = "https://api.weixin.qq.com/cgi-bin/media/uploadimg?access_token=" + accessToken;
        // As in the other uploads, a null params value sends the file as the only form part.
        String result = upload(url, file, null);
        return HcWeChatSendRequestUtils.parseResult(WeChatMaterialUrlResult.class, result);
    }

    /**
     * 功能描述：上传群发用的图文素材
     * 注意事项：群发消息功能时使用
     *
     * @param accessToken          调用媒体接口access_token
     * @param listArticle          文章保存
     */
    public static WeChatMaterialTempResult uploadMaterialMpNewsForSendMsg(String accessToken,
                                                                          List<WeChatMaterialArticle> listArticle)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The article list is wrapped under the key "articles", so the posted JSON has the form
        // {"articles":[...]}.
        Map<String, List<WeChatMaterialArticle>> articlesMap = Maps.newHashMap();
        String url = "https://api.weixin.qq.com/cgi-bin/media/uploadnews?access_token=" + accessToken;
        articlesMap.put("articles", listArticle);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(articlesMap);
        // sendPostRequest posts the JSON and parses the reply into WeChatMaterialTempResult; the
        // last argument is only the log tag.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatMaterialTempResult.class, url, postValue, "<HC工具包-素材模块-群发的图文素材>");
    }

    /**
     * 功能描述：3.2下载微信的临时素材到本地
     *
     * @param accessToken          调用媒体接口access_token
     * @param mediaId              素材ID
     * @param weChatMaterialType   素材类型
     * @param isWrite              是否写入本地
     * @param file                 输出文件
     */
    public static WeChatMaterialMediaFile downloadMaterialTemp(String accessToken, String mediaId,
                                                               WeChatMaterialType weChatMaterialType,
                                                               boolean isWrite,
                                                               File file) throws IOException {
        // This instance is returned as it is only in the mpnews branch; the other branch replaces
        // it with the object built by download.
        WeChatMaterialMediaFile weChatMaterialMediaFile = new WeChatMaterialMediaFile();
        // 如果是图文素材
        if ("mpnews".equals(weChatMaterialType.name())) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.setErrCode("-1");
            errorInfo.setErrMsg("临时素材不包含图文素材");
            weChatMaterialMediaFile.setErrorInfo(errorInfo);
        } else {
            String url = "https://api.weixin.qq.com/cgi-bin/media/get?access_token=" + accessToken
                    + "&media_id=" + mediaId;

            // The empty params string makes download issue a GET, with media_id carried in the
            // query string.
            weChatMaterialMediaFile = download(url, weChatMaterialType, "");
            // 执行成功，执行写文件操作
            if (WeChatConstant.SUCCESS_STRING_0.equals(weChatMaterialMediaFile.getErrorInfo().getErrCode())) {
                if (isWrite) {
                    // For video, download parses a JSON reply and attaches no stream, so nothing
                    // is copied and the file is left untouched.
                    if (!"video".equals(weChatMaterialType.name())) {
                        // Both streams are closed after the copy, also when it fails. When isWrite
                        // is true the returned object's stream is already consumed; when false the
                        // caller owns the still-open stream.
                        OutputStream outputStream = new FileOutputStream(file);
                        // The FileOutputStream is opened before the try, so a failure to open the
                        // file throws before the downloaded stream is consumed or closed.
                        try {
                            IoUtil.copy(weChatMaterialMediaFile.getFileStream(), outputStream);
                        } finally {
                            IoUtil.close(outputStream);
                            IoUtil.close(weChatMaterialMediaFile.getFileStream());
                        }
                    }
                }
            }
        }
        return weChatMaterialMediaFile;
    }

    /**************************** 素材的新增临时素材结束 ***********************************/

    /**************************** 素材中的新增永久素材开始 ***********************************/

    /**
     * 功能描述：4.1上传用户的永久素材到腾讯服务器
     *
     * @param accessToken          调用媒体接口access_token
     * @param weChatMaterialType   文件类型
     * @param file                 上传的文件
     * @param title                标题 视频素材时使用
     * @param introduction         说明 视频素材时使用
     */
    public static WeChatMaterialResult uploadMaterialOther(String accessToken, WeChatMaterialType weChatMaterialType,
                                                           File file, String title, String introduction)
            throws InstantiationException, IllegalAccessException, IOException {
        String result;
        // Permanent uploads use the same multipart helper as temporary ones; only the endpoint
        // differs.
        String url = "https://api.weixin.qq.com/cgi-bin/material/add_material?access_token=" + accessToken
                + "&type=" + weChatMaterialType;
        // 图片，语音，缩略图使用
        if (StringUtils.containsAny(weChatMaterialType.name(), "image", "voice", "thumb")) {
            log.debug("<HC工具包-素材模块-上传永久素材>：请求内容：【{}】", url);
            result = upload(url, file, null);
            log.debug("<HC工具包-素材模块-上传永久素材>：应答内容：【{}】", result);
        } else { // 视频
            Map<String, String> dataMap = Maps.newHashMap();
            dataMap.put("title", title);
            dataMap.put("introduction", introduction);
            // title and introduction are serialized as one JSON object and sent as the multipart
            // "description" field, not in the URL.
            String postValue = HcFastJsonUtils.toJsonStringByNoNull(dataMap);
            // The "&" + postValue is appended for the log line only; the URL that is sent stays
            // unchanged.
            log.debug("<HC工具包-素材模块-上传永久素材>：请求内容：【{}】", url + "&" + postValue);
            result = upload(url, file, postValue);
            log.debug("<HC工具包-素材模块-上传永久素材>：应答内容：【{}】", result);
        }
        // Both branches leave the raw reply text in result, which is parsed the same way.
        return HcWeChatSendRequestUtils.parseResult(WeChatMaterialResult.class, result);
    }

    /**
     * 功能描述：4.1上传用户的永久素材到腾讯服务器
     *
     * @param accessToken          调用媒体接口access_token
     * @param weChatMaterialType   文件类型
     * @param file                 上传的文件
     */
    public static WeChatMaterialResult uploadMaterialOther(String accessToken, WeChatMaterialType weChatMaterialType,
                                                           File file) throws IllegalAccessException, InstantiationException, IOException {
        // Passes null title and introduction, so a video upload through this overload builds its
        // description from two null values.
        return uploadMaterialOther(accessToken, weChatMaterialType, file, null, null);
    }

    /**
     * 功能描述：4.2上传用户图文消息素材
     *
     * @param accessToken          调用媒体接口access_token
     * @param listArticle          文章保存
     */
    public static WeChatMaterialResult uploadMaterialMpNews(String accessToken, List<WeChatMaterialArticle> listArticle)
            throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        Map<String, List<WeChatMaterialArticle>> articlesMap = Maps.newHashMap();
        String url = "https://api.weixin.qq.com/cgi-bin/material/add_news?access_token=" + accessToken;
        // Same {"articles":[...]} wrapping as the mass-send upload, but posted to the permanent
        // news endpoint.
        articlesMap.put("articles", listArticle);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(articlesMap);
        // The reply is parsed into WeChatMaterialResult instead of the temporary result type.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatMaterialResult.class, url,
                postValue, "<HC工具包-素材模块-上传永久素材-图文>");
    }

    /**************************** 素材中的新增永久素材结束 ***********************************/

    /**************************** 素材中的其他操作开始 ***********************************/

    /**
     * 功能描述：4.3下载微信的永久素材
     *
     * @param accessToken          调用媒体接口access_token
     * @param mediaId              素材ID
     * @param weChatMaterialType   素材类型
     * @param isWrite              是否写入本地
     * @param file                 输出文件
     */
    public static WeChatMaterialMediaFile downloadMaterial(String accessToken, String mediaId,
                                                           WeChatMaterialType weChatMaterialType,
                                                           boolean isWrite,
                                                           File file) throws IOException {
        WeChatMaterialMediaFile weChatMaterialMediaFile;
        // Unlike the temporary download, media_id travels in a POST body rather than in the query
        // string.
        String url = "https://api.weixin.qq.com/cgi-bin/material/get_material?access_token=" + accessToken;
        Map<String, String> dataMap = Maps.newHashMap();
        dataMap.put("media_id", mediaId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(dataMap);

        // A non-blank postValue makes download send a POST whose content type is
        // HcHttpMediaType.APPLICATION_X_WWW_FORM_URLENCODED, with the JSON text as the body.
        weChatMaterialMediaFile = download(url, weChatMaterialType, postValue);
        // 执行成功，执行写文件操作
        if (WeChatConstant.SUCCESS_STRING_0.equals(weChatMaterialMediaFile.getErrorInfo().getErrCode())) {
            if (isWrite) {
                // Both video and mpnews replies are parsed as JSON inside download and carry no
                // stream, so only the other types are copied to disk.
                if (!"video".equals(weChatMaterialType.name()) && !"mpnews".equals(weChatMaterialType.name())) {
                    // FileOutputStream creates or truncates the target file; the finally block
                    // closes it and the downloaded stream even when the copy throws.
                    OutputStream outputStream = new FileOutputStream(file);
                    try {
                        IoUtil.copy(weChatMaterialMediaFile.getFileStream(), outputStream);
                    } finally {
                        IoUtil.close(outputStream);
                        IoUtil.close(weChatMaterialMediaFile.getFileStream());
                    }
                }
            }
        }

        return weChatMaterialMediaFile;
    }

    /**
     * 功能描述：4.4删除微信的永久素材
     *
     * @param accessToken          调用媒体接口access_token
     * @param mediaId              素材ID
     */
    public static ErrorInfo deleteMaterial(String accessToken, String mediaId) throws IOException,
            NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // The delete endpoint takes media_id as a JSON body, built the same way as in
        // downloadMaterial.
        String url = "https://api.weixin.qq.com/cgi-bin/material/del_material?access_token=" + accessToken;
        Map<String, String> dataMap = Maps.newHashMap();
        dataMap.put("media_id", mediaId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(dataMap);
        // Only the ErrorInfo of the parsed WeChatCommonResult is returned; the caller checks its
        // errCode for success.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-素材模块-删除永久素材>").getErrorInfo();
    }

    /**
     * 功能描述：4.5获取微信永久素材总数
     *
     * @param accessToken          调用媒体接口access_token
     */
    public static WeChatMaterialCountResult getMaterialCount(String accessToken) throws IOException,
            NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/cgi-bin/material/get_materialcount?access_token=" + accessToken;
        // The only GET call here that goes through HcWeChatSendRequestUtils; the token is the sole
        // parameter.
        return HcWeChatSendRequestUtils.sendGetRequest(WeChatMaterialCountResult.class, url, "<HC工具包-素材模块-获取素材总数>");
    }

    /**
     * 功能描述：4.6获取微信永久素材列表
     *
     * @param accessToken          调用媒体接口access_token
     * @param weChatMaterialList   获取素材列表的请求参数
     */
    public static WeChatMaterialListResult getMaterialList(String accessToken, WeChatMaterialList weChatMaterialList)
            throws NoSuchAlgorithmException, IOException, KeyManagementException,
            InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/cgi-bin/material/batchget_material?access_token=" + accessToken;
        // The request bean is serialized directly, so its field names become the JSON keys sent to
        // the endpoint.
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatMaterialList);
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatMaterialListResult.class, url, postValue, "<HC工具包-素材模块-获取素材列表>");
    }

    /**
     * 功能描述：4.7修改永久图文素材
     *
     * @param accessToken                调用媒体接口access_token
     * @param weChatUpdateMaterialMpNews 修改内容
     */
    public static ErrorInfo updateMaterialMpNews(String accessToken,
                                                 WeChatUpdateMaterialMpNews weChatUpdateMaterialMpNews)
            throws IOException, NoSuchAlgorithmException, KeyManagementException,
            InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/cgi-bin/material/update_news?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatUpdateMaterialMpNews);
        // Like deleteMaterial, returns only the ErrorInfo from the common result.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-素材模块-修改永久图文素材>").getErrorInfo();
    }

    /**************************** 素材中的其他操作结束 ***********************************/

    /**************************** 内部函数开始 ***********************************/

    /**
     * 功能描述：下载文件
     *
     * @param url                  请求的url
     * @param weChatMaterialType   素材类型
     * @param params               调用数据，非空时以post方式提交
     */
    private static WeChatMaterialMediaFile download(String url, WeChatMaterialType weChatMaterialType,
                                                    String params) throws IOException {

        // Each call builds a fresh client with the 30000 ms timeouts on top of the shared base
        // client.
        final OkHttpClient httpClient =
                OK_HTTP_CLIENT.newBuilder()
                        .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                        .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                        .build();

        Request request;

        // post请求
        if (StringUtils.isNotBlank(params)) {
            RequestBody body = RequestBody.create(HcHttpMediaType.APPLICATION_X_WWW_FORM_URLENCODED, params);
            request = new Request.Builder().url(url).post(body).build();
        } else {
            request = new Request.Builder().url(url).get().build();
        }
        WeChatMaterialMediaFile weChatMaterialMediaFile = new WeChatMaterialMediaFile();

        ErrorInfo errorInfo = new ErrorInfo();
        // execute() blocks until the response headers arrive, and network failures surface as
        // IOException.
        Response response = httpClient.newCall(request).execute();
        if (!response.isSuccessful()) {
            // HTTP failures are thrown as an unchecked RuntimeException, not reported through
            // ErrorInfo. The response is closed first.
            response.close();
            throw new RuntimeException("请求错误： " + response);
        }
        ResponseBody body = response.body();
        // With no body, the result carries errCode "-1" and no stream, and the method returns
        // before any type check.
        if (body == null) {
            errorInfo.setErrCode("-1");
            errorInfo.setErrMsg("返回内容为空");
            weChatMaterialMediaFile.setErrorInfo(errorInfo);
            return weChatMaterialMediaFile;
        }

        // The media type is read before branching but used only in the binary branch.
        MediaType mediaType = body.contentType();

        // Every type except video and mpnews is treated as raw file bytes; those two are read as
        // JSON.
        if (!"video".equals(weChatMaterialType.name()) && !"mpnews".equals(weChatMaterialType.name())) {

            // The stream is left open and the response is not closed here; whoever consumes
            // getFileStream must close it, and closing it releases the response.
            BufferedInputStream bis = new BufferedInputStream(body.byteStream());
            // Without this header the name fields stay unset while the length, type and stream are
            // still filled in.
            String contentDisposition = response.header("Content-disposition");
            if (StringUtils.isNotBlank(contentDisposition)) {
                // Skips the 10 characters of filename=" and drops the final character; for
                // attachment; filename="abc.jpg" this gives abc.jpg, so the header must end with
                // the closing quote.
                String fullName = Objects.requireNonNull(contentDisposition).substring(contentDisposition.indexOf("filename=\"") + 10, contentDisposition.length() - 1);
                // lastIndexOf(".") splits at the last dot, so "a.b.jpg" gives "a.b"; a name with
                // no dot makes the index -1 and substring throws StringIndexOutOfBoundsException.
                String relName = fullName.substring(0, fullName.lastIndexOf("."));
                // Takes everything after that last dot, so "abc.jpg" gives "jpg".
                String suffix = fullName.substring(relName.length() + 1);

                weChatMaterialMediaFile.setFullName(fullName);
                weChatMaterialMediaFile.setFileName(relName);
                weChatMaterialMediaFile.setSuffix(suffix);
            }

            // OkHttp reports -1 when the length is unknown, so the stored string can be "-1".
            weChatMaterialMediaFile.setContentLength(body.contentLength() + "");
            if (mediaType != null) {
                // type() keeps only the top-level part, so "image/jpeg" is stored as "image".
                weChatMaterialMediaFile.setContentType(mediaType.type());
            }
            weChatMaterialMediaFile.setFileStream(bis);
        } else {
            // string() reads the whole body into memory and closes it, so no stream is handed back
            // in this branch.
            String bodyStr = body.string();

            // The reply is parsed first as ErrorInfo to decide whether it is a success or an error
            // payload.
            errorInfo = JSON.parseObject(bodyStr, ErrorInfo.class);

            if (WeChatConstant.SUCCESS_STRING_0.equals(errorInfo.getErrCode())) {
                // On success the same JSON is parsed again into the media file bean; any ErrorInfo
                // inside that bean is replaced at the end.
                weChatMaterialMediaFile = JSON.parseObject(bodyStr, WeChatMaterialMediaFile.class);
            } else {
                // Uses the message mapped from the error code in HcWeChatErrorCodeUtils.ERROR_MAP,
                // and keeps the server's own errmsg when the mapped text is null or blank.
                errorInfo.setErrMsg(StrUtil.blankToDefault(HcWeChatErrorCodeUtils.ERROR_MAP.get(errorInfo.getErrCode()), errorInfo.getErrMsg()));
            }
        }

        // This overwrites the ErrorInfo in both branches; in the binary branch it is the ErrorInfo
        // created above, with no code set in this method.
        weChatMaterialMediaFile.setErrorInfo(errorInfo);

        return weChatMaterialMediaFile;
    }

    /**
     * 功能描述：上传文件
     *
     * @param url    请求的url
     * @param file   要上传的文件
     * @param params 调用数据
     */
    private static String upload(String url, File file, String params) throws IOException {
        // The file part is sent as application/octet-stream whatever its real type, and OkHttp
        // reads the file while the request is being written.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The form field is named "media" and carries the local file name, which is the name the
        // server sees.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("media", file.getName(), fileBody);

        // Only the video path of uploadMaterialOther passes non-blank params, which become the
        // "description" text field.
        if (StringUtils.isNotBlank(params)) {
            builder.addFormDataPart("description", params);
        }

        RequestBody requestBody = builder.build();

        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();

        // exec returns the reply text or throws, so callers get no HTTP status.
        return exec(request);
    }

    /**
     * 功能描述：提交请求
     *
     * @param request 请求内容
     */
    private static String exec(Request request) throws IOException {

        // Same per-call client construction and timeouts as download.
        final OkHttpClient httpClient =
                OK_HTTP_CLIENT.newBuilder()
                        .connectTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                        .writeTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.MILLISECONDS)
                        .build();


        Response response = httpClient.newCall(request).execute();
        // A non-2xx status closes the response and throws an unchecked RuntimeException whose
        // message includes the response's string form.
        if (!response.isSuccessful()) {
            response.close();
            throw new RuntimeException("请求错误：" + response);
        }
        // requireNonNull throws NullPointerException if there is no body; string() reads the
        // entire reply and closes the response.
        return Objects.requireNonNull(response.body()).string();
    }
    /**************************** 内部函数结束 ***********************************/

}
