/*
 * Drives the down-payment cashier under Robolectric. One test reaches it from the order list and
 * checks which pay channels it lists and what confirming does. The other opens it directly and
 * checks the request it sends. Each screen is built from the intent the previous step queued,
 * taken with nextStarted, so the steps follow the user's taps in order.
 */
package com.renvarex.wallet.checkout.mall.dp;

import static com.renvarex.wallet.index.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutLogin;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.SentRequests;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.shopping.ShoppingJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The down-payment cashier offers only the app channels the backend lists and signs the preset one. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutDownPaymentActivityTest extends CheckoutLogin {
    @Test
    public void paysTheDownPaymentThroughThePresetChannel() throws Exception {
        // From my orders: the order waiting for its down payment.
        MyOrderActivity.startIt(RuntimeEnvironment.getApplication(), "2");
        // startIt only queues an intent. The order list exists once it is built here from that
        // intent.
        View orders = Robolectric.buildActivity(MyOrderActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        // The list view may not be shown until the orders arrive, so the null check comes first
        // and the click is retried until it finds the 去首付 row.
        assertTrue(AppStart.settle(() -> AppStart.shown(orders, R.id.ptrlv) != null && ShoppingJobsTest.click(AppStart.shown(orders, R.id.ptrlv), "去首付"), 10000));
        // The 去首付 tap queued the cashier's intent, and building from it gives the screen that tap
        // would open.
        CheckoutDownPaymentActivity screen = Robolectric.buildActivity(CheckoutDownPaymentActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("微信支付"), 10000));
        // This runs only after 微信支付 appears, so the missing 银行卡支付 is read from the loaded channel
        // list and not from an empty screen.
        assertTrue(!AppStart.texts(screen.getWindow().getDecorView()).contains("银行卡支付"));

        // Confirming pays through the preset channel. As the toast reports, WeChat is not
        // installed, so the result screen opens in its fail state.
        screen.findViewById(R.id.container_confirm).performClick();
        Intent result = nextStarted();
        assertEquals(CheckoutMallResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(CheckoutMallResultActivity.STATE_FAIL, result.getStringExtra("EXTRA_STATE"));
        assertEquals("微信支付失败：未安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void asksForThePayChannelsOfItsOrder() throws Exception {
        // It is created before the cashier, so the request the cashier sends while being set up is
        // among those that params reads.
        SentRequests sent = new SentRequests();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckoutDownPaymentActivity.startItForDownPayment(host, CheckoutUtils.MallExtra.getMallExtraExtend("SC7", "creditPay", "", 300));
        CheckoutDownPaymentActivity screen = Robolectric.buildActivity(CheckoutDownPaymentActivity.class, nextStarted()).setup().get();
        // The order number passed in the mall extra reaches the pay-type request as
        // shoppingOrderNo.
        assertEquals("SC7", sent.params("cashier/downPaymentPayType").get("shoppingOrderNo"));
        // Its answer is shown here, not posted into the next test's looper.
        AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("微信支付"), 10000);
    }
}
