/*
 * Feeds a RecyclerView of index sections from a MainIndexParser: the parser's visible list gives
 * the item count, each item's typeValue and weight give a view type, and that type picks the
 * holder class in onCreateViewHolder. Holders for the top tab, the type 33 banner and the type 35
 * cells are kept in fields so the page can reach them later. controlBanner and onPageDestroy
 * forward to the banner and cells, while getCurrentChildRecyclerView and setTabBackground forward
 * to the top tab. New data comes in through updateContent or updateUserInfo, and onDataChange must
 * be called for the top tab item to be rebound.
 */
package com.renvarex.wallet.main;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.main.holder.BaseHolder;
import com.renvarex.wallet.main.holder.Holder001Banner01;
import com.renvarex.wallet.main.holder.Holder004Cell3;
import com.renvarex.wallet.main.holder.Holder008TongLan;
import com.renvarex.wallet.main.holder.Holder018Group;
import com.renvarex.wallet.main.holder.Holder019Pic;
import com.renvarex.wallet.main.holder.Holder021CategoryStyle2;
import com.renvarex.wallet.main.holder.Holder021CategoryStyleOld;
import com.renvarex.wallet.main.holder.Holder023TopTab;
import com.renvarex.wallet.main.holder.Holder033Banner02;
import com.renvarex.wallet.main.holder.Holder034CellStyle6;
import com.renvarex.wallet.main.holder.Holder035CellStyle;
import com.renvarex.wallet.main.holder.Holder06Cell4;
import com.renvarex.wallet.main.holder.Holder17GoodListMore;
import com.renvarex.wallet.main.holder.Holder990EndLine;
import com.renvarex.wallet.main.holder.Holder997Auth;
import com.renvarex.wallet.main.holder.Holder999Divider;
import com.renvarex.wallet.main.holder.HolderBase5;
import com.renvarex.wallet.main.holder.HolderBaseCategory;
import com.renvarex.wallet.main.holder.HolderBaseCell;
import com.renvarex.wallet.main.holder.HolderImageCell3Style1;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteType;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.InnerRecyclerView;
import com.renvarex.wallet.widget.OutRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingIndexAdapter extends RecyclerView.Adapter<BaseHolder> implements RouteType {
    private OutRecyclerView outerRecycler;
    /**
     * Holds the most recently created or rebound type 33 holder; it is null until one exists and
     * again after updateContent clears it.
     */
    private Holder033Banner02 banner02Holder = null;
    /**
     * Every type 35 holder created by onCreateViewHolder is added here so that onPageDestroy can
     * reach each one.
     */
    private List<Holder035CellStyle> cellStyleHolders = new ArrayList<>();

    public ShoppingIndexAdapter(OutRecyclerView outerRecycler) {
        this.outerRecycler = outerRecycler;
    }

    /**
     * Passes the flag to the tracked banner holder and does nothing when no banner is tracked.
     */
    public void controlBanner(boolean b) {
        if (banner02Holder != null) {
            banner02Holder.controlBanner(b);
        }
    }

    /**
     * Returns null until onCreateViewHolder has created a top tab holder.
     */
    public InnerRecyclerView getCurrentChildRecyclerView() {
        if (topTabHolder != null) {
            return topTabHolder.getCurrentChildRecyclerView();
        }

        return null;
    }

    /**
     * The list is read from the parser on each call, so positions refer to its current visible
     * list.
     */
    public List<IndexResponseNew.NormalBean> getData() {
        return dataParser.getVisibleList();
    }

    @Override
    public int getItemCount() {
        return dataParser.getVisibleList().size();
    }

    public int getTopTabPosition() {
        return dataParser.getTopTabPosition();
    }

    public void onDataChange() {
        dataChanged = true;
    }

    public void onPageDestroy() {
        if (banner02Holder != null) {
            banner02Holder.onPageDestroy();
        }
        // Each type 35 holder created so far is notified, whether or not it is still on screen.
        for (Holder035CellStyle holder : cellStyleHolders) {
            holder.onPageDestroy();
        }
    }

    public void setTabBackground(Drawable drawable) {
        if (topTabHolder != null) {
            topTabHolder.setTabBackground(drawable);
        }
    }

    /**
     * A null response also pauses the banner. The banner holder is destroyed and dropped before
     * the parser sees the new data; the type 33 holder bound next, a new one or the same one
     * rebound, is tracked again.
     */
    public void updateContent(IndexResponseNew indexResponse) {
        if (indexResponse == null) {
            controlBanner(false);
        }
        if (banner02Holder != null) {
            banner02Holder.onPageDestroy();
            banner02Holder = null;
        }
        // The parser receives the response even when it is null.
        dataParser.updateIndexData(indexResponse);
    }

    public void updateUserInfo() {
        dataParser.updateUserInfo();
    }

    /**
     * The top tab item (type 23) is only rebound after {@link #onDataChange()} was called.
     */
    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (getItemViewType(position) != 23) {

            // A banner holder that the list rebinds after updateContent is tracked again.
            if (holder instanceof Holder033Banner02) {
                banner02Holder = (Holder033Banner02) holder;
            }
            holder.bindView(getData().get(position));
        } else if (dataChanged) {
            holder.bindView(getData().get(position));
            // Resetting the flag here means one onDataChange call allows one rebind of the top tab
            // item.
            dataChanged = false;
        }
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType, so 301 and 303 are type 3 with weight 1 and weight
        // 3. Any type not listed here, including a weighted type 23 such as 2301, falls through to
        // the divider holder.
        switch (viewType) {
            case 1:
                return Holder001Banner01.create(parent);
            case 2:
            case 301:
            case 303:
                return HolderBaseCell.create(parent);
            case 4:
                return Holder004Cell3.create(parent);
            case 5:
                return HolderBase5.create(parent);
            case 17:
                return Holder17GoodListMore.create(parent);
            case 33:
                // Only one banner is tracked, so the previous holder is destroyed before the field
                // points at the new one.
                if (banner02Holder != null) {
                    banner02Holder.onPageDestroy();
                }
                return banner02Holder = Holder033Banner02.create(parent);
            case 6:
                return Holder06Cell4.create(parent);
            case 8:
                return Holder008TongLan.create(parent);
            case 34:
                return Holder034CellStyle6.create(parent);
            case 23:
                // A later type 23 holder replaces this one in the field, and the tab forwarding
                // methods then use the newer holder.
                topTabHolder = Holder023TopTab.create(parent, outerRecycler);
                return topTabHolder;
            case 19:
                return Holder019Pic.create(parent);
            case 35:
                Holder035CellStyle holder035 = Holder035CellStyle.create(parent);
                cellStyleHolders.add(holder035);
                return holder035;

            case 46:
                return HolderImageCell3Style1.create(parent);
            case 20:
                return HolderBaseCategory.create(parent);
            case 22:
                return HolderBaseCategory.create(parent);
            case 43:
                return Holder021CategoryStyle2.create(parent);
            case 18:
                return Holder018Group.create(parent);
            case 21:
                return Holder021CategoryStyleOld.create(parent);
            case 990:
                return Holder990EndLine.create(parent);
            case 997:
                return Holder997Auth.create(parent);
            default:
                return Holder999Divider.create(parent);
        }
    }

    private Holder023TopTab topTabHolder;

    /**
     * Set by onDataChange and consumed by the next bind of the type 23 item.
     */
    private boolean dataChanged;
    private boolean enabled = true;

    /**
     * Owns the index data, and every list read in this adapter goes through its visible list.
     */
    private MainIndexParser dataParser = new MainIndexParser();

    @Override
    public int getItemViewType(int position) {
        // Parses typeValue from index 3 onward. A weight of zero keeps the plain type; otherwise
        // the type is multiplied by 100 and the weight is added, so type 3 with weight 1 gives
        // 301.
        int type = StringUtils.string2Int(getData().get(position).typeValue.substring(3));
        return getData().get(position).weight != 0
                ? type * 100 + getData().get(position).weight
                : type;

    }


}
