/*
 * Bottom dialog that hosts a CheckoutSettlementSelectAdapter in a vertical list, under a title
 * meaning payment method. The constructor inflates the layout, binds the annotated views through
 * ButterKnife, and wires the caller's listener into the adapter, so the views and the adapter
 * exist before any other method runs. Callers should call refreshData first and then
 * setCurrentSelectItem, since only setCurrentSelectItem notifies the adapter and redraws the rows.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.CheckOutBean;

import java.util.List;

public class CheckoutSettlementSelectDialog extends Dialog {

    @BindView(R.id.iv_checkout_dialog_close)
    ImageView mIvCheckoutDialogClose;
    @BindView(R.id.tv_checkout_dialog_title)
    TextView mTvCheckoutDialogTitle;
    @BindView(R.id.rv_settlement_type)
    RecyclerView mRvSettlementType;
    private CheckoutSettlementSelectAdapter settlementAdapter;

    public CheckoutSettlementSelectDialog(@NonNull Context context, CheckoutSettlementSelectAdapter.OnSettlementChangeListener changeListener) {
        super(context, R.style.checkout_theme_dialog_nor);
        setContentView(R.layout.checkout_dialog_settlement_select);
        // Must follow setContentView, because it looks up the three annotated views in the
        // window's content and the lines below use them.
        ButterKnife.bind(this);

        mTvCheckoutDialogTitle.setText("支付方式");
        mIvCheckoutDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mRvSettlementType.setLayoutManager(new LinearLayoutManager(getContext()));
        settlementAdapter = new CheckoutSettlementSelectAdapter();
        settlementAdapter.setSettlementChangeListener(changeListener);
        mRvSettlementType.setAdapter(settlementAdapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    /**
     * Replaces the rows without redrawing them. The list updates once setCurrentSelectItem or
     * another notify call runs.
     */
    public void refreshData(List<CheckOutBean.SettlementTypeItem> settlements) {
        settlementAdapter.refreshData(settlements);
    }

    public void setCurrentSelectItem(CheckOutBean.SettlementTypeItem currentItem) {
        settlementAdapter.setCurrentSelectItem(currentItem);
        settlementAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
    }
}
