/*
 * Holds a reply about a QR code: the inherited common fields plus a ticket, a lifetime, a URL and
 * a display URL, each kept as a string. fastjson fills them from the annotated keys, and none has
 * a default, so missing keys leave null. equals checks canEqual, the superclass state and then the
 * four strings in declaration order, and hashCode folds the same values in the same order.
 */
package com.quadetra.hcutils.wechat.coupon.result;

import com.alibaba.fastjson.annotation.JSONField;
import com.quadetra.hcutils.wechat.common.bean.WeChatCommonResult;

public class QrCodeResult extends WeChatCommonResult {
    private static final long serialVersionUID = 8554394541680159960L;
    @JSONField(name = "ticket")
    private String ticket;
    /**
     * Stored as a String, not a number, so callers needing seconds must parse it and deal with
     * null or non-numeric text; equals also compares it as text.
     */
    @JSONField(name = "expire_seconds")
    private String expireSeconds;
    @JSONField(name = "url")
    private String url;
    @JSONField(name = "show_qrcode_url")
    private String showQrcodeUrl;

    public String getTicket() {
        return this.ticket;
    }

    public String getExpireSeconds() {
        return this.expireSeconds;
    }

    public String getUrl() {
        return this.url;
    }

    public String getShowQrcodeUrl() {
        return this.showQrcodeUrl;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public void setExpireSeconds(String expireSeconds) {
        this.expireSeconds = expireSeconds;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setShowQrcodeUrl(String showQrcodeUrl) {
        this.showQrcodeUrl = showQrcodeUrl;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof QrCodeResult)) {
            return false;
        } else {
            QrCodeResult other = (QrCodeResult) o;
            // Calling canEqual on the other object, not on this one, keeps a.equals(b) and
            // b.equals(a) in agreement when a subclass narrows canEqual.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                Object this$ticket = this.getTicket();
                Object other$ticket = other.getTicket();
                if (this$ticket == null) {
                    if (other$ticket != null) {
                        return false;
                    }
                } else if (!this$ticket.equals(other$ticket)) {
                    return false;
                }

                Object this$expireSeconds = this.getExpireSeconds();
                Object other$expireSeconds = other.getExpireSeconds();
                if (this$expireSeconds == null) {
                    if (other$expireSeconds != null) {
                        return false;
                    }
                } else if (!this$expireSeconds.equals(other$expireSeconds)) {
                    return false;
                }

                Object this$url = this.getUrl();
                Object other$url = other.getUrl();
                if (this$url == null) {
                    if (other$url != null) {
                        return false;
                    }
                } else if (!this$url.equals(other$url)) {
                    return false;
                }

                Object this$showQrcodeUrl = this.getShowQrcodeUrl();
                Object other$showQrcodeUrl = other.getShowQrcodeUrl();
                if (this$showQrcodeUrl == null) {
                    if (other$showQrcodeUrl != null) {
                        return false;
                    }
                } else if (!this$showQrcodeUrl.equals(other$showQrcodeUrl)) {
                    return false;
                }

                return true;
            }
        }
    }

    protected boolean canEqual(Object other) {
        return other instanceof QrCodeResult;
    }

    public int hashCode() {
        int PRIME = 59;
        // Example: with all four fields null and superclass hash s the result is
        // (((s*59+43)*59+43)*59+43)*59+43, and ints wrap silently once the product leaves the int
        // range.
        int result = super.hashCode();
        Object $ticket = this.getTicket();
        result = result * PRIME + ($ticket == null ? 43 : $ticket.hashCode());
        Object $expireSeconds = this.getExpireSeconds();
        result = result * PRIME + ($expireSeconds == null ? 43 : $expireSeconds.hashCode());
        Object $url = this.getUrl();
        result = result * PRIME + ($url == null ? 43 : $url.hashCode());
        Object $showQrcodeUrl = this.getShowQrcodeUrl();
        result = result * PRIME + ($showQrcodeUrl == null ? 43 : $showQrcodeUrl.hashCode());
        return result;
    }

    public String toString() {
        // The ticket and both URLs appear verbatim, so logging this string writes them out in
        // full.
        return "QrCodeResult(super=" + super.toString() + ", ticket=" + this.getTicket() + ", expireSeconds=" + this.getExpireSeconds() + ", url=" + this.getUrl() + ", showQrcodeUrl=" + this.getShowQrcodeUrl() + ")";
    }
}
