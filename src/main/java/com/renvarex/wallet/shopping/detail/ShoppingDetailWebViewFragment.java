/*
 * Creates a web page fragment for goods details from a URL, a title and display flags. Once its
 * views exist, it sets the title bar and nested scrolling from those stored flags.
 */
package com.renvarex.wallet.shopping.detail;

import android.os.Bundle;

import com.renvarex.wallet.base.web.BaseWebViewFragment;
import com.renvarex.wallet.base.web.JsWebViewFragment;

/**
 * 商品图文详情页（H5），作为详情标签页或嵌在商品信息下方，由 reloadUrl 加载地址
 */
public class ShoppingDetailWebViewFragment extends JsWebViewFragment {

    /**
     * @param isTabPage true 时作为单独的"详情"标签页，网页自行滚动；false 时嵌在商品页的上拉区域内
     */
    public static ShoppingDetailWebViewFragment newInstance(String webUrl, String title, boolean needTitleBar, boolean needCloseImage, boolean isTabPage) {
        ShoppingDetailWebViewFragment fragment = new ShoppingDetailWebViewFragment();
        // isTabPage is added to the bundle the base class builds, so afterInitView can read it
        // back under the same key.
        Bundle args = BaseWebViewFragment.getArgumentsBundle(webUrl, title, needTitleBar, needCloseImage, "", null);
        args.putBoolean("isTabPage", isTabPage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void afterInitView() {
        super.afterInitView();
        // Runs after super has built the views. It reads the stored flags back, and the status bar
        // argument is always false.
        baseLayout.setTitleBarAndStatusBar(getArguments().getBoolean("needTitleBar"), false);
        bridgeWebView.setNestedScrollingEnabled(getArguments().getBoolean("isTabPage"));
    }
}
