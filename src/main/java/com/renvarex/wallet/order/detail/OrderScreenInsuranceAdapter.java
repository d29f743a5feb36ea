/*
 * RecyclerView adapter for the extra services of a checkout, one row per
 * CheckOutBean.ExtraService. Rows inflate shopping_screen_insurance_item, and the holder binds
 * seven text views with ButterKnife. onBindViewHolder passes each item and its position to the
 * holder's bindItem.
 */
package com.renvarex.wallet.order.detail;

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

import java.util.ArrayList;
import java.util.List;

public class OrderScreenInsuranceAdapter extends RecyclerView.Adapter {
    /**
     * The backing list; its size is the row count. It is protected and is filled from outside this
     * class.
     */
    protected List<CheckOutBean.ExtraService> datas = new ArrayList<>();

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LocalViewHolder) holder).bindItem(datas.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself, while parent
        // still supplies the layout parameters.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_screen_insurance_item, parent, false);
        return new LocalViewHolder(view);
    }

    /**
     * Static nested class that holds the seven text views found by ButterKnife.bind in its
     * constructor.
     */
    static class LocalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_phone_no)
        TextView mTvPhoneNo;
        @BindView(R.id.tv_insurance_no)
        TextView mTvInsuranceNo;
        @BindView(R.id.tv_insurance_copy)
        TextView mTvInsuranceCopy;
        @BindView(R.id.tv_insurance_time)
        TextView mTvInsuranceTime;
        @BindView(R.id.tv_insurance_name)
        TextView mTvInsuranceName;
        @BindView(R.id.tv_insurance_start_time)
        TextView mTvInsuranceStartTime;
        @BindView(R.id.tv_insurance_end_time)
        TextView mTvInsuranceEndTime;

        LocalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bindItem(CheckOutBean.ExtraService item, int position) {
        }
    }
}
