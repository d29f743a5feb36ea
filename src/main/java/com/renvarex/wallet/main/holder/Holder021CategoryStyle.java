/*
 * Shows a block of category icons, optionally split by tabs, where each tab's icons come from one
 * decorations entry's childCategorys. All tabs share one RecyclerView and one adapter: choosing a
 * tab refills categoryItems and installs a fresh layout manager. Up to ten items are laid out in a
 * five-column grid. More than ten switch to a two-row horizontal grid with a progress indicator
 * driven by CustomOnScrollListener.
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

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.main.adapter.Holder021CategoryStyleAdapter;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.widget.CustomIndicator;

import java.util.ArrayList;
import java.util.List;

public class Holder021CategoryStyle extends BaseHolder {

    CustomIndicator indicator;
    private TabLayout tabLayout;
    private RecyclerView childRecyclerView;
    private List<IndexResponseNew.NormalBean.DecorationsBean> decorations;
    private List<IndexResponseNew.NormalBean.DecorationsBean> categoryItems;
    private Holder021CategoryStyleAdapter categoryAdapter;
    private CustomOnScrollListener scrollListener;


    public Holder021CategoryStyle(@NonNull View itemView) {
        super(itemView);
        tabLayout = itemView.findViewById(R.id.tl_classify);
        // The tab strip's first child is the LinearLayout that holds the tab views; dividers with
        // 6dp padding are drawn between them.
        LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.tab_divider_vertical));
        linearLayout.setDividerPadding(DensityUtils.dip2px(6.0F));
        childRecyclerView = itemView.findViewById(R.id.rv_data);
        indicator = itemView.findViewById(R.id.indicator);

        categoryItems = new ArrayList<>();
        // The adapter keeps this list instance, so showCategories refills it in place instead of
        // replacing it.
        categoryAdapter = new Holder021CategoryStyleAdapter(itemView.getContext(), categoryItems);
        childRecyclerView.setAdapter(categoryAdapter);
    }

    public static Holder021CategoryStyle create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder21);
        return new Holder021CategoryStyle(view);
    }

    /**
     * Turns the summed horizontal scroll into a percentage of maxDistance for the indicator.
     */
    class CustomOnScrollListener extends RecyclerView.OnScrollListener {
        int scrolledDistance;
        int maxDistance;

        public void setMaxDistance(int maxDistance) {
            // Resets the summed distance so that progress restarts from zero for the new content.
            scrolledDistance = 0;
            this.maxDistance = maxDistance;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            scrolledDistance += dx;
            // Example: with maxDistance 300 and 150 px scrolled, the progress is 150 * 100 / 300 =
            // 50.
            indicator.setProgress(scrolledDistance * 100 / maxDistance);
        }
    }

    /**
     * Two rows fit ten items in view, so the count - 10 extra items fill two per column, rounded
     * up to whole columns, multiplied by the item width. For example, 15 items give 5 extra, which
     * is odd, so the result is 5 / 2 + 1 = 3 columns; 14 items give 4 extra, which is 2 columns.
     */
    private int computeScrollRange(int count) {
        int value = count - 10;
        if (value % 2 == 0) {
            return categoryAdapter.itemWidth * (value / 2);
        } else {
            return categoryAdapter.itemWidth * (value / 2 + 1);
        }
    }

    private void showCategories(List<IndexResponseNew.NormalBean.DecorationsBean> childCategorys) {
        // The two-row scrolling layout is used only for more than ten items; exactly ten still use
        // the five-column grid.
        if (childCategorys.size() > 10) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setProgress(0);
            // A new layout manager each time also starts the list at its first item, which matches
            // the reset progress.
            childRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2, RecyclerView.HORIZONTAL, false));
            // Attached only once so that repeated binds do not stack extra listeners on the same
            // RecyclerView; later calls only reset its range.
            if (scrollListener == null) {
                scrollListener = new CustomOnScrollListener();
                scrollListener.setMaxDistance(computeScrollRange(childCategorys.size()));
                childRecyclerView.addOnScrollListener(scrollListener);
            } else {
                scrollListener.setMaxDistance(computeScrollRange(childCategorys.size()));
            }
        } else {
            indicator.setVisibility(View.GONE);
            childRecyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
        }
        // Runs after the layout manager is chosen, so the refreshed items are laid out in the
        // matching grid.
        categoryItems.clear();
        categoryItems.addAll(childCategorys);
        categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void bindView(final IndexResponseNew.NormalBean normalBean) {
        // Kept in a field so the tab listener can look up a tab's categories by position after
        // bindView returns.
        decorations = normalBean.decorations;
        categoryItems.clear();
        tabLayout.removeAllTabs();
        List<String> titles = new ArrayList<>();
        // One tab title per decoration; decorations must not be empty, since the tab path below
        // reads tab 0.
        for (IndexResponseNew.NormalBean.DecorationsBean bean : normalBean.decorations) {
            titles.add(bean.words);
        }
        // A single entry needs no tabs, so its categories are shown directly.
        if (titles.size() == 1) {
            tabLayout.setVisibility(View.GONE);
            showCategories(normalBean.decorations.get(0).childCategorys);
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
            // The previous bind's listeners are cleared just above, so only this listener reacts
            // to tab changes.
            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    showCategories(decorations.get(position).childCategorys);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // The categories for tab 0 are also shown by the direct call below rather than relying
            // on this select() to trigger onTabSelected.
            tabLayout.getTabAt(0).select();
            showCategories(normalBean.decorations.get(0).childCategorys);
        }
    }
}
