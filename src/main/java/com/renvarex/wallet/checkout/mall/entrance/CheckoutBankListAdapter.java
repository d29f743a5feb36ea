/*
 * Shows bank cards as rows, each with a title, an icon and a selection mark. refresh replaces the
 * list and the selection state and redraws every row. onBindViewHolder turns those flags into the
 * disabled, selected or unselected look for each row. Row taps are reported by position to the
 * single listener set through setListener.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckoutBankListAdapter extends RecyclerView.Adapter<CheckoutBankListAdapter.CheckoutBankListViewHolder> {
  /**
   * selectable switches every row to the disabled look; hasSelection says whether selectedBankId
   * is meaningful.
   */
  private boolean hasSelection,selectable;
  /**
   * Compared with each item's id, not with its position.
   */
  private int selectedBankId;

  private OnItemClickListener itemClickListener;

  private List<BankCardListResponse.BankInfoListBean> bankList = new ArrayList<>();

  @NonNull
  @Override
  public CheckoutBankListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkout_banklist, parent, false);
    return new CheckoutBankListViewHolder(contentView);
  }

  @Override
  public void onBindViewHolder(@NonNull CheckoutBankListViewHolder holder, final int position) {
    // Hides the divider above the first row so lines appear only between rows.
    if(position ==0){
      holder.viewTopLine.setVisibility(View.GONE);
    }else{
      holder.viewTopLine.setVisibility(View.VISIBLE);
    }

    BankCardListResponse.BankInfoListBean item = bankList.get(position);

    // Title is the bank name followed by the card tail in brackets, e.g. name "X" with tail "1234"
    // gives "X(1234)".
    holder.tvBankPayTitle.setText(item.bankName + "(" + StringUtils.getCardTailNum(item.bankNo) + ")");
    GlideUtils.loadImage(holder.itemView.getContext(), item.bankIconUrl, holder.ivBankPayIcon);

    // When not selectable, every row looks disabled whatever the selection flags say.
    if(!selectable){
      //不可选择。
      holder.ivBankPaySelect.setImageResource(R.drawable.ic_radio_disable);
      holder.tvBankPayTitle.setTextColor(Color.parseColor("#A8A8A8"));
    }else{
      // Also needs hasSelection, so when nothing is selected an item whose id happens to equal
      // selectedBankId is not marked.
      if(hasSelection && selectedBankId == item.id){
        //选中
        holder.ivBankPaySelect.setImageResource(R.drawable.checkout_checkbox_cycle_select);
        holder.tvBankPayTitle.setTextColor(Color.parseColor("#363636"));
      }else{
        //未选中
        holder.ivBankPaySelect.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);
        holder.tvBankPayTitle.setTextColor(Color.parseColor("#363636"));
      }
    }

    // Captures the position at bind time; the tapped view is passed on but not used.
    holder.itemView.setOnClickListener(view -> notifyItemClick(position, view));
  }

  @Override
  public int getItemCount() {
    return bankList.size();
  }

  /**
   * Copies the items into the adapter's own list, so later changes to itemList are not seen; a
   * null list leaves the adapter empty.
   */
  public void refresh(List<BankCardListResponse.BankInfoListBean> itemList, int selectedBankId, boolean hasSelection, boolean selectable) {
    this.hasSelection = hasSelection;
    this.selectedBankId = selectedBankId;
    this.selectable = selectable;
    bankList.clear();
    if (itemList != null) {
      bankList.addAll(itemList);
    }
    // Redraws every row, since both the items and the selection flags may have changed.
    notifyDataSetChanged();
  }

  public void setListener(OnItemClickListener listener){
    itemClickListener = listener;
  }

  private void notifyItemClick(int position, View v){
    // Taps are ignored until a listener is set.
    if(itemClickListener != null){
      itemClickListener.onItemClick(position);
    }
  }

  static class CheckoutBankListViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.view_top_line)
    View viewTopLine;
    @BindView(R.id.iv_bankpay_item_select)
    ImageView ivBankPaySelect;
    @BindView(R.id.tv_bankpay_item_title)
    TextView tvBankPayTitle;
    @BindView(R.id.iv_bankpay_item_icon)
    ImageView ivBankPayIcon;

    public CheckoutBankListViewHolder(@NonNull View itemView) {
      super(itemView);

      ButterKnife.bind(this, itemView);
    }
  }

  public interface OnItemClickListener{
    void onItemClick(int posiotn);
  }
}
