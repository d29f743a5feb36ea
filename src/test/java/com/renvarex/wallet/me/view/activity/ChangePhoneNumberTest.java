/*
 * Covers changing the logged-in user's phone number. The first test sets the trade password with
 * BankCardsTest.setPayPwd, opens the change from the account settings and enters the password on
 * TransactionInputActivity. The second binds NEW_PHONE with a code sent to it, then checks that a
 * checkout SMS, the Me tab and the card lists all follow the account to the new number. The third
 * shows a wrong code being rejected.
 */
package com.renvarex.wallet.me.view.activity;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Changing the phone number: the trade password first, then a code sent to the new number. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneNumberTest extends LoginBackend.LoggedIn {
    private static final String NEW_PHONE = "13900139000";
    @Test
    public void theRightTradePasswordOpensTheChange() throws Exception {
        BankCardsTest.setPayPwd();
        AccountManagementActivity settings = Robolectric.buildActivity(AccountManagementActivity.class).setup().get();
        tap(settings.findViewById(R.id.ll_change_phone_number));
        // The tap starts the next screen at once, so the intent is read without waiting.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TransactionInputActivity.class.getName(), next.getComponent().getClassName());
        // The input screen is built from the started intent, so it gets the extras that the
        // settings passed.
        TransactionInputActivity input = Robolectric.buildActivity(TransactionInputActivity.class, next).setup().get();
        ((android.widget.EditText) input.findViewById(R.id.input_view_pwd)).setText(BankCardsTest.PAY_PWD);
        Intent[] change = new Intent[1];
        // The password is checked asynchronously; the one-slot array keeps the intent, which
        // getNextStartedActivity gives only once.
        assertTrue(AppStart.settle(() -> (change[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        assertEquals(ChangePhoneNumberActivity.class.getName(), change[0].getComponent().getClassName());
        assertTrue(input.isFinishing());
    }

    @Test
    public void theNewNumberIsBoundWithTheCodeSentToIt() throws Exception {
        ChangePhoneNumberActivity change = Robolectric.buildActivity(ChangePhoneNumberActivity.class).setup().get();
        change.etPhoneNumber.setText(NEW_PHONE);
        tap(change.findViewById(R.id.tv_finish));
        // With a number but no code, finishing stops at this toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        change.etSendCode.setText(LoginActivityTest.sendCode(server, NEW_PHONE, change.findViewById(R.id.tv_send_code)));
        tap(change.findViewById(R.id.tv_finish));
        assertTrue(AppStart.settle(change::isFinishing, 10000));
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        // The checkout SMS goes to the new number.
        String before = server.smsCode(NEW_PHONE);
        com.renvarex.wallet.cash.view.activity.VerifyActivity.startItFormCheckout(change, com.renvarex.wallet.checkout.CheckoutUtils.MallExtra.getMallExtraExtend("SC1", "creditPay", "", 0), 1, 0, null);
        // Setup of the started VerifyActivity is what leads to the new SMS awaited below.
        Robolectric.buildActivity(com.renvarex.wallet.cash.view.activity.VerifyActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        // Objects.equals copes with before being null.
        assertTrue(AppStart.settle(() -> !java.util.Objects.equals(before, server.smsCode(NEW_PHONE)), 10000));
        // The Me tab shows the new number.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        com.renvarex.wallet.me.view.fragment.MainMeFragment me = new com.renvarex.wallet.me.view.fragment.MainMeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, me).commitNow();
        // The Me fragment shows the new number masked, keeping only its first three and last four
        // digits.
        assertTrue(AppStart.settle(() -> com.renvarex.wallet.shopping.ShoppingJobsTest.shows(me.getView(), "139****9000"), 10000));
        // A new person signing up on the old number gets an account of his own, and the renumbered one keeps its cards.
        com.renvarex.wallet.utils.LoginHelper.getInstance().logout();
        // LoginActivityTest logs in with its own phone, the number this account had before the
        // change.
        LoginActivityTest.logIn(server);
        MyBankCardActivity none = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(none.getWindow().getDecorView()).contains("暂无银行卡"), 10000));
        com.renvarex.wallet.utils.LoginHelper.getInstance().logout();
        com.renvarex.wallet.shopping.ShoppingJobsTest.logIn(server, NEW_PHONE);
        MyBankCardActivity kept = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        // Logged in on the new number, the account still lists its two cards.
        assertTrue(AppStart.settle(() -> kept.mRecyclerView.getAdapter().getItemCount() == 2, 10000));
    }

    @Test
    public void aWrongCodeKeepsTheScreenAndClearsTheCode() throws Exception {
        ChangePhoneNumberActivity change = Robolectric.buildActivity(ChangePhoneNumberActivity.class).setup().get();
        change.etPhoneNumber.setText(NEW_PHONE);
        String code = LoginActivityTest.sendCode(server, NEW_PHONE, change.findViewById(R.id.tv_send_code));
        // Picks a code sure to differ from the one sent: 111111 if the sent code is 000000, else
        // 000000.
        change.etSendCode.setText("000000".equals(code) ? "111111" : "000000");
        tap(change.findViewById(R.id.tv_finish));
        // The rejected code is cleared from its field, and the screen stays open.
        assertTrue(AppStart.settle(() -> change.etSendCode.getText().length() == 0, 10000));
        assertFalse(change.isFinishing());
    }
}
