/*
 * Shows a list of agreements, each row with a check mark the user can toggle and a text that opens
 * that agreement's page. updateAgreements builds the rows, and the rest of the class reads or
 * writes the choice state through each row's choose view tag: 0 means checked and 1 means
 * unchecked. isChooseAll and setChooseAll only work once updateAgreements has tagged every row,
 * because they cast each tag to int.
 */
package com.renvarex.wallet.auth.card;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.route.RouteUtils;

import java.util.List;

/**
 * Dialog from the bottom that hosts the agreement rows inside the ll_agreement container.
 */
public class AgreementsDialog extends CustomDialog {
    private LinearLayout agreementList;
    private Context mBaseContext;
    private View.OnClickListener onClickListener;

    public AgreementsDialog(Activity activity) {
        super(activity, R.layout.auth_agreements_dialog, R.style.customerDialog, 80, true);
        mBaseContext = activity;

    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        agreementList = (LinearLayout) view.findViewById(R.id.ll_agreement);
        ImageView close = (ImageView) view.findViewById(R.id.iv_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Returns true only if every row's tag is 0, so an empty list also counts as all chosen.
     */
    public boolean isChooseAll() {
        for (int i = 0; i < agreementList.getChildCount(); i++) {
            View view = agreementList.getChildAt(i);
            View choose = view.findViewById(R.id.rl_agreement_choose);
            if ((int) choose.getTag() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes the tag and the icon together so the icon always matches the state isChooseAll reads.
     */
    public void setChooseAll(boolean chooseAll) {
        for (int i = 0; i < agreementList.getChildCount(); i++) {
            View view = agreementList.getChildAt(i);
            View choose = view.findViewById(R.id.rl_agreement_choose);
            choose.setTag(chooseAll ? 0 : 1);
            ImageView ivChoose = (ImageView) choose.findViewById(R.id.iv_agreement_choose);
            ivChoose.setImageResource(chooseAll ? R.drawable.ic_check : R.drawable.ic_no_check);

        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Clearing the container first makes a repeated call replace the rows instead of appending to
     * them.
     */
    public void updateAgreements(List<AuthAgreementResponse> agreementResponses) {
        agreementList.removeAllViews();
        for (AuthAgreementResponse agreementResponse : agreementResponses) {
            // Inflated with no parent, so the row's own root layout parameters are not applied
            // before addView.
            View view = LayoutInflater.from(mBaseContext).inflate(R.layout.auth_agreements_item, null);
            TextView agreement = (TextView) view.findViewById(R.id.tv_agreement);
            RelativeLayout rl_choose = (RelativeLayout) view.findViewById(R.id.rl_agreement_choose);
            ImageView ivChoose = (ImageView) view.findViewById(R.id.iv_agreement_choose);
            agreement.setText(agreementResponse.protocolElucidation);
            // Only isChoose equal to 1 starts checked (tag 0); any other value starts unchecked
            // (tag 1).
            if (agreementResponse.isChoose == 1) {
                ivChoose.setImageResource(R.drawable.ic_check);
                rl_choose.setTag(0);
            } else {
                ivChoose.setImageResource(R.drawable.ic_no_check);
                rl_choose.setTag(1);
            }
            // Flips the tag between 0 and 1 and swaps the icon; ivChoose is the icon of this row
            // only.
            rl_choose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ((int) v.getTag() == 0) {
                        v.setTag(1);
                        ivChoose.setImageResource(R.drawable.ic_no_check);
                    } else {
                        v.setTag(0);
                        ivChoose.setImageResource(R.drawable.ic_check);
                    }
                    agreementList.requestLayout();
                }
            });
            // The row's URL rides on the text view's tag so the shared click code can read it
            // back.
            agreement.setTag(agreementResponse.protocolUrl);
            agreement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = (String) v.getTag();
                    RouteUtils.route(mBaseContext,"9",url,"");
                }
            });
            agreementList.addView(view);
        }
    }
}
