/*
 * Builds a plain vertical view for a feed ad from its title and description, with an optional
 * close text. It registers the whole block with the ad SDK as both the click and the creative
 * view, so a tap anywhere on it reaches the interaction listener.
 */
package com.renvarex.ad.utils;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染信息流广告：标题和描述，整块可点击
 */
public class FeedAdUtils {
    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, View.OnClickListener dislikeListener,
                                             TTNativeAd.AdInteractionListener listener) {
        // Returns null for a missing ad or activity, so callers must check the result before
        // adding it to a layout.
        if (ad == null || activity == null) {
            return null;
        }
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(ad.getTitle());
        TextView desc = new TextView(activity);
        desc.setText(ad.getDescription());
        layout.addView(title);
        layout.addView(desc);
        // The close text is added only when a dislike listener is given, and a tap on it goes to
        // that listener.
        if (dislikeListener != null) {
            TextView close = new TextView(activity);
            close.setText("关闭");
            close.setOnClickListener(dislikeListener);
            layout.addView(close);
        }
        List<View> clickViews = new ArrayList<>();
        clickViews.add(layout);
        ad.registerViewForInteraction(layout, clickViews, clickViews, listener);
        return layout;
    }
}
