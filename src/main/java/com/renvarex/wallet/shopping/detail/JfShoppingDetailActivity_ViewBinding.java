/*
 * Connects JfShoppingDetailActivity to its layout by looking up each required view by id under a
 * source view and storing it in the activity's fields. It also routes clicks on six views to the
 * activity's single onClick method, with repeated clicks debounced. The constructor does all
 * lookups and listener wiring at once. unbind reverses that work and may be called only once: it
 * nulls the activity's fields, detaches the six listeners and drops its own references.
 */
package com.renvarex.wallet.shopping.detail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.NoScrollViewPager;

public class JfShoppingDetailActivity_ViewBinding implements Unbinder {
    private JfShoppingDetailActivity target;

    /**
     * These six references exist only so that unbind can remove the click listeners; for ll_back,
     * ll_back_b and iv_shopping_more_b they are the only references kept, since the activity has
     * no field for them.
     */
    private View tvBuyView;
    private View llChooseAddressView;
    private View ivShoppingMoreView;
    private View llBackView;
    private View llBackBView;
    private View ivShoppingMoreBView;

    @UiThread
    public JfShoppingDetailActivity_ViewBinding(JfShoppingDetailActivity target) {
        // Using the window's decor view as the root means ids are searched across the whole
        // window, so this must run after the activity has set its content view, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JfShoppingDetailActivity_ViewBinding(final JfShoppingDetailActivity target, View source) {
        this.target = target;

        // Each description string names the field or method that needs the view and appears in the
        // error raised when the id is missing from the layout.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
        // A view that is both a field and a click source is found once, then cast into the field
        // and also kept locally, so one lookup serves both bindings.
        View view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onClick'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        tvBuyView = view;
        // A debouncing listener drops a click that arrives while an earlier click is still being
        // handled, so fast double taps on buy do not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvJfAccount = Utils.findRequiredViewAsType(source, R.id.tv_jf_account, "field 'tvJfAccount'", TextView.class);
        target.tvJfAmount = Utils.findRequiredViewAsType(source, R.id.tv_jfAmount, "field 'tvJfAmount'", TextView.class);
        target.tvCommodityDetail = Utils.findRequiredViewAsType(source, R.id.tv_commodity_detail, "field 'tvCommodityDetail'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_choose_address, "field 'llChooseAddress' and method 'onClick'");
        // Only ViewGroup is required here, so the layout may use any container type for
        // ll_choose_address.
        target.llChooseAddress = Utils.castView(view, R.id.ll_choose_address, "field 'llChooseAddress'", ViewGroup.class);
        llChooseAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shopping_more, "field 'ivShoppingMore' and method 'onClick'");
        target.ivShoppingMore = Utils.castView(view, R.id.iv_shopping_more, "field 'ivShoppingMore'", ImageView.class);
        ivShoppingMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.topBarNor = Utils.findRequiredViewAsType(source, R.id.container_top_bar_nor, "field 'topBarNor'", ViewGroup.class);
        target.topBarScroll = Utils.findRequiredViewAsType(source, R.id.container_top_bar_scroll, "field 'topBarScroll'", ViewGroup.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.llCredit = Utils.findRequiredViewAsType(source, R.id.ll_credit, "field 'llCredit'", LinearLayout.class);
        // This view is bound to the click method only; the activity gets no field for it, so its
        // reference lives solely in llBackView.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClick'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_back_b, "method 'onClick'");
        llBackBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_shopping_more_b, "method 'onClick'");
        ivShoppingMoreBView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The binding is copied to a local and cleared before any other work, so a second unbind
        // fails fast with IllegalStateException instead of clearing twice.
        JfShoppingDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.vpContent = null;
        target.tvBuy = null;
        target.tvJfAccount = null;
        target.tvJfAmount = null;
        target.tvCommodityDetail = null;
        target.llChooseAddress = null;
        target.ivShoppingMore = null;
        target.topBarNor = null;
        target.topBarScroll = null;
        target.tvTips = null;
        target.llCredit = null;

        // Each anonymous listener holds the activity, so removing it lets the activity be freed
        // even if a view outlives this binding.
        tvBuyView.setOnClickListener(null);
        tvBuyView = null;
        llChooseAddressView.setOnClickListener(null);
        llChooseAddressView = null;
        ivShoppingMoreView.setOnClickListener(null);
        ivShoppingMoreView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
        llBackBView.setOnClickListener(null);
        llBackBView = null;
        ivShoppingMoreBView.setOnClickListener(null);
        ivShoppingMoreBView = null;
    }
}
