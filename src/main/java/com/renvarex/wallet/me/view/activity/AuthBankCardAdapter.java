/*
 * Shows a list of bank cards in a RecyclerView, one lv_bank_card_item row per entry. refreshList
 * replaces the adapter's own copy of the data; onCreateViewHolder inflates a row and the
 * ViewHolder binds its views through ButterKnife. bindData then fills the name, type and last four
 * card digits, shows or hides the modify label, rebuilds the product tabs and loads the background
 * image. Taps on a row are reported to the OperationListener set through setListener, with the
 * bound bean and its position.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class AuthBankCardAdapter extends RecyclerView.Adapter {

    /**
     * Owned by the adapter; refreshList copies entries in, so the caller's list object is not
     * kept.
     */
    private List<BankCardListResponse.BankInfoListBean> bankCardList = new ArrayList<>();

    private OperationListener listener;

    public interface OperationListener {
        void onItemClick(BankCardListResponse.BankInfoListBean bankCardBean, int position);
    }

    @Override
    public int getItemCount() {
        return bankCardList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ViewHolder) holder).bindData(position, bankCardList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_bank_card_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Always clears first, so a null or empty argument leaves the adapter with no items.
     */
    public void refreshList(List<BankCardListResponse.BankInfoListBean> bankCardBeans) {
        bankCardList.clear();
        if (bankCardBeans != null && bankCardBeans.size() > 0) {
            bankCardList.addAll(bankCardBeans);
        }
    }


    public void setListener(AuthBankCardAdapter.OperationListener listener) {
        this.listener = listener;
    }

    /**
     * Non-static so the row click handler can read the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_item_bank_name)
        TextView mTvItemBankName;
        @BindView(R.id.tv_item_bank_type)
        TextView mTvItemBankType;
        @BindView(R.id.tv_item_bank_number)
        TextView mTvItemBankNumber;
        @BindView(R.id.container_tab)
        LinearLayout mContainerTab;
        @BindView(R.id.ll_bank_cardd_item)
        FrameLayout mLlBankCarddItem;
        @BindView(R.id.tv_item_modify)
        TextView mTvItemModify;
        @BindView(R.id.iv_item_bg)
        ImageView mIvItemBg;

        private BankCardListResponse.BankInfoListBean bankCard;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindData(final int position, BankCardListResponse.BankInfoListBean bankCard) {
            // Stored on the holder so the click handler reports the bean bound most recently, not
            // one captured earlier.
            this.bankCard = bankCard;
            // A null entry returns before any view is touched.
            if (bankCard == null) {
                return;
            }
            mLlBankCarddItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The position is the one captured when this row was bound.
                        listener.onItemClick(ViewHolder.this.bankCard, position);
                    }
                }
            });
            mTvItemBankName.setText(bankCard.bankName);
            mTvItemBankType.setText(bankCard.bankType);
            mTvItemBankNumber.setText(changeBankNoStyle(bankCard.bankNo));
            // 处理修改按钮的显示
            if (MyBankCardUtils.canItemModify(bankCard.bankProductList)) {
                mTvItemModify.setVisibility(View.VISIBLE);
            } else {
                mTvItemModify.setVisibility(View.GONE);
            }
            // 处理tab展示
            bindTabs(bankCard.bankProductList);
            // 处理背景图
            mIvItemBg.setImageResource(R.drawable.my_bank_bg_default);
            // The default image is set first so a recycled row never shows the previous card's
            // background while loading; a failed load puts the default back.
            GlideUtils.loadImage(mContainerTab.getContext(), bankCard.backgroundNewUrl, mIvItemBg, new GlideUtils.LoadImageListenter() {
                @Override
                public void onLoadSuccess() {

                }

                @Override
                public void onLoadFailed() {
                mIvItemBg.setImageResource(R.drawable.my_bank_bg_default);
                }
            });
        }

        private void bindTabs(List<BankCardListResponse.Situation> situations) {
            // Rows are recycled, so old tabs must be removed or they would pile up on each bind.
            mContainerTab.removeAllViews();
            if (situations == null || situations.size() == 0) {
                return;
            }
            // MyBankCardUtils chooses which of the products appear as tabs; null entries in its
            // result are skipped.
            List<BankCardListResponse.Situation> list = MyBankCardUtils.getDefaultSituationList(situations);
            for (int i = 0; i < list.size(); i++) {
                BankCardListResponse.Situation situation = list.get(i);
                if (situation != null) {
                    View item = LayoutInflater.from(mContainerTab.getContext()).inflate(R.layout.item_my_bank, mContainerTab, false);
                    TextView textView = item.findViewById(R.id.tv_item_tab);
                    textView.setText(situation.productName);
                    mContainerTab.addView(item);
                }
            }
        }

        public String changeBankNoStyle(String trim) {
            if (StringUtils.isNotNull(trim) && trim.length() >= 4) {
                // Keeps only the last four characters, for example "6222021234567890" becomes
                // "7890"; strings shorter than four characters come back unchanged.
                return trim.substring(trim.length() - 4, trim.length());
            }
            return trim;
        }
    }
}
