// Stand-in (stubs/) for the WeChat mini-program code and content security services, not the real ones.
package standin;

import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Codes are PNG images of the asked width (430 by default) whose grid of squares is drawn from the
 * hash of the request's scene (or path), so two requests give two images. The image check takes the
 * multipart part "media": none answers 41005, bytes that are no image 40004, an image over 750x1334 px
 * or 1 MB 40006. The text check answers 87014 for text holding a word of {@link #RISKY_WORDS}.
 */
final class WeChatMiniStandIn {

    /** Words the stand-in's text check refuses. */
    static final List<String> RISKY_WORDS = List.of("赌博", "代开发票", "gambling");

    private WeChatMiniStandIn() {
    }

    static void register(Map<String, StandIn.Handler> routes) {
        routes.put("/wxa/getwxacodeunlimit", call -> code(call, "scene"));
        routes.put("/cgi-bin/wxaapp/createwxaqrcode", call -> code(call, "path"));
        routes.put("/wxa/getwxacode", call -> code(call, "path"));
        routes.put("/wxa/img_sec_check", StandIn.weChat(false, call -> {
            byte[] media = call.part("media");
            if (media == null || media.length == 0) {
                return StandIn.weChatError(41005, "media data missing");
            }
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(media));
            if (image == null) {
                return StandIn.weChatError(40004, "invalid media type");
            }
            if (media.length > 1024 * 1024 || image.getWidth() > 750 || image.getHeight() > 1334) {
                return StandIn.weChatError(40006, "invalid media size");
            }
            return new JSONObject();
        }));
        routes.put("/wxa/msg_sec_check", StandIn.weChat(true, call -> {
            String content = String.valueOf(call.json().getString("content"));
            return RISKY_WORDS.stream().anyMatch(content::contains)
                    ? StandIn.weChatError(87014, "risky content") : new JSONObject();
        }));
    }

    /** A code image for the request's key field and width, or the JSON error the service answers. */
    private static Reply code(Call call, String keyField) throws Exception {
        JSONObject refusal = StandIn.weChatRefusal(call, true);
        if (refusal != null) {
            return Reply.json(refusal);
        }
        JSONObject request = call.json();
        int width = request.getIntValue("width") > 0 ? request.getIntValue("width") : 430;
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest(String.valueOf(request.getString(keyField)).getBytes(StandardCharsets.UTF_8));
        BufferedImage image = new BufferedImage(width, width, BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.WHITE);
        graphics.fillRect(0, 0, width, width);
        graphics.setColor(Color.BLACK);
        int cell = width / 16;
        for (int i = 0; i < 256; i++) {
            if ((hash[i / 8] >> (i % 8) & 1) == 1) {
                graphics.fillRect(i % 16 * cell, i / 16 * cell, cell, cell);
            }
        }
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return Reply.bytes("image/png", out.toByteArray());
    }
}
