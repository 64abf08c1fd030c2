/*
 * Checks the image-text, user, message and interface statistics helpers against answers that have
 * one row per day of the requested range. Each call passes a token, a start date and an end date,
 * and its rows are read through the result's list getter. A reversed range comes back as an error
 * inside the result.
 */
package com.quadetra.hcutils.wechat.statistics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quadetra.hcutils.wechat.statistics.bean.getarticletotal.GetArticleTotalResultList;
import com.quadetra.hcutils.wechat.statistics.bean.getuserread.GetUserReadResultList;
import com.quadetra.hcutils.wechat.statistics.bean.getusershare.GetUsershareResult;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandIn;

class HcWeChatStatisticsUtilsTest {

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    @Test
    void answersOneRowADayOfTheRangeAsked() throws Exception {
        List<GetUserReadResultList> read = HcWeChatImageTextStatisticsUtils.getUserRead("token", "2024-03-05", "2024-03-07")
                .getListGetUserReadResultList();
        // A three-day range gives three rows, in date order.
        assertEquals(List.of("2024-03-05", "2024-03-06", "2024-03-07"), read.stream().map(GetUserReadResultList::getRefDate).collect(Collectors.toList()));
        // Counts are read back as strings, so they are compared as text.
        assertEquals(List.of("500", "704"), List.of(read.get(0).getIntPageReadUser(), read.get(2).getShareUser()));

        GetArticleTotalResultList total = HcWeChatImageTextStatisticsUtils.getArticleTotal("token", "2024-03-05", "2024-03-05")
                .getGetArticleTotalResultList().get(0);
        // For article totals, the first row's msgid and the stat date of that row's first detail
        // are read from nested lists.
        assertEquals(List.of("20240305_1", "2024-03-05"), List.of(total.getMsgid(), total.getListGetArticleTotalResultDetails().get(0).getStatDate()));
    }

    @Test
    void aReversedRangeAnswersTheMappedError() throws Exception {
        // The end date comes before the start date, so the error code and its message come back in
        // the result's error info rather than as an exception.
        GetUsershareResult share = HcWeChatImageTextStatisticsUtils.getUsershare("token", "2024-03-07", "2024-03-05");
        assertEquals(List.of("61501", "不合法的日期范围"), List.of(share.getErrorInfo().getErrCode(), share.getErrorInfo().getErrMsg()));
    }

    @Test
    void userMessageAndInterfaceStatisticsAnswerADayARow() throws Exception {
        // A two-day range gives two rows. The single-day ranges below give one row each.
        assertEquals(List.of("2024-03-05", "2024-03-06"), HcWeChatUserStatisticsUtils.getUserSumMary("token", "2024-03-05", "2024-03-06")
                .getListGetUserSumMaryResultList().stream().map(row -> row.getRefDate()).collect(Collectors.toList()));
        assertEquals(List.of("2024-03-06"), HcWeChatMessageStatisticsUtils.getUpStreamMsg("token", "2024-03-06", "2024-03-06")
                .getListGetUpStreamMsgResultList().stream().map(row -> row.getRefDate()).collect(Collectors.toList()));
        assertEquals(List.of("2024-03-07"), HcWeChatInterFaceStatisticsUtils.getInterfaceSummary("token", "2024-03-07", "2024-03-07")
                .getListGetInterfaceSummaryResultList().stream().map(row -> row.getRefDate()).collect(Collectors.toList()));
    }
}
