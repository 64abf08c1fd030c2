/*
 * Checks the material helpers. Temporary media are uploaded and downloaded back byte for byte.
 * Permanent image, video and news materials are stored, counted, downloaded, updated, listed and
 * deleted, and refused downloads carry both a code and a message. Files are written into a JUnit
 * temporary directory through the file helper, and every upload uses the same 256-byte payload
 * from bytes, so downloads can be compared exactly. Count checks compare the values before and
 * after rather than absolute numbers, so materials already stored under the token do not affect
 * them.
 */
package com.quadetra.hcutils.wechat.material;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetra.hcutils.wechat.material.bean.WeChatMaterialArticle;
import com.quadetra.hcutils.wechat.material.bean.WeChatMaterialList;
import com.quadetra.hcutils.wechat.material.bean.WeChatMaterialType;
import com.quadetra.hcutils.wechat.material.bean.WeChatUpdateMaterialMpNews;
import com.quadetra.hcutils.wechat.material.bean.WeChatUpdateMaterialMpNewsArticle;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialCountResult;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialListResultItem;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialMediaFile;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialResult;
import com.quadetra.hcutils.wechat.material.result.WeChatMaterialTempResult;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.StandIn;

class HcWeChatMaterialUtilsTest {

    private static final String TOKEN = "token";

    /**
     * JUnit injects a new temporary directory into this instance field for each test method and
     * removes it afterwards.
     */
    @TempDir
    Path dir;

    @BeforeAll
    static void start() throws Exception {
        StandIn.start();
    }

    @Test
    void temporaryMediumComesBackAsUploaded() throws Exception {
        byte[] data = bytes();
        WeChatMaterialTempResult uploaded = HcWeChatMaterialUtils.uploadMaterialTemp(TOKEN, WeChatMaterialType.image, file("cover.png", data));
        assertEquals("image", uploaded.getType());

        File out = dir.resolve("out.png").toFile();
        // Downloading with a target file writes the bytes there. The returned descriptor splits
        // the full name cover.png into file name cover and suffix png, and reports a content
        // length of 256 as a string.
        WeChatMaterialMediaFile got = HcWeChatMaterialUtils.downloadMaterialTemp(TOKEN, uploaded.getMediaId(), WeChatMaterialType.image, true, out);
        assertArrayEquals(data, Files.readAllBytes(out.toPath()));
        assertEquals(List.of("cover.png", "cover", "png", "image", "256"),
                List.of(got.getFullName(), got.getFileName(), got.getSuffix(), got.getContentType(), got.getContentLength()));

        WeChatMaterialTempResult news = HcWeChatMaterialUtils.uploadMaterialMpNewsForSendMsg(TOKEN, List.of(article("For sending")));
        assertEquals(List.of("0", "news"), List.of(news.getErrorInfo().getErrCode(), news.getType()));
        // Only the scheme of the returned URL is checked.
        assertTrue(HcWeChatMaterialUtils.uploadImageForUrl(TOKEN, file("in-news.jpg", data)).getUrl().startsWith("http://"));
    }

    @Test
    void permanentMediaAreStoredCountedListedUpdatedAndDeleted() throws Exception {
        // Counts are read before any upload, so the later differences measure exactly the three
        // uploads made in this test.
        WeChatMaterialCountResult before = HcWeChatMaterialUtils.getMaterialCount(TOKEN);
        byte[] data = bytes();
        WeChatMaterialResult image = HcWeChatMaterialUtils.uploadMaterialOther(TOKEN, WeChatMaterialType.image, file("logo.jpg", data));
        // With a null target file the bytes come back as a stream, which try-with-resources closes
        // after the comparison.
        try (InputStream in = HcWeChatMaterialUtils.downloadMaterial(TOKEN, image.getMediaId(), WeChatMaterialType.image, false, null).getFileStream()) {
            assertArrayEquals(data, in.readAllBytes());
        }
        // A video upload also takes a title and a description, and the download returns both.
        WeChatMaterialResult video = HcWeChatMaterialUtils.uploadMaterialOther(TOKEN, WeChatMaterialType.video, file("clip.mp4", data), "Clip", "A short clip");
        WeChatMaterialMediaFile clip = HcWeChatMaterialUtils.downloadMaterial(TOKEN, video.getMediaId(), WeChatMaterialType.video, false, null);
        assertEquals(List.of("Clip", "A short clip"), List.of(clip.getTitle(), clip.getDescription()));
        WeChatMaterialResult news = HcWeChatMaterialUtils.uploadMaterialMpNews(TOKEN, List.of(article("First"), article("Other")));
        WeChatMaterialMediaFile got = HcWeChatMaterialUtils.downloadMaterial(TOKEN, news.getMediaId(), WeChatMaterialType.mpnews, true, null);
        assertEquals("First", got.getListNewsItem().get(0).getTitle());

        WeChatMaterialCountResult after = HcWeChatMaterialUtils.getMaterialCount(TOKEN);
        // Each count is a String parsed by number. The image, video and news differences must each
        // be exactly 1.
        assertEquals(List.of(1, 1, 1), List.of(number(after.getImageCount()) - number(before.getImageCount()),
                number(after.getVideoCount()) - number(before.getVideoCount()), number(after.getNewsCount()) - number(before.getNewsCount())));

        WeChatUpdateMaterialMpNews update = new WeChatUpdateMaterialMpNews();
        update.setMediaId(news.getMediaId());
        // Index "1" selects the second of the two articles, "Other", which the listing later shows
        // as "Changed" at position 1.
        update.setIndex("1");
        WeChatUpdateMaterialMpNewsArticle changed = new WeChatUpdateMaterialMpNewsArticle();
        changed.setTitle("Changed");
        update.getListWeChatUpdateMaterialMpNewsArticle().add(changed);
        assertEquals("0", HcWeChatMaterialUtils.updateMaterialMpNews(TOKEN, update).getErrCode());

        WeChatMaterialList query = new WeChatMaterialList();
        query.setType("news");
        query.setOffset(0);
        query.setCount(20);
        List<WeChatMaterialListResultItem> items = HcWeChatMaterialUtils.getMaterialList(TOKEN, query).getListWeChatMaterialListResultItem();
        // Offset 0 with count 20 asks for the first page only. orElseThrow fails the test if the
        // news is not on that page.
        WeChatMaterialListResultItem listed = items.stream().filter(item -> item.getMediaId().equals(news.getMediaId())).findFirst().orElseThrow();
        assertEquals("Changed", listed.getContent().getListWeChatMaterialListResultItemMpNewsItem().get(1).getTitle());

        assertEquals("0", HcWeChatMaterialUtils.deleteMaterial(TOKEN, news.getMediaId()).getErrCode());
        // Deleting the news lowers its count by one from the value read after the uploads.
        assertEquals(number(after.getNewsCount()) - 1, number(HcWeChatMaterialUtils.getMaterialCount(TOKEN).getNewsCount()));
    }

    @Test
    void refusedDownloadsCarryTheirMessages() throws Exception {
        // Temporary material cannot hold news, so this download fails with code -1 and a fixed
        // message even for the id "any".
        WeChatMaterialMediaFile news = HcWeChatMaterialUtils.downloadMaterialTemp(TOKEN, "any", WeChatMaterialType.mpnews, true, null);
        assertEquals(List.of("-1", "临时素材不包含图文素材"), List.of(news.getErrorInfo().getErrCode(), news.getErrorInfo().getErrMsg()));
        // An unknown id for permanent material fails with 40007, mapped to the message for an
        // invalid media file id.
        WeChatMaterialMediaFile unknown = HcWeChatMaterialUtils.downloadMaterial(TOKEN, "no-such-media", WeChatMaterialType.video, false, null);
        assertEquals(List.of("40007", "不合法的媒体文件id"), List.of(unknown.getErrorInfo().getErrCode(), unknown.getErrorInfo().getErrMsg()));
    }

    /**
     * Fills 256 bytes with the values 0 to 255 in order. For example, index 200 holds (byte) 200,
     * which is -56. Because every value is distinct, any reordering or truncation shows up in the
     * comparison.
     */
    private static byte[] bytes() {
        byte[] data = new byte[256];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        return data;
    }

    /**
     * Files.write creates the file in the temporary directory, or overwrites it, and returns its
     * path.
     */
    private File file(String name, byte[] data) throws Exception {
        return Files.write(dir.resolve(name), data).toFile();
    }

    /**
     * Uses the fixed thumb media id "thumb" and HTML content that wraps the title, so "First"
     * becomes "<p>First</p>".
     */
    private static WeChatMaterialArticle article(String title) {
        WeChatMaterialArticle article = new WeChatMaterialArticle();
        article.setTitle(title);
        article.setThumbMediaId("thumb");
        article.setContent("<p>" + title + "</p>");
        return article;
    }

    /**
     * Integer.parseInt throws NumberFormatException for a null or non-numeric count, which fails
     * the test.
     */
    private static int number(String count) {
        return Integer.parseInt(count);
    }
}
