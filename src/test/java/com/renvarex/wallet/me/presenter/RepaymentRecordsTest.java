/*
 * Drives four presenters of the repayment and transaction screens against the backend that
 * LoginBackend starts, with a user logged in. Each presenter reports to RecordsActivity, which
 * stores what it is handed in plain fields. Each test starts a request, polls with AppStart.settle
 * until the field it needs is set, then checks the contents. The repayment choice dialog is
 * checked on its own by tapping its rows. With the identity flag from setUp cleared, the records
 * stay empty.
 */
package com.renvarex.wallet.me.presenter;

import static com.renvarex.wallet.me.view.activity.LoginActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.AppStart;
import com.renvarex.wallet.me.adapter.RepaymentChooseAdapter;
import com.renvarex.wallet.me.view.activity.LoginBackend;
import com.renvarex.wallet.me.view.agent.ICreditDetailView;
import com.renvarex.wallet.me.view.agent.IRepaymentView;
import com.renvarex.wallet.me.view.agent.ITransactionDetailView;
import com.renvarex.wallet.me.view.agent.ITransactionView;
import com.renvarex.wallet.me.view.dialog.RepaymentChooseDialog;
import com.renvarex.wallet.model.bean.response.ContractResponse;
import com.renvarex.wallet.model.bean.response.ListInstalmentResponse;
import com.renvarex.wallet.model.bean.response.RepaymentBean;
import com.renvarex.wallet.model.bean.response.RepaymentResponse;
import com.renvarex.wallet.model.bean.response.TransactionDetailResponse;
import com.renvarex.wallet.utils.LoginHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Repayment choice, the repayment bills, the transactions and the credit detail, each through its presenter. */
@RunWith(RobolectricTestRunner.class)
public class RepaymentRecordsTest extends LoginBackend.LoggedIn {
    /** The screen these presenters report to: it keeps what each view call receives. */
    public static class RecordsActivity extends FragmentActivity
            implements IRepaymentView, ITransactionView, ITransactionDetailView, ICreditDetailView {
        /**
         * Filled by showRepayment and null until the repayment presenter reports, which is what
         * the waits poll for.
         */
        ArrayList<RepaymentBean> current;
        ArrayList<RepaymentBean> next;
        RepaymentResponse.HeaderBean important;
        /**
         * Each of these stays null until its own presenter answers, so a null after a wait means
         * no view call came.
         */
        ArrayList<ContractResponse.Contract> contracts;
        TransactionDetailResponse detail;
        List<ListInstalmentResponse.Instalment> instalments;

        /**
         * Returns the activity itself, the host that the presenters get through the view
         * interface.
         */
        @Override
        public FragmentActivity getAct() {
            return this;
        }

        @Override
        public void hideLoading() {
        }

        @Override
        public void showLoading() {
        }

        /**
         * Keeps only the important header and the two lists; these tests never check the current
         * and next headers.
         */
        @Override
        public void showRepayment(RepaymentResponse.HeaderBean curHeader, RepaymentResponse.HeaderBean nextHeader,
                                  RepaymentResponse.HeaderBean important, ArrayList<RepaymentBean> allList, ArrayList<RepaymentBean> nextList) {
            this.important = important;
            current = allList;
            next = nextList;
        }

        @Override
        public void showRepay(RepaymentResponse data) {
        }

        @Override
        public void showEmpty() {
        }

        @Override
        public void showContractResult(ArrayList<ContractResponse.Contract> list) {
            contracts = list;
        }

        @Override
        public void showTransactionDetail(TransactionDetailResponse data) {
            detail = data;
        }

        @Override
        public void showCreditDetail(List<ListInstalmentResponse.Instalment> instalmentList) {
            instalments = instalmentList;
        }
    }

    private RecordsActivity view;

    @Before
    public void setUp() throws Exception {
        LoginHelper.getInstance().loginPersonInfo.isIdentity = 1;
        view = Robolectric.buildActivity(RecordsActivity.class).setup().get();
    }

    @Test
    public void theRepaymentChoiceReturnsTheTappedMethod() {
        RepaymentChooseDialog dialog = new RepaymentChooseDialog(view);
        dialog.show();
        RepaymentChooseAdapter.ItemData jd = new RepaymentChooseAdapter.ItemData();
        jd.ItemType = RepaymentChooseAdapter.VIEW_TYPE_JD_PAY;
        RepaymentChooseAdapter.ItemData bank = new RepaymentChooseAdapter.ItemData();
        bank.ItemType = RepaymentChooseAdapter.VIEW_TYPE_BANK_REPAYMENT;
        bank.bankName = "工商银行";
        bank.bankNo = "6222000000001234";
        dialog.updateData(Arrays.asList(jd, bank));
        RecyclerView rows = dialog.findViewById(R.id.rv_dialog_repayment);
        // Laying the RecyclerView out with a size makes it create its row views; without this,
        // getChildAt(1) would have no row to tap.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 1000);
        // A one-slot array lets the lambda hand the chosen item back, since a captured local must
        // be effectively final.
        RepaymentChooseAdapter.ItemData[] chosen = new RepaymentChooseAdapter.ItemData[1];
        dialog.setConfirmLister(() -> chosen[0] = dialog.getSelectItem());
        // Row 1 is the bank item, the second in the list handed to updateData.
        tap(rows.getChildAt(1));
        tap(dialog.findViewById(R.id.tv_dialog_repayment_confirm));
        assertEquals("工商银行", chosen[0].bankName);
        // a shorter list keeps a choice
        dialog.updateData(Arrays.asList(jd));
        // After the list shrinks to one item, that item becomes the selection.
        assertEquals(jd, dialog.getSelectItem());
    }

    @Test
    public void theCurrentBillComesFirstAndTheNextApart() throws Exception {
        new RepaymentPresenter(view).getRepayment(LoginHelper.getInstance().getUserId());
        // settle polls the condition until it is true or the 10000 limit runs out; the assert
        // fails if it never became true.
        assertTrue(AppStart.settle(() -> view.current != null, 10000));
        // The current list begins with a title row, so the first bill, of 33.00, sits at index 1.
        assertTrue(view.current.get(0).isTitle);
        assertEquals("33.00", view.current.get(1).repayAmount);
        assertEquals("2026-02-10", view.important.repayDate);
        assertEquals(2, view.next.size());
        assertEquals("2026-03-10", view.important.nextRepayDate);
    }

    @Test
    public void theRedPacketsFollowTheirTitle() throws Exception {
        new RepaymentPresenter(view).getRepayment(LoginHelper.getInstance().getUserId());
        assertTrue(AppStart.settle(() -> view.current != null, 10000));
        // The red packets close the current list: a title row three from the end, then the packets
        // of 5.00 and 10.00.
        int size = view.current.size();
        assertTrue(view.current.get(size - 3).isTitle);
        assertEquals("5.00", view.current.get(size - 2).price);
        assertEquals("10.00", view.current.get(size - 1).price);
    }

    @Test
    public void aUserWithoutRealNameGetsNoRecords() throws Exception {
        LoginHelper.getInstance().loginPersonInfo.isIdentity = 0;
        new RepaymentPresenter(view).getRepayment(LoginHelper.getInstance().getUserId());
        new TransactionPresenter(view).searchContract(LoginHelper.getInstance().getPhone(), "", "", "", 1, 10, "");
        // A condition that is never true makes settle run to its full 500, which gives the
        // presenters time to answer before the nulls are checked.
        AppStart.settle(() -> false, 500);
        assertNull(view.current);
        assertNull(view.contracts);
    }

    @Test
    public void theTransactionsTheirDetailAndTheInstalmentsAreShown() throws Exception {
        new TransactionPresenter(view).searchContract(LoginHelper.getInstance().getPhone(), "", "", "", 1, 10, "");
        new TransactionDetailPresenter(view).getContractDetails(LoginHelper.getInstance().getPhone(), "1001");
        new CreditDetailPresenter(view).getCreditDetail("1001");
        // The three requests run together and one wait covers them all; it ends only when every
        // field is set.
        assertTrue(AppStart.settle(() -> view.contracts != null && view.detail != null && view.instalments != null, 10000));
        assertEquals(2, view.contracts.size());
        assertNotNull(view.detail.contractNo);
        assertEquals(2, view.instalments.size());
    }
}
