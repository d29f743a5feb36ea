/*
 * Drives the confirm-order screen, the points exchange and the SKU coupon dialog under Robolectric
 * against the backend server, with the user that ShopLogin logs in before each test. Each screen
 * is built from the intent that the previous step launched, which nextStarted pops off the
 * application's queue, so intents are consumed in launch order and a missed one shifts every later
 * read. Asynchronous answers are awaited with AppStart.settle and a timeout, and an assertTrue
 * fails the test when the timeout runs out. openConfirm and placeOrder are public static helpers
 * that open a loaded confirm screen or place a whole order.
 */
package com.renvarex.wallet.shopping;

import static com.renvarex.wallet.shopping.ShoppingJobsTest.click;
import static com.renvarex.wallet.shopping.ShoppingJobsTest.nextStarted;
import static com.renvarex.wallet.shopping.ShoppingJobsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.index.view.activity.ConfirmHouseHoldActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.MyCardActivity;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.checkout.mall.result.JfCheckoutMallResultActivity;
import com.renvarex.wallet.model.SentRequests;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ExchangeJfGoodsResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.shopping.confirm02.ConfirmOrderAct;
import com.renvarex.wallet.shopping.confirm02.JfConfirmOrderAct;
import com.renvarex.wallet.shopping.detail.JfShoppingDetailActivity;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Confirming an order and the coupons of a SKU, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderJobsTest extends ShopLogin {
    /** Opens the confirm screen for one catalogue SKU as the goods detail does, once the order preview has loaded. */
    public static ConfirmOrderAct openConfirm() throws Exception {
        // Gives the screen the same two extras as the goods detail's buy dialog passes, here one
        // unit of SKU1001.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderAct.class)
                .putExtra("quantity", 1).putExtra("skuCode", "SKU1001");
        ConfirmOrderAct confirm = Robolectric.buildActivity(ConfirmOrderAct.class, intent).setup().get();
        TextView name = confirm.findViewById(R.id.confirm_order_address_name);
        // The consignee line is filled only once the order preview answer has been applied, so
        // returning after this wait hands callers a fully loaded screen.
        assertTrue(AppStart.settle(() -> "收货人：张三".contentEquals(name.getText()), 10000));
        return confirm;
    }

    /** Places an order through the confirm screen and returns its number, as the cashier receives it. */
    public static String placeOrder() throws Exception {
        ConfirmOrderAct confirm = openConfirm();
        // With nothing ticked, the submit button places the order and then launches the cashier.
        confirm.findViewById(R.id.container_ok).performClick();
        Intent[] next = new Intent[1];
        // The assignment inside the lambda keeps the popped intent, because each nextStarted call
        // consumes one intent and a second call would return a later one or null.
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        assertEquals(CheckoutFromMallActivity.class.getName(), next[0].getComponent().getClassName());
        return next[0].getStringExtra(CheckoutFromMallActivity.EXTRA_ORDER_NO);
    }

    @Test
    public void anOrderIsConfirmedWithFreightAndCouponThenGoesToTheCashier() throws Exception {
        ConfirmOrderAct confirm = openConfirm();
        assertTrue(shows(confirm.getWindow().getDecorView(), "蓝牙耳机") && shows(confirm.getWindow().getDecorView(), "129.00"));
        // Before any ticket is picked, the freight of 1.00 is added to the price.
        assertEquals("+ ¥ 1.00", ((TextView) confirm.findViewById(R.id.tv_freight_cost)).getText().toString());

        confirm.findViewById(R.id.container_freight_reduce).performClick();
        // A condition that never holds makes settle spend its whole 200 ms, giving the click's
        // pending work time to show the ticket dialog before the latest dialog is read.
        AppStart.settle(() -> false, 200);
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "包邮券"));
        // The picked freight ticket's name replaces the freight reduction text, which waives the
        // 1.00.
        assertEquals("包邮券", ((TextView) confirm.findViewById(R.id.tv_freight_reduce_all)).getText().toString());

        confirm.findViewById(R.id.rl_coupon_container).performClick();
        AppStart.settle(() -> false, 200);
        assertTrue(click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "无门槛1元券"));
        // The no-threshold coupon takes 1.0 off the goods.
        assertEquals("- ¥ 1.0", ((TextView) confirm.findViewById(R.id.tv_coupon_title)).getText().toString());

        // Ticked, the VIP card makes the button open the member page that the order preview gives.
        confirm.findViewById(R.id.cb_ai_card).performClick();
        // Submitting now opens a web page instead of placing the order, so no cashier intent is
        // queued here.
        confirm.findViewById(R.id.container_ok).performClick();
        Intent vip = nextStarted();
        assertEquals(CustomWebViewActivity.class.getName(), vip.getComponent().getClassName());
        assertTrue(AppStart.servedPage(vip).contains("<h1>会员中心</h1>"));
        // Unticking the card restores the normal submit, and the short settle lets the totals
        // redraw before they are read.
        confirm.findViewById(R.id.cb_ai_card).performClick();
        AppStart.settle(() -> false, 200);

        // No add-on is ticked: 129.00 less the coupon, with the freight waived.
        assertEquals("待支付¥128.00", ((TextView) confirm.findViewById(R.id.confirm_order_total_price)).getText().toString());
        // The recommended air fryer, ticked, joins the order at its 359.10.
        // Once the recommendation has loaded, the box adds it to the order.
        assertTrue(AppStart.settle(() -> ((TextView) confirm.findViewById(R.id.tv_recommend_goods_name)).length() > 0, 10000));
        // The box is clicked only after the recommendation's name has loaded; clicking earlier
        // would leave nothing to add.
        confirm.findViewById(R.id.cb_need_recommend_goods).performClick();
        TextView total = confirm.findViewById(R.id.confirm_order_total_price);
        // Worked total: 129.00 + 359.10 = 488.10 for the goods, less the 1.00 coupon, gives
        // 487.10, and the freight is 0 because its ticket waives it.
        assertTrue(AppStart.settle(() -> "待支付¥487.10".contentEquals(total.getText()), 10000));
        confirm.findViewById(R.id.container_ok).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        assertEquals(CheckoutFromMallActivity.class.getName(), next[0].getComponent().getClassName());
        // The order number handed to the cashier carries the SC prefix that the mall's orders use.
        assertTrue(next[0].getStringExtra(CheckoutFromMallActivity.EXTRA_ORDER_NO).startsWith("SC"));
        // The confirm screen finishes itself once it has handed the order to the cashier.
        assertTrue(confirm.isFinishing());
        // The cashier charges the amount the confirm screen showed.
        TextView amount = Robolectric.buildActivity(CheckoutFromMallActivity.class, next[0]).setup().get().findViewById(R.id.tv_mall_order_amount);
        // The cashier loads the amount for that order number, so it has to match the 487.10 the
        // confirm screen showed.
        assertTrue(AppStart.settle(() -> "¥487.10".contentEquals(amount.getText()), 10000));
    }

    @Test
    public void theTickedRecommendationAddsToTheGoodsAmountInYuanAndFen() throws Exception {
        ConfirmOrderAct confirm = openConfirm();
        assertTrue(AppStart.settle(() -> ((TextView) confirm.findViewById(R.id.tv_recommend_goods_name)).length() > 0, 10000));
        // Unlike the payable total, the goods amount leaves out the coupon: 129.00 + 359.10 =
        // 488.10, which is 1.00 above the 487.10 total.
        confirm.findViewById(R.id.cb_need_recommend_goods).performClick();
        // 129.00 and the air fryer's 359.10.
        assertEquals("¥ 488.10", ((TextView) confirm.findViewById(R.id.tv_shopping_order_amount)).getText().toString());
    }

    @Test
    public void theCookerTakesDeliveryAndInstallDatesAndThePhoneShowsItsActivityNotice() throws Exception {
        // SKU1003 takes delivery and install dates, so its confirm screen shows an install row
        // with a default slot.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderAct.class).putExtra("quantity", 1).putExtra("skuCode", "SKU1003");
        ConfirmOrderAct cooker = Robolectric.buildActivity(ConfirmOrderAct.class, intent).setup().get();
        assertTrue(AppStart.settle(() -> shows(cooker.getWindow().getDecorView(), "安装：2026-01-05[周一]"), 10000));
        // The install row opens a separate screen for picking the slot.
        cooker.findViewById(R.id.rl_application_container).performClick();
        Intent pick = nextStarted();
        assertEquals(ConfirmHouseHoldActivity.class.getName(), pick.getComponent().getClassName());
        // A picked install slot shows, and the order goes out with it.
        Robolectric.buildActivity(ConfirmHouseHoldActivity.class, pick).setup().get().findViewById(R.id.house_hold_install_layout).performClick();
        // Opening the install layout shows a dialog of slots, which is awaited because it appears
        // only after the slot list has loaded.
        assertTrue(AppStart.settle(() -> click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "2026-01-06 周二"), 5000));
        assertTrue(AppStart.settle(() -> shows(cooker.getWindow().getDecorView(), "安装：2026-01-06[周二]"), 5000));
        // SentRequests is created just before submitting, so its params lookup can read the
        // confirm request that this click sends.
        SentRequests sent = new SentRequests();
        cooker.findViewById(R.id.container_ok).performClick();
        // The confirm request has to carry the id of the slot picked on the other screen, not the
        // default one.
        assertEquals("12", String.valueOf(sent.params("confirmOrderSc_v2.0").get("installTimeId")));
        assertTrue(AppStart.settle(cooker::isFinishing, 10000));
        // The same intent object is reused with its skuCode changed to SKU1004, so it still asks
        // for one unit.
        Robolectric.buildActivity(ConfirmOrderAct.class, intent.putExtra("skuCode", "SKU1004")).setup();
        // For this phone, SKU1004 opens a dialog asking the user to open a credit line, as the
        // test name's activity notice.
        assertTrue(AppStart.settle(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去开通额度"), 10000));
    }

    @Test
    public void withoutAnAddressTheScreenAsksForOneAndSubmitsNothing() throws Exception {
        // Switching to another phone leaves a user with no saved address.
        LoginHelper.getInstance().logout();
        ShoppingJobsTest.logIn(AppStart.backend(), "13900139000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmOrderAct.class)
                .putExtra("quantity", 1).putExtra("skuCode", "SKU1001");
        ConfirmOrderAct confirm = Robolectric.buildActivity(ConfirmOrderAct.class, intent).setup().get();
        View prompt = confirm.findViewById(R.id.confirm_order_add_address);
        // The add-address prompt takes the place of the address block once the preview has loaded.
        assertTrue(AppStart.settle(() -> prompt.isShown(), 10000));
        assertTrue(!confirm.findViewById(R.id.confirm_order_address_layout).isShown());
        ShadowToast.reset();
        confirm.findViewById(R.id.container_ok).performClick();
        // Submitting without an address only shows a toast, and the toast is reset first so the
        // read cannot pick up an older one.
        assertEquals("请添加收货地址", ShadowToast.getTextOfLatestToast());
        // After the 500 ms wait, nothing has been launched, so no order request led to the
        // cashier.
        AppStart.settle(() -> false, 500);
        assertEquals(null, nextStarted());
    }

    /** The points goods' detail, as the app opens it, once it shows its points and the user's. */
    private static View pointsDetail(String account) throws Exception {
        // The detail is launched the way the app does, and the queued intent is then used to build
        // it.
        JfShoppingDetailActivity.startIt(RuntimeEnvironment.getApplication(), "SKU1002", "1");
        View root = Robolectric.buildActivity(JfShoppingDetailActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        // The wait covers the goods' name, their 500-point price and the account line passed in,
        // so callers can check the balance before and after an exchange.
        assertTrue(AppStart.settle(() -> shows(root, "保温杯") && shows(root, "500积分") && shows(root, account), 10000));
        return root;
    }

    @Test
    public void aPointsGoodsIsExchangedAndItsPointsTakenOff() throws Exception {
        // The holder starts with 5000 points.
        pointsDetail("积分账户：5000积分");
        // The SKU info that the detail would hand over is built here with the same name, price,
        // quantity and points as SKU1002.
        OrderDetailResponse.SkuInfoBean sku = new OrderDetailResponse.SkuInfoBean();
        sku.name = "保温杯";
        sku.salePrice = "59.90";
        sku.quantity = "1";
        sku.integral = "500";
        sku.localJfType = "1";
        // A bare Activity built here serves as the launching context, and the screen is then built
        // from the queued intent.
        JfConfirmOrderAct.startIt(Robolectric.buildActivity(android.app.Activity.class).setup().get(), 1, "SKU1002", 0, null, null, sku, "SKU1002");
        JfConfirmOrderAct confirm = Robolectric.buildActivity(JfConfirmOrderAct.class, nextStarted()).setup().get();
        View root = confirm.getWindow().getDecorView();
        assertTrue(shows(root, "500积分") && shows(root, "¥ 59.90"));
        TextView name = confirm.findViewById(R.id.confirm_order_address_name);
        assertTrue(AppStart.settle(() -> name.getText().toString().startsWith("收货人："), 10000));
        // The failure text would show if the screen could not load the goods' info.
        assertFalse(shows(root, "商品信息获取失败"));
        confirm.findViewById(R.id.container_ok).performClick();
        Intent[] next = new Intent[1];
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        // A points order goes straight to the points result screen, not to the cashier.
        assertEquals(JfCheckoutMallResultActivity.class.getName(), next[0].getComponent().getClassName());
        // One exchange took 500 points off: 5000 - 500 = 4500.
        pointsDetail("积分账户：4500积分");
        // Paid with the points, the order is listed as waiting to be received.
        MyOrderActivity.startIt(RuntimeEnvironment.getApplication(), "4");
        View orders = Robolectric.buildActivity(MyOrderActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        // The orders list is awaited until it is shown and holds the exchanged goods.
        assertTrue(AppStart.settle(() -> AppStart.shown(orders, R.id.ptrlv) != null && shows(AppStart.shown(orders, R.id.ptrlv), "保温杯"), 10000));
        // It reads as a points order: nothing in money, and its points.
        assertTrue(shows(AppStart.shown(orders, R.id.ptrlv), "¥ 0.00 + 500积分"));
        // A new phone has none of the holder's points to spend.
        ShoppingJobsTest.logIn(server, "13700004444");
        // The new phone's account shows 0 points for the same goods.
        pointsDetail("积分账户：0积分");
        String[] refused = new String[1];
        // The exchange is asked for directly, since the screen path is covered above, and only the
        // server's refusal is checked.
        ApiImpl.exchangeJfGoods(null, "SKU1002", null, 1, new BaseRequestAgent.ResponseListener<ExchangeJfGoodsResponse>() {
            public void onSuccess(ExchangeJfGoodsResponse response) {
                // Success stores an empty string so the wait still ends and the assertEquals below
                // reports the wrong outcome.
                refused[0] = "";
            }
            public void onError(BaseBean bean) {
                refused[0] = bean.message;
            }
        });
        assertTrue(AppStart.settle(() -> refused[0] != null, 10000));
        // With 0 points against a 500-point price, the server refuses because the points are
        // insufficient.
        assertEquals("积分不足", refused[0]);
    }

    @Test
    public void couponsOfTheSkuAreListedAndOneIsReceived() throws Exception {
        ShoppingDetailActivity.startIt(RuntimeEnvironment.getApplication(), "SKU1001");
        ShoppingDetailActivity detail = Robolectric.buildActivity(ShoppingDetailActivity.class, nextStarted()).setup().get();
        View coupons = detail.findViewById(R.id.container_coupon);
        // The coupon row shows only once the detail has loaded the coupons of this SKU.
        assertTrue(AppStart.settle(() -> coupons.isShown(), 10000));
        coupons.performClick();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(AppStart.settle(() -> shows(dialog, "立即领取"), 5000));
        ShadowToast.reset();
        assertTrue(click(dialog, "立即领取"));
        // Claiming a coupon answers with a success toast; the toast was reset first so that only
        // this claim can satisfy the wait.
        assertTrue(AppStart.settle(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        AppStart.settle(() -> false, 200);
        // After the claim, the dialog's button turns from claim-now to claimed.
        assertTrue(!shows(dialog, "立即领取") && shows(dialog, "已领取"));
        View mine = Robolectric.buildActivity(MyCardActivity.class).setup().get().getWindow().getDecorView();
        // The claimed coupon then appears among the user's own coupons.
        assertTrue(AppStart.settle(() -> shows(mine, "满100减10"), 10000));
    }
}
