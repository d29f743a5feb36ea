/*
 * Reaches CheckoutDepositActivity the way a user does, from MyOrderActivity's list: through the
 * 预付定金 button of an order with a deposit due, or the 尾款支付 button of an order whose deposit is
 * paid. Each lookup checks that the list is shown, then scrolls and clicks inside one settle
 * condition, so it retries until the rows have loaded. The first test checks the agreement gate,
 * the failed result and its retry. The second checks that newIntent on a live screen reloads it
 * for the other order.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import static com.renvarex.wallet.index.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutLogin;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.me.view.fragment.MyOrdersTest;
import com.renvarex.wallet.shopping.ShoppingJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The deposit cashier: amount and channels from the backend stand-in, the agreement, then the result. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutDepositActivityTest extends CheckoutLogin {
    @Test
    public void paysTheDepositOnceTheAgreementIsTicked() throws Exception {
        // From my orders: the order to pay whose deposit is due.
        MyOrderActivity.startIt(RuntimeEnvironment.getApplication(), "1");
        View orders = Robolectric.buildActivity(MyOrderActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        // The chained && stops at the first false, so a missing list or a missing button only
        // fails this poll, and settle tries again.
        assertTrue(AppStart.settle(() -> AppStart.shown(orders, R.id.ptrlv) != null && MyOrdersTest.scrollTo(AppStart.shown(orders, R.id.ptrlv), "预付定金") && ShoppingJobsTest.click(AppStart.shown(orders, R.id.ptrlv), "预付定金"), 10000));
        CheckoutDepositActivity screen = Robolectric.buildActivity(CheckoutDepositActivity.class, nextStarted()).setup().get();
        // 500.00 is the deposit shown for that order.
        assertTrue(AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("500.00"), 10000));

        screen.findViewById(R.id.container_confirm).performClick();
        assertEquals("请同意并勾选《定金协议》", ShadowToast.getTextOfLatestToast());
        // An unticked agreement only shows a toast, and no activity is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((CheckBox) screen.findViewById(R.id.cb_agreement)).setChecked(true);
        screen.findViewById(R.id.container_confirm).performClick();
        Intent result = nextStarted();
        assertEquals(CheckoutDepositResultActivity.class.getName(), result.getComponent().getClassName());
        // The result intent carries STATE_FAIL, and the built result screen shows the failure
        // text.
        assertEquals("STATE_FAIL", result.getStringExtra("EXTRA_STATE"));
        Activity shown = Robolectric.buildActivity(CheckoutDepositResultActivity.class, result).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(shown.getWindow().getDecorView()).contains("支付失败"), 10000));
        // 重新支付 reopens the deposit under the order's ext number.
        assertTrue(ShoppingJobsTest.click(shown.getWindow().getDecorView(), "重新支付"));
        CheckoutDepositActivity again = Robolectric.buildActivity(CheckoutDepositActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(again.getWindow().getDecorView()).contains("500.00"), 10000));

        // An order whose deposit is paid offers its balance.
        MyOrderActivity.startIt(RuntimeEnvironment.getApplication(), "0");
        View all = Robolectric.buildActivity(MyOrderActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        // No scroll is done here; the button is clicked as soon as the list shows it.
        assertTrue(AppStart.settle(() -> AppStart.shown(all, R.id.ptrlv) != null && ShoppingJobsTest.click(AppStart.shown(all, R.id.ptrlv), "尾款支付"), 10000));
        View balance = Robolectric.buildActivity(CheckoutDepositActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        // 449.00 is the balance shown for the order whose deposit is paid.
        assertTrue(AppStart.settle(() -> AppStart.texts(balance).contains("449.00"), 10000));
    }

    @Test
    public void aNewIntentOpensItsOwnOrder() throws Exception {
        MyOrderActivity.startIt(RuntimeEnvironment.getApplication(), "1");
        View orders = Robolectric.buildActivity(MyOrderActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        assertTrue(AppStart.settle(() -> AppStart.shown(orders, R.id.ptrlv) != null && MyOrdersTest.scrollTo(AppStart.shown(orders, R.id.ptrlv), "预付定金") && ShoppingJobsTest.click(AppStart.shown(orders, R.id.ptrlv), "预付定金"), 10000));
        // The controller is kept so that newIntent can later be delivered to this same instance.
        ActivityController<CheckoutDepositActivity> screen = Robolectric.buildActivity(CheckoutDepositActivity.class, nextStarted()).setup();
        // root is captured now, and the check after newIntent reads this same window.
        View root = screen.get().getWindow().getDecorView();
        assertTrue(AppStart.settle(() -> AppStart.texts(root).contains("500.00"), 10000));

        // The same screen handed the balance of another order shows that order.
        MyOrderActivity.startIt(RuntimeEnvironment.getApplication(), "0");
        View all = Robolectric.buildActivity(MyOrderActivity.class, nextStarted()).setup().get().getWindow().getDecorView();
        assertTrue(AppStart.settle(() -> AppStart.shown(all, R.id.ptrlv) != null && ShoppingJobsTest.click(AppStart.shown(all, R.id.ptrlv), "尾款支付"), 10000));
        // Delivers the balance intent to the running screen instead of building a new one.
        screen.newIntent(nextStarted());
        assertTrue(AppStart.settle(() -> AppStart.texts(root).contains("449.00"), 10000));
    }
}
