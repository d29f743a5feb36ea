/*
 * View and presenter pair for the shopping cart. The presenter queries the cart and acts on goods
 * by sku code: it deletes, changes quantity, swaps one sku for another, fetches an introduction
 * and previews coupons. The view receives the cart list, a coupon preview, a sku introduction, and
 * success notices for quantity change, replacement and deletion.
 */
package com.renvarex.wallet.main.contract;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.main.data.CouponPreviewData;
import com.renvarex.wallet.main.data.ShoppingCarResponse;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;

import java.util.List;

public interface ShoppingCarContract {

    interface View extends IView {

        /**
         * 购物车信息
         */
        void handleShoppingCarInfo(List<ShoppingCarResponse> response);

        /**
         * 修改购物车商品数量成功
         */
        void changeCarGoodsNumSuccess();

        /**
         * 更换商品
         */
        void replaceCarSkuSuccess();

        void showSkuIntroduction(SkuIntroductionResponse data);

        void deleteCarGoodsSuccess();

        void handleShoppingCarCouponData(CouponPreviewData data);
    }

    interface Presenter {
        void queryShoppingCar();

        /**
         * Takes a list, so one call can delete several goods at once.
         */
        void deleteCarGoods(List<String> skuCodes);

        void changeCarGoodsNum(String skuCode, int goodsNum);

        void replaceCarSku(String oldSkuCode, String newSkuCode);

        void getSkuIntroduce(String skuCode, String goodsName, String from);

        /**
         * Also takes a list of sku codes, so the coupon preview covers the whole selection passed
         * in.
         */
        void getShoppingCarCoupon(List<String> skuCodes);
    }
}
