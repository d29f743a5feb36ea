/*
 * Handles the product detail screen's network requests: each request method calls ApiImpl and
 * passes the result to the ICommodityInfoView. Most callbacks check getView() first so they skip a
 * detached view. getCouponList caches the last non-empty coupon list in cardList, and
 * requestShowShoppingCouponDialog later hands that list to the dialog. getSkuIntroduce starts a
 * coupon request alongside the detail request. startCountdown and stopCountdown share one
 * CountDownTimer field, and starting a countdown cancels any earlier one. getSkuIntroduce and
 * requestShowShoppingCouponDialog call getView().getAct() with no null check, so they need an
 * attached view.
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
import com.renvarex.wallet.index.view.agent.ICommodityInfoView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.CreateReserveOrderResponse;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;
import com.renvarex.wallet.shopping.coupon.ShoppingCouponDialog;
import com.renvarex.wallet.shopping.data.RecommendGoodsResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.List;

import org.json.JSONObject;

public class shoppingDetailFragmentPresenter extends BasePresenter<ICommodityInfoView> {

    /**
     * Null until a coupon request returns a non-empty list; a later empty or failed result leaves
     * the previous list in place.
     */
    private List<ShoppingCouponListBean.CardListBean> cardList;
    /**
     * Holds the current timer; stopCountdown cancels it and sets this field back to null.
     */
    private CountDownTimer countDownTimer;

    public shoppingDetailFragmentPresenter(ICommodityInfoView view) {
        super(view);
    }

    /**
     * A failure shows an error toast only while the view is attached; a success only notifies the
     * view.
     */
    public void addShoppingCar(String skuCode, String skuNum) {
        ApiImpl.addShoppingCar(null, skuCode, skuNum, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean bean) {
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(bean);
                }
            }

            @Override
            public void onSuccess(BaseBean bean) {
                if (getView() != null) {
                    getView().addShoppingCarSuccess();
                }
            }
        });
    }

    /**
     * 创建预约订单
     * @param userId            用户id
     * @param skuCode           sku编码
     * @param addressId         用户地址id
     * @param remark            留言
     * @param reservePrice      预估价
     */
    public void createReserveOrder(String userId, String skuCode, String addressId, String remark, Long reservePrice) {
        ApiImpl.createReserveOrder(null, userId, skuCode, addressId, remark, reservePrice, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean bean) {
                // Error code sc-99 comes with a body that is parsed again as
                // CreateReserveOrderResponse, and its data goes to showVipDialog. Any other error
                // shows a toast, even if the view has detached.
                if ("sc-99".equals(bean.code)) {
                    CreateReserveOrderResponse response = GsonFactory.getGson().fromJson(bean.originResultString, CreateReserveOrderResponse.class);
                    if(getView()!=null && response!=null){
                        getView().showVipDialog(response.data);
                    }
                } else {
                    CommonLoadingView.showErrorToast(bean);
                }
            }

            @Override
            public void onSuccess(BaseBean bean) {
                // Nothing from the response body is used; the view is only told the order was
                // created.
                if(getView()!=null && bean!=null){
                    getView().reserveOrderSuccess();
                }
            }
        });
    }

    /**
     * 获取地址列表
     * @param userId    用户id
     * @param idPerson  用户人员id
     */
    public void getAddressList(String userId, String idPerson) {
        ApiImpl.getAddressList(null, userId, idPerson, new BaseRequestAgent.ResponseListener<AddressListResponse>() {
            @Override
            public void onSuccess(AddressListResponse addressListResponse) {
                // Only the first address is used, passing its province, city and region. An empty
                // list or an error reports false with empty strings, and a success with null data
                // reports nothing.
                if(getView()!=null && addressListResponse!=null && addressListResponse.data!=null){
                    if(addressListResponse.data.size()>0){
                        AddressListResponse data=addressListResponse.data.get(0);
                        getView().getAddressList(true,data.province,data.city,data.region);
                    }else {
                        getView().getAddressList(false,"","","");
                    }

                }
            }

            @Override
            public void onError(BaseBean bean) {
                if(getView()!=null){
                    getView().getAddressList(false,"","","");
                }
            }
        });
    }

    /**
     * 获取可用优惠券列表
     * @param userId            用户id
     * @param idPerson          用户人员id
     * @param userIdentity      用户标志
     * @param goodsSkuCode      商品sku
     */
    public void getCouponList(String userId, String idPerson, String userIdentity, String goodsSkuCode) {
        ApiImpl.getShoppingCouponList(null,userId, idPerson, userIdentity, goodsSkuCode, new BaseRequestAgent.ResponseListener<ShoppingCouponListBean>() {
            @Override
            public void onSuccess(ShoppingCouponListBean response) {
                if (getView() == null) {
                    return;
                }
                // A list is cached and shown only when it is non-empty; otherwise the view is told
                // the fetch failed and cardList keeps its earlier value.
                if (response.data!=null && response.data.getCardList()!=null && response.data.getCardList().size()!=0){
                    cardList = response.data.getCardList();
                    getView().refreshGetCouponSuccess(cardList);
                }else{
                    getView().refreshGetCouponFail();
                }
            }

            @Override
            public void onError(BaseBean originalResponse) {
                if (getView() == null) {
                    return;
                }
                // Some failed requests still carry a usable body. A null bean or an empty raw body
                // ends in failure, with a toast of the server message when the bean exists.
                String response = originalResponse == null ? "" : originalResponse.originResultString;
                boolean empty = StringUtils.isNull(response);
                if (empty) {
                    if (originalResponse != null) {
                        ToastUtils.showShortToast(originalResponse.message);
                    }
                    getView().refreshGetCouponFail();
                    return;
                }
                // If the raw body's status is success, it is parsed again as a coupon list and
                // handled as in onSuccess. Any other status, a missing status field or a parse
                // exception reports failure.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if ("success".equals(status)) {
                        Gson gson = new Gson();
                        ShoppingCouponListBean finalResult = gson.fromJson(response, ShoppingCouponListBean.class);
                        if (finalResult.data!=null && finalResult.data.getCardList()!=null && finalResult.data.getCardList().size()!=0){
                            cardList = finalResult.data.getCardList();
                            getView().refreshGetCouponSuccess(cardList);
                        }else{
                            getView().refreshGetCouponFail();
                        }

                    } else {
                        getView().refreshGetCouponFail();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    getView().refreshGetCouponFail();
                }
            }
        });
    }


    /**
     * 获取促销项View
     */
    public View getItemView(Context mContext,String prom){
        View mView=null;
        // Returns null unless prom has more than two characters. For example, "ABcdef" puts "AB"
        // in the tips view and "cdef" in the content view.
        if (StringUtils.isNotNull(prom) && prom.length()>2){//前两个字为提示，其余为内容
            mView= LayoutInflater.from(mContext).inflate(R.layout.shop_promotion_item,null);
            TextView promotionContentTxt=(TextView)mView.findViewById(R.id.tv_promotion_content);
            TextView promotionTipsTxt=(TextView)mView.findViewById(R.id.tv_promotion_tips);
            promotionTipsTxt.setText(prom.substring(0, 2));
            promotionContentTxt.setText(prom.substring(2));
        }
        return mView;
    }

    /**
     * 获取商品详情信息
     */
    public void getSkuIntroduce(String userId,String idPerson,String goodsSkuCode){
        // getView() is dereferenced here without a check, so this method must be called while the
        // view is attached.
        ApiImpl.getSkuIntroduction(getView().getAct(), userId,idPerson,goodsSkuCode, new BaseRequestAgent.ResponseListener<SkuIntroductionResponse>() {
            @Override
            public void onSuccess(SkuIntroductionResponse response) {
                if(getView()!=null){
                    // A null data object produces no view callback at all.
                    if (response.data != null){
                        // A null or empty month amount becomes "-1" so the view can recognise it
                        // and replace it. skuInfo itself is assumed to be non-null.
                        if (!StringUtils.isNotNull(response.data.skuInfo.monthAmount)){//空值，替换为-1并进行显示替换
                            response.data.skuInfo.monthAmount="-1";
                        }
                        getView().showSkuIntroduction(true,response.data);
                    }
                }
            }

            @Override
            public void onError(BaseBean bean) {
                if(getView()!=null){
                    CommonLoadingView.showErrorToast(bean);
                    // The view receives a failure carrying only the error code, so it can branch
                    // on the code; a null bean gives only the toast.
                    if (bean!=null){
                        SkuIntroductionResponse errorInfo=new SkuIntroductionResponse();
                        errorInfo.code=bean.code;
                        getView().showSkuIntroduction(false,errorInfo);
                    }

                }
            }
        });
        // The coupon request runs alongside the detail request, not after it. Its first three
        // arguments go, in order, into getCouponList's userId, idPerson and userIdentity
        // parameters: the fixed string "SC", the person id and the user id.
        getCouponList("SC", LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(),goodsSkuCode);
    }

    /**
     * 查询销售库存
     * @param systemId              系统标志
     * @param userId                用户id
     * @param skuCode               商品sku
     * @param shopId                店铺id
     * @param goodsSkuCode          商品sku
     * @param goodsNum              商品数量
     * @param stockType             库存类型
     * @param atmosphere            会员或普通用户
     */
    public void queryCommodityStock(String systemId, String userId, String skuCode, String shopId,
                                    String goodsSkuCode, int goodsNum, String stockType, String atmosphere) {
        ApiImpl.queryCommodityStock(null, systemId, userId, skuCode, shopId, goodsSkuCode, goodsNum,
                stockType, atmosphere, new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onError(BaseBean bean) {
                        // Only code sc100205 reaches the view, as not in stock with a count of 0;
                        // all other errors are dropped.
                        if (getView() != null && bean != null) {
                            if("sc100205".equals(bean.code)) {//库存不足或者不存在
                                getView().showStockState(false, 0);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (getView() != null && bean != null) {
                            try {
                                // The stock count is the integer data field of the raw body. If
                                // that field is missing or not a number, the exception is only
                                // logged and the view is not updated.
                                JSONObject jsonObject = new JSONObject(bean.originResultString);
                                int stockCount = jsonObject.getInt("data");
                                getView().showStockState(true, stockCount);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 查询推荐商品信息
     */
    public void queryRecommendedGoodsInfo(String userId, int pageNo) {
        // The request type is fixed to goodsInfo with 18 items per page, and pageNo comes from the
        // caller.
        ApiImpl.queryRecommendedGoodsInfo(null, "goodsInfo", pageNo, 18, userId, new BaseRequestAgent.ResponseListener<RecommendGoodsResponse>() {
            @Override
            public void onSuccess(RecommendGoodsResponse response) {
                if (getView() != null) {
                    // Null data reports failure; otherwise the page's items and the overall total
                    // go to the view.
                    if (response.data == null) {
                        getView().queryRecommendGoodsFail();
                    } else {
                        getView().queryRecommendGoodsSuccess(response.data.skuInfor, response.data.total);
                    }
                }
            }

            @Override
            public void onError(BaseBean bean) {
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(bean);
                    getView().queryRecommendGoodsFail();
                }

            }
        });
    }

    /**
     * 打开shopping优惠券悬浮框
     */
    public void requestShowShoppingCouponDialog() {
        // cardList is still null here if no coupon request has yet returned a non-empty list; it
        // is passed as is.
        ShoppingCouponDialog dialog = new ShoppingCouponDialog(getView().getAct());
        dialog.refreshData(cardList);
        dialog.show();
    }

    /**
     * 开启倒计时
     * @param time    倒计时时间
     * @param type    倒计时类型
     */
    public void startCountdown(long time,int type){
        // Cancelling first leaves the field null, so the check below always passes and the new
        // timer replaces the old one.
        stopCountdown();
        if(countDownTimer==null){
            // time is the total length in milliseconds, with one tick every 1000 ms; start()
            // returns the timer, which is what gets stored.
            countDownTimer=new CountDownTimer(time,1000){//1s变化一次
                @Override
                public void onTick(long millisUntilFinished) {
                    if(getView()!=null){
                        Log.d("MMMMM","ms"+millisUntilFinished);
                        // Integer division truncates, so 59999 ms remaining is reported as 59
                        // seconds. type is passed through unchanged so the view can tell the
                        // countdowns apart.
                        int ms= (int)(millisUntilFinished/1000);
                        getView().updateCountDown(ms,type);
                    }
                }

                @Override
                public void onFinish() {
                    if(getView()!=null){
                        // The final value 0 comes from onFinish; the field still holds the
                        // finished timer until stopCountdown or the next start.
                        getView().updateCountDown(0,type);
                    }
                }
            }.start();
        }
    }

    /**
     * 停止倒计时
     */
    public void stopCountdown(){
        // Does nothing when no timer exists, so calling it more than once has no further effect.
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer=null;
        }
    }
}
