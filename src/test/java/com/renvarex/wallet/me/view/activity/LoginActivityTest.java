package com.renvarex.wallet.me.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.renvarex.app.risk.RiskInfo;
import com.renvarex.backend.BackendServer;
import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** SMS code login on LoginActivity, its input checks, and logging out from the settings. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends LoginBackend {
    private static final String PHONE = "13800138000";

    /**
     * ButterKnife's click debounce turns itself back on through a main-looper message, which
     * Robolectric drops between tests: each test starts with clicks on, as a fresh app does.
     */
    public static void clicksOn() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap, then the main looper runs what it posted, as between two taps of a user. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the send button and waits for the new code that the backend stand-in sent to the phone. */
    public static String sendCode(BackendServer server, String phone, View send) throws Exception {
        String old = server.smsCode(phone);
        tap(send);
        String[] code = new String[1];
        assertTrue(AppStart.settle(() -> (code[0] = server.smsCode(phone)) != null && !code[0].equals(old), 10000));
        return code[0];
    }

    /** Sends the code, types it in and logs in: the user is stored and the page closes. */
    public static void logIn(BackendServer server) throws Exception {
        logIn(server, Robolectric.buildActivity(LoginActivity.class).setup().get(), PHONE);
    }

    /** The same on this login screen with this phone. */
    public static void logIn(BackendServer server, LoginActivity activity, String phone) throws Exception {
        // The user allowed the device information that the login's risk data reads.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RiskInfo.getAllPermissions(1));
        activity.etAccount.setText(phone);
        activity.etVertificationCode.setText(sendCode(server, phone, activity.tvLoginVerification));
        activity.cbAgreement.setChecked(true);
        AppStart.settle(() -> false, 100);
        tap(activity.tvLogin);
        assertTrue(AppStart.settle(() -> LoginHelper.getInstance().hasLogin(), 10000));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smsCodeLoginStoresTheUser() throws Exception {
        logIn(server);
        assertEquals(PHONE, LoginHelper.getInstance().getPhone());
    }

    @Test
    public void theLoginListsEachOfItsAgreementsOnceAndOpensItsPage() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(AppStart.settle(() -> "我已阅读并同意《用户服务协议》《隐私政策》".equals(activity.tvAgreement.getText().toString()), 10000));
        Spanned text = (Spanned) activity.tvAgreement.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[1].onClick(activity.tvAgreement);
        assertTrue(AppStart.servedPage(AppStart.nextStarted()).contains("<h1>《隐私政策》</h1>"));
    }

    @Test
    public void anEmptyPhoneOrCodeIsRefused() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.cbAgreement.setChecked(true);
        tap(activity.tvLogin);
        AppStart.settle(() -> false, 300);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();

        activity.etAccount.setText(PHONE);
        tap(activity.tvLogin);
        AppStart.settle(() -> false, 300);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(LoginHelper.getInstance().hasLogin());
    }

    @Test
    public void logOutFromTheSettings() throws Exception {
        logIn(server);
        AccountManagementActivity settings = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        tap(settings.findViewById(R.id.tv_finish));
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.btn_continue));
        assertFalse(LoginHelper.getInstance().hasLogin());
        assertTrue(settings.isFinishing());
        // The logout request the screen sent without waiting: answered before the next test signs in.
        AppStart.settle(() -> false, 1500);
    }

    @Test
    public void forgotPasswordOpensTheRecoveryRouteWithTheTypedPhone() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.etAccount.setText(PHONE);
        tap(activity.tvForgetPsw);
        Intent next = AppStart.nextStarted();
        assertEquals(PersonalVerificationRouteActivity.class.getName(), next.getComponent().getClassName());
        PersonalVerificationRouteActivity route = Robolectric.buildActivity(PersonalVerificationRouteActivity.class, next).setup().get();
        assertEquals(PHONE, route.mEtAccount.getText().toString());
    }
}
