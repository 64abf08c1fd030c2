/*
 * Static helpers that send GET, POST, PUT and DELETE requests with OkHttp and return an
 * HttpResponse holding the status code, message, headers and body. The public overloads fill in
 * defaults (the 30000 ms timeout, a media type, no extra headers, no proxy) and pass to a small
 * set of private send methods. Each send method derives a per-call client from the shared
 * OK_HTTP_CLIENT, adds headers, builds either a raw string body with a media type or a form body
 * from a map, and executes the call synchronously. responseResult or responseResultByByte then
 * copies the reply out and closes it. The Proxy variants differ only in passing an HttpProxy to
 * the client builder, and doHttpPostWithSsl builds a client that presents a PKCS12 client
 * certificate.
 */
package com.quadetra.hcutils.net;

import com.quadetra.hcutils.net.bean.HttpProxy;
import com.quadetra.hcutils.net.bean.HttpResponse;
import com.quadetra.hcutils.net.bean.TrustAllManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.UnknownHostException;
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
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.ssl.SSLContexts;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HcOkHttpUtils {

    private static final Logger log = LoggerFactory.getLogger(HcOkHttpUtils.class);

    /**
     * Default timeout in milliseconds (30 seconds), used by every overload that takes no timeOut
     * argument. initOkHttpClient applies this one value to the connect, read and write timeouts
     * alike, so a 30000 ms budget holds for each phase separately rather than for the whole call.
     */
    private static final int TIMEOUT = 30000;


    /**
     * Template client that no method sends through directly. initOkHttpClient and
     * initOkHttpClientWithSsl derive a new client from it with newBuilder() on every request, so
     * the derived clients share its connection pool and dispatcher while overriding timeouts,
     * proxy and TLS settings per call.
     */
    private static final OkHttpClient OK_HTTP_CLIENT = new OkHttpClient();


    /**
     * The GET overloads only fill in defaults and end at the four-argument doHttpGet or the
     * five-argument doHttpGetProxy. For example doHttpGet(url) becomes doHttpGet(url, null, 30000,
     * null): no query string, no extra headers, no proxy.
     */
    public static HttpResponse doHttpGet(String url, Map<String, String> params) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpGet(url, params, TIMEOUT, null);
    }

    /**
     * A null httpProxy here gives a direct connection, because initOkHttpClient sets a proxy only
     * when one is passed.
     */
    public static HttpResponse doHttpGetProxy(String url, Map<String, String> params, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpGetProxy(url, params, TIMEOUT, null, httpProxy);
    }


    public static HttpResponse doHttpGet(String url, Map<String, String> params, int timeOut) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpGet(url, params, timeOut, null);
    }


    public static HttpResponse doHttpGetProxy(String url, Map<String, String> params, int timeOut, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpGetProxy(url, params, timeOut, null, httpProxy);
    }

    public static HttpResponse doHttpGet(String url, int timeOut) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpGet(url, null, timeOut, null);
    }

    public static HttpResponse doHttpGetProxy(String url, int timeOut, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpGetProxy(url, null, timeOut, null, httpProxy);
    }

    public static HttpResponse doHttpGet(String url) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpGet(url, null, TIMEOUT, null);
    }

    public static HttpResponse doHttpGetProxy(String url, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpGetProxy(url, null, TIMEOUT, null, httpProxy);
    }


    /**
     * Base GET. The reply's status is copied as is and no status code is turned into an exception,
     * so a 404 or 500 comes back in the HttpResponse and callers must check the code themselves.
     */
    public static HttpResponse doHttpGet(String url, Map<String, String> params, int timeOut, Map<String, String> head) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendGetRequest(url, params, timeOut, head);
        return responseResult(response);
    }


    /**
     * Same as the base GET, but the client is built with the given proxy. Any IOException from DNS
     * lookup of the proxy host or from the call itself propagates unchanged.
     */
    public static HttpResponse doHttpGetProxy(String url, Map<String, String> params, int timeOut, Map<String, String> head, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendGetRequestProxy(url, params, timeOut, head, httpProxy);
        return responseResult(response);
    }


    /**
     * String-body POST overloads send postBody verbatim with the given media type. Their defaults
     * differ by overload: doHttpPost(url, body) and doHttpPost(url, body, mediaType) use the 30 s
     * timeout, while doHttpPost(url, body, timeOut) picks APPLICATION_JSON. Check which default
     * applies before switching between overloads.
     */
    public static HttpResponse doHttpPost(String url, String postBody, int timeOut, MediaType mediaType) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPost(url, postBody, timeOut, mediaType, null);
    }


    public static HttpResponse doHttpPostProxy(String url, String postBody, int timeOut, MediaType mediaType, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPostProxy(url, postBody, timeOut, mediaType,null, httpProxy);
    }


    /**
     * Base string POST. A null head means no extra headers, and a null postBody is sent as an
     * empty body by sendPostRequest.
     */
    public static HttpResponse doHttpPost(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPostRequest(url, postBody, timeOut, mediaType, head);
        return responseResult(response);
    }

    public static HttpResponse doHttpPostProxy(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPostRequestProxy(url, postBody, timeOut, mediaType, head, httpProxy);
        return responseResult(response);
    }


    public static HttpResponse doHttpPost(String url, String postBody, MediaType mediaType, Map<String, String> head) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPostRequest(url, postBody, TIMEOUT, mediaType, head);
        return responseResult(response);
    }

    public static HttpResponse doHttpPostProxy(String url, String postBody, MediaType mediaType, Map<String, String> head, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPostRequestProxy(url, postBody, TIMEOUT, mediaType, head, httpProxy);
        return responseResult(response);
    }


    /**
     * This two-argument form defaults to TEXT_PLAIN, unlike the three-argument (url, body,
     * timeOut) form, which defaults to APPLICATION_JSON.
     */
    public static HttpResponse doHttpPost(String url, String postBody) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPost(url, postBody, TIMEOUT, HcHttpMediaType.TEXT_PLAIN, null);
    }

    public static HttpResponse doHttpPostProxy(String url, String postBody, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPostProxy(url, postBody, TIMEOUT, HcHttpMediaType.TEXT_PLAIN, null, httpProxy);
    }


    public static HttpResponse doHttpPost(String url, String postBody, MediaType mediaType) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPost(url, postBody, TIMEOUT, mediaType, null);
    }

    public static HttpResponse doHttpPostProxy(String url, String postBody, MediaType mediaType, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPostProxy(url, postBody, TIMEOUT, mediaType, null, httpProxy);
    }


    /**
     * The timeout-only overload defaults the media type to APPLICATION_JSON and sends no extra
     * headers.
     */
    public static HttpResponse doHttpPost(String url, String postBody, int timeOut) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPost(url, postBody, timeOut, HcHttpMediaType.APPLICATION_JSON, null);
    }

    public static HttpResponse doHttpPostProxy(String url, String postBody, int timeOut, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPostProxy(url, postBody, timeOut, HcHttpMediaType.APPLICATION_JSON, null, httpProxy);
    }

    /**
     * Map-body POST overloads send a URL-encoded form rather than a raw string. The map must be
     * non-null, since sendPostRequest iterates it directly and a null map throws
     * NullPointerException before any request is made.
     */
    public static HttpResponse doHttpPost(String url, Map<String, String> postBody) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPost(url, postBody, TIMEOUT);
    }

    public static HttpResponse doHttpPostProxy(String url, Map<String, String> postBody, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPostProxy(url, postBody, TIMEOUT, httpProxy);
    }


    public static HttpResponse doHttpPost(String url, Map<String, String> postBody, int timeOut) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        return doHttpPost(url, postBody, timeOut, null);
    }

    public static HttpResponse doHttpPostProxy(String url, Map<String, String> postBody, int timeOut, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        return doHttpPostProxy(url, postBody, timeOut, null, httpProxy);
    }

    /**
     * Base form POST. Entries with null values are dropped from the form, and head entries are
     * added as request headers.
     */
    public static HttpResponse doHttpPost(String url, Map<String, String> postBody, int timeOut, Map<String, String> head) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPostRequest(url, postBody, timeOut, head);
        return responseResult(response);
    }

    public static HttpResponse doHttpPostProxy(String url, Map<String, String> postBody, int timeOut, Map<String, String> head, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPostRequestProxy(url, postBody, timeOut, head, httpProxy);
        return responseResult(response);
    }


    /**
     * POST over a client that presents the client certificate from credentialPath. As in the
     * other POST helpers, a null postBody is sent as an empty body.
     */
    public static HttpResponse doHttpPostWithSsl(String url, String postBody,  int timeOut, MediaType mediaType, Map<String, String> head, String credentialPath, String password, HttpProxy httpProxy) throws IOException, UnrecoverableKeyException, CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        // A new TLS client is built on each call, so the PKCS12 file is opened and decrypted for
        // every request. A missing file, a wrong password or an unreadable key fails here with the
        // declared exceptions before any network traffic.
        OkHttpClient client = initOkHttpClientWithSsl(timeOut, credentialPath, password, httpProxy);
        Request.Builder requestBuild = new Request.Builder();
        // A null head means no extra headers. Each entry is added with addHeader, which appends
        // rather than replaces.
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        Request request = requestBuild
                .url(url)
                .post(RequestBody.create(mediaType, StringUtils.defaultString(postBody, "")))
                .build();

        // execute() blocks the calling thread until the response headers arrive or a timeout
        // elapses. It throws IOException on connection failure or timeout, and the body is read
        // afterwards by responseResult.
        Response response = client.newCall(request).execute();

        return responseResult(response);
    }


    /**
     * Defaults: 30 s timeout, APPLICATION_JSON, no extra headers, no proxy.
     */
    public static HttpResponse doHttpPostWithSsl(String url, String postBody, String credentialPath, String password) throws IOException, UnrecoverableKeyException, CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        return doHttpPostWithSsl(url, postBody, TIMEOUT, HcHttpMediaType.APPLICATION_JSON, null, credentialPath, password, null);
    }


    /**
     * Same defaults as the four-argument doHttpPostWithSsl, but routed through httpProxy. A null
     * proxy falls back to a direct connection.
     */
    public static HttpResponse doHttpPostWithSslProxy(String url, String postBody, String credentialPath, String password, HttpProxy httpProxy) throws IOException, UnrecoverableKeyException, CertificateException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        return doHttpPostWithSsl(url, postBody, TIMEOUT, HcHttpMediaType.APPLICATION_JSON, null, credentialPath, password, httpProxy);
    }


    /**
     * Sends the same request as the string POST, but reads the reply as raw bytes through
     * responseResultByByte. Use it for binary payloads that must not be decoded into a String.
     */
    public static HttpResponse doHttpPostByte(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPostRequest(url, postBody, timeOut, mediaType, head);
        return responseResultByByte(response);
    }

    public static HttpResponse doHttpPostByteProxy(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPostRequestProxy(url, postBody, timeOut, mediaType, head, httpProxy);
        return responseResultByByte(response);
    }

    /**
     * Chains as (url, body) → (url, body, TIMEOUT) → APPLICATION_JSON → no extra headers.
     */
    public static HttpResponse doHttpPostByte(String url, String postBody) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPostByte(url, postBody, TIMEOUT);
    }

    /**
     * This overload takes a proxy even though its name has no Proxy suffix, and it routes through
     * doHttpPostByteProxy. Passing null gives a direct connection.
     */
    public static HttpResponse doHttpPostByte(String url, String postBody, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPostByteProxy(url, postBody, TIMEOUT, httpProxy);
    }

    public static HttpResponse doHttpPostByte(String url, String postBody, int timeout) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPostByte(url, postBody, timeout, HcHttpMediaType.APPLICATION_JSON);
    }

    public static HttpResponse doHttpPostByteProxy(String url, String postBody, int timeout, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPostByteProxy(url, postBody, timeout, HcHttpMediaType.APPLICATION_JSON, httpProxy);
    }


    public static HttpResponse doHttpPostByte(String url, String postBody, int timeout, MediaType mediaType) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return  doHttpPostByte(url, postBody, timeout, mediaType, null);
    }

    public static HttpResponse doHttpPostByteProxy(String url, String postBody, int timeout, MediaType mediaType, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return  doHttpPostByteProxy(url, postBody, timeout, mediaType, null, httpProxy);
    }


    /**
     * DELETE overloads with a string body. The body goes through delete(RequestBody), so it is
     * sent with the DELETE request. A null postBody becomes an empty body.
     */
    public static HttpResponse doHttpDelete(String url, String postBody, int timeOut, MediaType mediaType) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDelete(url, postBody, timeOut, mediaType,null);

    }

    public static HttpResponse doHttpDeleteProxy(String url, String postBody, int timeOut, MediaType mediaType, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDeleteProxy(url, postBody, timeOut, mediaType,null, httpProxy);

    }





    /**
     * Base string DELETE. It is built in the same way as the string POST, apart from the HTTP
     * method.
     */
    public static HttpResponse doHttpDelete(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendDeleteRequest(url, postBody, timeOut, mediaType, head);
        return responseResult(response);
    }

    public static HttpResponse doHttpDeleteProxy(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendDeleteRequestProxy(url, postBody,timeOut, mediaType, head, httpProxy);
        return responseResult(response);
    }

    /**
     * Defaults: 30 s timeout, APPLICATION_JSON, no extra headers.
     */
    public static HttpResponse doHttpDelete(String url, String postBody) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDelete(url, postBody, TIMEOUT, HcHttpMediaType.APPLICATION_JSON, null);
    }

    public static HttpResponse doHttpDeleteProxy(String url, String postBody, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDeleteProxy(url, postBody, TIMEOUT, HcHttpMediaType.APPLICATION_JSON, null, httpProxy);
    }

    public static HttpResponse doHttpDelete(String url, String postBody, MediaType mediaType) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDelete(url, postBody, TIMEOUT, mediaType, null);
    }

    public static HttpResponse doHttpDeleteProxy(String url, String postBody, MediaType mediaType, HttpProxy proxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDeleteProxy(url, postBody, TIMEOUT, mediaType, null, proxy);
    }



    public static HttpResponse doHttpDelete(String url, String postBody, int timeOut) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDelete(url, postBody, timeOut, HcHttpMediaType.APPLICATION_JSON, null);
    }

    public static HttpResponse doHttpDeleteProxy(String url, String postBody, int timeOut, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDeleteProxy(url, postBody, timeOut, HcHttpMediaType.APPLICATION_JSON, null, httpProxy);
    }


    /**
     * Form-body DELETE overloads take no header map. The sendDeleteRequest path for maps adds no
     * extra headers, and the map must be non-null.
     */
    public static HttpResponse doHttpDelete(String url, Map<String, String> postBody) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDelete(url, postBody, TIMEOUT);
    }

    public static HttpResponse doHttpDeleteProxy(String url, Map<String, String> postBody, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpDeleteProxy(url, postBody, TIMEOUT, httpProxy);
    }

    /**
     * Null-valued entries are dropped from the form before the DELETE is sent.
     */
    public static HttpResponse doHttpDelete(String url, Map<String, String> postBody, int timeOut) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendDeleteRequest(url, postBody, timeOut);
        return responseResult(response);
    }

    public static HttpResponse doHttpDeleteProxy(String url, Map<String, String> postBody, int timeOut, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendDeleteRequestProxy(url, postBody, timeOut, httpProxy);
        return responseResult(response);
    }


    /**
     * PUT overloads mirror the DELETE ones: a string body with a media type, or a form body from a
     * map. Null string bodies become empty.
     */
    public static HttpResponse doHttpPut(String url, String postBody, int timeOut, MediaType mediaType) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPut(url, postBody, timeOut, mediaType,null);

    }

    public static HttpResponse doHttpPutProxy(String url, String postBody, int timeOut, MediaType mediaType, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPutProxy(url, postBody, timeOut, mediaType, null, httpProxy);

    }

    /**
     * Base string PUT. It is identical to the string POST apart from put() as the method.
     */
    public static HttpResponse doHttpPut(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPutRequest(url, postBody, timeOut, mediaType, head);
        return responseResult(response);
    }

    public static HttpResponse doHttpPutProxy(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPutRequestProxy(url, postBody, timeOut, mediaType, head, httpProxy);
        return responseResult(response);
    }

    /**
     * Defaults: 30 s timeout, APPLICATION_JSON, no extra headers.
     */
    public static HttpResponse doHttpPut(String url, String postBody) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPut(url, postBody, TIMEOUT, HcHttpMediaType.APPLICATION_JSON, null);

    }

    public static HttpResponse doHttpPutProxy(String url, String postBody, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPutProxy(url, postBody, TIMEOUT, HcHttpMediaType.APPLICATION_JSON, null, httpProxy);

    }

    public static HttpResponse doHttpPut(String url, String postBody, MediaType mediaType) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPut(url, postBody, TIMEOUT, mediaType, null);

    }

    public static HttpResponse doHttpPutProxy(String url, String postBody, MediaType mediaType, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPutProxy(url, postBody, TIMEOUT, mediaType, null, httpProxy);

    }



    public static HttpResponse doHttpPut(String url, String postBody, int timeOut) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPut(url, postBody,  timeOut, HcHttpMediaType.APPLICATION_JSON, null);
    }

    public static HttpResponse doHttpPutProxy(String url, String postBody, int timeOut, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPutProxy(url, postBody, timeOut, HcHttpMediaType.APPLICATION_JSON, null, httpProxy);
    }


    /**
     * Form-body PUT overloads take no header map, and the map must be non-null.
     */
    public static HttpResponse doHttpPut(String url, Map<String, String> postBody) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPut(url, postBody, TIMEOUT);
    }

    public static HttpResponse doHttpPutProxy(String url, Map<String, String> postBody, HttpProxy httpProxy) throws IOException, KeyManagementException, NoSuchAlgorithmException {
        return doHttpPutProxy(url, postBody, TIMEOUT, httpProxy);
    }

    /**
     * Entries with null values are omitted from the form before the PUT is sent.
     */
    public static HttpResponse doHttpPut(String url, Map<String, String> postBody, int timeOut) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPutRequest(url, postBody, timeOut);
        return responseResult(response);
    }

    public static HttpResponse doHttpPutProxy(String url, Map<String, String> postBody, int timeOut, HttpProxy httpProxy) throws IOException, NoSuchAlgorithmException, KeyManagementException {
        Response response = sendPutRequestProxy(url, postBody, timeOut, httpProxy);
        return responseResult(response);
    }






    /**
     * Builds "url?k1=v1&k2=v2" from params in the map's iteration order. Keys are appended as
     * given, values URL-encoded (UTF-8). A null params map leaves url unchanged.
     */
    private static Response sendGetRequest(String url, Map<String, String> params, int timeOut, Map<String, String> head) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        // The client carries the timeout and no proxy. It is built before the URL is assembled, so
        // an invalid URL still fails only later, at Request.Builder.url.
        OkHttpClient client = initOkHttpClient(timeOut, null);
        StringBuilder urlStr = new StringBuilder();
        if(params != null){
            urlStr.append(url).append("?");
            for(Map.Entry<String, String> entry: params.entrySet()){
                urlStr.append(entry.getKey()).append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8)).append("&");
            }
            url = StringUtils.substring(urlStr.toString(), 0, urlStr.toString().length() - 1);
        }
        Request.Builder requestBuilder = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuilder.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        // OkHttp's Request.Builder.url rejects a string that is not a valid http or https URL with
        // IllegalArgumentException.
        Request request = requestBuilder
                .url(url)
                .build();


        // The open Response is returned to the caller, which must close it. The doHttp* methods do
        // this through responseResult.
        return  client.newCall(request).execute();
    }


    /**
     * This twin of sendGetRequest differs only in the proxy-aware client, so a change to the
     * query-string building must be made in both.
     */
    private static Response sendGetRequestProxy(String url, Map<String, String> params, int timeOut, Map<String, String> head, HttpProxy httpProxy) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, httpProxy);
        StringBuilder urlStr = new StringBuilder();
        if(params != null){
            urlStr.append(url).append("?");
            for(Map.Entry<String, String> entry: params.entrySet()){
                urlStr.append(entry.getKey()).append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8)).append("&");
            }
            url = StringUtils.substring(urlStr.toString(), 0, urlStr.toString().length() - 1);
        }
        Request.Builder requestBuilder = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuilder.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        Request request = requestBuilder
                .url(url)
                .build();


        return  client.newCall(request).execute();
    }


    /**
     * Form POST. postBody must be non-null because entrySet() is called on it directly. FormBody
     * URL-encodes keys and values and sends them as application/x-www-form-urlencoded, so the map
     * {a="1", b=null} becomes the body "a=1".
     */
    private static Response sendPostRequest(String url, Map<String, String> postBody, int timeOut, Map<String, String> head) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, null);
        FormBody.Builder builder = new FormBody.Builder();
        for(Map.Entry<String, String> entry: postBody.entrySet()){
            if(entry.getValue() != null){
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        // A null head skips header setup. Otherwise each entry is appended with addHeader.
        Request.Builder requestBuilder = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuilder.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        // The form body is built only here, after all entries are added. Entries added to the
        // builder after build() would not be sent.
        Request request = requestBuilder.url(url).post(builder.build()).build();
        return  client.newCall(request).execute();
    }



    /**
     * Twin of the form sendPostRequest with a proxy-aware client. Keep the null-value skipping
     * identical in both.
     */
    private static Response sendPostRequestProxy(String url, Map<String, String> postBody, int timeOut, Map<String, String> head, HttpProxy httpProxy) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, httpProxy);
        FormBody.Builder builder = new FormBody.Builder();
        for(Map.Entry<String, String> entry: postBody.entrySet()){
            if(entry.getValue() != null){
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        Request.Builder requestBuilder = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuilder.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        Request request = requestBuilder.url(url).post(builder.build()).build();
        return  client.newCall(request).execute();
    }

    /**
     * Raw-body POST. The string is encoded with the charset named in mediaType, or UTF-8 when it
     * names none.
     */
    private static Response sendPostRequest(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, null);
        Request.Builder requestBuild = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        // Normalizing null to "" means a null postBody and an empty string produce the same
        // zero-length body instead of failing in RequestBody.create.
        postBody = StringUtils.defaultString(postBody, "");
        Request request = requestBuild
                .url(url)
                .post(RequestBody.create(mediaType, postBody))
                .build();


        return client.newCall(request).execute();
    }


    /**
     * Twin of the string sendPostRequest with a proxy-aware client.
     */
    private static Response sendPostRequestProxy(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head, HttpProxy httpProxy) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, httpProxy);
        Request.Builder requestBuild = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        postBody = StringUtils.defaultString(postBody, "");
        Request request = requestBuild
                .url(url)
                .post(RequestBody.create(mediaType, postBody))
                .build();


        return client.newCall(request).execute();
    }



    /**
     * Form DELETE with no header support. A null postBody throws NullPointerException at
     * entrySet(), and null values are skipped.
     */
    private static Response sendDeleteRequest(String url, Map<String, String> postBody, int timeOut) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, null);
        FormBody.Builder builder = new FormBody.Builder();
        for(Map.Entry<String, String> entry: postBody.entrySet()){
            if(entry.getValue() != null){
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
     * Proxy twin of the form sendDeleteRequest, with the same null rules.
     */
    private static Response sendDeleteRequestProxy(String url, Map<String, String> postBody, int timeOut, HttpProxy httpProxy) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, httpProxy);
        FormBody.Builder builder = new FormBody.Builder();
        for(Map.Entry<String, String> entry: postBody.entrySet()){
            if(entry.getValue() != null){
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
     * String-body DELETE. The body is attached through delete(RequestBody), and null becomes "".
     */
    private static Response sendDeleteRequest(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, null);
        Request.Builder requestBuild = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        postBody = StringUtils.defaultString(postBody, "");
        Request request = requestBuild
                .url(url)
                .delete(RequestBody.create(mediaType, postBody))
                .build();


        return client.newCall(request).execute();
    }


    /**
     * Proxy twin of the string sendDeleteRequest.
     */
    private static Response sendDeleteRequestProxy(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head, HttpProxy httpProxy) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, httpProxy);
        Request.Builder requestBuild = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        postBody = StringUtils.defaultString(postBody, "");
        Request request = requestBuild
                .url(url)
                .delete(RequestBody.create(mediaType, postBody))
                .build();


        return client.newCall(request).execute();
    }


    /**
     * Form PUT with no header support. postBody must be non-null, and null-valued entries are left
     * out.
     */
    private static Response sendPutRequest(String url, Map<String, String> postBody, int timeOut) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, null);
        FormBody.Builder builder = new FormBody.Builder();
        for(Map.Entry<String, String> entry: postBody.entrySet()){
            if(entry.getValue() != null){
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
     * Proxy twin of the form sendPutRequest.
     */
    private static Response sendPutRequestProxy(String url, Map<String, String> postBody, int timeOut, HttpProxy httpProxy) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, httpProxy);
        FormBody.Builder builder = new FormBody.Builder();
        for(Map.Entry<String, String> entry: postBody.entrySet()){
            if(entry.getValue() != null){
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
     * String-body PUT. A null postBody is sent as an empty body with the given media type.
     */
    private static Response sendPutRequest(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, null);
        Request.Builder requestBuild = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        postBody = StringUtils.defaultString(postBody, "");
        Request request = requestBuild
                .url(url)
                .put(RequestBody.create(mediaType, postBody))
                .build();

        return client.newCall(request).execute();
    }

    /**
     * Proxy twin of the string sendPutRequest.
     */
    private static Response sendPutRequestProxy(String url, String postBody, int timeOut, MediaType mediaType, Map<String, String> head, HttpProxy httpProxy) throws NoSuchAlgorithmException, KeyManagementException, IOException {
        OkHttpClient client = initOkHttpClient(timeOut, httpProxy);
        Request.Builder requestBuild = new Request.Builder();
        if(head != null){
            for(Map.Entry<String, String> stringEntry: head.entrySet()){
                requestBuild.addHeader(stringEntry.getKey(), stringEntry.getValue());
            }
        }
        postBody = StringUtils.defaultString(postBody, "");
        Request request = requestBuild
                .url(url)
                .put(RequestBody.create(mediaType, postBody))
                .build();

        return client.newCall(request).execute();
    }





    /**
     * Copies the code, message and headers, then reads the entire body into memory as a String
     * using the charset from Content-Type, or UTF-8 when none is given. A null body is stored as
     * "". A null response yields a fresh HttpResponse whose fields are left untouched.
     */
    private static HttpResponse responseResult(Response response) throws IOException {
        HttpResponse httpResponse = new HttpResponse();
        if (response != null) {
            httpResponse.getStatus().setCode(response.code());
            httpResponse.getStatus().setMessage(response.message());
            httpResponse.getStatus().setHeaders(response.headers());

            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                httpResponse.getResult().setBody(responseBody.string());
            } else {
                httpResponse.getResult().setBody("");
            }
            // Closing releases the connection back to the shared pool. Reading the body and then
            // closing must both happen before returning, or pooled connections would stay tied up.
            response.close();
        }
        return httpResponse;
    }


    /**
     * Byte counterpart of responseResult: bytes() loads the whole body into memory. When there is
     * no body, bodyByte is not set at all, whereas responseResult stores "" in the text case.
     */
    private static HttpResponse responseResultByByte(Response response) throws IOException {
        HttpResponse httpResponse = new HttpResponse();
        if (response != null) {
            httpResponse.getStatus().setCode(response.code());
            httpResponse.getStatus().setMessage(response.message());
            httpResponse.getStatus().setHeaders(response.headers());

            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                httpResponse.getResult().setBodyByte(responseBody.bytes());
            }
            response.close();
        }
        return httpResponse;
    }


    /**
     * Builds a client per call from the shared template, with the same timeout for connect, read
     * and write. A timeout of 0 means no limit in OkHttp, and a negative value makes the builder
     * throw.
     */
    private static OkHttpClient initOkHttpClient(int timeOut, HttpProxy httpProxy) throws KeyManagementException, NoSuchAlgorithmException, UnknownHostException {
        if(httpProxy != null){
            // The proxy host is resolved eagerly here, so an unresolvable name fails with
            // UnknownHostException before any request is built. Only HTTP-type proxies are
            // created.
            InetAddress inetAddress = InetAddress.getByName(httpProxy.getHostName());
            return OK_HTTP_CLIENT.newBuilder()
                    .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(inetAddress, httpProxy.getPort())))
                    .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .retryOnConnectionFailure(true)
                    .build();
        }
        // Without a proxy, the derived client keeps the template's proxy settings.
        // retryOnConnectionFailure(true) lets OkHttp retry certain connection-level failures on a
        // new connection.
        return OK_HTTP_CLIENT.newBuilder()
                .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }


    private static SSLSocketFactory createTrustAllSslFactory(TrustAllManager trustAllManager) throws NoSuchAlgorithmException, KeyManagementException {
        SSLContext sc = SSLContext.getInstance("TLS");
        sc.init(null, new TrustManager[]{trustAllManager}, new SecureRandom());
        return sc.getSocketFactory();
    }


    private static HostnameVerifier createTrustAllHostnameVerifier() {
        return (hostname, session) -> true;
    }


    /**
     * Same timeout and proxy handling as initOkHttpClient, plus a TLS socket factory holding the
     * client key from credentialPath. Server certificates are checked against the platform default
     * trust manager. Only one of the two branches runs, so the key store is loaded once per call.
     */
    private static OkHttpClient initOkHttpClientWithSsl(int timeOut, String credentialPath, String password, HttpProxy httpProxy) throws CertificateException, UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException {
        if(httpProxy != null){
            InetAddress inetAddress = InetAddress.getByName(httpProxy.getHostName());
            return OK_HTTP_CLIENT.newBuilder()
                    .proxy(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(inetAddress, httpProxy.getPort())))
                    .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
                    .sslSocketFactory(Objects.requireNonNull(getSocketFactory(credentialPath, password)), defaultTrustManager())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return OK_HTTP_CLIENT.newBuilder()
                .connectTimeout(timeOut, TimeUnit.MILLISECONDS)
                .readTimeout(timeOut, TimeUnit.MILLISECONDS)
                .writeTimeout(timeOut, TimeUnit.MILLISECONDS)
                .sslSocketFactory(Objects.requireNonNull(getSocketFactory(credentialPath, password)), defaultTrustManager())
                .retryOnConnectionFailure(true)
                .build();
    }

    /**
     * The platform's default trust manager: OkHttp on JDK 9+ needs it beside a custom SSLSocketFactory.
     */
    static X509TrustManager defaultTrustManager() throws NoSuchAlgorithmException, KeyStoreException {
        // Initializing with a null KeyStore makes the factory use the JVM's default trust store.
        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init((KeyStore) null);
        // The cast assumes the first trust manager is an X509TrustManager. Any other type would
        // throw ClassCastException here.
        return (X509TrustManager) trustManagerFactory.getTrustManagers()[0];
    }

    /**
     * The file at credentialPath must be a PKCS12 store, and the same password decrypts both the
     * store and its private key. A null password throws NullPointerException at toCharArray(), and
     * a missing file throws FileNotFoundException.
     */
    private static SSLSocketFactory getSocketFactory(String credentialPath, String password) throws UnrecoverableKeyException, NoSuchAlgorithmException, KeyStoreException, KeyManagementException, IOException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        // try-with-resources closes the file stream after load, including when load throws on a
        // wrong password or a corrupt file.
        try (FileInputStream instream = new FileInputStream(new File(credentialPath))) {
            keyStore.load(instream, password.toCharArray());
        }
        // loadKeyMaterial adds key managers from the store, so the client certificate is presented
        // when the server requests one during the handshake.
        SSLContext sslcontext = SSLContexts.custom()
                .loadKeyMaterial(keyStore, password.toCharArray())
                .build();
        return sslcontext.getSocketFactory();
    }


}
