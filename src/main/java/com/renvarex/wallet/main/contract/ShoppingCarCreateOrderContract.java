/*
 * View and presenter pair for placing an order from the cart. The view receives the address, the
 * order preview, the confirm result and recommended goods. The preview and confirm calls take the
 * same four arguments: skus, coupon id, freight ticket id and coupon codes. A confirm can
 * therefore send back the selection that was previewed.
 */
package com.renvarex.wallet.main.contract;

import android.app.Activity;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.main.data.ShoppingCarConfirmOrderData;
import com.renvarex.wallet.main.data.ShoppingCarCreateOrderData;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderRecommendGoodsResponse;

import java.util.ArrayList;
import java.util.List;

public interface ShoppingCarCreateOrderContract {

    interface View extends IView {

        void refreshAddress(AddressListResponse data);

        /**
         * 订单预览
         */
        void handleOrderPreview(ShoppingCarCreateOrderData data);

        /**
         * 确认下单成功
         */
        void confirmOrderSuccess(ShoppingCarConfirmOrderData data);

        /**
         * 推荐商品
         */
        void getRecommendGoodsSuccess(ConfirmOrderRecommendGoodsResponse data);
    }

    interface Presenter {
        void changeAddress(AddressListResponse data);

        /**
         * couponId and freightTicketId are boxed Integers, so either may be passed as null.
         */
        void createOrderPreview(List<String> skuCodes, Integer couponId, Integer freightTicketId, ArrayList<String> couponCodes);

        void confirmOrder(List<String> skuCodes, Integer couponId, Integer freightTicketId, ArrayList<String> couponCodes);

        /**
         * Needs an Activity as well as the sku codes.
         */
        void requestRecommendGoods(Activity activity, List<String> skuCodes);
    }
}
