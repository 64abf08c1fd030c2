package com.quadetra.hcutils.wechat.customerservice;

import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.customerservice.bean.WeChatKfAccount;
import com.quadetra.hcutils.wechat.customerservice.bean.WeChatKfList;
import com.quadetra.hcutils.wechat.customerservice.bean.WeChatKfOnlineList;
import com.quadetra.hcutils.wechat.customerservice.bean.WeChatMessageList;
import com.quadetra.hcutils.wechat.customerservice.bean.WeChatRecordList;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信 - 客服接口
 *
 */
public final class HcWeChatCustomerServiceUtils {
    private static final Logger log = LoggerFactory.getLogger(HcWeChatCustomerServiceUtils.class);

    /**
     * The class offers only static calls, and the private constructor blocks instantiation.
     */
    private HcWeChatCustomerServiceUtils() {
    }

    /**
     * 添加客服账号
     *
     * @param accessToken     调用接口凭证，即全局唯一Access Token
     * @param weChatKfAccount 客服信息
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo addAccount(String accessToken, WeChatKfAccount weChatKfAccount) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {

        // The token travels in the query string. This method does not fetch or refresh it, so
        // callers must pass a current one.
        String url = "https://api.weixin.qq.com/customservice/kfaccount/add?access_token=" + accessToken;
        // The whole account bean becomes the request body, so which fields are sent depends on
        // what the caller filled in.
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatKfAccount);

        // Only the error info of the common result is returned. Callers must read success from it;
        // an error code from the server does not raise an exception here.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-客服模块-添加客服>").getErrorInfo();
    }

    /**
     * 获取客服基本信息
     *
     * @param accessToken 调用接口凭证，即全局唯一Access Token
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static WeChatKfList listAccount(String accessToken) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/cgi-bin/customservice/getkflist?access_token=" + accessToken;
        // Unlike the write calls, this returns the whole parsed response, not just its error info.
        return HcWeChatSendRequestUtils.sendGetRequest(WeChatKfList.class, url, "<HC工具包-客服模块-获取客服基本信息>");
    }

    /**
     * 获取所有在线客服列表
     *
     * @param accessToken 调用接口凭证，即全局唯一Access Token
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static WeChatKfOnlineList getOnlineKfList(String accessToken) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/cgi-bin/customservice/getonlinekflist?access_token=" + accessToken;
        // This returns the whole parsed response, so callers read both the list and any error
        // fields from it.
        return HcWeChatSendRequestUtils.sendGetRequest(WeChatKfOnlineList.class, url, "<HC工具包-客服模块-获取所有在线客服>");
    }

    /**
     * 设置客服信息
     *
     * @param accessToken     调用接口凭证，即全局唯一Access Token
     * @param weChatKfAccount 客服信息
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo updateAccount(String accessToken, WeChatKfAccount weChatKfAccount) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {

        // This uses the same body as add and differs only in the endpoint.
        String url = "https://api.weixin.qq.com/customservice/kfaccount/update?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatKfAccount);

        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-客服模块-设置客服信息>").getErrorInfo();
    }

    /**
     * 删除客服
     *
     * @param accessToken     调用接口凭证，即全局唯一Access Token
     * @param weChatKfAccount 客服信息
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo delAccount(String accessToken, WeChatKfAccount weChatKfAccount) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {

        // Deletion is a GET, so the account goes into the query string and no body is sent.
        // weChatKfAccount must not be null, because getKfAccount is called on it directly.
        String url = "https://api.weixin.qq.com/customservice/kfaccount/del?access_token=" + accessToken + "&kf_account=" + weChatKfAccount.getKfAccount();
        return HcWeChatSendRequestUtils.sendGetRequest(WeChatCommonResult.class, url, "<HC工具包-客服模块-删除客服>").getErrorInfo();
    }

    /**
     * 邀请绑定客服帐号
     *
     * @param accessToken     调用接口凭证，即全局唯一Access Token
     * @param weChatKfAccount 客服信息
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo inviteWorker(String accessToken, WeChatKfAccount weChatKfAccount) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {

        // The invite posts the same account bean as add, so the caller must fill in the fields
        // this endpoint needs.
        String url = "https://api.weixin.qq.com/customservice/kfaccount/inviteworker?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatKfAccount);

        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-客服模块-邀请绑定客服帐号>").getErrorInfo();
    }

    /**
     * 设置客服帐号的头像
     *
     * @param accessToken     调用接口凭证，即全局唯一Access Token
     * @param weChatKfAccount 客服信息
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo uploadHeadImg(String accessToken, WeChatKfAccount weChatKfAccount) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // kf_account is sent twice: in the query string and, with the rest of the bean, in the
        // body.
        String url = "https://api.weixin.qq.com/customservice/kfaccount/uploadheadimg?access_token=" + accessToken + "&kf_account=" + weChatKfAccount.getKfAccount();
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatKfAccount);

        // Only the error info comes back, so a failed upload shows up there rather than as an
        // exception.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-客服模块-上传客服头像>").getErrorInfo();
    }

    /**
     * 获取客户聊天记录
     *
     * @param accessToken       调用接口凭证，即全局唯一Access Token
     * @param weChatMessageList 消息记录查询参数
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static WeChatRecordList getMsgList(String accessToken, WeChatMessageList weChatMessageList) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {

        // The query conditions come only from weChatMessageList, posted as the body.
        String url = "https://api.weixin.qq.com/customservice/msgrecord/getmsglist?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatMessageList);

        // The parsed record list is returned whole, so paging or error fields in it are left for
        // the caller to check.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatRecordList.class, url, postValue, "<HC工具包-客服模块-获取聊天记录>");
    }

    /**
     * 创建会话会话控制 - 创建会话
     *
     * @param accessToken     调用接口凭证，即全局唯一Access Token
     * @param weChatKfAccount 客服信息
     * @throws IOException
     * @throws NoSuchAlgorithmException
     * @throws KeyManagementException
     * @throws InstantiationException
     * @throws IllegalAccessException
     */
    public static ErrorInfo createSession(String accessToken, WeChatKfAccount weChatKfAccount) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        // Session creation also posts the account bean as the body, so the caller must set the
        // fields this endpoint needs.
        String url = "https://api.weixin.qq.com/customservice/kfsession/create?access_token=" + accessToken;
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(weChatKfAccount);
        // Only the error info is returned, and nothing else from the response reaches the caller.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-客服模块-创建会话>").getErrorInfo();
    }
}
