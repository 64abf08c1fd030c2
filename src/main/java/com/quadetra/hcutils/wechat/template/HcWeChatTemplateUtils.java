/*
 * Static wrappers for the template-message endpoints of the WeChat platform API: add a template by
 * its short id, list private templates, delete one, and send a template message. Each method
 * appends the access token to the endpoint URL as a query parameter. Where the endpoint needs a
 * body, the method builds one as a map and serializes it with HcFastJsonUtils. It then hands
 * everything to HcWeChatSendRequestUtils, which returns the requested result class. No state is
 * kept between calls, so every call must carry a current token.
 */
package com.quadetra.hcutils.wechat.template;

import com.google.common.collect.Maps;
import com.quadetra.hcutils.json.HcFastJsonUtils;
import com.quadetra.hcutils.wechat.common.HcWeChatSendRequestUtils;
import com.quadetra.hcutils.wechat.common.bean.ErrorInfo;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;
import com.quadetra.hcutils.wechat.template.bean.send.KeyWord;
import com.quadetra.hcutils.wechat.template.bean.send.Template;
import com.quadetra.hcutils.wechat.template.result.SendTemplateResult;
import com.quadetra.hcutils.wechat.template.result.TemplateIdResult;
import com.quadetra.hcutils.wechat.template.result.TemplateListResult;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 模板相关工具
 */
public final class HcWeChatTemplateUtils {

    private static final Logger log = LoggerFactory.getLogger(HcWeChatTemplateUtils.class);

    /**
     * Private constructor, since the class only groups static methods.
     */
    private HcWeChatTemplateUtils() {}

    /**
     * 获得模板ID
     */
    public static TemplateIdResult getTemplateId(String accessToken, String templateIdShort) throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException, IllegalAccessException {
        Map<String, Object> map = Maps.newHashMap();
        String url = "https://api.weixin.qq.com/cgi-bin/template/api_add_template?access_token="+accessToken;
        map.put("template_id_short", templateIdShort);
        // The body is the single-key object {"template_id_short": ...}.
        String postValue = HcFastJsonUtils.toJsonString(map);
        // The last argument is a descriptive tag naming this operation, passed through to the
        // request helper.
        return HcWeChatSendRequestUtils.sendPostRequest(TemplateIdResult.class, url, postValue, "<HC工具包-模板模块-获得模板ID>");
    }

    /**
     * 获取模板列表
     */
    public static TemplateListResult getTemplateList(String accessToken) throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/cgi-bin/template/get_all_private_template?access_token="+accessToken;
        // Plain GET: the token is the only input and no body is sent.
        return HcWeChatSendRequestUtils.sendGetRequest(TemplateListResult.class, url, "<HC工具包-模板模块-获取模板列表>");
    }

    /**
     * 删除模板
     */
    public static ErrorInfo deleteTemplate(String accessToken, String templateId) throws NoSuchAlgorithmException, IOException, KeyManagementException, InstantiationException, IllegalAccessException {
        String url = "https://api.weixin.qq.com/cgi-bin/template/del_private_template?access_token="+accessToken;
        Map<String, String> map = Maps.newHashMap();
        map.put("template_id", templateId);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        // The response is parsed as the common result type, and only its ErrorInfo is handed back
        // to the caller.
        return HcWeChatSendRequestUtils.sendPostRequest(WeChatCommonResult.class, url, postValue, "<HC工具包-模板模块-删除模板>").getErrorInfo();

    }

    /**
     * 发送模板消息
     */
    public static SendTemplateResult sendTemplate(String accessToken, Template template) throws IOException, NoSuchAlgorithmException, KeyManagementException, InstantiationException, IllegalAccessException {
        Map<String, Object> map = Maps.newHashMap();
        String url = "https://api.weixin.qq.com/cgi-bin/message/template/send?access_token="+accessToken;
        map.put("touser", template.getOpenId());
        map.put("template_id", template.getTemplateId());
        map.put("url", template.getUrl());
        // The miniprogram object with appid and pagepath is added only when the template has one;
        // otherwise the key is left out.
        if(template.getMiniProgram()!=null) {
            Map<String, String> miniProgramMap = new HashMap<>(32);
            miniProgramMap.put("appid", template.getMiniProgram().getAppId());
            miniProgramMap.put("pagepath", template.getMiniProgram().getPagePath());
            map.put("miniprogram", miniProgramMap);
        }
        Map<String, Object> dataMap = Maps.newHashMap();
        // The template content and its keyword list are dereferenced without checks, so both must
        // be non-null or this throws NullPointerException.
        dataMap.put("first", template.getTemplateContent().getFirst());
        List<KeyWord> listKeyWord = template.getTemplateContent().getListKeyWord();
        for (KeyWord keyWord : listKeyWord) {
            // Each keyword object is stored whole under its own name. With duplicate names the
            // later keyword wins, and a keyword named "first" replaces the first entry put above.
            dataMap.put(keyWord.getName(), keyWord);
        }
        // Added after the keywords, so a keyword named "remark" is replaced by this value.
        dataMap.put("remark", template.getTemplateContent().getRemark());
        map.put("data", dataMap);
        String postValue = HcFastJsonUtils.toJsonStringByNoNull(map);
        return HcWeChatSendRequestUtils.sendPostRequest(SendTemplateResult.class, url, postValue, "<HC工具包-模板模块-发送模板消息>");
    }
}
