/*
 * Covers CheckoutAHRepaymentActivity as launched from H5 through both forms of startItFromH5. The
 * shorter form confirms straight into CheckoutAhResultActivity in STATE_LOAN_BANK_PAYING. The
 * PINTEC form first opens CheckoutAhPintecRepaymentSmsActivity, whose six single-digit boxes
 * submit once all are filled. Each test waits for the withholding card's text before pressing
 * confirm, and SentRequests captures the outgoing params so the amount can be checked.
 */
package com.renvarex.wallet.checkout.ah.repay;

import static com.renvarex.wallet.index.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutLogin;
import com.renvarex.wallet.checkout.ah.result.CheckoutAhResultActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.model.SentRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Repaying a loan: the withholding card from the backend stand-in, then the result screen. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutAHRepaymentActivityTest extends CheckoutLogin {
    private static android.app.Activity host() {
        // A fresh plain Activity, used only as the context that launches the screen.
        return Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    @Test
    public void ahRepaysWithTheDefaultCard() throws Exception {
        CheckoutAHRepaymentActivity.startItFromH5(host(), "ID1", "2026-01-01", 300.0);
        CheckoutAHRepaymentActivity screen = Robolectric.buildActivity(CheckoutAHRepaymentActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("工商银行1234"), 10000));
        // The 300.0 amount is shown with two decimals.
        assertTrue(AppStart.texts(screen.getWindow().getDecorView()).contains("300.00"));
        screen.findViewById(R.id.container_confirm).performClick();
        Intent result = nextStarted();
        assertEquals(CheckoutAhResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("STATE_LOAN_BANK_PAYING", result.getStringExtra("EXTRA_STATE"));
    }

    @Test
    public void ahPintecSendsAnSmsCodeThenRepays() throws Exception {
        CheckoutAHRepaymentActivity.startItFromH5(host(), "2026-01-01", 300.0, "AH5208", "PINTEC", "AH", 3);
        CheckoutAHRepaymentActivity screen = Robolectric.buildActivity(CheckoutAHRepaymentActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("工商银行1234"), 10000));
        screen.findViewById(R.id.container_confirm).performClick();
        Intent sms = nextStarted();
        assertEquals(CheckoutAhPintecRepaymentSmsActivity.class.getName(), sms.getComponent().getClassName());
        // The repayment screen closes once it hands off to the SMS step.
        assertTrue(screen.isFinishing());

        // The code went to the withholding card's phone; a wrong one is refused and the screen stays.
        CheckoutAhPintecRepaymentSmsActivity code = Robolectric.buildActivity(CheckoutAhPintecRepaymentSmsActivity.class, sms).setup().get();
        // The server's latest code for PHONE, read after the SMS screen opens.
        String sent = server.smsCode(PHONE);
        int[] boxes = {R.id.et_number1, R.id.et_number2, R.id.et_number3, R.id.et_number4, R.id.et_number5, R.id.et_number6};
        // Each box gets one digit: 2 when the sent code is 111111, else 1. The entered code is
        // therefore 222222 or 111111 and never matches the one sent.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(sent.equals("111111") ? "2" : "1");
        }
        assertTrue(AppStart.settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(code.isFinishing());
        // The real code is then typed one character per box, in box order.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(sent.substring(i, i + 1));
        }
        Intent result = nextStarted();
        assertEquals(CheckoutAhResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("STATE_LOAN_BANK_PAYING", result.getStringExtra("EXTRA_STATE"));
    }

    @Test
    public void ahPintecSendsTheExactAmount() throws Exception {
        // Created before the flow starts, so it captures the request sent on submit.
        SentRequests sent = new SentRequests();
        CheckoutAHRepaymentActivity.startItFromH5(host(), "2026-01-01", 356.40, "AH5208", "PINTEC", "AH", 3);
        CheckoutAHRepaymentActivity screen = Robolectric.buildActivity(CheckoutAHRepaymentActivity.class, nextStarted()).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("工商银行1234"), 10000));
        screen.findViewById(R.id.container_confirm).performClick();
        CheckoutAhPintecRepaymentSmsActivity code = Robolectric.buildActivity(CheckoutAhPintecRepaymentSmsActivity.class, nextStarted()).setup().get();
        // Only the request is checked, so all ones are typed whatever the real code is.
        for (int box : new int[]{R.id.et_number1, R.id.et_number2, R.id.et_number3, R.id.et_number4, R.id.et_number5, R.id.et_number6}) {
            ((EditText) code.findViewById(box)).setText("1");
        }
        // 356.40 as a double prints as 356.4, and that is the value the withholdApply request must
        // carry.
        assertEquals("356.4", sent.params("fundingRepayment/withholdApply").get("amount").toString());
        // Its answer (the code is refused, or the result opens) comes back here, not in the next test's looper.
        AppStart.settle(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000);
    }
}
