package com.quadetra.hcutils.net;

import com.quadetra.hcutils.net.bean.OkHttpResponse;
import com.quadetra.hcutils.net.bean.TrustAllManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import lombok.extern.slf4j.Slf4j;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.ssl.SSLContexts;

/**
 * Http工具类
 */
@SuppressWarnings("unused")
@Slf4j
public final class HcHttpUtils {

	/**
	 * Only static methods; the private constructor keeps the class from being instantiated.
	 */
	private HcHttpUtils() {
	}

	/**
	 * Milliseconds; 30000 means 30 s, used for connect, read and write each.
	 */
	public static final int TIMEOUT = 30000;

	public static final MediaType MEDIA_TYPE_TEXT
			= MediaType.parse("text/plain; charset=utf-8");

	public static final MediaType MEDIA_TYPE_JSON
			= MediaType.parse("application/json; charset=utf-8");

	/**
	 * The base clients are never used directly for requests; each call derives a configured copy
	 * from one of them.
	 */
	private static final OkHttpClient OK_HTTP_CLIENT
			= new OkHttpClient();
	/**
	 * Template for certificate-bearing clients; each call derives a copy that carries its own
	 * socket factory.
	 */
	private static final OkHttpClient OK_HTTP_CLIENT_SSL
			= new OkHttpClient();

	/**************************GET******************************/
	/**
	 * Get请求（超时单位：毫秒）
	 *
	 * @param url    请求URL
	 * @param params 请求参数
	 * @return String OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpGet(String url,
	                                       Map<String, String> params)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		// Defaults to TIMEOUT and no extra headers.
		return doHttpGet(url, params, TIMEOUT, null);
	}

	/**
	 * Get请求（超时单位：毫秒）
	 *
	 * @param url     请求URL
	 * @param params  请求参数
	 * @param timeOut 超时时间
	 * @return String OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpGet(String url,
	                                       Map<String, String> params,
	                                       int timeOut)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpGet(url, params, timeOut, null);
	}

	/**
	 * Get请求（超时单位：毫秒）
	 *
	 * @param url     请求URL
	 * @param timeOut 超时时间
	 * @return String OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpGet(String url,
	                                       int timeOut)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpGet(url, null, timeOut, null);
	}

	/**
	 * Get请求（超时单位：毫秒）
	 *
	 * @param url 请求URL
	 * @return String OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpGet(String url)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		// No query parameters, TIMEOUT and no extra headers.
		return doHttpGet(url, null, TIMEOUT, null);
	}

	/**
	 * Get请求（超时单位：毫秒）
	 *
	 * @param url     请求URL
	 * @param params  请求参数
	 * @param timeOut 超时时间
	 * @param head    请求头
	 * @return OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpGet(String url,
	                                       Map<String, String> params,
	                                       int timeOut,
	                                       Map<String, String> head)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		// Any IOException from the call propagates to the caller; no OkHttpResponse is built in
		// that case.
		Response response = sendGetRequest(url, params, timeOut, head);
		return responseResult(response);
	}
	/**************************POST******************************/

	/**
	 * Post请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static OkHttpResponse doHttpPost(String url,
	                                        String postBody,
	                                        int timeOut,
	                                        MediaType mediaType)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPost(url, postBody, timeOut, mediaType, null);
	}

	/**
	 * Post请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @param head     请求头
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static OkHttpResponse doHttpPost(String url,
	                                        String postBody,
	                                        int timeOut,
	                                        MediaType mediaType,
	                                        Map<String, String> head)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		Response response = sendPostRequest(url, postBody, timeOut, mediaType, head);
		return responseResult(response);
	}

	/**
	 * Post请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param head     请求头
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static OkHttpResponse doHttpPost(String url,
	                                        String postBody,
	                                        MediaType mediaType,
	                                        Map<String, String> head)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		Response response = sendPostRequest(url, postBody, TIMEOUT, mediaType, head);
		return responseResult(response);
	}

	/**
	 * Post请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static OkHttpResponse doHttpPost(String url, String postBody)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		// String bodies default to MEDIA_TYPE_JSON when no media type is given.
		return doHttpPost(url, postBody, TIMEOUT, MEDIA_TYPE_JSON, null);
	}

	/**
	 * Post请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static OkHttpResponse doHttpPost(String url, String postBody, MediaType mediaType)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPost(url, postBody, TIMEOUT, mediaType, null);
	}

	/**
	 * Post请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static OkHttpResponse doHttpPost(String url, String postBody, int timeOut)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPost(url, postBody, timeOut, MEDIA_TYPE_JSON, null);
	}

	/**
	 * Post请求（超时单位：毫秒）（传输Map<String, String>）
	 *
	 * @param url      请求URL
	 * @param postBody 请求参数
	 * @return String OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpPost(String url,
	                                        Map<String, String> postBody)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPost(url, postBody, TIMEOUT);
	}

	/**
	 * Post请求（超时单位：毫秒）（传输Map<String, String>）
	 *
	 * @param url      请求URL
	 * @param postBody 请求参数
	 * @param timeOut  超时时间
	 * @return String OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpPost(String url,
	                                        Map<String, String> postBody,
	                                        int timeOut)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		return doHttpPost(url, postBody, timeOut, null);
	}

	/**
	 * Post请求（超时单位：毫秒）（传输Map<String, String>）
	 *
	 * @param url      请求URL
	 * @param postBody 请求参数
	 * @param timeOut  超时时间
	 * @param head     请求头
	 * @return OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpPost(String url,
	                                        Map<String, String> postBody,
	                                        int timeOut,
	                                        Map<String, String> head)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		// Map bodies go out form-encoded, not as JSON.
		Response response = sendPostRequest(url, postBody, timeOut, head);
		return responseResult(response);
	}

	/**
	 * Post请求（有AppId的证书）（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @param mediaType
	 * @param head
	 * @param credentialPath
	 * @param password
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws UnrecoverableKeyException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws KeyManagementException
	 */
	public static OkHttpResponse doHttpPostWithSsl(String url,
	                                               String postBody,
	                                               int timeOut,
	                                               MediaType mediaType,
	                                               Map<String, String> head,
	                                               String credentialPath,
	                                               String password)
			throws IOException, UnrecoverableKeyException, CertificateException,
			NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
		// A fresh client is built on every call, so the keystore file is read and parsed again
		// each time; nothing is cached between calls.
		OkHttpClient client = initOkHttpClientWithSsl(timeOut, credentialPath, password);
		Request.Builder requestBuild = new Request.Builder();
		// Each map entry becomes one header through addHeader. A null header name or value makes
		// the builder throw before any request is sent.
		if (head != null) {
			for (Map.Entry<String, String> stringEntry : head.entrySet()) {
				requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
			}
		}
		// As the other String senders do, a null postBody is sent as an empty body.
		Request request = requestBuild
				.url(url)
				.post(RequestBody.create(mediaType, StringUtils.defaultString(postBody, "")))
				.build();
		Response response = client.newCall(request).execute();
		return responseResult(response);
	}

	/**
	 * Post请求（有AppId的证书）（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param credentialPath
	 * @param password
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws UnrecoverableKeyException
	 * @throws CertificateException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws KeyManagementException
	 */
	public static OkHttpResponse doHttpPostWithSsl(String url,
	                                               String postBody,
	                                               String credentialPath,
	                                               String password)
			throws IOException, UnrecoverableKeyException, CertificateException,
			NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
		// Defaults to TIMEOUT, MEDIA_TYPE_JSON and no extra headers.
		return doHttpPostWithSsl(url, postBody, TIMEOUT, MEDIA_TYPE_JSON, null, credentialPath, password);
	}

	/**
	 * Post请求（超时单位：毫秒）（获取二进制）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @param mediaType
	 * @param head
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 */
	public static OkHttpResponse doHttpPostByte(String url,
	                                            String postBody,
	                                            int timeOut,
	                                            MediaType mediaType,
	                                            Map<String, String> head)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		// Sends the same request as doHttpPost; only the reading of the response differs.
		Response response = sendPostRequest(url, postBody, timeOut, mediaType, head);
		return responseResultByByte(response);
	}

	/**
	 * Post请求（二进制）（超时单位：毫秒）
	 *
	 * @param url
	 * @param postBody
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpPostByte(String url, String postBody)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		// The byte variants fill bodyByte instead of the string body, for binary responses.
		return doHttpPostByte(url, postBody, TIMEOUT);
	}

	/**
	 * Post请求（二进制）（超时单位：毫秒）
	 *
	 * @param url
	 * @param postBody
	 * @param timeout
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpPostByte(String url, String postBody, int timeout)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPostByte(url, postBody, timeout, MEDIA_TYPE_JSON);
	}

	/**
	 * Post请求（二进制）（超时单位：毫秒）
	 *
	 * @param url
	 * @param postBody
	 * @param timeout
	 * @param mediaType
	 * @return String OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpPostByte(String url, String postBody, int timeout, MediaType mediaType)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPostByte(url, postBody, timeout, mediaType, null);
	}

	/**************************Delete****************************/

	/**
	 * Delete请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url       url
	 * @param postBody  请求参数
	 * @param timeOut   超时时间
	 * @param mediaType 请求参数类型
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpDelete(String url,
	                                          String postBody,
	                                          int timeOut,
	                                          MediaType mediaType)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpDelete(url, postBody, timeOut, mediaType, null);
	}

	/**
	 * Delete请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url       url
	 * @param postBody  请求参数
	 * @param timeOut   超时时间
	 * @param mediaType 请求参数类型
	 * @param head      请求头
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpDelete(String url,
	                                          String postBody,
	                                          int timeOut,
	                                          MediaType mediaType,
	                                          Map<String, String> head)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		Response response = sendDeleteRequest(url, postBody, timeOut, mediaType, head);
		return responseResult(response);
	}

	/**
	 * Delete请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpDelete(String url, String postBody)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		// String DELETE bodies default to MEDIA_TYPE_JSON and TIMEOUT.
		return doHttpDelete(url, postBody, TIMEOUT, MEDIA_TYPE_JSON, null);
	}

	/**
	 * Delete请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpDelete(String url, String postBody, MediaType mediaType)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpDelete(url, postBody, TIMEOUT, mediaType, null);
	}

	/**
	 * Delete请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpDelete(String url, String postBody, int timeOut)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpDelete(url, postBody, timeOut, MEDIA_TYPE_JSON, null);
	}

	public static OkHttpResponse doHttpDelete(String url,
	                                          Map<String, String> postBody)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpDelete(url, postBody, TIMEOUT);
	}

	public static OkHttpResponse doHttpDelete(String url,
	                                          Map<String, String> postBody,
	                                          int timeOut)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		// This Map form takes no headers. The fields go out as a form-encoded DELETE body.
		Response response = sendDeleteRequest(url, postBody, timeOut);
		return responseResult(response);
	}

	/**************************PUT****************************/

	/**
	 * Put请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpPut(String url,
	                                       String postBody,
	                                       int timeOut,
	                                       MediaType mediaType)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPut(url, postBody, timeOut, mediaType, null);
	}

	/**
	 * Put请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpPut(String url,
	                                       String postBody,
	                                       int timeOut,
	                                       MediaType mediaType,
	                                       Map<String, String> head)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		Response response = sendPutRequest(url, postBody, timeOut, mediaType, head);
		return responseResult(response);
	}

	/**
	 * Put请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpPut(String url, String postBody)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		// String PUT bodies default to MEDIA_TYPE_JSON and TIMEOUT.
		return doHttpPut(url, postBody, TIMEOUT, MEDIA_TYPE_JSON, null);
	}

	/**
	 * Put请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpPut(String url, String postBody, MediaType mediaType)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPut(url, postBody, TIMEOUT, mediaType, null);
	}

	/**
	 * Put请求（超时单位：毫秒）（传输字符串）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @return OkHttpResponse
	 * @throws IOException
	 * @throws KeyManagementException
	 * @throws NoSuchAlgorithmException
	 */
	public static OkHttpResponse doHttpPut(String url, String postBody, int timeOut)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPut(url, postBody, timeOut, MEDIA_TYPE_JSON, null);
	}

	/**
	 * Put请求（超时单位：毫秒）（传输Map<String, String>）
	 *
	 * @param url      请求URL
	 * @param postBody 请求参数
	 * @return OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpPut(String url, Map<String, String> postBody)
			throws IOException, KeyManagementException, NoSuchAlgorithmException {
		return doHttpPut(url, postBody, TIMEOUT);
	}

	/**
	 * Put请求（超时单位：毫秒）（传输Map<String, String>）
	 *
	 * @param url      请求URL
	 * @param postBody 请求参数
	 * @param timeOut  超时时间
	 * @return OkHttpResponse
	 * @throws IOException              异常
	 * @throws NoSuchAlgorithmException 异常
	 * @throws KeyManagementException   异常
	 */
	public static OkHttpResponse doHttpPut(String url, Map<String, String> postBody, int timeOut)
			throws IOException, NoSuchAlgorithmException, KeyManagementException {
		// This Map form takes no headers. The fields go out as a form-encoded PUT body.
		Response response = sendPutRequest(url, postBody, timeOut);
		return responseResult(response);
	}

	/**
	 * 发送Get请求
	 *
	 * @param url     请求URL
	 * @param params  请求参数
	 * @param timeOut 超时时间
	 * @param head    请求头
	 * @return Response
	 */
	private static Response sendGetRequest(String url,
	                                       Map<String, String> params,
	                                       int timeOut,
	                                       Map<String, String> head)
			throws NoSuchAlgorithmException, KeyManagementException, IOException {
		OkHttpClient client = initOkHttpClient(timeOut);
		StringBuilder urlStr = new StringBuilder();
		// With null params the URL is sent unchanged. The map's iteration order decides the
		// parameter order; each value is URL-encoded (UTF-8).
		if (params != null) {
			urlStr.append(url).append("?");
			for (Map.Entry<String, String> entry : params.entrySet()) {
				urlStr.append(entry.getKey()).append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8)).append("&");
			}
			url = StringUtils.substring(urlStr.toString(), 0, urlStr.toString().length() - 1);
		}
		Request.Builder requestBuilder = new Request.Builder();
		if (head != null) {
			// Same header handling as the other senders: one addHeader per entry.
			for (Map.Entry<String, String> stringEntry : head.entrySet()) {
				requestBuilder.addHeader(stringEntry.getKey(), stringEntry.getValue());
			}
		}
		Request request = requestBuilder
				.url(url)
				.build();
		// execute() blocks the calling thread until the response arrives or a timeout fires. The
		// returned body stays open until responseResult reads it.
		return client.newCall(request).execute();
	}

	/**
	 * 发送Post请求（传送Map<String, String>）
	 *
	 * @param url      请求URL
	 * @param postBody 请求参数
	 * @param timeOut  超时时间
	 * @param head     请求头
	 * @return Response
	 */
	private static Response sendPostRequest(String url, Map<String, String> postBody,
	                                         int timeOut, Map<String, String> head)
			throws NoSuchAlgorithmException, KeyManagementException, IOException {
		OkHttpClient client = initOkHttpClient(timeOut);
		// postBody must not be null, because the loop below iterates it directly. Entries with
		// null values are skipped rather than sent, and FormBody URL-encodes the names and values
		// it is given.
		FormBody.Builder builder = new FormBody.Builder();
		//添加参数
		for (Map.Entry<String, String> entry : postBody.entrySet()) {
			if (entry.getValue() != null) {
				builder.add(entry.getKey(), entry.getValue());
			}
		}
		Request.Builder requestBuilder = new Request.Builder();
		if (head != null) {
			for (Map.Entry<String, String> stringEntry : head.entrySet()) {
				requestBuilder.addHeader(stringEntry.getKey(), stringEntry.getValue());
			}
		}
		Request request = requestBuilder
				.url(url)
				.post(builder.build())
				.build();
		return client.newCall(request).execute();
	}

	/**
	 * 发送Post请求（传送String）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @param mediaType
	 * @param head
	 * @return
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws IOException
	 */
	private static Response sendPostRequest(String url, String postBody,
	                                        int timeOut, MediaType mediaType,
	                                        Map<String, String> head)
			throws NoSuchAlgorithmException, KeyManagementException, IOException {
		OkHttpClient client = initOkHttpClient(timeOut);
		Request.Builder requestBuild = new Request.Builder();
		if (head != null) {
			for (Map.Entry<String, String> stringEntry : head.entrySet()) {
				requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
			}
		}
		// RequestBody.create needs non-null content, so null becomes an empty body. The string is
		// encoded with the charset in mediaType, which is utf-8 for both constants.
		postBody = StringUtils.defaultString(postBody, "");
		Request request = requestBuild
				.url(url)
				.post(RequestBody.create(mediaType, postBody))
				.build();
		return client.newCall(request).execute();
	}

	/**
	 * 发送delete请求（传送Map<String, String>）
	 *
	 * @param url      请求URL
	 * @param postBody 请求参数
	 * @param timeOut  超时时间
	 * @return Response
	 */
	private static Response sendDeleteRequest(String url,
	                                           Map<String, String> postBody,
	                                           int timeOut)
			throws NoSuchAlgorithmException, KeyManagementException, IOException {
		OkHttpClient client = initOkHttpClient(timeOut);
		// postBody must not be null, and entries with null values are skipped, as in the form POST
		// sender.
		FormBody.Builder builder = new FormBody.Builder();
		// 添加参数
		for (Map.Entry<String, String> entry : postBody.entrySet()) {
			if (entry.getValue() != null) {
				builder.add(entry.getKey(), entry.getValue());
			}
		}
		Request request = new Request.Builder()
				.url(url)
				.delete(builder.build())
				.build();
		return client.newCall(request).execute();
	}

	/**
	 * 发送delete请求（传送String）
	 *
	 * @param url       请求URL
	 * @param postBody  请求参数
	 * @param timeOut   超时时间
	 * @param mediaType 类型
	 * @param head      请求头
	 * @return Response
	 */
	private static Response sendDeleteRequest(String url,
	                                           String postBody,
	                                           int timeOut,
	                                           MediaType mediaType,
	                                           Map<String, String> head)
			throws NoSuchAlgorithmException, KeyManagementException, IOException {
		OkHttpClient client = initOkHttpClient(timeOut);
		Request.Builder requestBuild = new Request.Builder();
		if (head != null) {
			for (Map.Entry<String, String> stringEntry : head.entrySet()) {
				requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
			}
		}
		// A null body becomes an empty DELETE body, for the same reason as in the POST sender.
		postBody = StringUtils.defaultString(postBody, "");
		Request request = requestBuild
				.url(url)
				.delete(RequestBody.create(mediaType, postBody))
				.build();
		return client.newCall(request).execute();
	}

	/**
	 * 发送Put请求（传送Map<String, String>）
	 *
	 * @param url      请求URL
	 * @param postBody 请求参数
	 * @param timeOut  超时时间
	 * @return Response
	 */
	private static Response sendPutRequest(String url,
	                                        Map<String, String> postBody,
	                                        int timeOut)
			throws NoSuchAlgorithmException, KeyManagementException, IOException {
		OkHttpClient client = initOkHttpClient(timeOut);
		// postBody must not be null, and entries with null values are skipped, as in the form POST
		// sender.
		FormBody.Builder builder = new FormBody.Builder();
		//添加参数
		for (Map.Entry<String, String> entry : postBody.entrySet()) {
			if (entry.getValue() != null) {
				builder.add(entry.getKey(), entry.getValue());
			}
		}
		Request request = new Request.Builder()
				.url(url)
				.put(builder.build())
				.build();
		return client.newCall(request).execute();
	}

	/**
	 * 发送Put请求（传送String）
	 *
	 * @param url
	 * @param postBody
	 * @param timeOut
	 * @param mediaType
	 * @param head
	 * @return
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws IOException
	 */
	private static Response sendPutRequest(String url, String postBody,
	                                        int timeOut, MediaType mediaType,
	                                        Map<String, String> head)
			throws NoSuchAlgorithmException, KeyManagementException, IOException {
		OkHttpClient client = initOkHttpClient(timeOut);
		Request.Builder requestBuild = new Request.Builder();
		if (head != null) {
			for (Map.Entry<String, String> stringEntry : head.entrySet()) {
				requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
			}
		}
		// A null body becomes an empty PUT body, for the same reason as in the POST sender.
		postBody = StringUtils.defaultString(postBody, "");
		Request request = requestBuild
				.url(url)
				.put(RequestBody.create(mediaType, postBody))
				.build();
		return client.newCall(request).execute();
	}

	/**
	 * 处理返回结果（字符串）
	 *
	 * @param response
	 * @return
	 * @throws IOException
	 */
	private static OkHttpResponse responseResult(Response response) throws IOException {
		// With a null response this returns the OkHttpResponse as constructed, with neither status
		// nor body set here.
		OkHttpResponse okHttpResponse = new OkHttpResponse();
		if (response != null) {
			okHttpResponse.getStatus().setCode(response.code());
			ResponseBody responseBody = response.body();
			if (responseBody != null) {
				// string() reads the whole body into memory and closes it, which releases the
				// connection. A missing body is stored as "", so callers always get a non-null
				// string when a response exists.
				okHttpResponse.getResult().setBody(responseBody.string());
			} else {
				okHttpResponse.getResult().setBody("");
			}
		}
		return okHttpResponse;
	}

	/**
	 * 处理返回结果（字节）
	 *
	 * @param response
	 * @return
	 * @throws IOException
	 */
	private static OkHttpResponse responseResultByByte(Response response) throws IOException {
		OkHttpResponse okHttpResponse = new OkHttpResponse();
		if (response != null) {
			okHttpResponse.getStatus().setCode(response.code());
			ResponseBody responseBody = response.body();
			if (responseBody != null) {
				// bytes() reads the whole body into memory and closes it. Unlike responseResult, a
				// missing body leaves the byte field unset, and no string body is set.
				okHttpResponse.getResult().setBodyByte(responseBody.bytes());
			}
		}
		return okHttpResponse;
	}

	/**
	 * 初始化OKhttpClient（超时单位：毫秒）
	 *
	 * @param timeOut 超时时间
	 * @return OkHttpClient
	 * @throws KeyManagementException   异常
	 * @throws NoSuchAlgorithmException 异常
	 */
	private static OkHttpClient initOkHttpClient(int timeOut)
			throws KeyManagementException, NoSuchAlgorithmException {
		// newBuilder derives a copy that shares the base client's connection pool and dispatcher,
		// so building a client per call does not open new pools. All three timeouts take the same
		// millisecond value; TIMEOUT gives 30000 ms, which is 30 s.
		return OK_HTTP_CLIENT.newBuilder()
				.connectTimeout(timeOut, TimeUnit.MILLISECONDS)
				.readTimeout(timeOut, TimeUnit.MILLISECONDS)
				.writeTimeout(timeOut, TimeUnit.MILLISECONDS)
				.retryOnConnectionFailure(true) // 设置出现错误会重试
				.build();
	}

	/**
	 * 生成 TLS SSLSocketFactory，使用自定义 TrustAllManager
	 */
	private static SSLSocketFactory createTrustAllSslFactory(TrustAllManager trustAllManager)
			throws NoSuchAlgorithmException, KeyManagementException {
		SSLContext sc = SSLContext.getInstance("TLS");
		sc.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
		return sc.getSocketFactory();
	}

	/**
	 * HostnameVerifier 信任所有域名
	 */
	private static HostnameVerifier createTrustAllHostnameVerifier() {
		return (hostname, session) -> true;
	}

	/**
	 * 初始化OKhttpClient（超时单位：毫秒）（包含证书）
	 *
	 * @param timeOut
	 * @param credentialPath
	 * @param password
	 * @return OkHttpClient
	 * @throws CertificateException
	 * @throws UnrecoverableKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws KeyManagementException
	 * @throws IOException
	 */
	private static OkHttpClient initOkHttpClientWithSsl(int timeOut, String credentialPath, String password)
			throws CertificateException, UnrecoverableKeyException, NoSuchAlgorithmException,
			KeyStoreException, KeyManagementException, IOException {
		return OK_HTTP_CLIENT_SSL.newBuilder()
				.connectTimeout(timeOut, TimeUnit.MILLISECONDS)
				.readTimeout(timeOut, TimeUnit.MILLISECONDS)
				.writeTimeout(timeOut, TimeUnit.MILLISECONDS)
				.sslSocketFactory(Objects.requireNonNull(getSocketFactory(credentialPath, password)), HcOkHttpUtils.defaultTrustManager())
				.retryOnConnectionFailure(true) // 设置出现错误会重试
				.build();
	}

	/**
	 * 获取证书
	 *
	 * @param credentialPath
	 * @param password
	 * @return SSLSocketFactory
	 * @throws UnrecoverableKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyStoreException
	 * @throws KeyManagementException
	 * @throws IOException
	 * @throws CertificateException
	 */
	private static SSLSocketFactory getSocketFactory(String credentialPath, String password) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException, CertificateException {
		// The credential file must be PKCS12, and the same password unlocks both the store and the
		// private key loaded below. A missing file throws FileNotFoundException, and a wrong store
		// password makes load fail with an IOException.
		KeyStore keyStore = KeyStore.getInstance("PKCS12");
		// try-with-resources closes the stream even when load throws.
		try (FileInputStream instream = new FileInputStream(new File(credentialPath))) {
			keyStore.load(instream, password.toCharArray());
		}
		// 只加载客户端证书（密钥材料）
		SSLContext sslcontext = SSLContexts.custom()
				.loadKeyMaterial(keyStore, password.toCharArray())
				.build();
		SSLConnectionSocketFactory sslsf = new SSLConnectionSocketFactory(
				sslcontext,
				new String[]{"TLSv1"},
				null,
				SSLConnectionSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);
		// No trust material is loaded, so the context checks server certificates with the JVM
		// default trust managers while presenting the client key from the store.
		return sslcontext.getSocketFactory();
	}

}
