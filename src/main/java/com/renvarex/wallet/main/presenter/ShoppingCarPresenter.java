/*
 * Cart screen presenter: each method sends one request through ApiImpl using the view's activity
 * and forwards the result to one matching view callback. Every error shows a toast through
 * CommonLoadingView, and successes are forwarded only while a view is attached. The quantity,
 * delete and SKU-replace calls report success without data, so in this presenter fresh cart
 * contents come only from queryShoppingCar.
 */
package com.renvarex.wallet.main.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.main.contract.ShoppingCarContract;
import com.renvarex.wallet.main.data.CouponPreviewData;
import com.renvarex.wallet.main.data.ShoppingCarResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.List;

/**
 * @Description: 购物车相关逻辑
 */
public class ShoppingCarPresenter extends BasePresenter<ShoppingCarContract.View> implements ShoppingCarContract.Presenter {

    public ShoppingCarPresenter(ShoppingCarContract.View view) {
        super(view);
    }

    @Override
    public void queryShoppingCar() {
        ApiImpl.queryShoppingCar(getView().getAct(), new BaseRequestAgent.ResponseListener<ShoppingCarResponse>() {
            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }

            @Override
            public void onSuccess(ShoppingCarResponse response) {
                if (getView() != null) {
                    // Unlike the other data calls here, response.data is passed on even when it is
                    // null.
                    getView().handleShoppingCarInfo(response.data);
                }
            }
        });
    }

    @Override
    public void getShoppingCarCoupon(List<String> cartIds) {
        // Coupon preview for the selected cart ids; a null data result is dropped without telling
        // the view.
        ApiImpl.shoppingCarCouponPreview(getView().getAct(), cartIds, new BaseRequestAgent.ResponseListener<CouponPreviewData>() {
            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }

            @Override
            public void onSuccess(CouponPreviewData response) {
                if (getView() != null && response.data != null) {
                    getView().handleShoppingCarCouponData(response.data);
                }
            }
        });
    }

    @Override
    public void getSkuIntroduce(String itemCode, String skuCode, String terminalCode) {
        // Fetches the introduction for one SKU; null data is dropped, so the view is shown
        // nothing.
        ApiImpl.getSkuIntroduction(getView().getAct(), itemCode, skuCode, terminalCode, new BaseRequestAgent.ResponseListener<SkuIntroductionResponse>() {
            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }

            @Override
            public void onSuccess(SkuIntroductionResponse response) {
                if (getView() != null && response.data != null) {
                    getView().showSkuIntroduction(response.data);
                }

            }
        });
    }

    @Override
    public void changeCarGoodsNum(String cartId, int num) {
        // Sends the new count for one cart entry. The reply body is not read, and its arrival
        // alone triggers changeCarGoodsNumSuccess.
        ApiImpl.changeCarGoodsNum(getView().getAct(), cartId, num, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }

            @Override
            public void onSuccess(BaseBean response) {
                if (getView() != null) {
                    getView().changeCarGoodsNumSuccess();
                }
            }
        });
    }

    @Override
    public void deleteCarGoods(List<String> cartIds) {
        // Removes all given cart ids in one request, with one success callback for the whole list.
        ApiImpl.removeShoppingCar(getView().getAct(), cartIds, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }

            @Override
            public void onSuccess(BaseBean response) {
                if (getView() != null) {
                    getView().deleteCarGoodsSuccess();
                }
            }
        });
    }


    @Override
    public void replaceCarSku(String cartId, String skuCode) {
        // Replaces the SKU of one cart entry; as with quantity changes, the view gets only a
        // success signal.
        ApiImpl.replaceCarSku(getView().getAct(), cartId, skuCode, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }

            @Override
            public void onSuccess(BaseBean response) {
                if (getView() != null) {
                    getView().replaceCarSkuSuccess();
                }
            }
        });
    }
}
