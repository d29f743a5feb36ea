/*
 * Bottom-anchored dialog built from a view binding: a public constructor inflates the binding and
 * a private one wires its views. The phone row dismisses the dialog and opens the dialer with the
 * number filled in. The online row dismisses and opens the in-app web page, and it is hidden
 * together with its divider when no address is given.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogDialBinding;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;

/**
 * Bottom sheet for reaching customer service (dialog_dial): the hotline, which opens the dialer,
 * and, when a service address is given, the online service page.
 */
public class BottomCheckCustomerServiceDialog extends CustomDialog {

    public BottomCheckCustomerServiceDialog(Activity activity, String phone, String serviceUrl) {
        // Inflating inside the delegating call lets the same binding go both to super and to the
        // wiring, because super() must come first.
        this(activity, DialogDialBinding.inflate(activity.getLayoutInflater()), phone, serviceUrl);
    }

    private BottomCheckCustomerServiceDialog(Activity activity, DialogDialBinding binding, String phone, String serviceUrl) {
        super(activity, binding.getRoot(), R.style.customerDialog, Gravity.BOTTOM, true);
        binding.tvPhone.setText(phone);
        binding.llPhone.setOnClickListener(v -> {
            dismiss();
            // ACTION_DIAL only fills in the dialer; the user still places the call.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        });
        if (TextUtils.isEmpty(serviceUrl)) {
            binding.tvDial.setVisibility(View.GONE);
            binding.ivLine.setVisibility(View.GONE);
        } else {
            binding.tvDial.setOnClickListener(v -> {
                dismiss();
                CustomWebViewActivity.startIt(activity, serviceUrl, "在线客服");
            });
        }
        binding.ivCancel.setOnClickListener(v -> dismiss());
    }
}
