/*
 * Builds a bottom sheet with a wallet check box and an Alipay check box. A tap checks the chosen
 * box, closes the sheet and reports the type and its label to the listener. showDialog re-checks
 * the current type each time the sheet opens, and disableWalletPay removes the wallet option for
 * later openings.
 */
package com.renvarex.wallet.recharge.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogPaymentTypeBinding;

/**
 * Chooses how to pay: 0 the wallet, 2 Alipay. The caller shows only these two, so the WeChat row
 * stays hidden.
 */
public class PaymentTypeDialog {
    /**
     * These are the values reported to the listener and accepted by showDialog, and any other
     * value leaves both boxes unchecked.
     */
    public static final int TYPE_WALLET = 0;
    public static final int TYPE_ALI = 2;

    private final DialogPaymentTypeBinding binding;
    private final CustomDialog dialog;
    /**
     * This may stay null, in which case a choice still updates the boxes and closes the sheet.
     */
    private OnChoosePayTypeListener onChoosePayTypeListener;

    public PaymentTypeDialog(Activity activity) {
        binding = DialogPaymentTypeBinding.inflate(LayoutInflater.from(activity));
        dialog = new CustomDialog(activity, binding.getRoot(), R.style.customerDialog, Gravity.BOTTOM, true);
        binding.tvPaymentType.setText("选择支付方式");
        binding.cbWalletCheck.setText("爱用钱包");
        binding.cbAliCheck.setText("支付宝");
        binding.llWechat.setVisibility(View.GONE);
        binding.cbWechatCheck.setVisibility(View.GONE);
        // The back icon only closes the sheet and does not call the listener.
        binding.ivBack.setOnClickListener(v -> dialog.dismiss());
        binding.cbWalletCheck.setOnClickListener(v -> choose(TYPE_WALLET, "爱用钱包"));
        binding.cbAliCheck.setOnClickListener(v -> choose(TYPE_ALI, "支付宝"));
    }

    private void choose(int type, String name) {
        // The box is checked before the sheet is dismissed and the listener notified, so the boxes
        // already match the choice if the sheet is shown again.
        check(type);
        dialog.dismiss();
        if (onChoosePayTypeListener != null) {
            onChoosePayTypeListener.onChooseType(type, name);
        }
    }

    private void check(int type) {
        // Exactly one box ends up checked for type 0 or 2.
        binding.cbWalletCheck.setChecked(type == TYPE_WALLET);
        binding.cbAliCheck.setChecked(type == TYPE_ALI);
    }

    /** Only Alipay stays to choose. */
    public void disableWalletPay() {
        binding.llWallet.setVisibility(View.GONE);
        binding.cbWalletCheck.setVisibility(View.GONE);
    }

    public void setOnChoosePayTypeListener(OnChoosePayTypeListener listener) {
        onChoosePayTypeListener = listener;
    }

    /** Opens with the current type checked. */
    public void showDialog(int payType) {
        check(payType);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public interface OnChoosePayTypeListener {
        void onChooseType(int type, String name);
    }
}
