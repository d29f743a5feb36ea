/*
 * Shows the user's bank cards in a RecyclerView, one row per card with bank name, type, last four
 * digits, a background image and a strip of product tags. refreshList replaces the backing list,
 * and onBindViewHolder hands each entry to ViewHolder.bindData. Taps go to an OperationListener: a
 * row tap reports the card and its position, and a tap on the modify button reports the card for
 * editing. The listener field is shared by every holder and read at click time, so it may be set
 * after rows exist.
 */
package com.renvarex.wallet.me.view.activity;

import android.text.TextUtils;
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
import com.renvarex.wallet.model.bean.response.BankCardListResponse.BankInfoListBean;
import com.renvarex.wallet.model.bean.response.BankCardListResponse.Situation;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardAdapter extends RecyclerView.Adapter {
    public interface OperationListener {
        // 点击一条记录
        void onItemClick(BankInfoListBean info, int position);

        void onEditClick(BankInfoListBean info);
    }

    /**
     * Owned by the adapter: refreshList copies entries into it instead of keeping the caller's
     * list, and getItemCount reads its size.
     */
    private List<BankInfoListBean> bankCardList = new ArrayList<>();
    private OperationListener listener;

    @Override
    public int getItemCount() {
        return bankCardList.size();
    }

    public MyBankCardAdapter() {
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.bindData(i, bankCardList.get(i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lv_bank_card_item, viewGroup, false);
        return new ViewHolder(view);
    }

    // 更新列表数据
    public void refreshList(List<BankInfoListBean> list) {
        // Because the list is cleared first, a null or empty argument leaves the adapter with no
        // rows.
        bankCardList.clear();
        if (list != null && list.size() > 0) {
            bankCardList.addAll(list);
        }
    }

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
        private BankInfoListBean bankInfo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindData(final int position, final BankInfoListBean bankInfo) {
            this.bankInfo = bankInfo;
            if (null == bankInfo) return;
            mLlBankCarddItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The card is read from the holder when the tap happens, while position is
                        // the value captured at the last bind.
                        listener.onItemClick(ViewHolder.this.bankInfo, position);
                    }
                }
            });
            mTvItemBankName.setText(bankInfo.bankName);
            mTvItemBankType.setText(bankInfo.bankType);
            // Only the last four characters of the card number are shown, through
            // changeBankNoStyle.
            mTvItemBankNumber.setText(changeBankNoStyle(bankInfo.bankNo));
            // 页面上修改按钮修改
            if (TextUtils.isEmpty(this.bankInfo.bankSigningUrl) && TextUtils.isEmpty(this.bankInfo.modifyPhoneUrl) &&
                    !MyBankCardUtils.canItemModify(bankInfo.bankProductList)
            ) { // 解绑换绑按钮不显示
                // The button is hidden only when the card has neither a signing URL nor a
                // modify-phone URL and none of its products can be modified; any one of these
                // makes it visible.
                mTvItemModify.setVisibility(View.GONE);
            } else {
                mTvItemModify.setVisibility(View.VISIBLE);
            }
            mTvItemModify.setOnClickListener(view -> {
                handleEditClick(view);
            });
            renderSituationTabs(bankInfo.bankProductList);
            // The default background is set before loading because holders are recycled. Without
            // it, a row could show the previous card's image until the new one arrives. It is set
            // again if loading fails.
            mIvItemBg.setImageResource(R.drawable.my_bank_bg_default);
            GlideUtils.loadImage(mContainerTab.getContext(), bankInfo.backgroundNewUrl,
                    mIvItemBg,
                    new GlideUtils.LoadImageListenter() {
                        @Override
                        public void onLoadFailed() {
                            mIvItemBg.setImageResource(R.drawable.my_bank_bg_default);
                        }

                        @Override
                        public void onLoadSuccess() {

                        }
                    }
            );
        }

        // 渲染银行卡支持的场景
        private void renderSituationTabs(List<Situation> bankProductList) {
            // Tags from an earlier bind are removed first, so a card with no products ends up with
            // an empty strip rather than stale tags.
            mContainerTab.removeAllViews();
            if (bankProductList == null || bankProductList.size() == 0) {
                return;
            }
            // One tag is inflated for each non-null entry of the list MyBankCardUtils derives, and
            // each tag shows the product name.
            List<Situation> tempList = MyBankCardUtils.getDefaultSituationList(bankProductList);
            for (int i = 0; i < tempList.size(); i++) {
                Situation temp = tempList.get(i);
                if (temp == null) continue;
                final View itemView2 = LayoutInflater.from(
                        mContainerTab.getContext()).inflate(R.layout.item_my_bank, mContainerTab, false);

                TextView textView2 = itemView2.findViewById(R.id.tv_item_tab);
                textView2.setText(temp.productName);
                // 添加场景标签
                mContainerTab.addView(itemView2);
            }
        }

        private void handleEditClick(View v) {
            if (listener != null) { // 执行编辑点击回调
                listener.onEditClick(bankInfo);
            }
        }

        // 只显示卡号后四位
        public String changeBankNoStyle(String bankNum) {
            // For example, 6222021234567890 becomes 7890; a string that fails the check, such as
            // 123, is returned unchanged.
            if (StringUtils.isNotNull(bankNum) &&
                    bankNum.length() >= 4) {
                return bankNum.substring(bankNum.length() - 4, bankNum.length());
            } else {
                return bankNum;
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null turns the row and modify-button callbacks into
     * no-ops.
     */
    public void setListener(OperationListener listener) {
        this.listener = listener;
    }
}
