/*
 * Checks image and text content screening. A real PNG file passes with code 0, while bytes that
 * are not an image get 40004. Ordinary text passes, while text with a risky phrase gets 87014.
 */
package com.quadetra.hcutils.wechat.mini.security;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.StandIn;

import static org.junit.jupiter.api.Assertions.assertEquals;

class HcWeChatMiniContentSecurityUtilsTest {

    @BeforeAll
    static void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    void imageFilePassesAndBytesThatAreNoImageAreRefused(@TempDir Path dir) throws Exception {
        File file = dir.resolve("photo.png").toFile();
        // A blank 200 by 100 RGB image written as PNG gives a valid image file to check.
        ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB), "png", file);
        assertEquals("0", HcWeChatMiniContentSecurityUtils.imgSecCheck("token", file).getErrCode());

        byte[] text = "plain text".getBytes(StandardCharsets.UTF_8);
        // imgSecCheck also accepts an InputStream, and plain text bytes are refused with 40004.
        assertEquals("40004", HcWeChatMiniContentSecurityUtils.imgSecCheck("token", new ByteArrayInputStream(text)).getErrCode());
    }

    @Test
    void textPassesUnlessItHoldsARiskyWord() throws Exception {
        assertEquals("0", HcWeChatMiniContentSecurityUtils.msgSecCheck("token", "你好，今天天气不错").getErrCode());
        assertEquals("87014", HcWeChatMiniContentSecurityUtils.msgSecCheck("token", "这里可以代开发票").getErrCode());
    }
}
