/*
 * Handles a tap on a coupon. If the coupon is already claimed, it navigates using the coupon's
 * jump settings. Otherwise it sends a claim request for the logged-in user and updates the coupon
 * from the reply. On success it asks the view to redraw and hands the reply to CouponReceiveBean.
 * On failure it tells the view and shows a toast.
 */
package com.renvarex.wallet.shopping.coupon;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CouponReceiveBean;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;

public class ShoppingCouponPresenter implements ShoppingCouponContract.Presenter {
    private ShoppingCouponContract.View view;

    public ShoppingCouponPresenter(ShoppingCouponContract.View view) {
        this.view = view;
    }

    @Override
    public void requestReceiveCoupon(final ShoppingCouponListBean.CardListBean bean, final Context context) {
        // A claimed coupon needs no request; its button navigates using jumpType and jumpParam.
        if (bean.getIsReceive() == 1) {
            RouteUtils.route(context,bean.jumpType,bean.jumpParam,null);
            return;
        }
        // The Activity is passed only when context is one; otherwise the request gets null.
        ApiImpl.receiveCourtesyCard((context instanceof Activity) ? (Activity) context : null, LoginHelper.getInstance().getUserId(), LoginHelper.getInstance().getIdPerson(), bean.getCode(), new BaseRequestAgent.ResponseListener<CouponReceiveBean>() {
            @Override
            public void onSuccess(CouponReceiveBean bean1) {
                // This runs before the view check, so the coupon object is updated even when no
                // view remains.
                bean.setCardType(1);

                if (view == null) {
                    return;
                }
                // The coupon is marked as claimed only when the reply's couponStatus matches "0";
                // other statuses leave isReceive unchanged while the list still redraws.
                if (StringUtils.compareStringNotNull(bean1.data.couponStatus, "0")) {
                    bean.setIsReceive( 1);
                }
                view.refreshAdapter();
                CouponReceiveBean.handleCouponReceiveResponse(context, bean1);
            }

            @Override
            public void onError(BaseBean bean1) {
                if (view != null) {
                    view.onGetCouponFail(bean);
                }
                // Shows the server's message, or a fixed failure text when the message is empty or
                // null.
                ToastUtils.showShortToast(TextUtils.isEmpty(bean1.message) ? "领取失败！" : bean1.message);
            }
        });
    }
}
