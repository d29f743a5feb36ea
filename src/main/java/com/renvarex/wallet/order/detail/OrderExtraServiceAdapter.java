/*
 * Shows extra services as rows of a title and a subtitle, where tapping a title passes that
 * service's fee URL to CustomWebViewActivity.startIt. refreshData replaces the backing list, and
 * each bound row reads its item from it by position.
 */
package com.renvarex.wallet.order.detail;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class OrderExtraServiceAdapter extends RecyclerView.Adapter {

    /**
     * Never null: refreshData empties and refills this list rather than replacing it.
     */
    protected List<CheckOutBean.ExtraService> datas = new ArrayList<>();

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds only LocalViewHolder, whatever the
        // viewType.
        LocalViewHolder localHolder = (LocalViewHolder) holder;
        localHolder.bindData(datas.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent without attaching lets the row take layout params from the
        // RecyclerView while leaving attachment to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_item_order_extra_service, parent, false);
        return new LocalViewHolder(view);
    }

    public void refreshData(List<CheckOutBean.ExtraService> data) {
        datas.clear();
        // A null or empty argument leaves the list empty; otherwise the elements are copied in, so
        // later changes to the caller's list do not alter this one.
        if (data != null && data.size() > 0) {
            datas.addAll(data);
        }
    }

    static class LocalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_service_title)
        TextView mTvTitle;

        @BindView(R.id.tv_item_service_subtitle)
        TextView mTvSubTitle;

        LocalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(CheckOutBean.ExtraService data, int position) {
            mTvTitle.setText(data.feeName);
            // A new listener replaces the previous one on every bind, so a recycled row opens the
            // URL of its current item.
            mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CustomWebViewActivity.startIt(mTvTitle.getContext(), data.feeUrl, null);
                }
            });
            // Falling back to empty text keeps a recycled row from showing the previous item's
            // tips when this item has none.
            String text = "";
            if (!TextUtils.isEmpty(data.tips))
                text = data.tips;
            mTvSubTitle.setText(text);
        }
    }
}
