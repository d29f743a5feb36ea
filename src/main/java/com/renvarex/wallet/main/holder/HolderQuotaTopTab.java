/*
 * Builds a tab strip over a ViewPager whose pages are nested scrolling lists, one per decoration
 * in the bound data. The constructor hands the page list object to the outer OutRecyclerView and
 * registers the tab layout with the TopTabHelper singleton. bindView then refills that same list,
 * rebuilds the adapter and tabs, and keeps currentChildRecyclerView on the visible page, which the
 * outer list reads through getCurrentChildRecyclerView. Tab selections are forwarded to
 * TopTabHelper by position.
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
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.main.fragment.Holder023RecyclerView;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.widget.InnerRecyclerView;
import com.renvarex.wallet.widget.OutRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HolderQuotaTopTab extends BaseHolder {

    HashMap<String, Holder023RecyclerView> childRecyclerViewMap = new HashMap<>();
    /**
     * Shared by reference with the outer list's innerRecyclerViews, so it is cleared and refilled
     * in place rather than replaced.
     */
    private List<Holder023RecyclerView> childRecyclerViews = new ArrayList<>();
    private InnerRecyclerView currentChildRecyclerView;
    /**
     * Kept so the previous listener can be removed on rebind instead of piling up.
     */
    private TabLayout.OnTabSelectedListener tabSelectedListener;
    View tabHolderLayout;
    ViewPager viewPager;
    TabLayout tabLayout;

    public HolderQuotaTopTab(View itemView, OutRecyclerView rvMain) {
        super(itemView);

        tabHolderLayout = itemView.findViewById(R.id.holder_layout);
        tabLayout = itemView.findViewById(R.id.holder_tab_layout);
        viewPager = itemView.findViewById(R.id.holder_tab_pager);
        TopTabHelper.Companion.getInstance().setVirtualTabLayout(tabLayout);

        // Assigns the list object itself, so later refills in bindView reach the outer view
        // without reassigning.
        rvMain.innerRecyclerViews = childRecyclerViews;
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a selection while the list is empty; position indexes the list
                // directly because pages follow decoration order.
                if (!childRecyclerViews.isEmpty()) {
                    currentChildRecyclerView = childRecyclerViews.get(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });


    }

    /**
     * Inflates with no parent, shows words as the title and hides the subtitle with GONE, taking
     * no space, when extraWord is empty.
     */
    private View createCustomTabView(IndexResponseNew.NormalBean.DecorationsBean normalBean) {
        itemView.getContext();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        View customView = inflater.inflate(R.layout.tab_custom_layout, null);
        TextView customTitleTextView = customView.findViewById(R.id.tab_custom_title);
        TextView customSubTitleTextView = customView.findViewById(R.id.tab_custom_sub_title);
        customTitleTextView.setText(normalBean.words);
        if (TextUtils.isEmpty(normalBean.extraWord)) {
            customSubTitleTextView.setVisibility(View.GONE);
        } else {
            customSubTitleTextView.setVisibility(View.VISIBLE);
            customSubTitleTextView.setText(normalBean.extraWord);
        }

        return customView;
    }

    public static HolderQuotaTopTab create(ViewGroup viewGroup, OutRecyclerView rvMain) {
        View view = InflateUtil.inflate(viewGroup, R.layout.quota_holder_toptab);
        return new HolderQuotaTopTab(view, rvMain);

    }

    @Override
    public void bindView(IndexResponseNew.NormalBean data) {
        // One new page is built per decoration, so page i always belongs to decoration i.
        childRecyclerViews.clear();
        for (IndexResponseNew.NormalBean.DecorationsBean normalBean : data.decorations) {
            Holder023RecyclerView childRecyclerView = new Holder023RecyclerView(viewPager.getContext(), normalBean);
            childRecyclerViews.add(childRecyclerView);
        }
        // Keeps every page alive, not only the neighbours; with 5 decorations the limit is 5.
        // Together with the empty destroyItem, pages are never torn down.
        viewPager.setOffscreenPageLimit(childRecyclerViews.size());
        // When the current index is past the new entries, the first entry is used, or null when
        // there are none.
        int boundItem = viewPager.getCurrentItem();
        if (boundItem < childRecyclerViews.size()) {
            currentChildRecyclerView = childRecyclerViews.get(boundItem);
        } else {
            currentChildRecyclerView = childRecyclerViews.isEmpty() ? null : childRecyclerViews.get(0);
        }
        // Read before the new adapter is set so the selection can be restored afterwards, since
        // setAdapter and setupWithViewPager rebuild pager and tab state.
        int currentItem = viewPager.getCurrentItem();
        TopPagerAdapter topPagerAdapter = new TopPagerAdapter(data.decorations, childRecyclerViews);
        viewPager.setAdapter(topPagerAdapter);

        tabLayout.removeAllTabs();
        // The TabLayout's first child is cast to LinearLayout as the strip holding the tabs; the
        // divider is drawn only between tabs, inset by 15 passed through dip2px.
        LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0);
        tabStrip.setDividerDrawable(ResourcesCompat.getDrawable(itemView.getContext().getResources(), R.drawable.tablayout_center_line, null));
        tabStrip.setDividerPadding(DensityUtils.dip2px(15.0F));
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // setupWithViewPager recreates the tabs from the adapter's page titles, so custom tab
        // views have to be attached after this call.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentItem);
        for (int i = 0; i < data.decorations.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(createCustomTabView(data.decorations.get(i)));
            }
        }
        // Four or fewer tabs share the width; 5 decorations or more switch to MODE_SCROLLABLE.
        if (data.decorations.size() <= 4) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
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

    /**
     * Serves the prebuilt page views in decoration order; pages are added once and never removed.
     */
    static class TopPagerAdapter extends PagerAdapter {
        private List<IndexResponseNew.NormalBean.DecorationsBean> decorations;
        private List<Holder023RecyclerView> childRecyclerViews;

        public TopPagerAdapter(List<IndexResponseNew.NormalBean.DecorationsBean> decorations, List<Holder023RecyclerView> childRecyclerViews) {
            this.decorations = decorations;
            this.childRecyclerViews = childRecyclerViews;
        }

        @Override
        public int getCount() {
            // Counts decorations while pages come from childRecyclerViews; both lists have the
            // same length because bindView builds one page per decoration.
            return decorations.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Identity check works because instantiateItem returns the page view itself as the
            // key.
            return view == o;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return decorations.get(position).words;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Holder023RecyclerView view = childRecyclerViews.get(position);
            // A page kept from an earlier pass is already a child of the container; adding it
            // again would throw, since a view can have only one parent.
            if (container != view.getParent()) {
                container.addView(view);
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        }
    }

    /**
     * Null before the first bind or after binding with no decorations.
     */
    public InnerRecyclerView getCurrentChildRecyclerView() {
        return currentChildRecyclerView;
    }

    public void setTabBackground(Drawable color) {
        // A null drawable sets a transparent background instead.
        if (color == null) {
            tabLayout.setBackgroundColor(Color.TRANSPARENT);
        } else {
            tabLayout.setBackground(color);
        }
    }
}
