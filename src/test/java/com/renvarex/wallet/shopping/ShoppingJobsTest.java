/*
 * Opens the goods detail and the screens that follow it under Robolectric against the backend
 * server, and holds the helpers the other shopping tests share. logIn goes through the app's own
 * SMS-code requests and then stores the login as the app does; shows and click walk a view tree by
 * its texts; nextStarted pops the next launched intent; carCount reads the car through the app's
 * query. The tests follow one path from the goods detail to the buy dialog, the confirm screen and
 * the cashier, and each screen is built from the intent the previous step launched.
 */
package com.renvarex.wallet.shopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.index.view.activity.ShoppingSearchActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.shopping.confirm02.ConfirmOrderAct;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Goods detail and ordering screens, started for real against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingJobsTest extends ShopLogin {
    /**
     * ShopLogin logs this phone in before each test unless a test logs in another.
     */
    static final String PHONE = "13800138000";

    /** Logs in through the app's own SMS login requests and keeps the user as the app does. */
    public static void logIn(BackendServer server) throws Exception {
        logIn(server, PHONE);
    }

    /** The same with another user's phone. */
    public static void logIn(BackendServer server, String phone) throws Exception {
        // Each callback writes into a one-element array because the anonymous listener can only
        // capture effectively final locals.
        boolean[] sent = new boolean[1];
        ApiImpl.sendSMSCode(null, phone, "1", new BaseRequestAgent.ResponseListener<BaseBean>() {
            public void onSuccess(BaseBean bean) {
                sent[0] = true;
            }
            public void onError(BaseBean bean) { }
        });
        // The code is asked for first; the login below reads that code from the server, so it
        // needs this request to have finished.
        assertTrue(AppStart.settle(() -> sent[0], 10000));
        ApiImpl.loginBySmsCode(null, phone, server.smsCode(phone), null, null, "", new BaseRequestAgent.ResponseListener<LoginResponse>() {
            public void onSuccess(LoginResponse response) {
                // The login is saved the way the app saves it, and hasLogin then turns true.
                LoginHelper.getInstance().saveLoginStatus(response.data, false);
            }
            // Errors are ignored, so a failed login surfaces as the hasLogin wait timing out after
            // 10 s.
            public void onError(BaseBean bean) { }
        });
        assertTrue(AppStart.settle(() -> LoginHelper.getInstance().hasLogin(), 10000));
    }

    public static boolean shows(View root, String text) {
        // Matches a substring of any text under root, so "129.00" also matches "¥ 129.00"; click
        // instead needs the exact text.
        return AppStart.texts(root).stream().anyMatch(t -> t.contains(text));
    }

    /** Clicks the first shown text view that reads exactly this text; false when there is none. */
    public static boolean click(View root, String text) {
        // Only the root's own visibility is checked; inside a hidden parent, isShown is false for
        // every child, so hidden views are never clicked.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return true;
        }
        // Depth-first in child order, stopping at the first match, so when several views read the
        // same text the first one in the tree wins.
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            if (click(((android.view.ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    public static Intent nextStarted() {
        // Returns null when nothing is queued, and each call removes the intent it returns.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void goodsDetailShowsTheGoodsThenCollectsAndBuys() throws Exception {
        // Launches the way the app does, then builds the detail from the intent that launch
        // queued.
        ShoppingDetailActivity.startIt(RuntimeEnvironment.getApplication(), "SKU1025");
        ShoppingDetailActivity detail = Robolectric.buildActivity(ShoppingDetailActivity.class, nextStarted()).setup().get();
        View root = detail.getWindow().getDecorView();
        // Waits for the name and for the buy button to be enabled, which happens only once the
        // detail has loaded.
        assertTrue(AppStart.settle(() -> shows(root, "蓝牙耳机") && detail.findViewById(R.id.btn_buy_now).isEnabled(), 10000));
        assertTrue(shows(root, "129.00"));
        assertTrue(AppStart.settle(() -> ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.rv_recommend_goods)).getAdapter() != null, 10000));
        // The detail, its coupons and the recommended goods read as the catalogue's, in plain words.
        assertTrue(AppStart.settle(() -> shows(root, "满100减10") && shows(root, "空气炸锅"), 10000));
        // The placeholder word must not appear anywhere in the loaded detail.
        assertTrue(!shows(root, "示例"));
        // In its running flash sale it shows the 活动价 row (the price before it too), the countdown and the sale's labels; its rules open.
        View activity = AppStart.shown(root, R.id.container_activity_price);
        // During the flash sale, the activity price row shows 99.00 next to the price before the
        // sale, and the inner-purchase price label is absent.
        assertTrue(activity != null && shows(activity, "活动价") && shows(activity, "99.00") && shows(activity, "¥129.00") && !shows(root, "内购价"));
        assertTrue(shows(root, "距活动结束还剩") && shows(root, "限时抢购") && shows(root, "数量有限，抢完即止"));
        detail.findViewById(R.id.cl_promotion).performClick();
        // The promotion row opens a dialog of the sale's rules, which is dismissed so later
        // getLatestDialog reads cannot return it.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "倒计时结束后恢复原价"));
        ShadowDialog.getLatestDialog().dismiss();

        TextView collect = detail.findViewById(R.id.tv_collect);
        assertEquals("收藏", collect.getText().toString());
        detail.findViewById(R.id.ll_collect).performClick();
        // Each click toggles the collected state on the server, and the label follows its answer:
        // one click shows collected and the next one reverts it.
        assertTrue(AppStart.settle(() -> "已收藏".contentEquals(collect.getText()), 10000));
        detail.findViewById(R.id.ll_collect).performClick();
        assertTrue(AppStart.settle(() -> "收藏".contentEquals(collect.getText()), 10000));

        detail.findViewById(R.id.iv_shopping_more).performClick();
        // The more-menu is a popup window, so it is reached through the application shadow rather
        // than as a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.container_search).performClick();
        assertEquals(ShoppingSearchActivity.class.getName(), nextStarted().getComponent().getClassName());

        detail.findViewById(R.id.btn_buy_now).performClick();
        android.app.Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(buy.isShowing());
        // The dialog's confirm button is enabled only after the dialog has loaded the SKU.
        assertTrue(AppStart.settle(() -> buy.findViewById(R.id.tv_confirm).isEnabled(), 10000));
        buy.findViewById(R.id.iv_plus).performClick();
        buy.findViewById(R.id.tv_confirm).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        assertEquals(ConfirmOrderAct.class.getName(), next[0].getComponent().getClassName());
        assertEquals("SKU1025", next[0].getStringExtra("skuCode"));
        // The dialog starts at one unit and one plus click makes 2.
        assertEquals(2, next[0].getIntExtra("quantity", 0));

        // Add to the car with a count of 3: the car's line grows by 3.
        int before = carCount("SKU1025");
        // The add-to-car button shows the same dialog, still at 2, so one more plus makes the
        // count 3 that the car has to grow by.
        detail.findViewById(R.id.btn_add_car).performClick();
        buy.findViewById(R.id.iv_plus).performClick();
        buy.findViewById(R.id.tv_confirm).performClick();
        assertTrue(AppStart.settle(() -> "加入购物车成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(before + 3, carCount("SKU1025"));
    }

    @Test
    public void aFlashSaleGoodsIsPreviewedOrderedAndChargedAtItsSalePrice() throws Exception {
        ShoppingDetailActivity.startIt(RuntimeEnvironment.getApplication(), "SKU1016");
        ShoppingDetailActivity detail = Robolectric.buildActivity(ShoppingDetailActivity.class, nextStarted()).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue(AppStart.settle(() -> shows(root, "加湿器") && detail.findViewById(R.id.btn_buy_now).isEnabled(), 10000));
        // The 活动价 109.00, with the price before the sale read as 原价; the price rows sit at or under the sale price.
        View activity = AppStart.shown(root, R.id.container_activity_price);
        // For this sale the price before it is labelled original price, and the rush-purchase
        // price label does not appear.
        assertTrue(activity != null && shows(activity, "109.00") && shows(activity, "原价") && shows(activity, "¥119.00") && !shows(root, "抢购价"));
        assertTrue(shows(root, "月供¥18.17起"));
        activity.performClick();
        View rows = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The price rows dialog lists 119.00, 103.55 and 98.10, and 113.05 must not be among them.
        assertTrue(shows(rows, "¥119.00") && shows(rows, "¥103.55") && shows(rows, "¥98.10") && !shows(rows, "¥113.05"));
        ShadowDialog.getLatestDialog().dismiss();

        // Two from the buy dialog: the confirm screen previews them at the sale price, and the cashier charges what it shows.
        detail.findViewById(R.id.btn_buy_now).performClick();
        android.app.Dialog buy = ShadowDialog.getLatestDialog();
        assertTrue(AppStart.settle(() -> buy.findViewById(R.id.tv_confirm).isEnabled(), 10000));
        buy.findViewById(R.id.iv_plus).performClick();
        buy.findViewById(R.id.tv_confirm).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        ConfirmOrderAct confirm = Robolectric.buildActivity(ConfirmOrderAct.class, next[0]).setup().get();
        TextView name = confirm.findViewById(R.id.confirm_order_address_name);
        assertTrue(AppStart.settle(() -> "收货人：张三".contentEquals(name.getText()), 10000));
        TextView total = confirm.findViewById(R.id.confirm_order_total_price);
        // The confirm screen prices the goods at the sale's 109.00 and never at 119.00.
        assertTrue(shows(confirm.getWindow().getDecorView(), "¥ 109.00") && !shows(confirm.getWindow().getDecorView(), "119.00"));
        // Two at 109.00 less the 1.00 coupon, freight 1.00 less its ticket; the VIP card would take 2 × (109.00 - 103.55) off.
        assertTrue(shows(confirm.getWindow().getDecorView(), "¥ 218.00") && shows(confirm.getWindow().getDecorView(), "- ¥ 10.90"));
        // 218.00 less the 1.00 coupon is 217.00, and the freight of 1.00 less its 1.00 ticket adds
        // 0.
        assertTrue(AppStart.settle(() -> "待支付¥217.00".contentEquals(total.getText()), 10000));
        confirm.findViewById(R.id.container_ok).performClick();
        // next[0] is reused, and the wait pops the cashier intent that the submit launched.
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        TextView amount = Robolectric.buildActivity(CheckoutFromMallActivity.class, next[0]).setup().get().findViewById(R.id.tv_mall_order_amount);
        assertTrue(AppStart.settle(() -> "¥217.00".contentEquals(amount.getText()), 10000));
        // The order itself is for two of the goods at the sale price, and asks what the cashier charges.
        ShoppingDetailResponse[] placed = new ShoppingDetailResponse[1];
        // The order is read back by the number the cashier got, to check what the server recorded
        // and not only what the screens showed.
        ApiImpl.shoppingOrderDetail(null, next[0].getStringExtra(CheckoutFromMallActivity.EXTRA_ORDER_NO), "", "", new BaseRequestAgent.ResponseListener<ShoppingDetailResponse>() {
            public void onSuccess(ShoppingDetailResponse response) {
                placed[0] = response;
            }
            public void onError(BaseBean bean) { }
        });
        assertTrue(AppStart.settle(() -> placed[0] != null, 10000));
        assertEquals("109.00", placed[0].data.skuInfo.salePrice);
        // The server stores the sale unit price and the same 217.00 total that the cashier
        // charges.
        assertEquals("217.00", placed[0].data.totalAmount);
    }

    @Test
    public void goodsOutsideTheSaleShowNoSaleRow() throws Exception {
        ShoppingDetailActivity.startIt(RuntimeEnvironment.getApplication(), "SKU1003");
        ShoppingDetailActivity detail = Robolectric.buildActivity(ShoppingDetailActivity.class, nextStarted()).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue(AppStart.settle(() -> shows(root, "电饭煲") && detail.findViewById(R.id.btn_buy_now).isEnabled(), 10000));
        // 电饭煲 is in no sale: no seckill row, no countdown, no 活动价.
        assertTrue(!detail.findViewById(R.id.rl_sec_kill).isShown() && !shows(root, "距活动结束还剩") && AppStart.shown(root, R.id.container_activity_price) == null);
    }

    /** The number of this SKU in the stand-in's car, read through the app's car query. */
    static int carCount(String sku) throws Exception {
        // -1 marks that no answer has come yet; a car without this SKU sums to 0, so a real answer
        // always ends the wait.
        int[] count = {-1};
        ApiImpl.queryShoppingCar(null, new BaseRequestAgent.ResponseListener<com.renvarex.wallet.main.data.ShoppingCarResponse>() {
            public void onSuccess(com.renvarex.wallet.main.data.ShoppingCarResponse response) {
                // The same SKU can sit on several car lines, so their numbers are summed.
                count[0] = response.data.stream().filter(line -> sku.equals(line.skuCode)).mapToInt(line -> line.number).sum();
            }
            // An error leaves the count at -1, so the wait runs out and the assertion fails.
            public void onError(BaseBean bean) { }
        });
        assertTrue(AppStart.settle(() -> count[0] >= 0, 10000));
        return count[0];
    }
}
