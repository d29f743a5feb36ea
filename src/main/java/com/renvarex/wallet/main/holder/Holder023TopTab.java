/*
 * Shows a tab strip over a ViewPager whose pages are Holder023RecyclerView views, one per
 * decoration, inside an outer scrolling list. The constructor registers the tab strip with
 * TopTabHelper and hands the OutRecyclerView the same pages list this holder fills, so the outer
 * list sees each rebuild without being told. bindView rebuilds the pages and installs a
 * TopPagerAdapter that adds the page views directly, without fragments. It then recreates the tabs
 * with custom views and dividers and forwards tab selections to TopTabHelper. The page change
 * listener and bindView keep currentChildRecyclerView pointing at the visible page.
 */
package com.renvarex.wallet.main.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.main.fragment.Holder023RecyclerView;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.widget.InnerRecyclerView;
import com.renvarex.wallet.widget.OutRecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 *
 * 顶部tab
 */
public class Holder023TopTab extends BaseHolder {

    TabLayout tabLayout;
    ViewPager viewPager;

    HashMap<String, Holder023RecyclerView> fragmentMap = new HashMap<>();
    private InnerRecyclerView currentChildRecyclerView;
    /**
     * Same list object as outRecyclerView.innerRecyclerViews; it is cleared and refilled, never
     * reassigned, so that link holds across binds.
     */
    private List<Holder023RecyclerView> pages = new ArrayList<>();
    /**
     * Kept so the previous listener can be removed on the next bind; otherwise each bind would add
     * one more.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;


    View layout;

    public Holder023TopTab(View itemView, OutRecyclerView outRecyclerView) {
        super(itemView);

        layout = itemView.findViewById(R.id.holder_layout);
        tabLayout = itemView.findViewById(R.id.holder_tab_layout);
        viewPager = itemView.findViewById(R.id.holder_tab_pager);
        // tab逻辑虚拟到tabhelper
        TopTabHelper.Companion.getInstance().setVirtualTabLayout(tabLayout);
        // 子recyclerView列表交给外层recyclerView
        outRecyclerView.innerRecyclerViews = pages;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a selection event arriving while no pages exist, for example
                // before the first bind.
                if (!pages.isEmpty()) {
                    currentChildRecyclerView = pages.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    private View createTabView(IndexResponseNew.NormalBean.DecorationsBean decorationsBean) {
        // Inflated with no parent because the view is attached later, as a tab's custom view in
        // bindView.
        View tabView = LayoutInflater.from(itemView.getContext()).inflate(R.layout.tab_custom_layout, null);
        TextView tvTitle = tabView.findViewById(R.id.tab_custom_title);
        TextView tvSubTitle = tabView.findViewById(R.id.tab_custom_sub_title);

        tvTitle.setText(decorationsBean.words);
        // The subtitle is hidden when extraWord is null or empty, so such tabs show only the
        // title.
        if (TextUtils.isEmpty(decorationsBean.extraWord)) {
            tvSubTitle.setVisibility(View.GONE);
        } else {
            tvSubTitle.setVisibility(View.VISIBLE);
            tvSubTitle.setText(decorationsBean.extraWord);
        }
        return tabView;
    }

    public static Holder023TopTab create(ViewGroup parent, OutRecyclerView outRecyclerView) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder023toptab);
        return new Holder023TopTab(view, outRecyclerView);
    }

    /**
     * Serves prebuilt page views instead of fragments. Each page is added to the container the
     * first time it is instantiated, and destroyItem leaves it attached.
     */
    static class TopPagerAdapter extends PagerAdapter {

        private List<IndexResponseNew.NormalBean.DecorationsBean> decorations;
        private List<Holder023RecyclerView> fragments;

        public TopPagerAdapter(List<IndexResponseNew.NormalBean.DecorationsBean> decorations, List<Holder023RecyclerView> fragments) {

            this.decorations = decorations;
            this.fragments = fragments;
        }


        @Override
        public int getCount() {
            // bindView builds one page per decoration, so positions here line up with the
            // fragments list.
            return decorations.size();
        }


        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return decorations.get(position).words;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Holder023RecyclerView recyclerView = fragments.get(position);
            // Adding a view that already has this container as its parent would fail, so the page
            // is added only once.
            if (container != recyclerView.getParent()) {
                container.addView(recyclerView);
            }
            return recyclerView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }


    /**
     * Looks up FragmentPagerAdapter's private makeFragmentName by reflection and returns its
     * result; any reflection failure is printed and yields an empty string.
     */
    private String reflectFragmentName(int viewId, long id) {
        try {
            Method makeFragmentName = FragmentPagerAdapter.class
                    .getDeclaredMethod("makeFragmentName", int.class, long.class);
            makeFragmentName.setAccessible(true);
            Object invoke = makeFragmentName.invoke(this, viewId, id);
            return (String) invoke;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        // 初始化每个pager
        pages.clear();
        for (IndexResponseNew.NormalBean.DecorationsBean decorationsBean : bean.decorations) {
            Holder023RecyclerView recyclerView = new Holder023RecyclerView(viewPager.getContext(), decorationsBean);
            pages.add(recyclerView);
        }

        // The limit covers every page, so the pager keeps all of them instantiated.
        viewPager.setOffscreenPageLimit(pages.size());
        // The pager's current index is limited to the new page list.
        currentChildRecyclerView = pages.isEmpty() ? null : pages.get(Math.min(viewPager.getCurrentItem(), pages.size() - 1));

        // 需要先记住原位置
        int currentPosition = viewPager.getCurrentItem();
        viewPager.setAdapter(new TopPagerAdapter(bean.decorations, pages));

        tabLayout.removeAllTabs();
        // TabLayout's first child is the strip holding the tab views. These settings draw a line
        // between tabs, inset 15dp from the top and bottom.
        LinearLayout tabLayoutRoot = (LinearLayout) tabLayout.getChildAt(0);
        tabLayoutRoot.setDividerDrawable(ResourcesCompat.getDrawable(itemView.getContext().getResources(), R.drawable.tablayout_center_line, null));
        tabLayoutRoot.setDividerPadding(DensityUtils.dip2px(15));
        tabLayoutRoot.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // setupWithViewPager recreates the tabs from the adapter's page titles, so the custom
        // views must be set after this call.
        tabLayout.setupWithViewPager(viewPager);
        // Restores the page saved before setAdapter and tab setup, so a user on tab 2 stays on tab
        // 2 after a refresh. ViewPager clamps an index beyond the new page count.
        viewPager.setCurrentItem(currentPosition);
        for (int i = 0; i < bean.decorations.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(createTabView(bean.decorations.get(i)));
            }
        }


        // Up to four tabs share the width evenly; five or more scroll.
        if (bean.decorations.size() <=4) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        // Removes the previous bind's listener so a selection is not forwarded twice.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Forwards the selected index to TopTabHelper, which holds this strip as its
                // virtual tab layout.
                TopTabHelper.Companion.getInstance().onVirtualTabLayoutSelect(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Null when the last bind had no decorations.
     */
    public InnerRecyclerView getCurrentChildRecyclerView() {
        return currentChildRecyclerView;
    }

    public void setTabBackground(Drawable drawable) {
        // A null drawable gives a transparent background rather than leaving the old drawable in
        // place.
        if (drawable == null) {
            tabLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            tabLayout.setBackground(drawable);
        }
    }
}
