/*
 * Shows a single-choice list of repayment options in a RecyclerView. Each ItemData's ItemType
 * picks one of two row layouts: getItemViewType returns it, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder gives that holder its data and position. mCurrentPosition
 * is the one piece of shared state. Holders read it to draw the selected radio icon, a row click
 * moves it and redraws the list, and getSelectItem returns the row it points at. updateItems swaps
 * the list contents in place.
 */
package com.renvarex.wallet.me.adapter;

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
import com.renvarex.wallet.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RepaymentChooseAdapter extends RecyclerView.Adapter{
    public static final int VIEW_TYPE_JD_PAY = 1;
    public static final int VIEW_TYPE_BANK_REPAYMENT = 2;
    /**
     * Public and mutable; changes made to it directly do not show until notifyDataSetChanged runs.
     */
    public List<ItemData> mData = new ArrayList<>();
    /**
     * Index into mData of the selected row; it starts at 0, so the first row shows as selected
     * before any click.
     */
    public int mCurrentPosition = 0;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType){
            case VIEW_TYPE_JD_PAY:
                return HolderJdPay.createViewHolder(parent, this);
            case VIEW_TYPE_BANK_REPAYMENT:{
                return HolderBankRepayment.createViewHolder(parent, this);
            }
            default:
                // Any ItemType other than the two constants ends here with null, so every ItemData
                // must carry one of them.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because both holder types created above extend HolderBase.
        HolderBase holderBase = (HolderBase) holder;
        holderBase.bindView(mData.get(position), position);
        // A new listener is set on every bind and captures this call's position, so a click
        // selects the index the row was last bound at.
        holderBase.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentPosition != position){
                    mCurrentPosition = position;
                    // A full redraw is needed because two rows change icon: the one losing the
                    // selection and the one gaining it. Clicking the already selected row does
                    // nothing.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).ItemType;
    }

    /**
     * Replaces the whole list. mCurrentPosition is kept unless it falls outside the new list, then it
     * returns to the first row.
     */
    public void updateItems(List<ItemData> newData){
        mData.clear();
        // For example, with row 3 selected and a new list of 2 items, 3 >= 2, so the selection
        // resets to row 0; with 5 items, row 3 stays selected.
        mData.addAll(newData);
        if (mCurrentPosition >= mData.size()){
            mCurrentPosition = 0;
        }
        notifyDataSetChanged();
    }

    public ItemData getSelectItem(){
        // An empty list has nothing to select, so null is returned; otherwise updateItems keeps
        // mCurrentPosition below the list size.
        if (mData.size() > 0){
            return mData.get(mCurrentPosition);
        }
        return null;
    }

    /**
     * Data for one row. ItemType chooses the layout; HolderBankRepayment reads bankName,
     * bankIconUrl and bankNo.
     */
    public static final class ItemData{
        public String bankName;
        public String bankIconUrl;
        public String bankCode;
        public String bankNo;
        public String bankPerson;

        public int ItemType;
    }

    /**
     * Base for both row holders: it binds the subclass's annotated views to itemView and keeps the
     * adapter, so bindView can read mCurrentPosition.
     */
    public static abstract class HolderBase extends RecyclerView.ViewHolder{
        protected RepaymentChooseAdapter mAdapter;
        public HolderBase(@NonNull View itemView, RepaymentChooseAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;
        }

        public abstract void bindView(ItemData data, int position);
    }

    public static final class HolderJdPay extends HolderBase{
        @BindView(R.id.iv_item_repayment_select)
        ImageView mIvSelect;
        @BindView(R.id.divider_item_repayment)
        View mDivider;

        public HolderJdPay(@NonNull View itemView, RepaymentChooseAdapter adapter) {
            super(itemView, adapter);
        }

        public static final HolderJdPay createViewHolder(@NonNull ViewGroup parent, RepaymentChooseAdapter adapter){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repayment_jd, parent, false);
            return new HolderJdPay(view, adapter);
        }

        @Override
        public void bindView(ItemData data, int position) {
            // Row 0 hides its divider, so only the rows after the first show one.
            if (position == 0){
                mDivider.setVisibility(View.GONE);
            } else {
                mDivider.setVisibility(View.VISIBLE);
            }

            // The icon comes from the adapter's shared selection, not from holder state, so
            // recycled holders redraw correctly.
            if (position == mAdapter.mCurrentPosition) {
                mIvSelect.setImageResource(R.drawable.radio_select);
            } else {
                mIvSelect.setImageResource(R.drawable.radio_unselect);
            }
        }
    }

    public static final class HolderBankRepayment extends HolderBase{
        @BindView(R.id.iv_item_repayment_bank)
        ImageView mIvItemRepaymentBank;
        @BindView(R.id.tv_repayment_bank)
        TextView mTvRepaymentBank;
        @BindView(R.id.iv_item_repayment_select)
        ImageView mIvSelect;
        @BindView(R.id.divider_item_repayment)
        View mDivider;

        public HolderBankRepayment(@NonNull View itemView, RepaymentChooseAdapter adapter) {
            super(itemView, adapter);
        }

        public static final HolderBankRepayment createViewHolder(@NonNull ViewGroup parent, RepaymentChooseAdapter adapter){
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_repayment_bank, parent, false);
            return new HolderBankRepayment(view, adapter);
        }


        @Override
        public void bindView(ItemData data, int position) {
            if (position == 0){
                mDivider.setVisibility(View.GONE);
            } else {
                mDivider.setVisibility(View.VISIBLE);
            }

            if (position == mAdapter.mCurrentPosition) {
                mIvSelect.setImageResource(R.drawable.radio_select);
            } else {
                mIvSelect.setImageResource(R.drawable.radio_unselect);
            }

            GlideUtils.loadDefaultImage(mIvItemRepaymentBank.getContext(), data.bankIconUrl, mIvItemRepaymentBank);
            String bankCard = data.bankNo;
            // Keeps the first four and the last three characters and replaces everything between
            // them with four asterisks; for example, "1234567890123456" becomes "1234****456". A
            // match needs at least eight characters, so shorter numbers stay unchanged, and a null
            // bankNo throws here.
            bankCard = bankCard.replaceAll("(.{4}).+(.{3})","$1****$2");
            // The name and the masked number are joined with no separator.
            mTvRepaymentBank.setText(data.bankName + bankCard);
        }
    }

}
