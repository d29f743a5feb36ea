/*
 * Robolectric tests for the settings, privacy and account screens, run with the session and
 * `server` inherited from LoginBackend.LoggedIn. Each test builds a screen, taps a row or dialog
 * button, and checks the intent taken from the started queue by nextStarted, the latest toast, or
 * texts gathered by AppStart.texts. The trade-password tests first set a password with
 * BankCardsTest.setPayPwd. The cancellation test ends the session and then signs phones in again.
 */
package com.renvarex.wallet.me.view.activity;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings and account screens, after an SMS login against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends LoginBackend.LoggedIn {
    /**
     * Pops the next started intent, or returns null when nothing has been started since the last
     * read.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * The check passes when the texts AppStart.texts gathers from the window's decor view include
     * this text.
     */
    private static boolean shows(Activity activity, String text) {
        return AppStart.texts(activity.getWindow().getDecorView()).contains(text);
    }

    @Test
    public void accountInfoShowsItsTitle() {
        assertTrue(shows(Robolectric.buildActivity(AccountInfoActivity.class).setup().get(), "个人信息"));
    }

    @Test
    public void cancellingTheAccountIsConfirmedThenSubmitted() throws Exception {
        Activity centre = Robolectric.buildActivity(PrivacyCenterActivity.class).setup().get();
        tap(centre.findViewById(R.id.tv_account_cancellation));
        Intent next = nextStarted();
        assertEquals(CancelAccountActivity.class.getName(), next.getComponent().getClassName());
        Activity cancel = Robolectric.buildActivity(CancelAccountActivity.class, next).setup().get();
        tap(cancel.findViewById(R.id.btn_continue));
        // The confirm button belongs to the dialog opened by 继续, so it is found on the latest
        // dialog, not on the activity.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // Only the start of the success toast is fixed, so the rest of its text may vary.
        assertTrue(AppStart.settle(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().startsWith("您的注销申请已提交成功"), 10000));
        // The session has ended: the next request logs the user out and opens the login.
        tap(cancel.findViewById(R.id.btn_continue));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        assertTrue(AppStart.settle(() -> !com.renvarex.wallet.utils.LoginHelper.getInstance().hasLogin(), 10000));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The app keeps its token: the stand-in said 账号已注销 once, so the code is sent under a new token, and another phone signs in.
        LoginActivityTest.logIn(server, Robolectric.buildActivity(LoginActivity.class, login).setup().get(), "13700005555");
        com.renvarex.wallet.utils.LoginHelper.getInstance().logout();
        // The same phone signs up anew, with nothing of the cancelled account (the holder's seeded cards).
        LoginActivityTest.logIn(server, Robolectric.buildActivity(LoginActivity.class).setup().get(), "13800138000");
        Activity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        assertTrue(AppStart.settle(() -> shows(cards, "暂无银行卡"), 10000));
    }

    @Test
    public void theSettingsCancellationRowOpensTheCancellationScreen() {
        Activity settings = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        tap(settings.findViewById(R.id.ll_cancel_account));
        assertEquals(CancelAccountActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Opening the cancellation screen alone does not end the session.
        assertTrue(com.renvarex.wallet.utils.LoginHelper.getInstance().hasLogin());
    }

    @Test
    public void theTradePasswordIsChangedWithTheCodeSentToThePhone() throws Exception {
        BankCardsTest.setPayPwd();
        Activity settings = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        tap(settings.findViewById(R.id.ll_change_transaction_pwd));
        Intent next = nextStarted();
        assertEquals(RequestPasswordActivity.class.getName(), next.getComponent().getClassName());
        RequestPasswordActivity request = Robolectric.buildActivity(RequestPasswordActivity.class, next).setup().get();
        String code = LoginActivityTest.sendCode(server, "13800138000", request.tvSendCode);
        // As in the recovery tests, the typed code always differs from the issued one.
        request.etVertificationCode.setText(code.equals("000000") ? "111111" : "000000");
        tap(request.tvNext);
        assertTrue(AppStart.settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(null, nextStarted());
        // The sent one goes on to the new password (the account has no real name to prove).
        request.etVertificationCode.setText(code);
        tap(request.tvNext);
        Intent[] pwd = new Intent[1];
        // The next screen starts only after the server has accepted the code, so this polls
        // instead of reading the queue once.
        assertTrue(AppStart.settle(() -> (pwd[0] = nextStarted()) != null, 10000));
        assertEquals(com.renvarex.wallet.index.view.activity.TransactionPwdActivity.class.getName(), pwd[0].getComponent().getClassName());
    }

    @Test
    public void aTradePasswordSetAnewAfterTooManyWrongTriesWorks() throws Exception {
        BankCardsTest.setPayPwd();
        TransactionInputActivity input = Robolectric.buildActivity(TransactionInputActivity.class).setup().get();
        EditText pwd = input.findViewById(R.id.input_view_pwd);
        // Five wrong passwords, "246804" down to "246800". For each, the dialog must report the
        // tries left; for example left = 2 expects "交易密码错误，还可输入2次". At left = 0 it must give the
        // too-many-tries text instead.
        for (int left = 4; left >= 0; left--) {
            pwd.setText("24680" + left);
            String said = left > 0 ? "交易密码错误，还可输入" + left + "次" : "交易密码错误次数过多，请找回密码";
            assertTrue(AppStart.settle(() -> AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(said), 10000));
            // While tries remain, the left button closes the dialog for another attempt. On the
            // last one, the right button starts the password request read below.
            tap(ShadowDialog.getLatestDialog().findViewById(left > 0 ? R.id.tv_left_errorpwd : R.id.tv_right_errorpwd));
        }
        // 忘记密码: the code sent to the phone, then a new password.
        RequestPasswordActivity request = Robolectric.buildActivity(RequestPasswordActivity.class, nextStarted()).setup().get();
        request.etVertificationCode.setText(LoginActivityTest.sendCode(server, "13800138000", request.tvSendCode));
        tap(request.tvNext);
        Intent[] next = new Intent[1];
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        com.renvarex.wallet.index.view.activity.TransactionPwdActivity set = Robolectric.buildActivity(
                com.renvarex.wallet.index.view.activity.TransactionPwdActivity.class, next[0]).setup().get();
        ((EditText) set.findViewById(R.id.input_view_pwd)).setText("975310");
        ((EditText) set.findViewById(R.id.input_view_pwd)).setText("975310");
        // The new password is typed twice, once to enter it and once to confirm it, and the status
        // screen must follow.
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        assertEquals(com.renvarex.wallet.index.view.activity.SetPwdStatusActivity.class.getName(), next[0].getComponent().getClassName());
        // The tries count anew: one wrong try leaves four, and the new password passes.
        TransactionInputActivity again = Robolectric.buildActivity(TransactionInputActivity.class).setup().get();
        ((EditText) again.findViewById(R.id.input_view_pwd)).setText(BankCardsTest.PAY_PWD);
        // The password set at the start is now refused, and the count has reset to four tries
        // left.
        assertTrue(AppStart.settle(() -> AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("交易密码错误，还可输入4次"), 10000));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_left_errorpwd));
        ((EditText) again.findViewById(R.id.input_view_pwd)).setText("975310");
        assertTrue(AppStart.settle(() -> (next[0] = nextStarted()) != null, 10000));
        // The new password is accepted, and with no extras given, the input screen goes on to
        // ChangePhoneNumberActivity.
        assertEquals(ChangePhoneNumberActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void systemPermissionsShowWhichAreAllowed() throws Exception {
        // Only CAMERA is granted. Row 0 must read 已允许 while row 2 still offers 去设置.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        SysPermissionCompanyActivity permissions = Robolectric.buildActivity(SysPermissionCompanyActivity.class).setup().get();
        RecyclerView list = permissions.findViewById(R.id.permission_list);
        // A poll that never succeeds, used only to wait 100 ms so the list can lay out its rows
        // before children are read.
        AppStart.settle(() -> false, 100);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("已允许", setting(list, 0).getText().toString());
        assertEquals("去设置", setting(list, 2).getText().toString());
        // Tapping the setting of a row that is not allowed opens the system's app-details
        // settings.
        tap(list.getChildAt(2).findViewById(R.id.tv_permission_setting));
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, nextStarted().getAction());
    }

    /**
     * Reads from the row's attached child view, so the row must already be laid out.
     */
    private static TextView setting(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.tv_permission_setting);
    }

    @Test
    public void theCustomerServiceAccountIsCopied() {
        Activity contact = Robolectric.buildActivity(CustomerServicePhoneActivity.class).setup().get();
        tap(contact.findViewById(R.id.tv_wechat));
        // The tap must have put the account text on the clipboard as the first item of the primary
        // clip, and toasted the same text.
        ClipboardManager clipboard = (ClipboardManager) contact.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("示例账号", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制“示例账号”到剪切板", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFilingInfoOpensTheFilingSite() {
        Activity centre = Robolectric.buildActivity(PrivacyCenterActivity.class).setup().get();
        tap(centre.findViewById(R.id.tv_filings));
        Intent next = nextStarted();
        assertEquals(FilingsActivity.class.getName(), next.getComponent().getClassName());
        Activity filings = Robolectric.buildActivity(FilingsActivity.class, next).setup().get();
        assertTrue(shows(filings, "证照信息"));
        // On the filings screen, this view opens the web screen with the filing site as EXTRA_URL.
        tap(filings.findViewById(R.id.tv_filings));
        Intent web = nextStarted();
        assertEquals(CustomWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://beian.miit.gov.cn", web.getStringExtra("EXTRA_URL"));
    }

    @Test
    public void theSettingsOpenTheSystemPermissions() {
        Activity settings = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        // The settings row for system permissions opens the permission list tested above.
        View entry = settings.findViewById(R.id.ll_system_permission);
        tap(entry);
        assertEquals(SysPermissionCompanyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
