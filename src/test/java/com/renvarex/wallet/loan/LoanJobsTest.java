/*
 * Robolectric tests that drive the cash-loan screens against the local backend: the borrow
 * screen's amount check and term choice, the repayment plan, the result screen's redirect, the
 * loan records with their briefing, and a repayment refused for a loan the account does not hold.
 * Each screen is launched through its own static start method from a bare host activity, and open
 * turns the intent that start recorded into a fully set-up activity. The tests rely on the login
 * and the server field inherited from TokenLogin. The records test switches accounts part-way, so
 * its later steps run as a different holder.
 */
package com.renvarex.wallet.loan;

import static com.renvarex.wallet.index.AppStart.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.TokenLogin;
import com.renvarex.wallet.checkout.ah.repay.CheckoutAHRepaymentActivity;
import com.renvarex.wallet.checkout.ah.repay.CheckoutAhPintecRepaymentSmsActivity;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.loan.cash.LoanBorrowMoneyActivity;
import com.renvarex.wallet.loan.cash.LoanCashResultActivity;
import com.renvarex.wallet.loan.cash.plan.LoanRepaymentPlanActivity;
import com.renvarex.wallet.loan.consume.LoanConsumeBriefingActivity;
import com.renvarex.wallet.loan.installment.LoanInstallmentActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.shopping.ShoppingJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Cash loan (borrow, result polling, plan) and loan records against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "sandbox.LoanJobsTest")
public class LoanJobsTest extends TokenLogin {
    /**
     * Runs start, which is expected to launch an activity, then builds that activity from the
     * intent nextStarted hands back and takes it through create, start and resume.
     */
    private static <T extends Activity> T open(Class<T> type, Runnable start) throws Exception {
        start.run();
        return Robolectric.buildActivity(type, nextStarted()).setup().get();
    }

    /** The borrow screen, once it shows the stand-in's limit. */
    private static LoanBorrowMoneyActivity openBorrow() throws Exception {
        // A plain activity serves only as the context the start method launches from.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoanBorrowMoneyActivity borrow = open(LoanBorrowMoneyActivity.class, () -> LoanBorrowMoneyActivity.startIt(host));
        TextView limit = borrow.findViewById(R.id.tv_total_limit_amount);
        // Waits up to 10 seconds for the limit text, so every caller gets a screen whose limit has
        // loaded before it types an amount.
        assertTrue(AppStart.settle(() -> "5000.00".equals(limit.getText().toString()), 10000));
        return borrow;
    }

    @Test
    public void borrowPicksTheTermForTheAmountAndOpensTheContract() throws Exception {
        LoanBorrowMoneyActivity borrow = openBorrow();
        EditText amount = borrow.findViewById(R.id.et_borrow_money_amount);

        // 1050 is not a multiple of 100, so confirming is refused with the toast asking for a
        // multiple of 100.
        amount.setText("1050");
        borrow.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入100的整数倍", ShadowToast.getTextOfLatestToast());

        // 4000 fits only the 6-term channel, which is chosen by itself.
        amount.setText("4000");
        // The term is selected by typing alone, with no tap on a term.
        assertTrue(borrow.findViewById(R.id.tv_phase_2).isSelected());
        // A condition that never holds makes settle use its whole 100 ms, giving the screen time
        // to finish the work the new amount started before the tap.
        AppStart.settle(() -> false, 100);
        borrow.findViewById(R.id.ll_loan_plan).performClick();
        Intent plan = nextStarted();
        assertEquals(LoanRepaymentPlanActivity.class.getName(), plan.getComponent().getClassName());
        // The plan screen is asked for six terms through the "plan" extra.
        assertEquals(6, plan.getIntExtra("plan", 0));
        LoanRepaymentPlanActivity planScreen = Robolectric.buildActivity(LoanRepaymentPlanActivity.class, plan).setup().get();
        RecyclerView rows = planScreen.findViewById(R.id.rv_repayment_plan);
        assertTrue(AppStart.settle(() -> rows.getAdapter() != null, 10000));
        // The six-term plan is expected to list 12 rows.
        assertEquals(12, rows.getAdapter().getItemCount());

        // The same pause as above, before the confirm tap.
        AppStart.settle(() -> false, 100);
        borrow.findViewById(R.id.tv_confirm).performClick();
        Intent contract = nextStarted();
        assertEquals(CustomWebViewActivity.class.getName(), contract.getComponent().getClassName());
        // The contract page served for this intent must state the 4000 amount and six repayment
        // terms.
        assertTrue(AppStart.servedPage(contract).contains("借款金额 4000 元，分 6 期还款"));
    }

    @Test
    public void thePlanNamesTheBorrowedAmountAsItsPrincipal() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Principal 4000 and six terms go straight into the start method, without the borrow
        // screen.
        LoanRepaymentPlanActivity plan = open(LoanRepaymentPlanActivity.class, () -> LoanRepaymentPlanActivity.startIt(host, 4000, 6));
        // The title has to begin with the principal in yuan.
        assertTrue(((TextView) plan.findViewById(R.id.tv_borrow_money_title)).getText().toString().startsWith("本金4000元"));
    }

    @Test
    public void resultPollingLeavesForTheBorrowScreenOnceApproved() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opening the result screen is enough: once the loan is approved, it starts the borrow
        // screen and finishes itself without any tap.
        LoanCashResultActivity result = open(LoanCashResultActivity.class, () -> LoanCashResultActivity.startIt(host, 3));
        Intent next = nextStarted();
        assertEquals(LoanBorrowMoneyActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void recordsShowTheInstallmentsAndTheBriefing() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Records are asked for by order number.
        LoanInstallmentActivity installments = open(LoanInstallmentActivity.class, () -> LoanInstallmentActivity.startIt(host, "AH5208"));
        RecyclerView rows = installments.findViewById(R.id.rv_loan);
        // The three rows are awaited rather than read at once, because they arrive after setup.
        assertTrue(AppStart.settle(() -> rows.getAdapter().getItemCount() == 3, 10000));
        assertEquals("现金借款", ((TextView) installments.findViewById(R.id.tv_info)).getText().toString());

        // What a tap on the row under the installments does (its debouncing listener may still be held by an earlier test's tap).
        installments.onViewClicked();
        // The briefing that tap opened is built from the intent it recorded.
        LoanConsumeBriefingActivity briefing = Robolectric.buildActivity(LoanConsumeBriefingActivity.class, nextStarted()).setup().get();
        TextView contractNo = briefing.findViewById(R.id.tv_contract_no);
        // The contract number shown is the order number without its letter prefix: AH5208 gives
        // 5208.
        assertTrue(AppStart.settle(() -> "5208".equals(contractNo.getText().toString()), 10000));
        // The installment label reads three terms, matching the three rows above.
        assertEquals("分3期", ((TextView) briefing.findViewById(R.id.tv_installment_info)).getText().toString());

        // Another order answers with its own records.
        LoanInstallmentActivity other = open(LoanInstallmentActivity.class, () -> LoanInstallmentActivity.startIt(host, "SC903"));
        // For this order, the info line shows the goods name instead of the cash-loan label.
        TextView goods = other.findViewById(R.id.tv_info);
        assertTrue(AppStart.settle(() -> "智能手机".equals(goods.getText().toString()), 10000));
        assertEquals(2, ((RecyclerView) other.findViewById(R.id.rv_loan)).getAdapter().getItemCount());

        // A new phone has none of the holder's loans.
        ShoppingJobsTest.logIn(server, "13700004444");
        // Clearing earlier toasts makes the wait below match a toast from this request only.
        ShadowToast.reset();
        LoanInstallmentActivity none = open(LoanInstallmentActivity.class, () -> LoanInstallmentActivity.startIt(host, "SC903"));
        // The new account's request ends in the "loan order does not exist" toast and leaves the
        // info line empty.
        assertTrue(AppStart.settle(() -> "借款订单不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals("", ((TextView) none.findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void aLoanTheAccountDoesNotHoldIsNotRepaid() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CheckoutAHRepaymentActivity screen = open(CheckoutAHRepaymentActivity.class,
                () -> CheckoutAHRepaymentActivity.startItFromH5(host, "2026-01-01", 300.0, "AH7731", "PINTEC", "AH", 3));
        // The repayment screen has loaded once the bound card's label appears anywhere in its
        // window.
        assertTrue(AppStart.settle(() -> AppStart.texts(screen.getWindow().getDecorView()).contains("工商银行1234"), 10000));
        // Tapping confirm is what launches the SMS code screen that open builds.
        CheckoutAhPintecRepaymentSmsActivity code = open(CheckoutAhPintecRepaymentSmsActivity.class,
                () -> screen.findViewById(R.id.container_confirm).performClick());
        // The code is read from what the server recorded as sent to this phone, so the test types
        // the real code.
        String sent = server.smsCode("13800138000");
        int[] boxes = {R.id.et_number1, R.id.et_number2, R.id.et_number3, R.id.et_number4, R.id.et_number5, R.id.et_number6};
        // One character goes into each box; the six boxes assume a six-character code.
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) code.findViewById(boxes[i])).setText(sent.substring(i, i + 1));
        }
        assertTrue(AppStart.settle(() -> "借款订单不存在".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The refusal starts no further screen and leaves the code screen open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(code.isFinishing());
    }

    @Test
    public void anAmountThatFitsNoTermThenOneThatDoesPicksAFilledTerm() throws Exception {
        LoanBorrowMoneyActivity borrow = openBorrow();
        EditText amount = borrow.findViewById(R.id.et_borrow_money_amount);
        // 50 fits no term; typing 2300 over it must still leave a term selected, so that the plan
        // can open.
        amount.setText("50");
        amount.setText("2300");
        AppStart.settle(() -> false, 100);
        borrow.findViewById(R.id.ll_loan_plan).performClick();
        assertEquals(LoanRepaymentPlanActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
