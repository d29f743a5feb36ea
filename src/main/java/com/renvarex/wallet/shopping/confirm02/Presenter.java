/*
 * Drives an order-confirmation screen. It requests a draft order from the server and stores the
 * returned goods, address, delivery and installation dates, coupons, freight tickets, value-added
 * services and membership offer in fields, pushing each piece to the view. User actions (choosing
 * a coupon, freight ticket, date, service, membership option or recommended item) change those
 * shared fields and then call refreshTotalPay2, which recomputes the payable total and cash-back
 * from the same state. getCreateOrderSc must complete first, because the other handlers read the
 * lists and skuInfoBean it fills. requestSubmitOrder validates input, starts a location upload,
 * sends the order with the selected ids and routes to a result or payment screen.
 */
package com.renvarex.wallet.shopping.confirm02;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.risk.QkLocationInfo;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.base.exception.CloudDataException;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutSettlementCouponDialog;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.event.DateSelectEvent;
import com.renvarex.wallet.index.view.activity.ConfirmHouseHoldActivity;
import com.renvarex.wallet.map.base.LocationInfo;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderRecommendGoodsResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderScResponse;
import com.renvarex.wallet.model.bean.response.CreateOrderResponse;
import com.renvarex.wallet.model.bean.response.IntegralFreightResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.SkuInfo;
import com.renvarex.wallet.utils.DateUtil;
import com.renvarex.wallet.utils.HardWareUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.RiskUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UMengUtil;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class Presenter extends BasePresenter<Contact.View> implements Contact.Presenter {

    /**
     * Chosen delivery and installation slot ids; -1 means the draft offered none, and the values
     * are sent unchanged with the confirmed order.
     */
    private long installTimeId = -1;
    private long sendTimeId = -1;
    private AddressListResponse address = null;
    /**
     * selectedCard is the coupon currently deducted from the total; savedCard keeps the server's
     * or user's own pick so it can be restored when the membership option is unchecked.
     */
    private CreateOrderResponse.CardListBean selectedCard = null;
    private CreateOrderResponse.CardListBean savedCard = null;
    /**
     * Base delivery fee, replaced by each draft response or by the integral-freight query; freight
     * reductions are capped at this value.
     */
    private double freight = 0;
    private CreateOrderResponse.FreightItem selectedFreight = null;
    private SkuInfo skuInfo = null;
    private String remark = "";
    /**
     * Read once when the presenter is constructed, so this is the phone number sent on submit even
     * if the login changes later.
     */
    private String phone = LoginHelper.getInstance().getPhone();
    private OrderDetailResponse.SkuInfoBean skuInfoBean = null;
    private boolean reserving = false;//是否可以预约
    private boolean install = false;//是否可以安装
    private List<CreateOrderResponse.ReservingListBean> reservingList;//可预约日期列表
    private List<CreateOrderResponse.DateListBean> installList = null;//安装日期列表
    private List<CreateOrderResponse.CardListBean> cardList = new ArrayList<>();
    /**
     * Each item carries its own check state, which calcValueAddTotal and
     * getCheckedValueAddSkuCodes read when pricing and submitting.
     */
    List<CreateOrderResponse.ValueAddItem> valueAddList;
    private List<CreateOrderResponse.FreightItem> freightList = new ArrayList<>();
    private String source = null;
    /**
     * Fraction applied to the total to give the cash-back shown, e.g. 0.05 of a 200.0 total gives
     * 10.0.
     */
    private double cashbackPercentage = 0;

    /**
     * isVip comes from the server and vipChecked from the user; vipSaleAmount and discountPrice
     * affect the total only when the user is not a member and has checked the offer.
     */
    private boolean isVip;
    private boolean vipChecked;
    private double vipSaleAmount;
    private double discountPrice;
    private String vipCardType;

    /**
     * When true, specialPrice (filled by requestRecommendGoods) is added to the total.
     */
    private boolean recommendChecked = false;
    private String specialPrice;
    private String payPrice;

    public Presenter(Contact.View view, String source) {
        super(view);
        this.source = source;
    }

    /**
     * The upload runs on a new thread to keep the network call off the main thread; with a null
     * wrapper or no original data, latitude, longitude and address go out as empty strings.
     */
    private void uploadLocation(QkLocationInfo.DataWrapper dataWrapper) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                String latitude = "";
                String longitude = "";
                String clientAddress = "";
                if (dataWrapper != null && dataWrapper.originalData != null) {
                    LocationInfo data = dataWrapper.originalData;
                    // String concatenation turns the double coordinates into their decimal text,
                    // e.g. 31.2 becomes "31.2".
                    latitude = "" + data.latitude;
                    longitude = "" + data.longitude;
                    clientAddress = data.address;
                }
                ApiImpl.uploadContacts(null, LoginHelper.getInstance().getIdPerson(),
                        LoginHelper.getInstance().getUserId(), System.currentTimeMillis(),
                        3, clientAddress, null,
                        null, latitude, longitude, SharePrefUtil.getUUId(),
                        LoginHelper.getInstance().getPhone(), "Android",
                        HardWareUtil.getPhoneModel(), DateUtil.getCurrentTime2yyyyMMddHHmmss(), null);
            }
        }.start();
    }

    /**
     * Applies a draft-order response in a fixed order: sku check, goods, address, dates, coupons,
     * services, freight, membership, then the total; missing data or sku info throws
     * CloudDataException, which is caught below and reported as a failed load.
     */
    private void applyCreateOrderResponse(CreateOrderResponse response) {
        try {

            if (response.data == null) {
                throw new CloudDataException("数据bean信息缺失");
            }
            if (response.data.skuInfo == null) {
                throw new CloudDataException("商品信息缺失");
            }

            getView().setRemarkVisibility(response.data.remark);

            skuInfoBean = response.data.skuInfo;
            this.payPrice = response.data.payPrice;
            // The server's quantity and sku code must match the skuInfo stored by
            // getCreateOrderSc; on a mismatch the screen closes and nothing after skuInfoBean and
            // payPrice is updated.
            if (!skuInfoBean.quantity.equals(String.valueOf(skuInfo.quantity)) ||
                    !StringUtils.compareStringNotNull(skuInfo.skuCode, skuInfoBean.skuCode)) {
                ToastUtils.showLongToast("数据异常，请重新下单");
                getView().getAct().finish();
                return;
            }

            if (response.data.valueAdd != null &&
                    response.data.valueAdd.valueAddList != null &&
                    !response.data.valueAdd.valueAddList.isEmpty()) {
                // Only bundled items (isTyingSale "Y") are summed here for the sku display, e.g.
                // "10" and "5.5" give 15.5; optional services reach the total through
                // calcValueAddTotal instead.
                double tyingSaleTotal = 0;
                for (CreateOrderResponse.ValueAddItem valueAddItem : response.data.valueAdd.valueAddList) {
                    if ("Y".equals(valueAddItem.isTyingSale)) {
                        tyingSaleTotal += Double.parseDouble(valueAddItem.valueAddPrice);
                    }
                }
                getView().refreshSkuInfo(skuInfoBean, tyingSaleTotal);
            } else {
                getView().refreshSkuInfo(skuInfoBean, 0);
            }
            if (response.data.giveawayInfoList != null) {
                getView().refreshGiveawayInfo(response.data.giveawayInfoList);
            }

            // The server address is taken only when none is set, so an address chosen through
            // changeAddress survives a later reload.
            if (address == null) {
                address = response.data.receiverJo;
                getView().refreshAddress(address);
            }

            // Reservation is enabled only when the flag is set and the first entry exists; its id
            // becomes the default delivery slot.
            if (response.data.reserving && response.data.reservingList != null && response.data.reservingList.size() > 0 && response.data.reservingList.get(0) != null) {
                reserving = true;
                reservingList = response.data.reservingList;
                sendTimeId = reservingList.get(0).id;
            } else {
                reserving = false;
                sendTimeId = -1;
            }

            // Installation additionally needs a non-empty date list in the first entry; the first
            // date of that entry becomes the default installation slot.
            if (response.data.install && response.data.installList != null && response.data.installList.size() > 0 &&
                    response.data.installList.get(0) != null && response.data.installList.get(0).dateList != null &&
                    response.data.installList.get(0).dateList.size() > 0 && response.data.installList.get(0).dateList.get(0) != null) {
                install = true;
                installList = response.data.installList;
                installTimeId = response.data.installList.get(0).dateList.get(0).id;
            } else {
                install = false;
                installTimeId = -1;
            }

            // The ternaries keep the lists from being read when the flags are false, since the
            // lists may then be null or empty.
            getView().refreshApplication(
                    reserving, reserving ? reservingList.get(0).date : "", reserving ? reservingList.get(0).week : "",
                    install, install ? installList.get(0).dateList.get(0).date : "", install ? installList.get(0).dateList.get(0).week : "");

            // Coupon state is reset on every response; the first card flagged isSelect 1 becomes
            // both selected and saved, and with no flagged card no coupon is deducted.
            selectedCard = null;
            savedCard = null;
            cardList.clear();
            if (response.data.cardList != null && response.data.cardList.size() > 0) {
                cardList.addAll(response.data.cardList);
                for (CreateOrderResponse.CardListBean cardListBean : cardList) {
                    if (cardListBean.isSelect == 1) {
                        selectedCard = cardListBean;
                        savedCard = cardListBean;
                        break;
                    }
                }
            }
            getView().refreshCoupon(selectedCard);

            if (response.data.valueAdd != null && response.data.valueAdd.valueAddList != null) {
                valueAddList = response.data.valueAdd.valueAddList;
            } else {
                valueAddList = null;
            }
            getView().refreshService(valueAddList);

            freight = response.data.freight / 1.0;
            // Cleared before applyFreightList so only a ticket flagged in this response is
            // preselected; refreshFreightDiscount then reads the result.
            selectedFreight = null;
            getView().refreshFreight(freight);
            applyFreightList(response.data.freightTicketList);
            refreshFreightDiscount();

            cashbackPercentage = response.data.cashbackPercentage;

            CreateOrderResponse.VipRecommend vipRecommend = response.data.vipRecommend;
            String discountPriceTemp = response.data.discountPrice;
            // Non-members keep the offer's sale amount and discount for when they check it; if no
            // offer is returned the earlier values stay. Members get vipChecked cleared and the
            // sale amount zeroed.
            isVip = response.data.isVip == 1;
            if (!isVip) {
                if (vipRecommend != null) {
                    vipSaleAmount = Double.parseDouble(vipRecommend.saleAmount);
                    if (!TextUtils.isEmpty(discountPriceTemp)) {
                        discountPrice = Double.parseDouble(discountPriceTemp);
                    } else {
                        discountPrice = 0;
                    }
                    vipCardType = vipRecommend.cardType;
                    getView().refreshAICardInfo(vipRecommend, discountPriceTemp);
                }
            } else {
                vipChecked = false;
                vipSaleAmount = 0;
                if (!TextUtils.isEmpty(discountPriceTemp)) {
                    discountPrice = Double.parseDouble(discountPriceTemp);
                } else {
                    discountPrice = 0;
                }
                getView().refreshAICardInfo(null, discountPriceTemp);
            }

            getView().refreshMonthPrice(response.data.monthAmount);
            // The total is recomputed only after services, coupon, freight and membership values
            // are all stored, since it reads every one of them.
            refreshTotalPay2();
            getView().refreshOrderTips(response.data.orderTips);
            getView().refreshLimitTimeOfferContent(response.data.limitTimeOfferContent);

            getView().getCreateOrderSuccess();

            //活动不匹配时的提示弹框
            getView().showActivityNotMatchDialog(
                    response.data.alertType,
                    response.data.alertOpen,
                    response.data.alertDesc,
                    response.data.alertBtn,
                    response.data.alertGuid);

            getView().refreshSuccess();

        } catch (CloudDataException e) {
            e.printStackTrace();
            getView().getCreateOrderFailed();
        }
    }

    /**
     * Replaces freightList with the given tickets and selects the first flagged isSelect 1; null
     * or empty input leaves the list empty and selectedFreight unchanged, so callers clear it
     * first.
     */
    private void applyFreightList(List<CreateOrderResponse.FreightItem> freightItems) {
        freightList.clear();
        if (freightItems == null || freightItems.size() <= 0) {
            return;
        }
        freightList.addAll(freightItems);
        for (CreateOrderResponse.FreightItem freightItem : freightItems) {
            if (freightItem.isSelect == 1) {
                selectedFreight = freightItem;
                break;
            }
        }
    }

    /**
     * useFreight is true whenever a ticket is selected; freightFree additionally marks the ticket
     * named "不使用优惠券". The reduction amount itself comes from getFreightFee.
     */
    private void refreshFreightDiscount() {
        boolean useFreight = false;
        boolean freightFree = false;
        String freightText = null;
        double freightFee = 0;
        if (selectedFreight != null) {
            freightText = selectedFreight.name;
            if (freightText == null || !"不使用优惠券".equals(freightText)) {
                useFreight = true;//使用优惠券展示
            } else {
                useFreight = true;
                freightFree = true;//不使用优惠券展示
            }
        }
        freightFee = getFreightFee();
        getView().refreshFreightReduce(useFreight, freightFree, freightText, freightFee);
    }

    /**
     * Total is goods total plus checked services, minus the coupon, plus freight minus its
     * reduction, plus membership sale minus discount for a non-member who checked it, plus the
     * recommended item's price. Example: goods 100, services 10, coupon 120 capped to 100, freight
     * 8 fully waived: 100+10-100+8-8 = 10.
     */
    private double refreshTotalPay2() {
        double ret = 0;
        double valueAddTotal = calcValueAddTotal();
        double quantity = 0;
        try {
            // An empty or unparseable goods total counts as 0, which also caps the coupon at 0.
            if (!TextUtils.isEmpty(skuInfoBean.totalPrice)) {
                quantity = Double.parseDouble(skuInfoBean.totalPrice);
            }
        } catch (Exception e) {
            quantity = 0;
        }
        double freightMount = this.freight;
        double freightReduce = getFreightFee();
        double cardPrice = getCardPrice();
        // The coupon can only reduce the goods amount, e.g. a 120 coupon on 100 of goods deducts
        // 100, leaving services and freight payable.
        if (cardPrice > quantity) {
            cardPrice = quantity;
        }
        ret = quantity + valueAddTotal - cardPrice + freightMount - freightReduce;
        if (!isVip && vipChecked) {
            ret += vipSaleAmount;
            ret -= discountPrice;
        }
        if (recommendChecked) {
            ret += Double.parseDouble(specialPrice);
        }
        getView().refreshTotalPay(ret);
        // Cash-back is derived from the final total, so every recalculation refreshes both values
        // together.
        double cashPayV2 = cashbackPercentage * ret;
        getView().refreshCashBack(cashPayV2);
        return ret;
    }

    /**
     * Sums price times count for locally checked items, e.g. price "12.5" and count "2" add 25; an
     * unparseable price or count becomes 0, so that item adds nothing.
     */
    private double calcValueAddTotal() {
        if (valueAddList == null || valueAddList.size() == 0) {
            return 0;
        }
        double total = 0;
        for (int i = 0; i < valueAddList.size(); i++) {
            CreateOrderResponse.ValueAddItem valueAddItem = valueAddList.get(i);
            if (valueAddItem.isLocalCheck()) {
                double addPrice = 0;
                try {
                    addPrice = Double.parseDouble(valueAddItem.valueAddPrice);
                } catch (Exception e) {
                }
                int addNum = 0;
                try {
                    addNum = Integer.parseInt(valueAddItem.valueAddNum);
                } catch (Exception e) {
                }
                total += (addPrice * addNum);
            }
        }
        return total;
    }

    /**
     * Checks run in order: login, address, phone, then remark; the first failure shows a toast and
     * returns false.
     */
    private boolean checkOrderInput(String rem) {
        if (!LoginHelper.getInstance().hasLogin()) {
            ToastUtils.showLongToast("亲，请登录");
            return false;
        }
        if (address == null) {
            ToastUtils.showShortToast("请添加收货地址");
            return false;
        }
        if (StringUtils.isNotNull(address.phone)) {
            // Spaces are stripped in place on the stored address, so the cleaned number is also
            // what gets submitted; it must then be exactly 11 characters.
            address.phone = address.phone.trim().replaceAll(" ", "");
            if (address.phone.length() != 11) {
                ToastUtils.showShortToast("收货人联系电话格式不正确");
                return false;
            }
            // The remark is checked for emoji only when the phone is present and valid.
            if (StringUtils.isNotNull(rem) && StringUtils.contailEmoji(rem)) {
                ToastUtils.showShortToast("买家留言暂不支持表情或特殊符号");
                return false;
            }
            return true;
        }
        ToastUtils.showShortToast("收货人联系电话格式不正确");
        return false;
    }

    /**
     * Among enabled cards, keeps the one supporting membership with the highest parsed price;
     * callers clear selectedCard first, e.g. enabled member cards priced 10, 30 and 20 end with
     * the 30 card. savedCard is left untouched for later restore.
     */
    private void autoSelectVipCard() {
        for (CreateOrderResponse.CardListBean cardListBean : cardList) {
            if (!cardListBean.enable) {
                continue;
            }
            if (selectedCard == null) {
                if (cardListBean.supportVip == 1) {
                    selectedCard = cardListBean;
                }
            } else {
                double serverCardPrice = Double.parseDouble(selectedCard.price);
                double localCardPrice = Double.parseDouble(cardListBean.price);
                if (cardListBean.supportVip == 1 && localCardPrice > serverCardPrice) {
                    selectedCard = cardListBean;
                }
            }
        }
        getView().refreshCoupon(selectedCard);
    }

    /**
     * Skipped when the order number or scene is empty, which includes a null source passed to the
     * constructor.
     */
    private void createTravelOrder(String orderNo, String scene) {
        if (TextUtils.isEmpty(orderNo) || TextUtils.isEmpty(scene)) {
            return;
        }
        ApiImpl.createTravelOrder(getView().getAct(), orderNo, scene, null);
    }

    /**
     * Returns 0 when there is no card, the price is empty, or it cannot be parsed.
     */
    private double getCardPrice() {
        double price = 0;
        try {
            if (selectedCard != null && !TextUtils.isEmpty(selectedCard.price)) {
                price = Double.parseDouble(selectedCard.price);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * The reduction never exceeds the base freight: a free ticket waives all of it, otherwise the
     * ticket price is capped, e.g. a 10 ticket against 6 freight gives 6.
     */
    private double getFreightFee() {
        double fee = 0;
        if (selectedFreight != null) {
            if (selectedFreight.freightFree == 1) {
                fee = freight;
            } else {
                fee = selectedFreight.price;
                if (fee > freight) {
                    fee = freight;
                }
            }
        }
        return fee;
    }

    /**
     * Each emitted location triggers an upload; on error an upload still goes out with null data,
     * i.e. empty coordinates.
     */
    private void subscribeLocation() {
        QkLocationInfo.Helper.getObserver(getView().getAct())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QkLocationInfo.DataWrapper>() {
                    @Override
                    public void accept(QkLocationInfo.DataWrapper dataWrapper) throws Exception {
                        uploadLocation(dataWrapper);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        uploadLocation(null);
                    }
                });
    }

    /**
     * Returns the sku codes of locally checked services for submission; a null service list yields
     * an empty list.
     */
    private List<String> getCheckedValueAddSkuCodes() {
        List<String> skuCodes = new ArrayList<>();
        if (valueAddList == null) {
            return skuCodes;
        }
        for (CreateOrderResponse.ValueAddItem valueAddItem : valueAddList) {
            if (valueAddItem.isLocalCheck()) {
                skuCodes.add(valueAddItem.valueAddSkuCode);
            }
        }
        return skuCodes;
    }

    @Override
    public void changeAddress(AddressListResponse address) {
        this.address = address;
        getView().refreshAddress(this.address);
    }

    /**
     * Ignored when reservation is not offered. The delivery slot is matched by id; install dates
     * are found by matching the install entry's id to the chosen delivery id, then the slot id.
     * Unmatched ids keep their old values while the view gets empty texts.
     */
    @Override
    public void changeApplicationTime(DateSelectEvent event) {
        if (!reserving) {
            return;
        }

        String date = "";
        String timeText = "";
        String dateText = "";
        String installTimeText = "";

        //更新日期
        for (CreateOrderResponse.ReservingListBean reservingListBean : reservingList) {
            if (reservingListBean.id == event.sendTimeId) {
                sendTimeId = event.sendTimeId;
                date = reservingListBean.date;
                timeText = reservingListBean.week;
            }
        }

        //是否需要安装
        if (install) {
            for (CreateOrderResponse.DateListBean dateListBean : installList) {
                if (dateListBean.id == event.sendTimeId) {
                    for (CreateOrderResponse.ReservingListBean reservingListBean : dateListBean.dateList) {
                        if (reservingListBean.id == event.installTimeId) {
                            installTimeId = event.installTimeId;
                            dateText = reservingListBean.date;
                            installTimeText = reservingListBean.week;
                            break;
                        }
                    }
                }
            }
        }

        getView().refreshApplication(reserving, date, timeText, install, dateText, installTimeText);
    }

    /**
     * skuInfo is stored before the request because applyCreateOrderResponse compares the response
     * against it. A null tyingRemarkList selects the endpoint without bundled remarks.
     */
    @Override
    public void getCreateOrderSc(Activity context, final String transType, final String transId, String json,
                                 SkuInfo skuInfo, ArrayList<String> orderRemark, ArrayList<String> tyingRemarkList,
                                 String transMode, List<String> cardId) {
        this.skuInfo = skuInfo;
        BaseRequestAgent.ResponseListener listener =
                new BaseRequestAgent.ResponseListener<CreateOrderResponse>() {
                    @Override
                    public void onSuccess(CreateOrderResponse response) {
                        // The view may be detached by the time the response arrives, so nothing is
                        // applied then.
                        if (getView() != null) {
                            applyCreateOrderResponse(response);
                        }
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        CommonLoadingView.showErrorToast(baseBean);
                        if (getView() != null) {
                            getView().getCreateOrderFailed();
                        }
                    }
                };
        if (tyingRemarkList == null) {
            ApiImpl.createOrderSc02(context, transType, transId, json, skuInfo, orderRemark, transMode, cardId, listener);
        } else {
            ApiImpl.createOrderSc02WithTying(context, transType, transId, json, skuInfo, orderRemark, tyingRemarkList, transMode, cardId, listener);
        }
    }

    /**
     * Only flips the flag; the price itself was stored earlier by requestRecommendGoods.
     */
    @Override
    public void onRecommendGoodsCheckedChange(boolean isCheck) {
        recommendChecked = isCheck;
        refreshTotalPay2();
    }

    @Override
    public void onServiceItemChange(CreateOrderResponse.ValueAddItem item) {
        if (valueAddList == null) {
            return;
        }
        // Bundled items cannot be toggled; others flip isCheck between 0 and 1, and the list and
        // total are refreshed.
        if (!TextUtils.isEmpty(item.isTyingSale) && "Y".equals(item.isTyingSale)) {
            return;
        }
        if (item.isLocalCheck()) {
            item.isCheck = 0;
        } else {
            item.isCheck = 1;
        }
        getView().refreshService(valueAddList);
        refreshTotalPay2();
    }

    @Override
    public void requestChangeApplicationTime() {
        UMengUtil.onEventCount(getView().getAct(), "h_12");
        // The picker receives both date lists and the current slot ids so it can open on the
        // present selection.
        ConfirmHouseHoldActivity.startIt(getView().getAct(), reservingList, installList, sendTimeId, installTimeId);
    }

    @Override
    public void requestChangeCoupons() {
        CheckoutSettlementCouponDialog<CreateOrderResponse.CardListBean> dialog =
                new CheckoutSettlementCouponDialog<CreateOrderResponse.CardListBean>(getView().getAct(), cardList) {
                    @Override
                    public void convertView(ViewHolder holder, final CreateOrderResponse.CardListBean item, int position, long selectedId) {
                        holder.setText(R.id.dialog_choose_item_text, item.name);
                        holder.setChecked(R.id.dialog_choose_item_text, item.id == selectedId);
                        // While membership is checked, cards with supportVip 0 are disabled in the
                        // dialog; otherwise the server's enable flag decides.
                        if (vipChecked) {
                            if (item.supportVip == 0) {
                                item.localEnable = false;
                            } else {
                                item.localEnable = item.enable;
                            }
                        } else {
                            item.localEnable = item.enable;
                        }
                        holder.setEnable(R.id.dialog_choose_item_text, item.localEnable);
                        holder.setOnClickListener(R.id.dialog_choose_item_text, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!item.localEnable) {
                                    return;
                                }
                                // A manual pick sets both selected and saved card, so unchecking
                                // membership later returns to this choice.
                                selectedCard = item;
                                savedCard = selectedCard;
                                getView().refreshCoupon(selectedCard);
                                refreshTotalPay2();
                                dismiss();
                            }
                        });
                    }
                }.setTitle("优惠券");
        // 0 is passed when no coupon is selected.
        dialog.show(selectedCard == null ? 0L : selectedCard.id);
    }

    @Override
    public void requestChangeFreight() {
        ConfirmOrderChooseFreightDialog dialog = new ConfirmOrderChooseFreightDialog(getView().getAct(), freightList, new ConfirmOrderChooseFreightDialog.OnChooseTypeListener() {
            @Override
            public void onChooseType(CreateOrderResponse.FreightItem freight) {
                // Picking the same ticket object again skips the refresh; -1 is passed to the
                // dialog when no ticket is selected.
                if (freight != selectedFreight) {
                    selectedFreight = freight;
                    refreshFreightDiscount();
                    refreshTotalPay2();
                }
            }
        });
        dialog.show(selectedFreight == null ? -1 : selectedFreight.id);
    }

    @Override
    public void requestChangeVipCheck(boolean isCheck) {
        // Checking drops the current coupon and auto-selects the best membership card; unchecking
        // restores savedCard.
        vipChecked = isCheck;
        if (vipChecked) {
            selectedCard = null;
            autoSelectVipCard();
        } else {
            selectedCard = savedCard;
            getView().refreshCoupon(selectedCard);
        }
        refreshTotalPay2();
    }

    @Override
    public void requestIntegralFreight(Activity context, String transId, String skuCode, String cityCode) {
        ApiImpl.queryIntegralGoodsFreight(context, transId, skuCode, cityCode, new BaseRequestAgent.ResponseListener<IntegralFreightResponse>() {
            @Override
            public void onSuccess(IntegralFreightResponse response) {
                if (getView() == null) {
                    return;
                }
                if (response != null && response.data != null) {
                    // The integral freight replaces the base fee, then the reduction and total are
                    // recomputed; errors are ignored and the previous freight stays.
                    freight = Double.parseDouble(response.data.integralFreight);
                    getView().refreshFreight(freight);
                    refreshFreightDiscount();
                    refreshTotalPay2();
                }
            }

            @Override
            public void onError(BaseBean baseBean) {

            }
        });
    }

    /**
     * 查询推荐商品
     */
    @Override
    public void requestRecommendGoods(Activity context, List<String> skuCodes) {
        ApiImpl.queryRecommendGoods(context, skuCodes, new BaseRequestAgent.ResponseListener<ConfirmOrderRecommendGoodsResponse>() {
            @Override
            public void onSuccess(ConfirmOrderRecommendGoodsResponse response) {
                if (getView() == null) {
                    return;
                }
                if (response != null && response.data != null) {
                    // Stored for refreshTotalPay2, which adds it only while the recommended item
                    // is checked.
                    specialPrice = response.data.specialPrice;
                    getView().getRecommendGoodsSuccess(response.data);
                }
            }

            @Override
            public void onError(BaseBean baseBean) {

            }
        });
    }

    @Override
    public void requestSubmitOrder(String transMode, String payPrice, ArrayList<String> cardId, String amount, ArrayList<String> orderRemark) {
        String json = remark;
        List<String> skuCodes = getCheckedValueAddSkuCodes();
        // The caller's pay price decides routing after success: zero or less goes straight to the
        // success result screen, otherwise to the payment screen.
        double pp = Double.parseDouble(payPrice);
        // Coupon and freight ticket ids are sent as 0 when nothing is selected.
        long cardIdValue = 0;
        if (selectedCard != null) {
            cardIdValue = selectedCard.id;
        }
        long freightTicketId = 0;
        if (selectedFreight != null) {
            freightTicketId = selectedFreight.id;
        }
        if (!checkOrderInput(json)) {
            return;
        }

        // The location upload starts only once validation has passed, independently of the order
        // request's outcome.
        subscribeLocation();

        BaseRequestAgent.ResponseListener listener = new BaseRequestAgent.ResponseListener<ConfirmOrderScResponse>() {
            @Override
            public void onSuccess(ConfirmOrderScResponse response) {
                if (getView() == null) {
                    return;
                }

                if (response.data == null || TextUtils.isEmpty(response.data.orderNo)) {
                    ToastUtils.showLongToast("数据异常，请重新下单");
                    return;
                }

                // The order number is registered with the scene given at construction, before
                // navigation.
                createTravelOrder(response.data.orderNo, source);

                if (pp <= 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO, response.data.orderNo);
                    CheckoutMallResultActivity.startAct(getView().getAct(), "STATE_SUCCESS", bundle);
                } else {
                    CheckoutFromMallActivity.startIt(getView().getAct(), response.data.orderNo);
                }
                getView().getAct().finish();

                //提交风控信息
                RiskUtils riskUtils3 = new RiskUtils(getView().getAct(), 3);
                riskUtils3.uploadRiskInfo();
            }

            @Override
            public void onError(BaseBean baseBean) {
                CommonLoadingView.showErrorToast(baseBean);
            }
        };
        // Without card ids the plain endpoint gets orderRemark, with an empty list sent as null;
        // otherwise the bundled endpoint gets cardId instead. The membership card type is sent
        // only while the offer is checked.
        if (cardId == null || cardId.isEmpty()) {
            ApiImpl.confirmOrder(getView().getAct(), "SC", cardIdValue, LoginHelper.getInstance().getIdPerson(),
                    installTimeId, address, sendTimeId, skuInfo, json, LoginHelper.getInstance().getUserId(),
                    phone, skuCodes, freightTicketId, vipChecked ? vipCardType : null,
                    orderRemark == null || orderRemark.isEmpty() ? null : orderRemark, amount, listener);
        } else {
            ApiImpl.confirmOrderWithTying(getView().getAct(), "SC", cardIdValue, LoginHelper.getInstance().getIdPerson(),
                    installTimeId, address, sendTimeId, skuInfo, json, LoginHelper.getInstance().getUserId(),
                    phone, skuCodes, freightTicketId, vipChecked ? vipCardType : null,
                    cardId, amount, listener);
        }
    }
}
