/*
 * Callbacks a Jf commodity info screen implements. They mirror ICommodityInfoView's callbacks but
 * stand alone rather than extending it, and the SKU introduction arrives as a
 * JFSkuIntroductionResponse.
 */
package com.renvarex.wallet.index.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.CreateReserveOrderResponse;
import com.renvarex.wallet.model.bean.response.JFSkuIntroductionResponse;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;

import java.util.List;

public interface IJfCommodityInfoView extends IView {
    void getAddressList(boolean isHavaAddress, String consignee, String phoneNumber, String address);

    void updateCountDown(int countDown, int position);

    void reserveOrderSuccess();

    void showVipDialog(CreateReserveOrderResponse data);

    void showStockState(boolean hasStock, int showTuan);

    void addShoppingCarSuccess();

    void showJfSkuIntroduction(boolean isIntroduction, JFSkuIntroductionResponse data);

    void refreshGetCouponSuccess(List<ShoppingCouponListBean.CardListBean> data);

    /**
     * Carries no data, so the screen only learns that the coupon refresh failed.
     */
    void refreshGetCouponFail();
}
