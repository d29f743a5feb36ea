package com.renvarex.wallet.cash.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutLogin;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The cashier's SMS step: the code goes out on opening, and only the sent code pays the order. */
@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = CheckoutLogin.backend();
        CheckoutLogin.logIn(server);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        LoginHelper.getInstance().logout();
    }

    private VerifyActivity open(Bundle extra) throws Exception {
        String before = server.smsCode(CheckoutLogin.PHONE);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VerifyActivity.startItFormCheckout(host, extra, 1, 0, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, intent).setup().get();
        assertTrue(AppStart.settle(() -> server.smsCode(CheckoutLogin.PHONE) != null && !server.smsCode(CheckoutLogin.PHONE).equals(before), 10000));
        return verify;
    }

    private static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        AppStart.settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000);
        return next[0];
    }

    @Test
    public void theSentCodePaysAndOpensTheResult() throws Exception {
        VerifyActivity verify = open(CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "creditPay", "", 0));
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(server.smsCode(CheckoutLogin.PHONE));
        Intent result = nextStarted();
        assertEquals(CheckoutMallResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(CheckoutMallResultActivity.STATE_SUCCESS, result.getStringExtra("EXTRA_STATE"));
    }

    @Test
    public void aWrongCodeShowsTheServersError() throws Exception {
        VerifyActivity verify = open(CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "creditPay", "", 0));
        String wrong = server.smsCode(CheckoutLogin.PHONE).equals("000000") ? "111111" : "000000";
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(wrong);
        assertTrue(AppStart.settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aDownPaymentFetchesThePayStringAndTakesTheChannelsPath() throws Exception {
        // H5 channel: the pay page opens in the web view and the cashier step closes.
        VerifyActivity verify = open(CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "creditPay", "FUIOU_H5_PAY", 100));
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(server.smsCode(CheckoutLogin.PHONE));
        assertEquals(CustomWebViewActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(verify.isFinishing());

        // App channel: no pay app answers here, so the payment fails into the result page.
        verify = open(CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "creditPay", "ALIPAY_APP", 100));
        ((EditText) verify.findViewById(R.id.input_view_pwd)).setText(server.smsCode(CheckoutLogin.PHONE));
        Intent result = nextStarted();
        assertEquals(CheckoutMallResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(CheckoutMallResultActivity.STATE_FAIL, result.getStringExtra("EXTRA_STATE"));
        assertEquals("支付宝支付失败：未安装支付宝", ShadowToast.getTextOfLatestToast());
    }
}
