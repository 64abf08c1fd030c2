package com.quadetra.hcutils.net;

public class HcUrlUtils {

    /**
     * 根据规则判断路径
     *
     * @param originalUrl 初始URL
     * @param tagUrl      要校验的URL
     * @return 是否匹配
     */
    public static boolean matching(String originalUrl, String tagUrl) {
        // 这里针对常用的 “/*” 即访问所有网页进行特殊处理
        if ("/*".equals(originalUrl)) {
            return true;
        }
        // 将* 进行分割.
        String[] regSplit = originalUrl.split("\\*");
        int index = 0;
        int regLen = regSplit.length;
        String segment;
        // 判断最后一个是否为* 如果最后一个是* 则无论后面的是什么，都返回true
        boolean endsWithStar = (originalUrl.charAt(originalUrl.length() - 1) == '*');
        while (tagUrl.length() > 0) {
            // 说明已经到达 正则里面长度 即只要是“ " 看成 "*" 以后 ”也为 true 比如 tagUrl = “/api/r.do”
            // originalUrl = "/api/*
            if (index == regLen) {
                return endsWithStar;
            }
            segment = regSplit[index++];
            int indexOf = tagUrl.indexOf(segment);
            // 第一段前面没有* 时须从开头匹配
            if (indexOf == -1 || (index == 1 && indexOf != 0)) {
                return false;
            }
            tagUrl = tagUrl.substring(indexOf + segment.length());
        }
        // 路径已匹配完，规则的每一段也须都已匹配
        return index == regLen;
    }
}
