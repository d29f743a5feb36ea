/*
 * Exercises the bank-card screens against the backend started by LoginBackend, with a user logged
 * in. It covers the two-step add flow, the card list refreshing, the holder name reaching the add
 * request, per-user card lists, and making a card a product's default behind the trade password.
 * nextStarted polls the shadow application for the next started activity. setPayPwd sets the trade
 * password and is shared with ChangePhoneNumberTest. products walks from the card list through two
 * dialogs to the product list that the default-card tests tap.
 */
package com.renvarex.wallet.me.view.activity;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.index.view.activity.SetPwdStatusActivity;
import com.renvarex.wallet.index.view.activity.TransactionPwdActivity;
import com.renvarex.wallet.model.SentRequests;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a bank card in two steps, and making a card the default one of a product. */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest extends LoginBackend.LoggedIn {
    /**
     * Six digits, typed into the password inputs both when setting the trade password and when
     * confirming with it.
     */
    static final String PAY_PWD = "135790";
    /**
     * getNextStartedActivity removes the intent it returns, so the lambda keeps it in the one-slot
     * array; the call fails the test if no activity starts within the 10000 limit.
     */
    private static Intent nextStarted() throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(AppStart.settle(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        return next[0];
    }

    @Test
    public void theFirstStepNeedsTheNameAndTheNumber() throws Exception {
        AddBankCardFirstActivity first = Robolectric.buildActivity(AddBankCardFirstActivity.class).setup().get();
        // The number carries spaces, which the second step's extra no longer has.
        first.etBanknumber.setText("6217 0000 0000 0001");
        tap(first.findViewById(R.id.tv_next));
        // With the name still empty, the first tap only toasts and starts nothing.
        assertEquals("请输入持卡人姓名", ShadowToast.getTextOfLatestToast());
        first.etUsername.setText("张三");
        tap(first.findViewById(R.id.tv_next));
        Intent second = nextStarted();
        assertEquals(AddBankCardSecondActivity.class.getName(), second.getComponent().getClassName());
        assertEquals("6217000000000001", second.getStringExtra("EXTRA_BANK_NO"));
        assertTrue(first.isFinishing());
    }

    @Test
    public void theSecondStepBindsTheCardAndTheListShowsIt() throws Exception {
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        // Waits for the list to load at least two cards, then takes the count that the new card
        // must raise by one.
        assertTrue(AppStart.settle(() -> cards.mRecyclerView.getAdapter().getItemCount() >= 2, 10000));
        int before = cards.mRecyclerView.getAdapter().getItemCount();

        Intent intent = new Intent().putExtra("EXTRA_NAME", "张三").putExtra("EXTRA_BANK_NO", "6217000000000001");
        AddBankCardSecondActivity second = Robolectric.buildActivity(AddBankCardSecondActivity.class, intent).setup().get();
        // The bank name arrives asynchronously after setup, and the form is used only once it
        // shows.
        assertTrue(AppStart.settle(() -> second.etBankName.getText().length() > 0, 10000));
        second.etBankPhone.setText("13900139000");
        second.etSendCode.setText(LoginActivityTest.sendCode(server, "13900139000", second.findViewById(R.id.tv_send_code)));
        tap(second.findViewById(R.id.tv_commit));
        // Without the agreement box checked, the commit stops at this toast.
        assertEquals("请先阅读并同意相关协议", ShadowToast.getTextOfLatestToast());
        second.cbReadAgree.setChecked(true);
        tap(second.findViewById(R.id.tv_commit));
        assertTrue(AppStart.settle(second::isFinishing, 10000));
        assertNull(server.smsCode("13900139000"));
        // The list activity built at the start is still open, and its count must grow without
        // rebuilding it.
        assertTrue(AppStart.settle(() -> cards.mRecyclerView.getAdapter().getItemCount() == before + 1, 10000));
        // The added card has its products, so it may be made their default.
        RecyclerView.Adapter adapter = cards.mRecyclerView.getAdapter();
        // A holder is made and bound by hand at position before, which is the index of the new
        // last row.
        RecyclerView.ViewHolder added = adapter.createViewHolder(cards.mRecyclerView, 0);
        adapter.bindViewHolder(added, before);
        assertEquals(android.view.View.VISIBLE, added.itemView.findViewById(R.id.tv_item_modify).getVisibility());
    }

    @Test
    public void theHolderNameOfTheFirstStepIsSentWithTheCard() throws Exception {
        SentRequests sent = new SentRequests();
        Intent intent = new Intent().putExtra("EXTRA_NAME", "张三").putExtra("EXTRA_BANK_NO", "6217000000000001");
        AddBankCardSecondActivity second = Robolectric.buildActivity(AddBankCardSecondActivity.class, intent).setup().get();
        second.etBankPhone.setText("13900139000");
        second.etSendCode.setText(LoginActivityTest.sendCode(server, "13900139000", second.findViewById(R.id.tv_send_code)));
        second.cbReadAgree.setChecked(true);
        tap(second.findViewById(R.id.tv_commit));
        // bankPerson must be the EXTRA_NAME from the first step; this test commits without waiting
        // for the bank name.
        assertEquals("张三", sent.params("bankCard/addBankCard").get("bankPerson"));
        assertTrue(AppStart.settle(second::isFinishing, 10000));
    }

    @Test
    public void anotherUserHasOnlyHisOwnCards() throws Exception {
        // Logs in as a phone with no cards of its own, so the list shows its empty text.
        com.renvarex.wallet.shopping.ShoppingJobsTest.logIn(server, "13700007777");
        assertTrue(AppStart.settle(() -> "13700007777".equals(LoginHelper.getInstance().getPhone()), 10000));
        MyBankCardActivity cards = Robolectric.buildActivity(MyBankCardActivity.class).setup().get();
        assertTrue(AppStart.settle(() -> AppStart.texts(cards.getWindow().getDecorView()).contains("暂无银行卡"), 10000));
    }

    /** Sets the trade password through the app's own screen: typed twice, then sent. */
    static void setPayPwd() throws Exception {
        TransactionPwdActivity set = Robolectric.buildActivity(TransactionPwdActivity.class,
                new Intent().putExtra("idPerson", LoginHelper.getInstance().getIdPerson())).setup().get();
        EditText input = set.findViewById(R.id.input_view_pwd);
        input.setText(PAY_PWD);
        // Each setText replaces the whole text, so the field sees the full password twice.
        input.setText(PAY_PWD);
        // The status screen starting shows that the password was taken.
        assertEquals(SetPwdStatusActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** With the trade password set, asks to make a card (the second, or the next one that has a product to take) the default: the dialog of the products. */
    private static RecyclerView products() throws Exception {
        setPayPwd();
        RecyclerView list = Robolectric.buildActivity(MyBankCardActivity.class).setup().get().mRecyclerView;
        assertTrue(AppStart.settle(() -> list.getChildCount() >= 2, 10000));
        // Starts at row 1 and steps forward, wrapping to row 0 after the last, until a row shows
        // its modify button.
        int row = 1;
        while (list.getChildAt(row).findViewById(R.id.tv_item_modify).getVisibility() != android.view.View.VISIBLE) {
            row = (row + 1) % list.getChildCount();
        }
        tap(list.getChildAt(row).findViewById(R.id.tv_item_modify));
        // The modify button opens a dialog whose change-default button opens the dialog of
        // products.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_change_default));
        RecyclerView products = ShadowDialog.getLatestDialog().findViewById(R.id.rv_agreement_nor);
        // The wait's result is not asserted: after up to 2000 the list is returned however many
        // rows it has.
        AppStart.settle(() -> products.getChildCount() > 0, 2000);
        return products;
    }

    @Test
    public void aCardBecomesTheDefaultOfAProductAfterTheTradePassword() throws Exception {
        RecyclerView products = products();
        Dialog situations = ShadowDialog.getLatestDialog();
        assertEquals(1, products.getAdapter().getItemCount());
        assertEquals("分期购物", AppStart.texts(products.getChildAt(0)).get(0));
        tap(products.getChildAt(0));
        // Tapping the product closes the products dialog, so the latest dialog is then the
        // password one.
        assertTrue(!situations.isShowing());

        EditText pwd = ShadowDialog.getLatestDialog().findViewById(R.id.inputview_dialog);
        pwd.setText(PAY_PWD);
        // A full six-digit entry sends the password with no tap, and the success toast confirms
        // the change.
        assertTrue(AppStart.settle(() -> "设置成功！".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void aWrongTradePasswordKeepsTheDefaultCard() throws Exception {
        tap(products().getChildAt(0));
        Dialog pwdDialog = ShadowDialog.getLatestDialog();
        ((EditText) pwdDialog.findViewById(R.id.inputview_dialog)).setText("000000");
        // Each wrong password lowers the count of tries left shown in the dialog, from 4 after the
        // first to 3 after the second.
        assertTrue(AppStart.settle(() -> AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("交易密码错误，还可输入4次"), 10000));
        ((EditText) pwdDialog.findViewById(R.id.inputview_dialog)).setText("");
        ((EditText) pwdDialog.findViewById(R.id.inputview_dialog)).setText("000001");
        assertTrue(AppStart.settle(() -> AppStart.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("交易密码错误，还可输入3次"), 10000));
        assertTrue(pwdDialog.isShowing());
    }
}
