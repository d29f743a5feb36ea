/*
 * Hosts a tab bar over a pager with one InnerLiveRecyclerView page per decoration. The constructor
 * registers the tab layout with TopTabHelper and hands its page list to the outer OutRecyclerView,
 * which then sees every change bindView makes to that list. bindView rebuilds the pages, adapter
 * and tabs while keeping the selected page, and tab selections are forwarded to TopTabHelper.
 * currentChildRecyclerView tracks the page on screen for getCurrentChildRecyclerView; setFragment
 * must run before bindView because each page is built with that fragment.
 */
package com.renvarex.wallet.main.holder;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.widget.InnerRecyclerView;
import com.renvarex.wallet.widget.OutRecyclerView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HolderLiveTopTab extends BaseHolder {
    public static HolderLiveTopTab create(ViewGroup parent, OutRecyclerView outRecyclerView) {
        View view = InflateUtil.inflate(parent, R.layout.holder_live_top_tab);
        return new HolderLiveTopTab(view, outRecyclerView);
    }

    View layout;
    TabLayout tabLayout;
    ViewPager viewPager;
    HashMap<String, InnerLiveRecyclerView> liveViewMap = new HashMap<>();
    /**
     * Shared by reference with OutRecyclerView.innerRecyclerViews, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<InnerLiveRecyclerView> innerLiveRecyclerViews = new ArrayList<>();
    private InnerRecyclerView currentChildRecyclerView;
    private Fragment fragment;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    public HolderLiveTopTab(View itemView, OutRecyclerView outRecyclerView) {
        super(itemView);
        layout = itemView.findViewById(R.id.holder_layout);
        tabLayout = itemView.findViewById(R.id.holder_tab_layout);
        viewPager = itemView.findViewById(R.id.holder_tab_pager);
        TopTabHelper.Companion.getInstance().setVirtualTabLayout(tabLayout);
        outRecyclerView.innerRecyclerViews = innerLiveRecyclerViews;
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Picks the page at the selected position; the empty check avoids calling get on
                // an empty list.
                if (!innerLiveRecyclerViews.isEmpty()) {
                    currentChildRecyclerView = innerLiveRecyclerViews.get(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    static class TopPagerAdapter extends PagerAdapter {
        private List<IndexResponseNew.NormalBean.DecorationsBean> decorations;
        private List<InnerLiveRecyclerView> liveRecyclerViews;

        public TopPagerAdapter(List<IndexResponseNew.NormalBean.DecorationsBean> decorations, List<InnerLiveRecyclerView> liveRecyclerViews) {
            this.decorations = decorations;
            this.liveRecyclerViews = liveRecyclerViews;
        }

        @Override
        public int getCount() {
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
            InnerLiveRecyclerView layout = liveRecyclerViews.get(position);
            // Pages are not removed from the container in destroyItem, so a view already attached
            // to it is returned as is instead of being added a second time, which addView would
            // reject.
            if (container != layout.getParent()) {
                container.addView(layout);
            }
            return layout;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {

        }
    }

    /**
     * Looks up FragmentPagerAdapter's declared makeFragmentName(int, long) by reflection, makes it
     * accessible and invokes it; any failure is printed and tag keeps its initial value.
     */
    private String getFragmentName(int viewId, long id) {
        String tag = "";
        try {
            Class FragmentPageAdapter = FragmentPagerAdapter.class;
            Method m = FragmentPageAdapter.getDeclaredMethod(
                    "makeFragmentName", int.class, long.class);
            m.setAccessible(true);
            tag = (String) m.invoke(this, viewId, id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tag;
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        // Clears rather than reassigns so OutRecyclerView keeps seeing the same list.
        innerLiveRecyclerViews.clear();
        for (IndexResponseNew.NormalBean.DecorationsBean decorationsBean : bean.decorations) {
            InnerLiveRecyclerView robCarRecyclerView = new InnerLiveRecyclerView(fragment, decorationsBean);
            robCarRecyclerView.initRecyclerView();
            innerLiveRecyclerViews.add(robCarRecyclerView);
        }
        // An offscreen limit equal to the page count keeps every page attached once created.
        viewPager.setOffscreenPageLimit(innerLiveRecyclerViews.size());
        // Clamps the old pager position to the new page count: position 3 with two pages selects
        // index 1.
        currentChildRecyclerView = innerLiveRecyclerViews.isEmpty() ? null
                : innerLiveRecyclerViews.get(Math.min(viewPager.getCurrentItem(), innerLiveRecyclerViews.size() - 1));
        // Saved before setAdapter, which can move the pager back to the first page, and restored
        // after the tabs are set up.
        int currentItem = viewPager.getCurrentItem();
        viewPager.setAdapter(new TopPagerAdapter(bean.decorations, innerLiveRecyclerViews));
        tabLayout.removeAllTabs();
        // removeAllTabs runs first so the tabs come only from the new adapter's page titles.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentItem);
        // Sets each tab's text from words again after setup; getTabAt may return null, which is
        // skipped.
        for (int i = 0; i < bean.decorations.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(bean.decorations.get(i).words);
            }
        }
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The previous listener is removed so repeated binds do not stack listeners and forward
        // each selection several times.
        if (tabSelectedListener != null) {
            tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    public InnerRecyclerView getCurrentChildRecyclerView() {
        return currentChildRecyclerView;
    }


    /**
     * Forwards onDestroy to every page built by the last bindView.
     */
    public void onDestroy() {
        for (InnerLiveRecyclerView liveRecyclerView : innerLiveRecyclerViews) {
            liveRecyclerView.onDestroy();
        }
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setTabBackground(Drawable drawable) {
        // A null drawable sets the background to transparent.
        if (drawable != null) {
            tabLayout.setBackground(drawable);
        } else {
            tabLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
