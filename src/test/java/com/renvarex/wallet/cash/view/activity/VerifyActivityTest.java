/*
 * Tests VerifyActivity, the SMS-code step the checkout opens for mall orders. open records the
 * server's current code for PHONE, starts the screen from a bare host Activity, and waits until a
 * different code is issued, so each test knows the code this screen caused to be sent. Typing into
 * input_view_pwd is enough to submit, and no confirm button is pressed. The right code leads to
 * CheckoutMallResultActivity, to a served page for the credit order, or into a channel's pay path;
 * a wrong one shows the server's message and starts nothing.
 */
package com.renvarex.wallet.cash.view.activity;

import static com.renvarex.wallet.index.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutLogin;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cashier's SMS step: the code goes out on opening, and only the sent code pays the order. */
@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest extends CheckoutLogin {
    private VerifyActivity open(Bundle extra) throws Exception {
        // The code is captured first so the wait below can tell a fresh code from an earlier one;
        // before may be null.
        String before = server.smsCode(PHONE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The launch goes through the application's queue, so the intent is taken from there and
        // built into the screen.
        VerifyActivity.startItFormCheckout(host, extra, 1, 0, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        // Codes are compared by value, so the wait ends only when the server holds a code that
        // differs from before.
        assertTrue(AppStart.settle(() -> server.smsCode(PHONE) != null && !server.smsCode(PHONE).equals(before), 10000));
        return verify;
    }

    @Test
    public void theSentCodePaysAndOpensTheResult() throws Exception {
        VerifyActivity verify = open(CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "creditPay", "", 0));
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(server.smsCode(PHONE));
        // No button is pressed: entering the code alone submits it, and nextStarted yields the
        // activity that submission leads to.
        Intent result = nextStarted();
        assertEquals(CheckoutMallResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(CheckoutMallResultActivity.STATE_SUCCESS, result.getStringExtra("EXTRA_STATE"));
    }

    @Test
    public void theSentCodeOnACreditOrderOpensTheCreditOpeningPageForIt() throws Exception {
        VerifyActivity verify = open(CheckoutUtils.MallExtra.getMallExtraExtend("SC901", CheckoutUtils.TYPE_SETTLEMENT_AMFT, "", 0));
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(server.smsCode(PHONE));
        // Order SC901 with the TYPE_SETTLEMENT_AMFT type leads to a served page whose text names
        // the order, the goods and the price.
        assertTrue(AppStart.servedPage(nextStarted()).contains("开通后即可用额度分期支付订单 SC901（保温杯，¥59.90）"));
    }

    @Test
    public void aWrongCodeShowsTheServersError() throws Exception {
        VerifyActivity verify = open(CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "creditPay", "", 0));
        // Picks a six-digit code that is sure to differ from the one sent: 111111 when the sent
        // code is 000000, else 000000.
        String wrong = server.smsCode(PHONE).equals("000000") ? "111111" : "000000";
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(wrong);
        assertTrue(AppStart.settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The error leaves the application's started-activity queue empty.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aDownPaymentFetchesThePayStringAndTakesTheChannelsPath() throws Exception {
        // H5 channel: the pay page opens in the web view and the cashier step closes.
        VerifyActivity verify = open(CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "creditPay", "FUIOU_H5_PAY", 100));
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(server.smsCode(PHONE));
        Intent page = nextStarted();
        assertEquals(CustomWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(verify.isFinishing());
        // The pay page reads the channel's form (JSON) and posts it.
        assertTrue(!Robolectric.buildActivity(CustomWebViewActivity.class, page).setup().get().isFinishing());

        // App channel: no pay app answers here, so the payment fails into the result page.
        verify = open(CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "creditPay", "ALIPAY_APP", 100));
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(server.smsCode(PHONE));
        Intent result = nextStarted();
        assertEquals(CheckoutMallResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(CheckoutMallResultActivity.STATE_FAIL, result.getStringExtra("EXTRA_STATE"));
        assertEquals("支付宝支付失败：未安装支付宝", ShadowToast.getTextOfLatestToast());
    }
}
