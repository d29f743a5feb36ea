/*
 * Drives a commodity detail screen: each public request method sends one ApiImpl call and hands
 * the parsed result to the attached IJfCommodityInfoView. Most callbacks first check getView() and
 * stop when the view has detached. Two pieces of state are shared across calls. cardList is filled
 * by a successful coupon fetch and later read when the coupon dialog opens. countDownTimer holds
 * at most one running timer, which startCountdown replaces and stopCountdown cancels. getItemView
 * is a local helper that splits a promotion remark into a two-character tag and its content.
 */
package com.renvarex.wallet.shopping.detail;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.android.volley.mynet.BaseRequestAgent;
import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.GsonFactory;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.agent.IJfCommodityInfoView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.CreateReserveOrderResponse;
import com.renvarex.wallet.model.bean.response.JFSkuIntroductionResponse;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;
import com.renvarex.wallet.shopping.coupon.ShoppingCouponDialog;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.List;

import org.json.JSONObject;

public class JfShoppingDetailFragmentPresenter extends BasePresenter<IJfCommodityInfoView> {

    // 倒计时
    private CountDownTimer countDownTimer;

    /**
     * Set only when a coupon fetch yields a non-empty list; the failure paths leave it unchanged,
     * so the dialog shows the last list that loaded, or null if none has.
     */
    private List<ShoppingCouponListBean.CardListBean> cardList;

    public JfShoppingDetailFragmentPresenter(IJfCommodityInfoView mView) {
        super(mView);
    }

    /**
     * Only the first address is reported. With three saved addresses, data.get(0) supplies
     * province, city and region, and the rest are ignored.
     */
    public void getAddressList(String pageIndex, String pageSize) {
        ApiImpl.getAddressList(null, pageIndex, pageSize, new BaseRequestAgent.ResponseListener<AddressListResponse>() {

            @Override
            public void onSuccess(AddressListResponse addressListResponse) {
                if (getView() == null || addressListResponse == null)
                    return;
                // A null data list produces no view callback at all, while an empty list reports
                // false with three empty strings, the same as a request error.
                if (addressListResponse.data != null) {
                    // 如果地址列表不为空
                    if (addressListResponse.data.size() > 0) {
                        AddressListResponse addressBean = addressListResponse.data.get(0);
                        getView().getAddressList(true, addressBean.province, addressBean.city, addressBean.region);
                    } else {
                        getView().getAddressList(false, "", "", "");
                    }
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                if (getView() == null)
                    return;
                getView().getAddressList(false, "", "", "");
            }
        });
    }

    public void queryCommodityStock(String skuId, String tradeType, String businessCode, String virtualCode,
                                    String packageId, int quantity, String sens, String orderType) {
        ApiImpl.queryCommodityStock(null,
                skuId,
                tradeType,
                businessCode,
                virtualCode,
                packageId,
                quantity,
                sens,
                orderType, new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (getView() == null || baseBean == null)
                            return;
                        try {
                            // The stock flag is read from the raw response body, not from a typed
                            // bean, as the integer under "data". A missing or non-integer value
                            // throws, and the view then gets no callback.
                            JSONObject json = new JSONObject(baseBean.originResultString);
                            int isStockRemaining = json.getInt("data");
                            getView().showStockState(true, isStockRemaining);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        if (getView() == null || baseBean == null)
                            return;
                        // Only this error code is reported to the view, as out of stock with a
                        // count of 0; other error codes are silently ignored.
                        if ("sc100205".equals(baseBean.code)) {
                            getView().showStockState(false, 0);
                        }
                    }
                });
    }

    public void getSkuIntroduce(String merCode, String businessCode, String lowestAmount, String skuCode) {
        // getView() is dereferenced here without a null check, so this must be called while the
        // view is attached.
        ApiImpl.jfShoppingDetail(getView().getAct(), merCode, businessCode, lowestAmount, skuCode
                , new BaseRequestAgent.ResponseListener<JFSkuIntroductionResponse>() {
                    @Override
                    public void onSuccess(JFSkuIntroductionResponse baseBean) {
                        if (getView() != null && baseBean.data != null) {
                            if (!StringUtils.isNotNull(baseBean.data.monthAmount)) {//如果月额度为空，则赋值为-1
                                baseBean.data.monthAmount = "-1";
                            }
                            // By this point a blank monthAmount has become "-1", so the view never
                            // receives an empty month amount.
                            getView().showJfSkuIntroduction(true, baseBean.data);
                        }
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        if (getView() != null) {
                            CommonLoadingView.showErrorToast(baseBean);
                            if (baseBean != null) {
                                // On failure the view still receives a response object, but one
                                // carrying only the server error code, so it can branch on the
                                // code with the false flag.
                                JFSkuIntroductionResponse skuIntroductionResponse = new JFSkuIntroductionResponse();
                                skuIntroductionResponse.code = baseBean.code;
                                getView().showJfSkuIntroduction(false, skuIntroductionResponse);
                            }
                        }
                    }
                });
    }

    public void createReserveOrder(String categoryName, String skuId, String amount, String reservePurpose, Long price) {
        ApiImpl.createReserveOrder(null, categoryName, skuId, amount, reservePurpose, price, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean baseBean) {
                // The sc-99 error carries a usable body: the raw result is parsed into
                // CreateReserveOrderResponse and its data drives the VIP dialog. Every other error
                // code only shows a toast.
                if ("sc-99".equals(baseBean.code)) {
                    CreateReserveOrderResponse response = GsonFactory.getGson().fromJson(baseBean.originResultString, CreateReserveOrderResponse.class);
                    if (getView() != null && response != null) {
                        getView().showVipDialog(response.data);
                    }
                } else {
                    CommonLoadingView.showErrorToast(baseBean);
                }
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (getView() != null && baseBean != null) {
                    getView().reserveOrderSuccess();
                }
            }
        });
    }

    // 获取优惠卷列表
    public void getCouponList(String skuId, String tradeType, String page, String limit) {
        ApiImpl.getShoppingCouponList(null, skuId, tradeType, page, limit, new BaseRequestAgent.ResponseListener<ShoppingCouponListBean>() {
            @Override
            public void onSuccess(ShoppingCouponListBean couponListBean) {
                if (getView() == null || couponListBean == null)
                    return;
                // A response with no data, no card list or an empty card list counts as a failure,
                // so the view only ever receives a non-empty list through refreshGetCouponSuccess.
                if (null == couponListBean.data || null == couponListBean.data.getCardList()
                        || 0 == couponListBean.data.getCardList().size()) {
                    getView().refreshGetCouponFail();
                    return;
                }
                cardList = couponListBean.data.getCardList();
                getView().refreshGetCouponSuccess(cardList);
            }

            @Override
            public void onError(BaseBean baseBean) {
                if (getView() == null)
                    return;
                // A null baseBean becomes an empty msg rather than being dereferenced, and then no
                // toast is shown.
                String msg = (baseBean == null) ? "" : baseBean.originResultString;
                if (StringUtils.isNull(msg)) {
                    if (null != baseBean) {
                        ToastUtils.showShortToast(baseBean.message);
                    }
                    getView().refreshGetCouponFail();
                    return;
                }

                // An error callback may still hold a body whose status is "success". In that case
                // it is parsed like a normal success. A body without a "status" key makes
                // getString throw, which falls through to the failure call.
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    String status = jsonObject.getString("status");
                    if ("success".equals(status)) {
                        ShoppingCouponListBean couponListBean = new Gson().fromJson(msg, ShoppingCouponListBean.class);
                        if (null == couponListBean.data || null == couponListBean.data.getCardList()
                                || 0 == couponListBean.data.getCardList().size()) {
                            getView().refreshGetCouponFail();
                            return;
                        }
                        cardList = couponListBean.data.getCardList();
                        getView().refreshGetCouponSuccess(cardList);
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().refreshGetCouponFail();
            }
        });
    }

    public void addShoppingCar(String skuId) {
        // Only the skuId is sent; the third argument is passed as null, and success carries no
        // data to the view.
        ApiImpl.addShoppingCar(null, skuId, null, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean baseBean) {
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(baseBean);
                }
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                if (getView() != null) {
                    getView().addShoppingCarSuccess();
                }
            }
        });
    }

    /**
     * Returns null when remarksShop is null, blank or at most two characters long, so callers must
     * check before adding the view. For "促销满100减10", the tips show "促销" and the content shows
     * "满100减10". Because the view is inflated with a null parent, the layout_ attributes on the
     * item's root are not applied.
     */
    public View getItemView(Context mContext, String remarksShop) {
        View view = null;
        // 商品描述，前两个字是标题（文字部分），后面的字是内容
        if (StringUtils.isNotNull(remarksShop) && remarksShop.length() > 2) {
            view = LayoutInflater.from(mContext)
                    .inflate(R.layout.shop_promotion_item, null);

            TextView mTvPromotionContent = view.findViewById(R.id.tv_promotion_content);
            TextView mTvPromotionTips = view.findViewById(R.id.tv_promotion_tips);
            mTvPromotionTips.setText(remarksShop.substring(0, 2));
            mTvPromotionContent.setText(remarksShop.substring(2));
        }
        return view;
    }

    public void requestShowShoppingCouponDialog() {
        // Needs an attached view for its activity, and shows whatever cardList holds now, which is
        // null if no coupon fetch has succeeded yet.
        ShoppingCouponDialog couponDialog = new ShoppingCouponDialog(getView().getAct());
        couponDialog.refreshData(cardList);
        couponDialog.show();
    }


    /**
     * 倒计时
     *
     * @param millisInFuture  倒计时时间
     * @param couponRefreshId 倒计时 id
     */
    public void startCountdown(long millisInFuture, int couponRefreshId) {
        // stopCountdown always nulls the field first, so the null check below always passes and
        // each call starts a fresh timer with the new duration and id.
        stopCountdown();
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (getView() == null) return;
                    Log.d("MMMMM", "ms" + millisUntilFinished);
                    // Integer division truncates, so 4999 ms left is reported as 4 seconds; a 5000
                    // ms timer therefore reports about 4 down to 1 before onFinish sends 0.
                    int seconds = (int) (millisUntilFinished / 1000);
                    getView().updateCountDown(seconds, couponRefreshId);
                }

                @Override
                public void onFinish() {
                    // Like onTick, this checks for a detached view before calling it.
                    if (getView() == null) return;
                    // The final 0 is sent explicitly because onTick is not guaranteed a call at
                    // zero.
                    getView().updateCountDown(0, couponRefreshId);
                }
            }.start();
        }
    }

    /**
     * Does nothing when no timer exists, so it can be called repeatedly, for example before
     * starting a new timer and again when the screen closes.
     */
    public void stopCountdown() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
