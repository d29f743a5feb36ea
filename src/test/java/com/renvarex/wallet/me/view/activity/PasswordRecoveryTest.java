/*
 * Robolectric tests that walk through password-recovery screens against `server`, with no session
 * left open. Each test builds one screen from the extras it reads, taps its controls and checks
 * the result with next() or a toast. Some tests log in first to give the account a history or a
 * real name through realName, then log out before the recovery steps. Codes come from the server
 * through LoginActivityTest.sendCode or server.smsCode.
 */
package com.renvarex.wallet.me.view.activity;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.renvarex.wallet.R;
import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.bean.response.IdentityNameBean;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recovering the login password, step by step, against the backend stand-in (no login needed). */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest extends LoginBackend {
    /**
     * The account most tests use, and the phone that both realName and the bank-card checks
     * expect.
     */
    private static final String PHONE = "13800138000";

    /** Waits for the next started screen, checks its class and returns its intent. */
    private static Intent next(Class<? extends Activity> expected) throws Exception {
        // next() polls the started-intent queue for up to 10 s. It fails if nothing starts in time
        // or if the started class is not the expected one.
        Intent[] next = new Intent[1];
        assertTrue(AppStart.settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    @Test
    public void theRouteSendsAnAccountWithoutRealNameToTheSmsCheck() throws Exception {
        PersonalVerificationRouteActivity route = Robolectric.buildActivity(PersonalVerificationRouteActivity.class).setup().get();
        // The account field is set directly instead of through typing events; 13700006666 is a
        // number with no real name set.
        route.mEtAccount.setText("13700006666");
        tap(route.findViewById(R.id.tv_next));
        Intent sms = next(ModifyPhoneSingleActivity.class);
        assertEquals("old", sms.getStringExtra("EXTRA_TYPE"));
        assertEquals("13700006666", sms.getStringExtra("EXTRA_PHONE"));
    }

    @Test
    public void anAccountThatCannotGetTheSmsChoosesAnotherCheck() throws Exception {
        // The extras are given directly, in the form this route screen reads them, so no earlier
        // screen is needed.
        Activity phoneRoute = Robolectric.buildActivity(PersonalPhoneRouteActivity.class,
                new Intent().putExtra("EXTRA_ACCOUNT", PHONE).putExtra("EXTRA_USER_NAME", "张三")).setup().get();
        tap(phoneRoute.findViewById(R.id.rl_container_unreceivable));
        Intent centre = next(PersonalVerificationCenterActivity.class);
        // The centre screen is built once and reused. Each of the three taps queues one start,
        // which next() takes in order.
        Activity centreScreen = Robolectric.buildActivity(PersonalVerificationCenterActivity.class, centre).setup().get();
        tap(centreScreen.findViewById(R.id.ll_bank_card));
        // The user name given to the route passes through the centre and on to the bank-card
        // check.
        assertEquals("张三", next(ModifyBankActivity.class).getStringExtra("EXTRA_USER_NAME"));
        tap(centreScreen.findViewById(R.id.ll_live));
        next(ModifyLiveActivity.class);
        tap(centreScreen.findViewById(R.id.ll_phone_new));
        next(ModifyPhoneTwiceActivity.class);
    }

    @Test
    public void aWrongCodeIsRefusedAndTheSentOneLeadsToTheNewPassword() throws Exception {
        // An account that has logged in before.
        LoginActivityTest.logIn(server);
        LoginHelper.getInstance().logout();
        ModifyPhoneSingleActivity sms = Robolectric.buildActivity(ModifyPhoneSingleActivity.class,
                new Intent().putExtra("EXTRA_TYPE", "old").putExtra("EXTRA_PHONE", PHONE)).setup().get();
        // sendCode taps the send-code view and returns the code the server issued for PHONE.
        String code = LoginActivityTest.sendCode(server, PHONE, sms.findViewById(R.id.tv_verify_code));
        // The wrong code is always different from the real one: "111111" if the issued code is
        // "000000", and "000000" otherwise.
        sms.mEtPsw.setText(code.equals("000000") ? "111111" : "000000");
        tap(sms.findViewById(R.id.tv_next));
        assertTrue(AppStart.settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // Besides the toast, a refused code must start no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        sms.mEtPsw.setText(code);
        tap(sms.findViewById(R.id.tv_next));
        Intent submitted = next(ModifySubmitActivity.class);
        assertEquals("old", submitted.getStringExtra(ModifySubmitActivity.EXTRA_PARAMS_RESET_TYPE));
        assertEquals(PHONE, submitted.getStringExtra(ModifySubmitActivity.EXTRA_PHONE));
        ModifySubmitActivity submit = Robolectric.buildActivity(ModifySubmitActivity.class, submitted).setup().get();
        // The two entries differ only in the last digit. The mismatch toast is read without
        // polling, so this check happens on the screen before any request is sent.
        submit.mEtPsw01.setText("abc12345");
        submit.mEtPsw02.setText("abc12346");
        tap(submit.findViewById(R.id.tv_next));
        assertEquals("两次密码输入不一致，请检查!", ShadowToast.getTextOfLatestToast());

        submit.mEtPsw02.setText("abc12345");
        tap(submit.findViewById(R.id.tv_next));
        Intent success = next(ModifySuccessActivity.class);
        // The submit screen closes itself once the success screen opens. The success button then
        // opens login and closes that screen too.
        assertTrue(submit.isFinishing());
        ModifySuccessActivity done = Robolectric.buildActivity(ModifySuccessActivity.class, success).setup().get();
        tap(done.findViewById(R.id.tv_next));
        next(LoginActivity.class);
        assertTrue(done.isFinishing());
    }

    /** Sets the signed-in account's real name with the code sent to its phone. */
    private void realName(String name) throws Exception {
        // Requesting a code through the SMS screen first makes server.smsCode(PHONE) return a
        // valid code. ApiImpl.identity then binds the name with a fixed ID number and card number.
        LoginActivityTest.sendCode(server, PHONE, Robolectric.buildActivity(ModifyPhoneSingleActivity.class,
                new Intent().putExtra("EXTRA_TYPE", "old").putExtra("EXTRA_PHONE", PHONE)).setup().get().findViewById(R.id.tv_verify_code));
        // Set only in onSuccess. onError is empty, so a failed call shows up only as a timeout of
        // the settle below.
        boolean[] done = new boolean[1];
        ApiImpl.identity(null, name, "110101199001011237", "6222000000001234", PHONE, server.smsCode(PHONE), "", null,
                new BaseRequestAgent.ResponseListener<IdentityNameBean>() {
                    public void onSuccess(IdentityNameBean bean) {
                        done[0] = true;
                    }
                    public void onError(BaseBean bean) { }
                }, null);
        assertTrue(AppStart.settle(() -> done[0], 10000));
    }

    @Test
    public void theTradePasswordIdentityCheckNeedsTheAccountsOwnNameAndIdNumber() throws Exception {
        LoginActivityTest.logIn(server);
        realName("张三");
        IdentifyActivity identify = Robolectric.buildActivity(IdentifyActivity.class,
                new Intent().putExtra("EXTRA_PHONE", PHONE)).setup().get();
        // The ID number matches the one realName bound, but the name does not, so only the name
        // can cause the refusal.
        identify.etUsername.setText("李四");
        identify.etIdentNo.setText("110101199001011237");
        tap(identify.tvNext);
        assertTrue(AppStart.settle(() -> "姓名或身份证号不正确".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        identify.etUsername.setText("张三");
        tap(identify.tvNext);
        next(com.renvarex.wallet.index.view.activity.TransactionPwdActivity.class);
    }

    @Test
    public void theBankCardCheckLeadsToTheCodeSentToTheCardsPhone() throws Exception {
        // The account's seeded card, bound with its phone; its real name is not yet the holder's.
        LoginActivityTest.logIn(server);
        // The name bound here differs from the EXTRA_USER_NAME passed to the bank screen, so the
        // first submit fails to match even with the right card and phone.
        realName("周明轩");
        LoginHelper.getInstance().logout();
        ModifyBankActivity bank = Robolectric.buildActivity(ModifyBankActivity.class,
                new Intent().putExtra("EXTRA_PHONE", PHONE).putExtra("EXTRA_USER_NAME", "张三")).setup().get();
        bank.mEtBank.setText("6222000000001234");
        // This opens the bank-type dialog and taps its first row, which fills in the type checked
        // later as 工商银行.
        tap(bank.findViewById(R.id.ll_modify_bank_type));
        assertTrue(AppStart.settle(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_choose_listview) != null, 10000));
        Dialog banks = ShadowDialog.getLatestDialog();
        ListView list = banks.findViewById(R.id.dialog_choose_listview);
        // Row 0 is built from the dialog list's adapter, so the tap reaches the item listener
        // without the list having been laid out.
        tap(list.getAdapter().getView(0, null, list).findViewById(R.id.dialog_choose_item_text));
        bank.mEtPhone.setText(PHONE);
        tap(bank.findViewById(R.id.tv_next));
        assertTrue(AppStart.settle(() -> "银行卡信息不匹配".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // The bound name now matches the screen's extra. The only remaining difference is the
        // phone number entered next.
        LoginActivityTest.logIn(server);
        realName("张三");
        LoginHelper.getInstance().logout();
        // Clearing the earlier toast means the next poll can only pass on a toast raised by this
        // submit.
        ShadowToast.reset();
        bank.mEtPhone.setText("13900139000");
        tap(bank.findViewById(R.id.tv_next));
        assertTrue(AppStart.settle(() -> "银行卡信息不匹配".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // With name, card and phone all matching, the bank-card route leads to the SMS check. It
        // passes type "bank" along with the card's phone and number.
        bank.mEtPhone.setText(PHONE);
        tap(bank.findViewById(R.id.tv_next));
        assertEquals("工商银行", bank.mEtBankType.getText().toString());
        Intent sms = next(ModifyPhoneSingleActivity.class);
        assertEquals("bank", sms.getStringExtra("EXTRA_TYPE"));
        assertEquals(PHONE, sms.getStringExtra("EXTRA_BANK_PHONE"));
        assertEquals("6222000000001234", sms.getStringExtra("EXTRA_BANK_NO"));
    }

    @Test
    public void aWrongBankCardNumberIsRefusedBeforeAnyRequest() throws Exception {
        ModifyBankActivity bank = Robolectric.buildActivity(ModifyBankActivity.class,
                new Intent().putExtra("EXTRA_PHONE", PHONE)).setup().get();
        // This 17-digit number is refused at once: the toast is read without polling and no screen
        // starts.
        bank.mEtBank.setText("62220000000012345");
        tap(bank.findViewById(R.id.tv_next));
        assertEquals("请输入正确的银行卡！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theFaceCheckEndsWithTheStandInsFailure() throws Exception {
        ModifyLiveActivity live = Robolectric.buildActivity(ModifyLiveActivity.class,
                new Intent().putExtra("EXTRA_PHONE", PHONE)).setup().get();
        tap(live.findViewById(R.id.tv_next));
        // The check first waits for any toast, so the assertEquals after it reports the actual
        // text if the message differs.
        assertTrue(AppStart.settle(() -> ShadowToast.getTextOfLatestToast() != null, 10000));
        assertEquals("刷脸失败!用户取消", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
