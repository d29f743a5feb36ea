/*
 * Reports named analytics events to the JOperate SDK; each method other than uploadEvent ends by
 * calling uploadEvent, which drops events whose name is empty and otherwise passes the name and
 * optional JSON params to the JOperateInterface instance obtained with the BaseApplication
 * instance. Most trackers send a fixed event name with null params, while the live-room and goods
 * trackers first build a JSONObject of string fields. Every method is static and no state is kept
 * between calls, so they can be called in any order.
 */
package com.renvarex.wallet.utils.joperate;

import android.text.TextUtils;

import cn.jiguang.joperate.api.JOperateInterface;

import com.renvarex.wallet.base.BaseApplication;

import org.json.JSONObject;

/**
 * JOperate 相关工具类
 */
public class JOperateUtils {

    /**
     * 上传事件
     *
     * @param eventName 事件名字，为空时不上传
     * @param params    事件参数，可为null
     */
    public static void uploadEvent(String eventName, JSONObject params) {
        // A null or "" name returns before the SDK is touched, so callers may pass names without
        // checking them first.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        // The SDK instance is looked up again on every call, and params may be null, as every
        // no-argument tracker passes.
        JOperateInterface.getInstance(BaseApplication.getInstance()).onEvent(eventName, params);
    }

    /**
     * 首页点击埋点
     */
    public static void onHomePageEnter() {
        uploadEvent("index_enter", null);
    }

    /**
     * 直播间分享埋点
     *
     * @param liveName   直播间名称
     * @param liveRoomId 直播间id
     */
    public static void onLiveRoomShare(String liveName, String liveRoomId) {
        // Payload keys here must stay the same as in onLiveRoomEnter, because the two events carry
        // identical fields and differ only by event name.
        JSONObject event = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a null liveName simply
            // leaves "live_name" out of the payload instead of failing.
            event.put("live_name", liveName);
            event.put("live_room_id", liveRoomId);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Sent as "live_shareenter", distinct from the "live_roomenter" name used when a room is
        // opened.
        uploadEvent("live_shareenter", event);
    }

    /**
     * 直播入口点击埋点
     */
    public static void onLiveEnter() {
        uploadEvent("live_enter", null);
    }

    //======================= me fragment ====================

    /**
     * me页面
     */
    public static void onMeEnter() {
        uploadEvent("my_enter", null);
    }

    /**
     * me页面-待付首付点击
     */
    public static void onMePendingDownPayment() {
        uploadEvent("my_paymentbutton", null);
    }

    /**
     * me页面-收藏点击
     */
    public static void onMeFavorite() {
        uploadEvent("my_favorite", null);
    }

    /**
     * me-待付款
     */
    public static void onMeWaitPay() {
        uploadEvent("my_waitpaybutton", null);
    }

    /**
     * me-待收货
     */
    public static void onMeWaitReceive() {
        uploadEvent("my_receiptbutton", null);
    }

    /**
     * me-退货款
     */
    public static void onMeReturnGoods() {
        uploadEvent("my_returnbutton", null);
    }

    /**
     * me-全部订单
     */
    public static void onMeAllOrder() {
        uploadEvent("my_orderbutton", null);
    }

    /**
     * me-联系客服
     */
    public static void onMeCustomerService() {
        uploadEvent("my_customerbutton", null);
    }


    //========================== login ========================

    /**
     * 登陆页面点击埋点
     */
    public static void onLoginEnter() {
        uploadEvent("login_enter", null);
    }

    /**
     * 登录页面选择授权点击
     */
    public static void onLoginButton() {
        uploadEvent("login_button", null);
    }

//===========================商品================

    /**
     * 商品页面-分享点击
     */
    public static void onGoodsShare() {
        uploadEvent("goods_sharebutton", null);
    }

    /**
     * 商品页面-客服点击
     */
    public static void onGoodsCustomerService() {
        uploadEvent("goods_customerbutton", null);
    }

    /**
     * 商品页面-购买点击
     */
    public static void onGoodsSubmitOrder() {
        uploadEvent("goods_buybutton", null);
    }

    /**
     * 商城商品页面-进入
     *
     * @param skuName skuName
     * @param skuCode skuCode
     * @param source  source
     */
    public static void onShoppingDetailEnter(String skuName, String skuCode, String source) {
        // Three fields, including the caller-supplied source, so the same goods-entry event can be
        // split by where the user came from.
        JSONObject event = new JSONObject();
        try {
            event.put("sku_name", skuName);
            event.put("sku_code", skuCode);
            event.put("source", source);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        uploadEvent("goods_enter", event);
    }

    /**
     * 商城商品页面-购物车按钮点击
     *
     * @param skuName skuName
     * @param skuCode skuCode
     */
    public static void onAddShoppingCart(String skuName, String skuCode) {
        // Only name and code are sent here; unlike goods entry, no source field is added.
        JSONObject event = new JSONObject();
        try {
            event.put("sku_name", skuName);
            event.put("sku_code", skuCode);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        uploadEvent("goods_cartbutton", event);
    }


    //=================== order ======================

    /**
     * 下单页面-进入
     */
    public static void onSubmitOrderEnter() {
        uploadEvent("order_enter", null);
    }


    /**
     * 下单页面-确认下单点击
     */
    public static void onConfirmOrder() {
        uploadEvent("order_ensurebutton", null);
    }

    //======================== cashier ======================

    /**
     * 收银台-进入
     */
    public static void onCashierEnter() {
        uploadEvent("pay_enter", null);
    }

    /**
     * 收银台去支付点击
     */
    public static void onCashierPay() {
        uploadEvent("pay_paybutton", null);
    }

    //========================== quota ======================

    /**
     * 授信页面-进入
     */
    public static void onQuotaEnter() {
        uploadEvent("money_enter", null);
    }

    //=========================live room===============

    /**
     * 直播页面-直播间点击埋点
     *
     * @param liveName   直播间名称
     * @param liveRoomId 直播间id
     */
    public static void onLiveRoomEnter(String liveName, String liveRoomId) {
        JSONObject event = new JSONObject();
        try {
            event.put("live_name", liveName);
            event.put("live_room_id", liveRoomId);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Same two keys as onLiveRoomShare, so the event name alone tells entering a room from
        // sharing it.
        uploadEvent("live_roomenter", event);
    }
}
