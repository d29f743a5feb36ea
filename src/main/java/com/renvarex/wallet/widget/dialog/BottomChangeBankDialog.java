/*
 * Offers bank-card actions in a bottom dialog: opening a signing page, opening a phone-change page
 * and changing the default card. Each button is shown only when its constructor input allows it.
 * Each tap acts and then dismisses the dialog. The two page buttons open their stored URL in
 * CustomWebViewActivity, while the default button defers to a DialogListener.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogBottomChangeBankBinding;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;

public class BottomChangeBankDialog {

    private Context mContext;

    private DialogBottomChangeBankBinding mBinding;

    private CustomDialog dialog;

    private String bankSigningUrl;

    private String modifyPhoneUrl;

    private boolean canModifyDefault;

    public BottomChangeBankDialog(Activity context, String signingUrl, String phoneUrl, boolean canModifyDefault) {
        this.mContext = context;
        this.mBinding = DialogBottomChangeBankBinding.inflate(LayoutInflater.from(mContext),null,false);
        this.bankSigningUrl = signingUrl;
        this.modifyPhoneUrl = phoneUrl;
        this.canModifyDefault = canModifyDefault;
        // initView and setListener run before the dialog exists; the click lambdas read the dialog
        // field only when tapped, by which time it is set.
        initView();
        setListener();
        dialog = new CustomDialog(context, mBinding.getRoot(), R.style.customerDialog, Gravity.BOTTOM, true);
    }

    /**
     * Visibility follows the inputs. A null or empty URL hides its button, so a null phoneUrl
     * hides btnChangePhone, and canModifyDefault set to false hides btnChangeDefault.
     */
    private void initView() {
        if (TextUtils.isEmpty(bankSigningUrl)) {
            mBinding.btnSigningBank.setVisibility(View.GONE);
        } else {
            mBinding.btnSigningBank.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(modifyPhoneUrl)) {
            mBinding.btnChangePhone.setVisibility(View.GONE);
        } else {
            mBinding.btnChangePhone.setVisibility(View.VISIBLE);
        }
        if (canModifyDefault) {
            mBinding.btnChangeDefault.setVisibility(View.VISIBLE);
        } else {
            mBinding.btnChangeDefault.setVisibility(View.GONE);
        }
    }

    private void setListener() {
        mBinding.btnSigningBank.setOnClickListener(view -> {
            CustomWebViewActivity.startIt(mContext, bankSigningUrl, null, true);
            dialog.dismiss();
        });
        mBinding.btnChangePhone.setOnClickListener(view -> {
            CustomWebViewActivity.startIt(mContext, modifyPhoneUrl, null, true);
            dialog.dismiss();
        });
        mBinding.btnChangeDefault.setOnClickListener(view -> {
            // The listener is optional; without one, the tap only closes the dialog.
            if (this.dialogListener != null) {
                this.dialogListener.onChangeDefault();
            }
            dialog.dismiss();
        });
    }

    /**
     * Set only through setDialogListener after construction, so it is null until that call.
     */
    private DialogListener dialogListener;

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void show (){
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface DialogListener{
        void onChangeDefault();
    }

}
