// Stand-in for ShareSDK (plain: no platform client is installed, so every share or sign-in is cancelled).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
    private PlatformActionListener callback;
    private String platform = "";

    /**
     * Unlike ShareSDK's OnekeyShare, these setters keep nothing; only the platform name and the
     * callback reach show.
     */
    public void setTitle(String title) {}
    public void setTitleUrl(String url) {}
    public void setText(String text) {}
    public void setImageUrl(String url) {}
    public void setImagePath(String path) {}
    public void setUrl(String url) {}
    public void setSite(String site) {}
    public void setSiteUrl(String url) {}
    public void setSilent(boolean silent) {}
    public void disableSSOWhenAuthorize() {}

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    /** No share client is installed: the share is cancelled. */
    public void show(Context context) {
        final PlatformActionListener l = callback;
        if (l == null) {
            return;
        }
        final String name = platform;
        Platform p = new Platform() {
            @Override
            public String getName() {
                return name;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> l.onCancel(p, Platform.SHARE_WEBPAGE));
    }
}
