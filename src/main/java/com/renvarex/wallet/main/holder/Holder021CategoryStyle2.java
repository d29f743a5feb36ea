/*
 * A variant of the category block that builds one ViewPager page per decorations entry, each with
 * its own RecyclerView, adapter and indicator, instead of swapping data in one shared list. Tabs
 * and pager are kept in step both ways: choosing a tab moves the pager, and a page change selects
 * the matching tab. Each of these paths resets the pager height for that position and refreshes
 * that page's adapter. pageViews and pageAdapters are indexed by decoration position and rebuilt
 * on every bind.
 */
package com.renvarex.wallet.main.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.main.adapter.Holder021CategoryStyleAdapter;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.widget.CustomIndicator;
import com.renvarex.wallet.widget.WrapContentViewPager;

import java.util.ArrayList;
import java.util.List;

public class Holder021CategoryStyle2 extends BaseHolder {

    private List<IndexResponseNew.NormalBean.DecorationsBean> decorations;
    /**
     * Parallel to pageAdapters and to decorations: index i holds the page built for decoration i.
     */
    private final List<LinearLayout> pageViews;
    private final List<Holder021CategoryStyleAdapter> pageAdapters;
    private TabLayout tabLayout;
    private WrapContentViewPager viewPager;
    /**
     * Kept so that the previous bind's listener can be removed before a new one is added.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    public Holder021CategoryStyle2(@NonNull View itemView) {
        super(itemView);
        tabLayout = itemView.findViewById(R.id.tl_classify);
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.tab_divider_vertical));
        linearLayout.setDividerPadding(DensityUtils.dip2px(6.0F));
        viewPager = itemView.findViewById(R.id.vp_data);
        pageViews = new ArrayList<>();
        pageAdapters = new ArrayList<>();
    }

    public static Holder021CategoryStyle2 create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder21_2);
        return new Holder021CategoryStyle2(view);
    }

    /**
     * Returns the horizontal scroll range, not a height. Extra items past ten fill two per column,
     * rounded up, multiplied by itemWidth; for example, 13 items give 3 extra, which is 3 / 2 + 1
     * = 2 columns.
     */
    private int computeItemHeight(int count, int itemWidth) {
        int value = count - 10;
        if (value % 2 == 0) {
            return itemWidth * (value / 2);
        }
        return itemWidth * (value / 2 + 1);
    }

    /**
     * Static, and carries its own indicator, because each page has a separate indicator to drive.
     */
    static class CustomOnScrollListener extends RecyclerView.OnScrollListener {
        int scrolledDistance;
        int maxDistance;

        CustomIndicator indicator;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrolledDistance += dx;
            // setMaxDistance must run before any scroll, since it supplies the indicator used
            // here.
            indicator.setProgress(scrolledDistance * 100 / maxDistance);
        }

        public void setMaxDistance(int maxDistance, CustomIndicator indicator) {
            scrolledDistance = 0;
            this.maxDistance = maxDistance;
            this.indicator = indicator;
        }
    }

    @Override
    public void bindView(final IndexResponseNew.NormalBean normalBean) {
        decorations = normalBean.decorations;
        tabLayout.removeAllTabs();
        List<String> titles = new ArrayList<>();
        for (IndexResponseNew.NormalBean.DecorationsBean bean : normalBean.decorations) {
            titles.add(bean.words);
        }
        // With a single decoration the tab strip is hidden, but the pager is still built below
        // with one page.
        if (titles.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
            // 创建TabLayout的标题
            for (String title : titles) {
                View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.layout_tab_holder_main_classify, null);
                TextView textView = view.findViewById(R.id.tv_tab);
                textView.setText(title);
                tabLayout.addTab(tabLayout.newTab().setCustomView(view));
            }
            // 加载数据
            tabLayout.clearOnTabSelectedListeners();
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Moves the pager, resizes it for the new page, and refreshes that page's
                    // adapter.
                    viewPager.setCurrentItem(tab.getPosition());
                    viewPager.resetHeight(tab.getPosition());
                    pageAdapters.get(tab.getPosition()).notifyDataSetChanged();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            tabLayout.getTabAt(0).select();
        }
        // Pages are rebuilt from scratch on every bind, so no page view is carried over from a
        // previous block.
        pageViews.clear();
        pageAdapters.clear();
        for (IndexResponseNew.NormalBean.DecorationsBean bean : decorations) {
            List<IndexResponseNew.NormalBean.DecorationsBean> childCategorys = bean.childCategorys;
            // Inflated without a parent; the page joins the pager only when instantiateItem adds
            // it.
            LinearLayout view = (LinearLayout) LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_holder21, null, false);
            RecyclerView childRecyclerView = view.findViewById(R.id.rv_data);
            CustomIndicator indicator = view.findViewById(R.id.indicator);
            Holder021CategoryStyleAdapter categoryAdapter = new Holder021CategoryStyleAdapter(itemView.getContext(), childCategorys);
            pageAdapters.add(categoryAdapter);
            childRecyclerView.setAdapter(categoryAdapter);
            // The two-row scrolling layout is used only for more than ten items. Each page has a
            // fresh RecyclerView, so adding a new listener here does not stack on an old one.
            if (childCategorys.size() > 10) {
                indicator.setVisibility(View.VISIBLE);
                indicator.setProgress(0);
                childRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2, RecyclerView.HORIZONTAL, false));
                CustomOnScrollListener scrollListener = new CustomOnScrollListener();
                scrollListener.setMaxDistance(computeItemHeight(childCategorys.size(), categoryAdapter.itemWidth), indicator);
                childRecyclerView.addOnScrollListener(scrollListener);
            } else {
                indicator.setVisibility(View.GONE);
                childRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
            }
            pageViews.add(view);
        }
        // A new PagerAdapter on each bind makes the pager drop the previous block's pages.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The view stays in pageViews after removal, so instantiateItem re-adds the same
                // view when the page comes back.
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // Equals the size of pageViews, since the loop above builds exactly one page per
                // decoration.
                return decorations.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                // Registers the page view with its position on the pager before returning it as
                // the page's key object.
                viewPager.setObjectForPosition(pageViews.get(position), position);
                return pageViews.get(position);
            }
        });
        // Without this, listeners from earlier binds would remain and still act on the pager.
        viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the pager height, the selected tab and the shown page's adapter in step
                // when the user swipes rather than taps a tab.
                viewPager.resetHeight(position);
                tabLayout.getTabAt(position).select();
                pageAdapters.get(position).notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        viewPager.addOnPageChangeListener(pageChangeListener);
    }
}
