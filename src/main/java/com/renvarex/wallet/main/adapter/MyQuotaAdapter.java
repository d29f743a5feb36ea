/*
 * Builds a RecyclerView list from an index response: the response goes into a QuotaIndexParser,
 * and each entry of the parser's data list is turned into a view type and then into a holder from
 * the main holder package. The holders for the top tab, the banner and the ad layout are kept in
 * fields when they are created, so the page can forward banner visibility, page destruction, the
 * tab background and the current inner list to them. Before those holders exist, these forwarding
 * calls do nothing or return null. The OutRecyclerView given to the constructor is handed only to
 * the top tab holder.
 */
package com.renvarex.wallet.main.adapter;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.main.holder.BaseHolder;
import com.renvarex.wallet.main.holder.Holder019Pic;
import com.renvarex.wallet.main.holder.Holder999Divider;
import com.renvarex.wallet.main.holder.HolderAdLayout;
import com.renvarex.wallet.main.holder.HolderAiManFen;
import com.renvarex.wallet.main.holder.HolderBanner03;
import com.renvarex.wallet.main.holder.HolderMyService;
import com.renvarex.wallet.main.holder.HolderNotice;
import com.renvarex.wallet.main.holder.HolderQuotaTopTab;
import com.renvarex.wallet.main.parser.QuotaIndexParser;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.InnerRecyclerView;
import com.renvarex.wallet.widget.OutRecyclerView;

public class MyQuotaAdapter extends RecyclerView.Adapter<BaseHolder> {
    private HolderQuotaTopTab topTabHolder;
    private HolderBanner03 bannerHolder;
    private HolderAdLayout adLayoutHolder;
    private Fragment fragment;
    /**
     * The list returned by getDatas is the one source for the item count, the view types and the
     * bound data.
     */
    private QuotaIndexParser parser = new QuotaIndexParser();

    private OutRecyclerView outRecyclerView;

    public MyQuotaAdapter(OutRecyclerView outRecyclerView, Fragment fragment) {
        this.fragment = fragment;
        this.outRecyclerView = outRecyclerView;
    }

    /**
     * 刷新数据
     */
    public void updateContent(IndexResponseNew indexResponseNew) {
        // Passes the response to the parser, whose getDatas list is what getItemCount,
        // getItemViewType and onBindViewHolder read.
        parser.updateIndexData(indexResponseNew);
    }

    public void controlBanner(boolean isShow) {
        if (bannerHolder != null) {
            bannerHolder.controlBanner(isShow);
        }
    }

    /**
     * Only the banner and ad layout holders get this call; the top tab holder is not told.
     */
    public void onPageDestroy() {
        if (bannerHolder != null) {
            bannerHolder.onPageDestroy();
        }
        if (adLayoutHolder != null) {
            adLayoutHolder.onPageDestroy();
        }
    }

    @Override
    public int getItemCount() {
        return parser.getDatas().size();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup p, int viewType) {
        switch (viewType) {
            case 6:
                return HolderMyService.create(p);
            case 1234:
                // Each creation overwrites the field, so if RecyclerView makes a second holder of
                // this type, only the latest one receives onPageDestroy.
                adLayoutHolder = HolderAdLayout.create(p);
                return adLayoutHolder;
            case 33:
                bannerHolder = HolderBanner03.create(p);
                return bannerHolder;
            case 19:
                return Holder019Pic.create(p);
            case 23:
                topTabHolder = HolderQuotaTopTab.create(p, outRecyclerView);
                return topTabHolder;
            case 40:
                return HolderAiManFen.create(p);
            case 41:
                return HolderNotice.create(p);
            // Any view type not listed, including every type made with a nonzero weight, such as
            // 2302, gets a divider holder.
            default:
                return Holder999Divider.create(p);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder h, int position) {
        h.bindView(parser.getDatas().get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the integer that StringUtils.string2Int gives for the typeValue
        // characters after the first three. When weight is nonzero, it becomes index * 100 +
        // weight: index 23 with weight 2 gives 2302, while weight 0 keeps 23. typeValue needs at
        // least three characters, or substring throws.
        int index = StringUtils.string2Int(parser.getDatas().get(position).typeValue.substring(3));
        return parser.getDatas().get(position).weight != 0
                ? index * 100 + parser.getDatas().get(position).weight : index;
    }

    public int getTopTabPosition() {
        return parser.getTopTabPosition();
    }

    /**
     * Returns null until a top tab holder has been created.
     */
    public InnerRecyclerView getCurrentChildRecyclerView() {
        if (topTabHolder != null) {
            return topTabHolder.getCurrentChildRecyclerView();
        }
        return null;
    }

    public void setTabBackground(Drawable drawable) {
        if (topTabHolder != null) {
            topTabHolder.setTabBackground(drawable);
        }
    }
}
