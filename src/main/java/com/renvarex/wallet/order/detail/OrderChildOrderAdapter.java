/*
 * Lists the associated orders from a shopping detail, one row per entry, each showing its parent
 * name. putData adds an entry and refreshData replaces them all. Neither calls notify, so the
 * caller has to trigger the redraw. Tapping a row shows a toast when the status is 99, and
 * otherwise opens OrderDetailChildActivity with that entry's parent order number.
 */
package com.renvarex.wallet.order.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderChildOrderAdapter extends RecyclerView.Adapter {
    protected Context mContext;
    /**
     * Rows are kept in display order, and putData appends without checking for duplicates.
     */
    protected List<ShoppingDetailResponse.Associated> datas = new ArrayList<>();

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        //数据绑定
        LocalViewHolder vHolder = (LocalViewHolder) holder;
        vHolder.bind(datas.get(i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Every row uses the same layout, so the view type argument is ignored.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_detail_child, parent, false);
        return new LocalViewHolder(rootView);
    }

    public void putData(ShoppingDetailResponse.Associated item) {
        datas.add(item);
    }

    /**
     * The contents are replaced; null or an empty list just clears them.
     */
    public void refreshData(List<ShoppingDetailResponse.Associated> valueListBeansList) {
        datas.clear();
        if (valueListBeansList != null && valueListBeansList.size() > 0) {
            datas.addAll(valueListBeansList);
        }
    }

    static
    class LocalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_child_order_name)
        TextView mTvChildOrderName;
        View rootView;

        LocalViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the @BindView field's view by id in itemView and assigns it,
            // so mTvChildOrderName is set before bind can run.
            ButterKnife.bind(this, itemView);
            rootView = itemView;
        }

        public void bind(final ShoppingDetailResponse.Associated associated) {
            mTvChildOrderName.setText(associated.parentName);
            // Each bind sets a new listener in place of the old one, so a recycled row acts on the
            // item it shows now. The item is final so the anonymous class can capture it.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 99 shows a toast instead of opening anything. Any other status opens
                    // the child order detail using parentOrderNo.
                    if(associated.status == 99){
                        ToastUtils.showShortToast("此订单已被删除");
                    }else{
                        OrderDetailChildActivity.startIt(rootView.getContext(), associated.parentOrderNo);
                    }
                }
            });
        }
    }
}
