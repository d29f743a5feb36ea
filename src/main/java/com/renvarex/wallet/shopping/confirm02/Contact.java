/*
 * Defines the view and presenter contracts for a confirm-order screen. The presenter receives user
 * actions such as address, coupon, freight, service and date changes, and order requests, and
 * pushes results back through the view's refresh callbacks. Prices come back as doubles and
 * pre-formatted strings, and create and submit outcomes arrive as separate success and failure
 * callbacks. Both interfaces are package-private, so only classes in this package can implement or
 * call them.
 */
package com.renvarex.wallet.shopping.confirm02;

import android.app.Activity;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.event.DateSelectEvent;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderRecommendGoodsResponse;
import com.renvarex.wallet.model.bean.response.CreateOrderResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.SkuInfo;

import java.util.ArrayList;
import java.util.List;

interface Contact {

    /**
     * Callbacks the presenter uses to update the screen. Each refresh method replaces what a
     * section shows with the values passed in.
     */
    interface View extends IView {

        void refreshAddress(AddressListResponse resp);

        /**
         * Takes the SKU details together with a separately computed final price, so the view does
         * not derive the price itself.
         */
        void refreshSkuInfo(OrderDetailResponse.SkuInfoBean bean, double finalPrice);

        void refreshFreight(double freight);

        /**
         * A single call carries visibility, whether gold coin is shown, the title and the total
         * reduction, so the view can update the whole reduction row at once.
         */
        void refreshFreightReduce(boolean visible,boolean isShowGoldCoin, String title, double reduceAll);

        void refreshCashBack(double cashBack);

        void refreshTotalPay(double money);

        void getRecommendGoodsSuccess(ConfirmOrderRecommendGoodsResponse response);

        void getCreateOrderSuccess();

        void getCreateOrderFailed();

        void refreshMonthPrice(String price);

        void refreshOrderTips(String tips);

        void refreshGiveawayInfo(List<CreateOrderResponse.GiveawayInfo> giveawayInfoList);

        void refreshCoupon(CreateOrderResponse.CardListBean cardListBean);

        void refreshService(List<CreateOrderResponse.ValueAddItem> valueAddItems);

        void setRemarkVisibility(String remark);

        void refreshSuccess();

        /**
         * Passes what the view needs to describe the mismatch: SKU type, VIP check state, type
         * detail, title and travel count.
         */
        void showActivityNotMatchDialog(
            int skuType,
            boolean vipCheck,
            String typeDetail,
            String title,
            int travelCount
        );

        void refreshAICardInfo(CreateOrderResponse.VipRecommend item, String mGoodsTypeDetail);

        void refreshLimitTimeOfferContent(String content);

        /**
         * Send and install times each come as a display string plus an id. This lets the view show
         * the text while keeping the id for later requests.
         */
        void refreshApplication(
                boolean appliancesDemand,
                String sendTime,
                String sendTimeId,
                boolean compulsoryInstallation,
                String installTime,
                String installTimeId
        );
    }

    /**
     * Actions the screen forwards. Results come back through View methods, not return values.
     */
    interface Presenter {

        void changeAddress(AddressListResponse address);

        /**
         * Takes the Activity plus SKU code, travel id and freight string as text.
         */
        void requestIntegralFreight(Activity activity, String skuCode,String travelId,String postFreightSc);

        void requestRecommendGoods(Activity activity, List<String> skuList);

        /**
         * Carries the order inputs as strings and lists, together with the SkuInfo being bought.
         */
        void getCreateOrderSc(
                Activity activity,
                String payType,
                String travelRebateId,
                String quantity,
                SkuInfo skuInfo,
                ArrayList<String> atRepairPackage,
                ArrayList<String> jyCardIds,
                String remarks,
                List<String> taxIds
        );

        /**
         * Called with one value-add item whose state changed.
         */
        void onServiceItemChange(CreateOrderResponse.ValueAddItem item);

        /**
         * Takes appliance and installation ids, which correspond to the ids delivered through
         * refreshApplication.
         */
        void requestSubmitOrder(
                String appliancesId,
                String compulsoryInstallationId,
                ArrayList<String> jyCardIds,
                String remark,
                ArrayList<String> atRepairPackage
        );

        /**
         * Records the chosen date, while requestChangeApplicationTime starts a change. This keeps
         * selection and request separate.
         */
        void changeApplicationTime(DateSelectEvent event);

        void requestChangeApplicationTime();

        void requestChangeCoupons();

        void requestChangeFreight();

        /**
         * Passes the new checked state of the VIP option.
         */
        void requestChangeVipCheck(boolean isCheck);

        void onRecommendGoodsCheckedChange(boolean checked);
    }

}
