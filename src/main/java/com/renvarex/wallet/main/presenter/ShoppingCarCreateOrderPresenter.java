/*
 * Drives the cart checkout screen. createOrderPreview loads an order preview and replaces the held
 * receiver address with the one the server returns, and changeAddress swaps in the user's choice.
 * confirmOrder sends whatever address is held at that moment, so a preview that arrives after
 * changeAddress overwrites the user's choice before confirmation. Recommended goods load
 * separately, and their failures show nothing.
 */
package com.renvarex.wallet.main.presenter;

import android.app.Activity;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.main.contract.ShoppingCarCreateOrderContract;
import com.renvarex.wallet.main.data.ShoppingCarConfirmOrderData;
import com.renvarex.wallet.main.data.ShoppingCarCreateOrderData;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderRecommendGoodsResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarCreateOrderPresenter extends BasePresenter<ShoppingCarCreateOrderContract.View> implements ShoppingCarCreateOrderContract.Presenter {

    /**
     * Starts as the constructor value, is replaced by changeAddress and by each successful
     * preview, and is read only by confirmOrder.
     */
    private AddressListResponse address = null;

    public ShoppingCarCreateOrderPresenter(ShoppingCarCreateOrderContract.View view, AddressListResponse address) {
        super(view);
        this.address = address;
    }

    @Override
    public void changeAddress(AddressListResponse data) {
        address = data;
        getView().refreshAddress(address);
    }

    @Override
    public void createOrderPreview(List<String> cartIds, Integer payWay,
                                   Integer type, ArrayList<String> itemIds) {
        ApiImpl.shoppingCarCreateOrderPreview(getView().getAct(), cartIds, payWay, type, itemIds
                , new BaseRequestAgent.ResponseListener<ShoppingCarCreateOrderData>() {
                    @Override
                    public void onError(BaseBean error) {
                        CommonLoadingView.showErrorToast(error);
                    }

                    @Override
                    public void onSuccess(ShoppingCarCreateOrderData response) {
                        // A preview with no view attached or null data is ignored, and the held
                        // address then keeps its previous value.
                        if (getView() != null && response.data != null) {
                            address = response.data.receiverJo;
                            getView().handleOrderPreview(response.data);
                        }
                    }
                });
    }

    @Override
    public void confirmOrder(List<String> cartIds, Integer payWay,
                             Integer type, ArrayList<String> itemIds) {
        // Submits the currently held address with the same cart, pay-way, type and item arguments
        // as the preview.
        ApiImpl.shoppingCarConfirmOrder(getView().getAct(), cartIds, address, payWay, type, itemIds,
                new BaseRequestAgent.ResponseListener<ShoppingCarConfirmOrderData>() {
                    @Override
                    public void onError(BaseBean error) {
                        CommonLoadingView.showErrorToast(error);
                    }

                    @Override
                    public void onSuccess(ShoppingCarConfirmOrderData response) {
                        if (getView() != null && response.data != null) {
                            getView().confirmOrderSuccess(response.data);
                        }
                    }
                });
    }

    @Override
    public void requestRecommendGoods(Activity context, List<String> cartIds) {
        ApiImpl.queryRecommendGoods(context, cartIds, new BaseRequestAgent.ResponseListener<ConfirmOrderRecommendGoodsResponse>() {
            // Failures are silent here, with no toast, so the screen simply gets no
            // recommendations.
            @Override
            public void onError(BaseBean error) {
            }

            @Override
            public void onSuccess(ConfirmOrderRecommendGoodsResponse response) {
                if (getView() != null && response != null && response.data != null) {
                    getView().getRecommendGoodsSuccess(response.data);
                }

            }
        });
    }

}
