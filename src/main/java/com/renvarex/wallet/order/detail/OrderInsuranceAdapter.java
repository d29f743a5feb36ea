/*
 * Lists the insurance records of an order as RecyclerView rows. Each row inflates
 * order_detail_service_list and binds its views with ButterKnife. The holder maps an item's
 * insuredStatus code to a status label and to the visibility of the detail panel, then copies the
 * record's text fields into the views. Data arrives through putData or refreshData, and neither of
 * them notifies RecyclerView.
 */
package com.renvarex.wallet.order.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class OrderInsuranceAdapter extends RecyclerView.Adapter {

  /**
   * The backing list; getItemCount returns its size, and positions index into it directly.
   */
  protected List<ShoppingDetailResponse.InsuranceItem> datas = new ArrayList<>();

  @Override
  public int getItemCount() {
    return datas.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    ((LocalViewHolder) holder).bindItem(datas.get(position));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_detail_service_list, parent, false);
    return new LocalViewHolder(view);
  }

  /**
   * Static nested class, so the holder works only from the item passed to bindItem.
   */
  static class LocalViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_insurance_status)
    TextView mTvInsuranceStatus;
    @BindView(R.id.ll_insurance_detail)
    LinearLayout mLlInsuranceDetail;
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

    public void bindItem(ShoppingDetailResponse.InsuranceItem item) {
      // Codes "0" and "2" hide the detail panel, while "1" and "3" show it. Any other value,
      // including null, changes neither the status text nor the panel visibility, so a recycled
      // row keeps whatever the previous item set. The detail texts below are still overwritten for
      // every item.
      if ("0".equals(item.insuredStatus)) {
        mTvInsuranceStatus.setText("待投保");
        mLlInsuranceDetail.setVisibility(View.GONE);
      } else if ("1".equals(item.insuredStatus)) {
        mTvInsuranceStatus.setText("已投保");
        mLlInsuranceDetail.setVisibility(View.VISIBLE);
      } else if ("2".equals(item.insuredStatus)) {
        mTvInsuranceStatus.setText("已退保");
        mLlInsuranceDetail.setVisibility(View.GONE);
      } else if ("3".equals(item.insuredStatus)) {
        mTvInsuranceStatus.setText("已换保");
        mLlInsuranceDetail.setVisibility(View.VISIBLE);
      }
      // The copy view is bound but not given text here.
      mTvPhoneNo.setText(item.imei);
      mTvInsuranceNo.setText(item.insuredNo);
      mTvInsuranceTime.setText(item.insuredTime);
      mTvInsuranceName.setText(item.serviceProviders);
      mTvInsuranceStartTime.setText(item.insuredStartTime);
      mTvInsuranceEndTime.setText(item.insuredEndTime);
    }
  }

  /**
   * Adds one record at the end; the caller must notify RecyclerView.
   */
  public void putData(ShoppingDetailResponse.InsuranceItem data) {
    datas.add(data);
  }

  public void refreshData(List<ShoppingDetailResponse.InsuranceItem> datas) {
    // Clears first, so a null or empty list leaves no rows. Otherwise all records are copied into
    // this adapter's own list.
    this.datas.clear();
    if (datas != null && datas.size() > 0) {
      this.datas.addAll(datas);
    }
  }
}
