/*
 * Shows a full-width dialog at the bottom of the screen where the user picks a down-payment rate
 * from a three-column grid and a payment type from a vertical list, then confirms. Both lists are
 * held by adapters filled through refreshData, and each adapter reports a row click back to this
 * dialog. The dialog records the clicked item, hands it back to that adapter as its selection, and
 * redraws the list. The two recorded items are the dialog's shared state: callers may seed them
 * with setCurrentSelectItem, and the confirm button passes them, possibly null, to the
 * DownPaymentDialogListener.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.CheckOutBean;

import java.util.List;

public class CheckoutDownPaymentSelectDialog extends Dialog {
    private CheckoutDownPaymentRateAdapter rateAdapter;
    private CheckoutDownPaymentTypeAdapter typeAdapter;
    private DownPaymentDialogListener listener;

    /**
     * Last picked rate and pay type. Each stays null until a row is clicked or
     * setCurrentSelectItem is called, and is sent as is to onConfirm.
     */
    private CheckOutBean.downPaymentRateItem selectedRateItem;
    private CheckOutBean.DownPaymentPayTypeItem selectedPayTypeItem;


    @BindView(R.id.iv_checkout_dialog_close)
    ImageView mIvCheckoutDialogClose;
    @BindView(R.id.tv_checkout_dialog_title)
    TextView mTvCheckoutDialogTitle;
    @BindView(R.id.rv_down_payment_rate)
    RecyclerView mRvRate;
    @BindView(R.id.rv_down_payment_type)
    RecyclerView mRvType;


    public CheckoutDownPaymentSelectDialog(@NonNull Context context, DownPaymentDialogListener listener) {
        super(context, R.style.checkout_theme_dialog_nor);
        // The layout must be set before ButterKnife.bind, because the binding looks up the views
        // under the window's decor view; binding first would find none and throw.
        setContentView(R.layout.checkout_dialog_credit_select);
        ButterKnife.bind(this);
        this.listener = listener;

        mTvCheckoutDialogTitle.setText("首付");
        mIvCheckoutDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Rates show in three columns; the vertical and horizontal divider drawables add space
        // between rows and between columns.
        mRvRate.setLayoutManager(new GridLayoutManager(getContext(), 3));
        DividerItemDecoration divider = new DividerItemDecoration(context, RecyclerView.VERTICAL);
        divider.setDrawable(context.getResources().getDrawable(R.drawable.checkout_divider_vertical_h3mm));
        mRvRate.addItemDecoration(divider);
        DividerItemDecoration divider2 = new DividerItemDecoration(context, RecyclerView.HORIZONTAL);
        divider2.setDrawable(context.getResources().getDrawable(R.drawable.checkout_divider_horizontal_w3mm));
        mRvRate.addItemDecoration(divider2);
        rateAdapter = new CheckoutDownPaymentRateAdapter();
        rateAdapter.setDownPaymentReateListener(new CheckoutDownPaymentRateAdapter.OnDownPaymentRateChangeListener() {
            @Override
            public void onDownPaymentRateChange(CheckOutBean.downPaymentRateItem rateItem) {
                // The adapter does not mark a clicked row by itself. The dialog stores the item,
                // passes it back as the selection, and redraws every row so the previous check
                // mark clears.
                selectedRateItem = rateItem;
                rateAdapter.setCurrentSelectItem(selectedRateItem);
                rateAdapter.notifyDataSetChanged();
            }
        });
        mRvRate.setAdapter(rateAdapter);

        mRvType.setLayoutManager(new LinearLayoutManager(getContext()));
        typeAdapter = new CheckoutDownPaymentTypeAdapter();
        mRvType.setAdapter(typeAdapter);
        typeAdapter.setDownPaymentChangeListener(new CheckoutDownPaymentTypeAdapter.OnDownPaymentChangeListener() {
            @Override
            public void onDownPaymentChange(CheckOutBean.DownPaymentPayTypeItem item) {
                // Same pattern as the rate grid: store the item, push it back to the adapter, then
                // redraw all rows.
                selectedPayTypeItem = item;
                typeAdapter.setCurrentSelectItem(selectedPayTypeItem);
                typeAdapter.notifyDataSetChanged();
            }
        });

        // Confirm only forwards the two stored items and does not dismiss the dialog. Either item
        // may still be null if nothing was picked or seeded.
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckoutDownPaymentSelectDialog.this.listener != null) {
                    CheckoutDownPaymentSelectDialog.this.listener.onConfirm(selectedRateItem, selectedPayTypeItem);
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs on the first show(). The window is pinned to the bottom edge and its width
        // set to MATCH_PARENT so it spans the screen.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Only the pay-type adapter is notified here; the rate list is redrawn by setCurrentSelectItem.
     */
    public void refreshData(List<CheckOutBean.DownPaymentPayTypeItem> typeItemList, List<CheckOutBean.downPaymentRateItem> rateItemList) {
        typeAdapter.refreshData(typeItemList);
        typeAdapter.notifyDataSetChanged();
        rateAdapter.refreshData(rateItemList);
    }

    /**
     * The items must be the same instances passed to refreshData, since the adapters compare them
     * with ==. Both adapters are notified here.
     */
    public void setCurrentSelectItem(CheckOutBean.DownPaymentPayTypeItem currentPayTypeItem, CheckOutBean.downPaymentRateItem currentRateItem) {
        // Setting the fields here keeps what onConfirm receives in step with what is drawn, even
        // if the user confirms without clicking a row.
        selectedPayTypeItem = currentPayTypeItem;
        typeAdapter.setCurrentSelectItem(selectedPayTypeItem);
        typeAdapter.notifyDataSetChanged();

        selectedRateItem = currentRateItem;
        rateAdapter.setCurrentSelectItem(selectedRateItem);
        rateAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Receives the references the dialog holds at confirm time, so these are the instances from
     * the lists or from setCurrentSelectItem, and either may be null.
     */
    public interface DownPaymentDialogListener {
        void onConfirm(CheckOutBean.downPaymentRateItem rate, CheckOutBean.DownPaymentPayTypeItem downPaymentPayTypeItem);
    }
}
