package com.renvarex.wallet.shopping.coupon;

import android.content.Context;

import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;

/**
 * MVP pair for the coupon dialog: the presenter claims a tapped coupon, and the view redraws the
 * list or reacts to a failed claim.
 */
interface ShoppingCouponContract {
    interface Presenter {
        void requestReceiveCoupon(ShoppingCouponListBean.CardListBean bean, Context context);
    }

    interface View {
        void refreshAdapter();

        void onGetCouponFail(ShoppingCouponListBean.CardListBean cardListBean);
    }

}
