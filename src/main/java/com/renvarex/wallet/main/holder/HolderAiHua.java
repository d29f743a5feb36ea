/*
 * Promotional card for an activation offer. Its title, quota label, selling points and amount are
 * fixed strings set on every bind, independent of the bound bean. Tapping the activation area goes
 * through the login helper with onLoginDone as the callback.
 */
package com.renvarex.wallet.main.holder;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.LoginHelper;

public class HolderAiHua extends BaseHolder {

    private View rootView;

    private TextView titleView;
    private ConstraintLayout activateLayout;
    private TextView maxAmountTitleView;
    private TextView easyBorrowView;
    private TextView rapidApprovalView;
    private TextView maxAmountNumView;
    private TextView activateNowView;

    public HolderAiHua(View itemView) {
        super(itemView);
        rootView = itemView;
        titleView = itemView.findViewById(R.id.tv_title);
        activateLayout = itemView.findViewById(R.id.cl_activate_now);
        maxAmountTitleView = itemView.findViewById(R.id.tv_maximum_amount_title);
        easyBorrowView = itemView.findViewById(R.id.tv_easy_to_borrow);
        rapidApprovalView = itemView.findViewById(R.id.tv_rapid_approval);
        maxAmountNumView = itemView.findViewById(R.id.tv_maximum_amount_num);
        activateNowView = itemView.findViewById(R.id.tv_activate_now);
        // The typeface is built from the asset file each time a holder is constructed. The font
        // file must exist in assets, or createFromAsset throws.
        maxAmountNumView.setTypeface(Typeface.createFromAsset(itemView.getContext().getAssets(), "Roboto-Medium.ttf"));
    }


    public static HolderAiHua create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder_aihua);
        return new HolderAiHua(view);
    }



    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {

        titleView.setText("爱花");
        maxAmountTitleView.setText("最高额度(元)");
        easyBorrowView.setText("低息好借");
        rapidApprovalView.setText("极速审批");
        // The amount is a preformatted display string, not computed from any data.
        maxAmountNumView.setText("20,000.00");
        activateNowView.setText("立即开通");


        // Only the activation layout is clickable, and its listener is replaced on each bind.
        activateLayout.setOnClickListener((e) -> {

            LoginHelper.getInstance().turnToNewPageWithLogin(itemView.getContext(), HolderAiHua::onLoginDone);

        });
    }

    private static void onLoginDone() {

    }


}
