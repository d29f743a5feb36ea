/*
 * Shows repayment options in a bottom-anchored CustomDialog with a RecyclerView backed by
 * RepaymentChooseAdapter. `initView` binds the views with ButterKnife and attaches the adapter.
 * Callers supply items through `updateData`, register a confirm listener, and read the user's
 * choice with `getSelectItem`.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.base.inter.OnNormalConfirmListener;
import com.renvarex.wallet.me.adapter.RepaymentChooseAdapter;

import java.util.List;

public class RepaymentChooseDialog extends CustomDialog {
    @BindView(R.id.rv_dialog_repayment)
    RecyclerView rvDialogRepayment;
    private RepaymentChooseAdapter adapter;
    private OnNormalConfirmListener confirmListener;

    public RepaymentChooseDialog(Activity activity) {
        super(activity, R.layout.dialog_repayment_choose, R.style.customerDialog, Gravity.BOTTOM, true);
    }

    @Override
    protected void initView(View view) {
        // `adapter` stays null until this runs, so `updateData` and `getSelectItem` depend on
        // `initView` having been called.
        ButterKnife.bind(this, view);
        adapter = new RepaymentChooseAdapter();
        rvDialogRepayment.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDialogRepayment.setAdapter(adapter);
    }

    @OnClick({R.id.iv_dialog_repayment, R.id.tv_dialog_repayment_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_repayment:
                dismiss();
                break;
            // Confirm does not dismiss the dialog; the listener decides whether to read the
            // selection and close it.
            case R.id.tv_dialog_repayment_confirm:
                if (confirmListener != null)
                    confirmListener.onConfirm();
                break;
        }
    }

    public RepaymentChooseAdapter.ItemData getSelectItem() {
        return adapter.getSelectItem();
    }

    public void setConfirmLister(OnNormalConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void updateData(List<RepaymentChooseAdapter.ItemData> list) {
        adapter.updateItems(list);
    }
}
