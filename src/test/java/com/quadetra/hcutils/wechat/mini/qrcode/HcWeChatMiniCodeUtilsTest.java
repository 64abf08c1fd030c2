/*
 * Requests the three kinds of mini program code and checks that each answer is a readable image of
 * the requested width. The image helper checks a result completely: there is no error info, the
 * raw bytes equal the decoded Base64 field, and ImageIO can read them. Passing a File writes the
 * image there and records the file in the result; without one, the result's file stays null.
 */
package com.quadetra.hcutils.wechat.mini.qrcode;

import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniCode;
import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniCodeResult;
import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniParamCode;
import com.quadetra.hcutils.wechat.mini.qrcode.bean.WeChatMiniQrCode;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.StandIn;

import static org.junit.jupiter.api.Assertions.*;

class HcWeChatMiniCodeUtilsTest {

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    private static BufferedImage image(WeChatMiniCodeResult result) throws Exception {
        assertNull(result.getErrorInfo());
        assertArrayEquals(result.getQrStr(), Base64.getDecoder().decode(result.getQrStrBase64()));
        // ImageIO.read returns null for bytes it cannot decode, so the following getWidth call
        // then throws and fails the test.
        return ImageIO.read(new ByteArrayInputStream(result.getQrStr()));
    }

    @Test
    void paramCodeComesAsImageOfTheAskedWidthAndIsWrittenToTheFile(@TempDir Path dir) throws Exception {
        WeChatMiniParamCode code = new WeChatMiniParamCode();
        code.setScene("id=1");
        code.setWidth(320);
        File file = dir.resolve("code.png").toFile();
        WeChatMiniCodeResult result = HcWeChatMiniCodeUtils.getParamCode("token", code, file);
        assertEquals(320, image(result).getWidth());
        assertEquals(file, result.getFile());
        assertEquals(320, ImageIO.read(file).getWidth());

        code.setScene("id=2");
        WeChatMiniCodeResult other = HcWeChatMiniCodeUtils.getParamCode("token", code);
        assertNull(other.getFile());
        // A different scene must give different image bytes at the same width.
        assertFalse(java.util.Arrays.equals(result.getQrStr(), other.getQrStr()));
    }

    @Test
    void qrCodeAndCodeComeAsImagesAndAnErrorAnswerAsMappedErrorInfo() throws Exception {
        WeChatMiniQrCode qrCode = new WeChatMiniQrCode();
        qrCode.setPath("pages/index");
        qrCode.setWidth(280);
        assertEquals(280, image(HcWeChatMiniCodeUtils.getQrCode("token", qrCode)).getWidth());

        WeChatMiniCode code = new WeChatMiniCode();
        code.setPath("pages/index");
        code.setWidth(300);
        assertEquals(300, image(HcWeChatMiniCodeUtils.getCode("token", code)).getWidth());

        // A blank token " " is refused with 41001, and no image bytes are returned.
        WeChatMiniCodeResult refused = HcWeChatMiniCodeUtils.getCode(" ", code);
        assertNull(refused.getQrStr());
        assertEquals("41001", refused.getErrorInfo().getErrCode());
        assertEquals("缺少access_token参数", refused.getErrorInfo().getErrMsg());
    }
}
