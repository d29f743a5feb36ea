/*
 * A RecyclerView adapter that shows a list of strings as numbered rows. The activity fills it once
 * through refreshData and then notifies it. Each row holder binds its two text views when it is
 * created and writes the row number and message for its position.
 */
package com.renvarex.wallet.checkout.amft;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;

import java.util.ArrayList;
import java.util.List;

public class CheckoutAmftResultAdapter extends RecyclerView.Adapter<CheckoutAmftResultAdapter.LocalViewHolder> {

  /**
   * Owned by the adapter; refreshData copies into it instead of keeping the caller's list.
   */
  List<String> items = new ArrayList<>();

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Clears the list first, so a null or empty argument leaves the adapter empty. It does not
   * notify the RecyclerView, so the caller has to.
   */
  public void refreshData(List<String> list){
    items.clear();
    if(null!=list && list.size()>0){
      items.addAll(list);
    }
  }

  @Override
  public void onBindViewHolder(@NonNull LocalViewHolder holder, int position) {
    holder.bind(position,items);
  }

  @NonNull
  @Override
  public LocalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_amf_item_result, parent, false);
    return new LocalViewHolder(view);
  }

  static class LocalViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_msg)
    TextView mTvMsg;

    LocalViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * The shown number is one-based: position 0 displays "1" next to the first message.
     */
    public void bind(int index,List<String> items) {
      mTvNumber.setText(String.valueOf(index+1));
      mTvMsg.setText(items.get(index));
    }
  }
}
