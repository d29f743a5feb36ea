/*
 * Turns a route code, a string matching a constant in RouteType, plus optional values into one app
 * action: opening a screen, posting an event, fetching a URL and then opening a web page, or
 * asking for login. The public route method switches on the code and hands off to small private
 * openers. Several codes are wrapped in LoginHelper.turnToNewPageWithLogin, which receives the
 * opener as a callback. Order tracing and the live room go through chains of network callbacks, so
 * the screen opens after route has returned.
 */
package com.renvarex.wallet.route;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity;
import com.renvarex.ad.dj.DJAdActivity;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dev.DebugConfig;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.event.AnchorEvent;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.index.view.activity.ShoppingClassifyActivity;
import com.renvarex.wallet.index.view.activity.ShoppingListActivity;
import com.renvarex.wallet.live.LiveListActivity;
import com.renvarex.wallet.me.view.LoginManagerImpl;
import com.renvarex.wallet.me.view.activity.CollectionActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.MessageActivity;
import com.renvarex.wallet.me.view.activity.MyCardActivity;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.LiveConfig;
import com.renvarex.wallet.model.bean.response.UrlResponse;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.order.detail.LogisticsDetailActivity;
import com.renvarex.wallet.order.detail.OrderTraceFxActivity;
import com.renvarex.wallet.shopping.appointment.MyAppointmentRecordActivity;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.ImageUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.utils.WxUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * Implementing RouteType lets the switch use its constants without a prefix, as the TYPE_LOGIN
 * case does.
 */
public class RouteUtils implements RouteType {

    /**
     * 路由跳转
     *
     * @param context    上下文
     * @param routeType  路由类型，见 {@link RouteType}
     * @param value      所需值
     * @param value2     扩展字段
     * @param authParam  授信key
     */
    public static void route(final Context context, String routeType, final String value, final String value2,String authParam) {
        // An empty or null code returns without any toast, while an unknown non-empty code reaches
        // the default branch and shows the update message.
        if (TextUtils.isEmpty(routeType)) {
            return;
        }
        if (context == null) {
            return;
        }
        switch (routeType) {
            case RouteType.TYPE_HTML5:
                if (value != null) {
                   // Two fixed values open the short-video ad activity, in player or home mode,
                   // instead of a web page. Any other non-null value is treated as the page
                   // address and passed with value2 to the web view.
                   if ("duanju1".equals(value)){
                       DJAdActivity.Companion.startIt(context,DJAdActivity.TYPE_PLAYER);
                   }else if("duanju2".equals(value)){
                       DJAdActivity.Companion.startIt(context,DJAdActivity.TYPE_HOME);
                   }else{
                    CustomWebViewActivity.startIt(context, value, value2);

                   }
                } else {
                    // Only a null value reaches this toast; an empty string still goes on to the
                    // web view.
                    ToastUtils.showShortToast("html5链接不能为空!");
                }
                break;
            case RouteType.TYPE_INDEX://首页
                // The route codes map to MainActivity tab indices: index 0 here, 1 for
                // TYPE_MAINME, 3 for Type_My_Quota and 4 for TYPE_MAIN_LIVE.
                MainActivity.startItSelectFragment(0, context);
                break;
            case RouteType.TYPE_MAINME://我的
                MainActivity.startItSelectFragment(1, context);
                break;
            case RouteType.TYPE_COLLECTION:
                // The opener is passed as a callback, so when it runs is decided by LoginHelper
                // and not by this switch.
                LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> openCollection(context));
                break;
            case RouteType.TYPE_COUPONLIST://查看优惠券
                LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> openMyCard(context));
                break;
            case RouteType.TYPE_SEARCH_BY_CODE://商品搜索Code
                if (value != null) {
                    // value2 is forwarded unchecked, so it may be null.
                    ShoppingListActivity.startItByCode(context, value, value2);
                } else {
                    ToastUtils.showShortToast("商品搜索code不能为空!");
                }
                break;
            case RouteType.TYPE_MESSAGE://消息
                LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> openMessage(context));
                break;
            case RouteType.TYPE_SHOPPING_INTRODUCTION://商品详情
                if (StringUtils.isNotNull(value)) {
                    ShoppingDetailActivity.startIt(context, false, value, 0, false);
                } else {
                    ToastUtils.showShortToast("商品界面skuCode不能为空!");
                }
                break;
            case RouteType.TYPE_ANCHOR://主播
                if (StringUtils.isNotNull(value)) {
                    // This code opens no screen. It posts an AnchorEvent for whatever subscriber
                    // handles it, and a blank value does nothing and shows no toast.
                    EventBusUtils.poseEvent(new AnchorEvent(value));
                }
                break;
            case RouteType.TYPE_SHOPPING_CLASSIFY://商品分类
                if (StringUtils.isNotNull(value)) {
                    // A missing value still opens the classify screen, with -1L as the id.
                    ShoppingClassifyActivity.startIt(context, StringUtils.string2Long(value));
                } else {
                    ShoppingClassifyActivity.startIt(context, -1L);
                }
                break;
            case RouteType.TYPE_SEARCH_BY_CLASSIFY://分类查询
                if (StringUtils.isNotNull(value)) {
                    long shopTypeId = StringUtils.string2Long(value);
                    // A parsed id of 0 is dropped without a toast, unlike a blank value, which
                    // does show one.
                    if (shopTypeId != 0) {
                        ShoppingListActivity.startItByShopTypeId(context, shopTypeId, value2);
                    }
                } else {
                    ToastUtils.showShortToast("商品搜索shopTypeId不能为空!");
                }
                break;
            case RouteType.TYPE_GO_LIVE_ROOM://直播间
                // Here value is used as the orderCode for the live-room chain below.
                LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> openLiveRoom(context, value));
                break;
            case RouteType.TYPE_ORDER_TRACE://待收货物流追踪
                // Here value is used as the skuCode for the order-detail lookup.
                LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> openOrderTrace(value, context));
                break;
            case RouteType.TYPE_SEATCH_BY_KEYWORD://关键字查询
                if (StringUtils.isNotNull(value)) {
                    ShoppingListActivity.startItByKeyWordCode(context, value);
                }
                break;
            case RouteType.TYPE_99:
                // The page address is fetched under a fixed cache key, and the web view opens only
                // if the response and its data are non-null, after route has already returned.
                ApiImpl.getCache(null, "amft_bill_url", new BaseRequestAgent.ResponseListener<BaseBean<String>>() {
                    @Override
                    public void onError(BaseBean response) {
                        CommonLoadingView.showErrorToast(response);
                    }

                    @Override
                    public void onSuccess(BaseBean<String> bean) {
                        if (bean != null && bean.data != null) {
                            CustomWebViewActivity.startIt(context, bean.data, null);
                        }
                    }
                });
                break;
            case RouteType.TYPE_CREDIT_LIVE:
                String url = SharePrefUtil.getOverrideEntranceUrlV1();
                // A stored override address wins. When it is empty, the address is the base domain
                // with a fixed path appended.
                CustomWebViewActivity.startIt(context, TextUtils.isEmpty(url) ? DebugConfig.getBaseDomainUrl() + "custom-page/jyc-xjd/#/home" : url, null);
                break;
            case RouteType.TYPE_CREDIT_AMFT:
            // Codes 18 and 21 share one handler, and this is the only branch that uses authParam.
            case RouteType.Type_Auth:
                AuthAmftUtils.entranceForRouteAmftWithoutData(context,null,authParam,value);
                break;
            case RouteType.Type_Order_Center://订单中心
                // value is passed through without a null or empty check.
                MyOrderActivity.startIt(context, value);
                break;
            case RouteType.Type_My_Quota://我的额度
                MainActivity.startItSelectFragment(3, context);
                break;
            case RouteType.TYPE_GO_LIVE://直播列表
                LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> openLiveList(context));
                break;
            case RouteType.TYPE_MAIN_LIVE://主页直播
                    MainActivity.startItSelectFragment(4, context);
                break;
            case RouteType.TYPE_MY_APPOINTMENT://我的预约
                LoginHelper.getInstance().turnToNewPageWithLogin(context, () -> openMyAppointment(context));
                break;
            case RouteType.TYPE_GO_H5_AD://h5广告
                if(context instanceof Activity){
                    int length = TextUtils.isEmpty(value) ? 0 : value.split(",").length;
                }
                break;
            case RouteType.TYPE_GO_WECHAT:
                // value is read as "first,second"; for example "a,b" calls goWxApplet(context,
                // "a", "b"). A non-empty value without a comma does nothing, while an empty value
                // calls it with two nulls.
                if (!TextUtils.isEmpty(value)) {
                    String[] strings = value.split(",");
                    if (strings.length > 1) {
                        WxUtils.goWxApplet(context, strings[0], strings[1]);
                    }
                } else {
                    WxUtils.goWxApplet(context, null, null);
                }
                break;
            case RouteType.TYPE_SAVE_IMG:
                // The permission dialog needs an Activity, so a non-Activity context does nothing.
                // The image at value is downloaded only after the user confirms.
                if (context instanceof Activity) {
                    new ApplyPermissionsTipsDialog((Activity) context, ApplyPermissionsTipsDialog.TYPE_WRITE_EXTERNAL_STORAGE, new ApplyPermissionsTipsDialog.CallBack() {
                        @Override
                        public void onConfirm() {
                            ImageUtils.downloadSaveImg(context,value);
                        }
                    }).show();
                }
                break;
            case TYPE_LOGIN:
                // The context is handed to LoginHelper unchanged.
                LoginHelper.getInstance().hasLoginAndGotoLogin(context);
                break;
            default:
                ToastUtils.showShortToast("版本暂不支持，请更新至最新版本！");
                break;
        }
    }
    /**
     * Callers that have no credit key use this overload, which passes a null authParam.
     */
    public static void route(final Context context, String routeType, final String value, final String value2) {
      route(context,routeType,value,value2,null);
    }

    /**
     * Opens the login page directly through LoginManagerImpl, without going through the switch or
     * a route code.
     */
    public static void routeToLogin(Activity activity){
        LoginManagerImpl.Companion.getInstance().startLoginPage(activity,null,false);
    }


    private static void openCollection(Context context) {
        CollectionActivity.startIt(context);
    }

    /**
     * 查看我的优惠券
     */
    private static void openMyCard(Context context) {
        MyCardActivity.startIt(context);
    }

    /**
     * 查看站内信
     */
    private static void openMessage(Context context) {
        MessageActivity.startIt(context);
    }

    /**
     * 查看直播列表
     */
    private static void openLiveList(Context context) {
        LiveListActivity.Companion.startIt(context);
    }

    //拼接地址详情
    static String buildFullAddress(AddressListResponse addressItem) {
        // Appends the non-blank parts without separators; for example province "A", city null and
        // region "C" give "AC". addressItem itself must be non-null, because its fields are read
        // directly.
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotNull(addressItem.province)) {
            sb.append(addressItem.province);
        }
        if (StringUtils.isNotNull(addressItem.city)) {
            sb.append(addressItem.city);
        }
        if (StringUtils.isNotNull(addressItem.region)) {
            sb.append(addressItem.region);
        }
        if (StringUtils.isNotNull(addressItem.street)) {
            sb.append(addressItem.street);
        }
        if (StringUtils.isNotNull(addressItem.address)) {
            sb.append(addressItem.address);
        }
        return sb.toString();
    }

    private static void openMyAppointment(Context context) {
        MyAppointmentRecordActivity.startIt(context);
    }
    private static void openOrderTrace(String skuCode, Context context) {
        // Requests the order detail for the sku, using the person id and user id of the currently
        // stored login.
        ApiImpl.shoppingOrderDetail(null,skuCode, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<ShoppingDetailResponse>() {
            @Override
            public void onSuccess(final ShoppingDetailResponse detail) {
                final ShoppingDetailResponse response = detail.data;
                // The logistics screen is chosen in three ways: one supplier name or an
                // old-logistics flag of "Y" opens the trace screen; two other supplier names open
                // a web component; everything else opens the generic logistics detail.
                if ("丰享".equals(response.supplierName) ||
                        (!TextUtils.isEmpty(response.isOldLogistics) && "Y".equals(response.isOldLogistics))) {
                    // The image path is srcIp joined to src with "/"; for example "h" and "p.png"
                    // give "h/p.png".
                    OrderTraceFxActivity.startIt(context, response.skuInfo.srcIp + "/" + response.skuInfo.src, response.logisticsNo, response.deliveryMethod, skuCode, buildFullAddress(response.receiverJo));
                } else {//京东或圳基京东走京东物流组件
                    if ("圳基京东".equals(response.supplierName) || "京东".equals(response.supplierName)) {
                        // The web component URL is requested separately, and the page opens only
                        // if the response and its data are non-null.
                        ApiImpl.getJdComponent(skuCode, "1", new BaseRequestAgent.ResponseListener<UrlResponse>() {
                            @Override
                            public void onSuccess(UrlResponse urlResponse) {
                                if (urlResponse != null && urlResponse.data != null) {
                                    CustomWebViewActivity.startIt(context, urlResponse.data.url, null);
                                }
                            }

                            @Override
                            public void onError(BaseBean baseBean) {
                                CommonLoadingView.showErrorToast(baseBean);
                            }
                        });
                    } else {
                        // This call takes the same arguments as the trace screen above, including
                        // the joined image path and the flattened address.
                        LogisticsDetailActivity.startIt(context, response.skuInfo.srcIp + "/" + response.skuInfo.src, response.logisticsNo, response.deliveryMethod, skuCode, buildFullAddress(response.receiverJo));
                    }
                }
            }

            @Override
            public void onError(BaseBean response) {
                CommonLoadingView.showErrorToast(response);
            }
        });

    }


    private static void openLiveRoom(Context context, final String orderCode) {
        // The route value arrives here as orderCode and is carried through every step until
        // loginToLive.
        checkLiveConfigAndLogin(context, orderCode);
    }

    private static void checkLiveConfigAndLogin(Context context, final String orderCode) {
        // The live room needs two cached prerequisites, checked in order: the live config first,
        // then the user's basis info. Each is fetched only when missing, and a failed fetch shows
        // a toast and stops the chain.
        if (SharePrefUtil.getLiveConfig() == null) {
            ApiImpl.getLiveConfig(null, new BaseRequestAgent.ResponseListener<LiveConfig>() {
                @Override
                public void onSuccess(LiveConfig response) {
                    // The config is saved before moving on, so later live-room routes skip this
                    // request.
                    SharePrefUtil.saveLiveConfig(response.data);
                    checkUserInfoAndLogin(context, orderCode);
                }

                @Override
                public void onError(BaseBean response) {
                    ToastUtils.showShortToast("获取直播配置失败，请稍后再试" + response.message);
                }
            });
        } else {
            checkUserInfoAndLogin(context, orderCode);
        }
    }

    private static void checkUserInfoAndLogin(Context context, final String orderCode) {
        // A null live VIP icon is taken to mean the basis info is not cached yet.
        if (UserBasisInfoHelper.getInstance().getLiveVipIcon() == null) {
            ApiImpl.getBasisInfo(null, new BaseRequestAgent.ResponseListener<UserBasisInfo>() {
                @Override
                public void onSuccess(UserBasisInfo response) {
                    // Empty data is treated as a failure: the info is not saved and the live login
                    // is not attempted.
                    if (response.data != null) {
                        UserBasisInfoHelper.getInstance().saveUserInfo(response.data);
                        loginToLive(context, orderCode);
                    } else {
                        ToastUtils.showShortToast("直播会员标识更新失败，请稍后再试");
                    }
                }

                @Override
                public void onError(BaseBean response) {
                    ToastUtils.showShortToast("直播会员标识更新失败，请稍后再试" + response.message);
                }
            });
        } else {
            loginToLive(context, orderCode);
        }
    }

    private static void loginToLive(Context context, String orderCode) {
        // This is the final step, reached only after both prerequisites are present; the third
        // argument is always null.
        PLVECLiveEcommerceActivity.loginLive(context, orderCode, null);
    }
}
