/*
 * Opens each payment result activity directly with Robolectric and checks the text it shows or the
 * screen it starts. shows waits up to 10000 for a string anywhere in the window. The mall result
 * is built several times from one intent whose extras are swapped between builds: SC1 in the
 * lazy-refresh state, SC903 with BANK_PAY and then with amftPay, and finally the failed state.
 */
package com.renvarex.wallet.checkout;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.checkout.amf.CheckoutAmfAliResultActivity;
import com.renvarex.wallet.checkout.amft.CheckoutAmftResultActivity;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.checkout.mall.result.JfCheckoutMallResultActivity;
import com.renvarex.wallet.index.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The payment result screens: each shows what the backend stand-in answers for the order. */
@RunWith(RobolectricTestRunner.class)
public class ResultScreensTest extends CheckoutLogin {
    private static boolean shows(android.app.Activity screen, String text) throws Exception {
        // Texts are read from the decor view, so text anywhere in the window counts.
        return AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains(text), 10000);
    }

    @Test
    public void theMallResultAsksTheBackendAndShowsTheOrderStillPaying() throws Exception {
        Bundle extend = CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "ALIPAY_APP", "", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutMallResultActivity.class)
                .putExtra("EXTRA_STATE", CheckoutMallResultActivity.STATE_LAZY_REFRESH).putExtra("EXTRA_EXTEND", extend);
        CheckoutMallResultActivity screen = Robolectric.buildActivity(CheckoutMallResultActivity.class, intent).setup().get();
        // In the lazy-refresh state, order SC1 shows the still-paying text.
        assertTrue(shows(screen, "支付中..."));
        // A paid order's result is success.
        intent.putExtra("EXTRA_EXTEND", CheckoutUtils.MallExtra.getMallExtraExtend("SC903", "BANK_PAY", "", 0));
        CheckoutMallResultActivity paid = Robolectric.buildActivity(CheckoutMallResultActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500)); // it asks the backend 1500 ms after it opens
        assertTrue(shows(paid, "支付成功，订单确认中"));
        // Paid on the partner's credit, it goes on to the partner's result.
        intent.putExtra("EXTRA_EXTEND", CheckoutUtils.MallExtra.getMallExtraExtend("SC903", "amftPay", "", 0));
        // Only setup is needed here, since what this screen does is start another activity.
        Robolectric.buildActivity(CheckoutMallResultActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(CheckoutAmftResultActivity.class.getName().equals(AppStart.nextStarted().getComponent().getClassName()));
        // The SC1 bundle is restored before the state changes, so the failed screen is built for
        // the first order.
        intent.putExtra("EXTRA_EXTEND", extend);

        intent.putExtra("EXTRA_STATE", CheckoutMallResultActivity.STATE_FAIL);
        CheckoutMallResultActivity failed = Robolectric.buildActivity(CheckoutMallResultActivity.class, intent).setup().get();
        assertTrue(shows(failed, "支付失败"));
    }

    @Test
    public void thePointsResultShowsTheExchange() throws Exception {
        JfCheckoutMallResultActivity screen = Robolectric.buildActivity(JfCheckoutMallResultActivity.class).setup().get();
        assertTrue(shows(screen, "兑换成功"));
    }

    @Test
    public void theAmftResultShowsTheBackendsAnswerForTheOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckoutAmftResultActivity.class)
                .putExtra(CheckoutAmftResultActivity.EXTRA_AMF_PARAMS, new AuthAmftUtils.AmftRouteParamsWrapper("NO-SUCH-ORDER"));
        CheckoutAmftResultActivity screen = Robolectric.buildActivity(CheckoutAmftResultActivity.class, intent).setup().get();
        assertTrue(AppStart.settle(screen::isFinishing, 10000));
        assertTrue("订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAmfAliResultClosesAtOnce() {
        // It needs no extras and is already finishing once setup returns.
        assertTrue(Robolectric.buildActivity(CheckoutAmfAliResultActivity.class).setup().get().isFinishing());
    }
}
