/*
 * Callbacks a commodity info screen implements to receive results from its presenter. Most
 * outcomes arrive as a success call with data, and the coupon and recommendation outcomes each
 * have a matching fail call that carries no data.
 */
package com.renvarex.wallet.index.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.CreateReserveOrderResponse;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;
import com.renvarex.wallet.shopping.data.RecommendGoodsResponse;

import java.util.List;

public interface ICommodityInfoView extends IView {


    void getAddressList(boolean isHavaAddress, String consignee, String phoneNumber, String address);

    void updateCountDown(int countDown, int position);

    void reserveOrderSuccess();

    void showVipDialog(CreateReserveOrderResponse data);

    void showStockState(boolean hasStock, int showTuan);

    /**
     * The boolean selects how the screen treats the SKU response, so one method serves both cases.
     */
    void showSkuIntroduction(boolean isIntroduction, SkuIntroductionResponse data);

    void addShoppingCarSuccess();

    void refreshGetCouponSuccess(List<ShoppingCouponListBean.CardListBean> data);

    void refreshGetCouponFail();

    // 推荐商品
    void queryRecommendGoodsSuccess(List<RecommendGoodsResponse.SkuInfoItem> skuItemList, int totalPage);

    void queryRecommendGoodsFail();

}
