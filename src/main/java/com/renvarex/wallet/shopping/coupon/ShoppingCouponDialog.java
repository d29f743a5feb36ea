/*
 * Bottom-anchored dialog that lists coupons and lets the user claim them. The dialog creates its
 * adapter and presenter, routes each coupon tap to the presenter with a loading indicator shown,
 * and acts as the presenter's view. The presenter calls back refreshAdapter to redraw after a
 * claim, or onGetCouponFail to drop the loading indicator. The owner supplies coupons through
 * refreshData.
 */
package com.renvarex.wallet.shopping.coupon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvarex.app.dialog.LoadingDialog;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;

import java.util.List;

public class ShoppingCouponDialog extends CustomDialog implements ShoppingCouponContract.View {
    @BindView(R.id.iv_checkout_dialog_close)
    ImageView mIvCheckoutDialogClose;
    @BindView(R.id.tv_checkout_dialog_title)
    TextView mTvCheckoutDialogTitle;
    @BindView(R.id.rv_coupons)
    RecyclerView mRvCoupons;
    Context context;
    /**
     * Created with the dialog and reused; refreshData swaps its contents rather than replacing it.
     */
    ShoppingCouponAdapter adapter = new ShoppingCouponAdapter();
    ShoppingCouponPresenter presenter;

    public ShoppingCouponDialog(@NonNull Activity context) {
        super(context, R.layout.shopping_dialog_coupon, R.style.customerDialog, Gravity.BOTTOM, true);
        // Must run before any bound field is used below, or mTvCheckoutDialogTitle and mRvCoupons
        // would still be null.
        ButterKnife.bind(this);
        this.context = context;
        mTvCheckoutDialogTitle.setText("优惠劵");
        mRvCoupons.setLayoutManager(new LinearLayoutManager(context));
        mRvCoupons.setAdapter(adapter);
        adapter.setListener(new ShoppingCouponAdapter.CouponListener() {
            @Override
            public void onCouponClick(ShoppingCouponListBean.CardListBean bean) {
                // The loading indicator shown here is dismissed in onGetCouponFail.
                LoadingDialog.showIfNotExist(getOwnerActivity(), false);
                // Passes the Activity given to the constructor, which lets the presenter hand an
                // Activity to the claim request.
                presenter.requestReceiveCoupon(bean, ShoppingCouponDialog.this.context);
            }
        });
        // Assigned after the listener is attached; that is fine because the listener only reads
        // presenter when a row is tapped.
        presenter = new ShoppingCouponPresenter(this);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onGetCouponFail(ShoppingCouponListBean.CardListBean bean) {
        LoadingDialog.dismissIfExist();
    }

    @OnClick(R.id.iv_checkout_dialog_close)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Copies the list into the adapter and then redraws every row.
     */
    public void refreshData(List<ShoppingCouponListBean.CardListBean> data) {
        adapter.refreshData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        super.show();
    }
}
