/*
 * Shows a bottom dialog where the user checks the name and ID number read by OCR and agrees to the
 * terms. The commit button, the checkbox and the second link in the agreement text all pass their
 * click to one ButtonClick callback. The owner tells the three apart by view id. The owner also
 * reads the fields through getEditName and getIdCard and sets the checkbox through setChooseAll or
 * show(boolean).
 */
package com.renvarex.wallet.auth.card;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvarex.app.net.ApiUrl;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.widget.EditView;

public class AuthIdentDialog extends CustomDialog {
    public ButtonClick buttonClick;
    private String authType;
    private Activity mActivity;
    private EditView idCardEdit;
    private EditView nameEdit;
    private String idCard, name;
    private Button commitButton;
    CheckBox agreeCheckBox;
    TextView checkboxDesc;
    private ImageView closeButton;
    private LinearLayout protocolLayout;


    public AuthIdentDialog(Activity activityIn, String authType) {
        super(activityIn, R.layout.dialog_auth_ident, R.style.customerDialog, 80, true);
        this.mActivity = activityIn;
        this.authType = authType;
        // protocolLayout is assigned only in initView, so this branch runs only if the base
        // constructor has already called initView; it shows the protocol row only for auth type
        // XYD.
        if (protocolLayout != null) {
            if (authType.equals("XYD")) {
                protocolLayout.setVisibility(View.VISIBLE);
            } else {
                protocolLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Places the window at the bottom with the dialog animation once the base dialog is created.
     */
    @Override
    protected void createDialog() {
        super.createDialog();
        Window window = this.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
    }

    public EditView getEditName() {
        return nameEdit;
    }

    public EditView getIdCard() {
        return idCardEdit;
    }

    @Override
    protected void initView(View view) {
        Window window = this.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Sets the window attribute width to the screen width from DensityUtils.
            lp.width = DensityUtils.getWidth();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialogWindowAnim);
        }
        idCardEdit = (EditView) view.findViewById(R.id.et_idcard);
        nameEdit = (EditView) view.findViewById(R.id.et_name);

        closeButton = (ImageView) view.findViewById(R.id.iv_close);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        commitButton = (Button) view.findViewById(R.id.btn_idcard_commit);
        commitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until setButtonClick has given a callback.
                if (buttonClick != null) {
                    buttonClick.onClick(v);
                }
            }
        });


        protocolLayout = (LinearLayout) view.findViewById(R.id.ll_protocol);
        agreeCheckBox = (CheckBox) view.findViewById(R.id.checkbox);
        checkboxDesc = (TextView) view.findViewById(R.id.checkbox_desc);
        setTvAgreement(checkboxDesc);
        agreeCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonClick != null) {
                    buttonClick.onClick(v);
                }
            }
        });

    }

    public void setButtonClick(ButtonClick buttonClick) {
        this.buttonClick = buttonClick;
    }

    public void setChooseAll(boolean isChoose) {
        agreeCheckBox.setChecked(isChoose);
    }

    /**
     * The first link opens the activation protocol page in a web view. The second link forwards
     * checkboxDesc to the callback, so the owner can react to the id checkbox_desc.
     */
    public void setTvAgreement(TextView textView) {
        CommonUtils.setTextWithSpan(textView, false, "已阅读并同意",
                "《爱用钱包激活协议》", "及", "《其他协议》",
                R.color.color_b1b1b1,
                R.color.color_eed496,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CustomWebViewActivity.startIt(mAttachActivity, ApiUrl.WebUrl.pAProtocol, "《爱用钱包激活协议》");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != buttonClick) {
                            buttonClick.onClick(checkboxDesc);
                        }

                    }
                });
    }

    /**
     * The checkbox is set after super.show; the null check covers a view that has not been bound
     * yet.
     */
    public void show(boolean isCheck) {
        super.show();
        if (null != agreeCheckBox) {
            agreeCheckBox.setChecked(isCheck);
        }
    }

    public interface ButtonClick {
        void onClick(View view);
    }

}
