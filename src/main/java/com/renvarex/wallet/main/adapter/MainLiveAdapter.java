/*
 * Renders the live tab page as a series of sections whose data and order come from a
 * LiveIndexParser. updateContent passes a response to the parser but makes no notify call itself,
 * while the item count, view types and binding all read parser.getDatas(). Each section's view
 * type comes from its typeValue and weight and is then mapped to a holder factory. Four holder
 * kinds are kept in fields when they are created, so the page can forward banner control, tab
 * background, child-list lookup and destroy calls to them. Until the matching holder has been
 * created, each of those calls does nothing or returns null.
 */
package com.renvarex.wallet.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.databinding.HolderLiveListBinding;
import com.renvarex.wallet.main.holder.BaseHolder;
import com.renvarex.wallet.main.holder.Holder001Banner01;
import com.renvarex.wallet.main.holder.Holder004Cell3;
import com.renvarex.wallet.main.holder.Holder008TongLan;
import com.renvarex.wallet.main.holder.Holder019Pic;
import com.renvarex.wallet.main.holder.Holder034CellStyle6;
import com.renvarex.wallet.main.holder.Holder999Divider;
import com.renvarex.wallet.main.holder.HolderAdLayout;
import com.renvarex.wallet.main.holder.HolderBanner03;
import com.renvarex.wallet.main.holder.HolderLiveList;
import com.renvarex.wallet.main.holder.HolderLiveTopTab;
import com.renvarex.wallet.main.parser.LiveIndexParser;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.InnerRecyclerView;
import com.renvarex.wallet.widget.OutRecyclerView;

import java.util.List;

/**
 * Desc: 主页直播tab Adapter
 */
public class MainLiveAdapter extends RecyclerView.Adapter<BaseHolder> {
    /**
     * The fragment is passed on to the top-tab holder and the live-list holder when they are
     * created.
     */
    private Fragment fragment;
    private OutRecyclerView outRecyclerView;
    /**
     * The parser is the only data source for the adapter. Every list read goes through getDatas()
     * at the time of the call.
     */
    private LiveIndexParser parser = new LiveIndexParser();

    /**
     * Each of these four fields holds the last holder of its kind that onCreateViewHolder created.
     * If another one is created, the field is replaced.
     */
    private HolderBanner03 banner;
    private HolderAdLayout adLayout;
    private HolderLiveTopTab topTab;
    private HolderLiveList liveList;

    public MainLiveAdapter(OutRecyclerView outRecyclerView, Fragment fragment) {
        this.fragment = fragment;
        this.outRecyclerView = outRecyclerView;
    }

    /**
     * Passes the show flag to the banner holder, and is ignored if no banner section has been
     * created yet.
     */
    public void controlBanner(boolean isShow) {
        if (banner != null) {
            banner.controlBanner(isShow);
        }
    }

    /**
     * Returns null until a section of view type 48 has produced the top-tab holder.
     */
    public InnerRecyclerView getCurrentChildRecyclerView() {
        return topTab != null ? topTab.getCurrentChildRecyclerView() : null;
    }

    public List<IndexResponseNew.NormalBean> getDatas() {
        return parser.getDatas();
    }

    @Override
    public int getItemCount() {
        return parser.getDatas().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The text from the fourth character onward is turned into the base key by
        // StringUtils.string2Int.
        int key = StringUtils.string2Int(parser.getDatas().get(position).typeValue.substring(3));
        // A non-zero weight widens the key to key * 100 + weight. For example, a key of 12 with a
        // weight of 34 gives 1234, which selects the ad-layout holder. A key of 1 with a weight of
        // 5 gives 105, which matches no case and gets a divider.
        if (parser.getDatas().get(position).weight != 0) {
            key = key * 100 + parser.getDatas().get(position).weight;
        }
        return key;
    }

    public int getTopTabPosition() {
        return parser.getTopTabPosition();
    }

    /**
     * Destroys each captured holder in turn: banner, ad layout, top tab, live list. Any kind that
     * was never created is skipped.
     */
    public void onPageDestroy() {
        if (banner != null) {
            banner.onPageDestroy();
        }
        if (adLayout != null) {
            adLayout.onPageDestroy();
        }
        if (topTab != null) {
            topTab.onDestroy();
        }
        if (liveList != null) {
            liveList.onDestroy();
        }
    }

    public void setTabBackground(Drawable drawable) {
        if (topTab != null) {
            topTab.setTabBackground(drawable);
        }
    }

    /**
     * Only the parser's data changes here. The caller has to notify the adapter for the list to
     * redraw.
     */
    public void updateContent(IndexResponseNew response) {
        parser.updateIndexData(response);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // Each holder receives the parser's section at its current position.
        holder.bindView(parser.getDatas().get(position));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder holder;
        // The cases match the keys from getItemViewType. Any key not listed, including every
        // weighted key other than 1234, falls through to a divider holder.
        switch (viewType) {
            //001 banner
            case 1:
                holder = Holder001Banner01.create(parent);
                break;
            case 19:
                holder = Holder019Pic.create(parent);
                break;
            case 34:
                holder = Holder034CellStyle6.create(parent);
                break;
            case 4:
                holder = Holder004Cell3.create(parent);
                break;
            case 8:
                holder = Holder008TongLan.create(parent);
                break;
            case 33:
                banner = HolderBanner03.create(parent);
                holder = banner;
                break;
            case 48:
                // The top-tab holder is given the outer list at creation and the fragment right
                // after it, before it is returned for binding.
                topTab = HolderLiveTopTab.create(parent, outRecyclerView);
                topTab.setFragment(fragment);
                holder = topTab;
                break;
            case 1234:
                adLayout = HolderAdLayout.create(parent);
                holder = adLayout;
                break;
            case 47:
                // The live-list holder is built directly from an inflated binding and the
                // fragment, rather than through a create factory like the other cases.
                liveList = new HolderLiveList(HolderLiveListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), fragment);
                holder = liveList;
                break;
            default:
                holder = Holder999Divider.create(parent);
                break;
        }
        return holder;
    }
}
