/*
 * Shows a centered privacy-policy dialog that the user cannot cancel, and reports the choice to a
 * CallBack when it closes. initView styles the policy text, setListener installs the buttons and a
 * dismiss listener, and show stores the callback before opening. Agreeing may start
 * channel-specific analytics or device-id work, then starts InitWithAgreePrivacyService, stores
 * the result and sets isAgree before dismissing. Refusing goes through a second confirm dialog.
 * The dismiss listener turns isAgree into onAgree or onDisAgree, so the flag must be set before
 * any dismiss call.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.base.InitWithAgreePrivacyService;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.ChannelUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.OaidHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.ForbidAutoWrapTextView;

public class PrivacyDialog implements OaidHelper.AppIdsUpdater {

    private Activity mActivity;
    private CustomDialog mDialog;
    /**
     * Read by the dismiss listener and left false unless the agree button was tapped, so every
     * other way of closing reports disagreement.
     */
    private boolean isAgree;
    private TextView btnAgree;
    private CallBack mListener;
    private OaidHelper oaidHelper;
    private TextView btnDisagree;

    public PrivacyDialog(Activity activity) {
        mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_privacy_layout, null);
        mDialog = new CustomDialog(activity, view, R.style.customerDialog, Gravity.CENTER,
            false, 60f);

        // Back presses cannot close this dialog, so the user has to pick one of the buttons.
        mDialog.setCancelable(false);
        initView(view);
        setListener();
    }

    private void initView(View view) {
        btnAgree = view.findViewById(R.id.tv_agree);
        btnDisagree = view.findViewById(R.id.tv_refuse);

        LinearLayout linearLayout = view.findViewById(R.id.tv_content_2);
        // For each TextView child, the text between the first "、" and the first "：" is colored and
        // bolded. For "1、位置信息：..." the indexes are 1 and 6, so the span covers positions 2 to 5,
        // "位置信息". Children lacking either mark keep their plain text.
        for (int i = 0, count = linearLayout.getChildCount(); i < count; i++) {
            View childAt = linearLayout.getChildAt(i);
            if (childAt instanceof TextView) {
                TextView textView = (TextView)childAt;
                String text = (String)textView.getText();
                int beginIndex = text.indexOf("、");
                int endIndex = text.indexOf("：");

                if (beginIndex == -1 || endIndex == -1) {
                    continue;
                }
                SpannableString spannableString = new SpannableString(text);
                spannableString.setSpan(
                    new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_363636)),
                    beginIndex + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, beginIndex + 1, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                textView.setText(spannableString);
            }
        }

        TextView content1 = view.findViewById(R.id.tv_content_1);
        TextView content3 = view.findViewById(R.id.tv_content_3);
        ForbidAutoWrapTextView content4 = view.findViewById(R.id.tv_content_4);
        // Both paragraphs get their agreement links in the same highlight color. The first
        // paragraph uses the user and privacy protocol URLs, and the third uses the
        // product-service SDK protocol URL.
        CommonUtils.formatTextWithAgreement(
            mActivity,
            content1,
            mActivity.getResources().getColor(R.color.color_d09e54),
            new String[]{ApiUrl.WebUrl.uRProtocol, ApiUrl.WebUrl.privacyProtocal}
        );
        CommonUtils.formatTextWithAgreement(
            mActivity,
            content3,
            mActivity.getResources().getColor(R.color.color_d09e54),
            new String[]{ApiUrl.WebUrl.productServiceSdkProtocal}
        );
        content4.setMText("6、您可以在我们的产品中管理您的个人信息和相关授权。如您对以上协议任何疑问，可通过在线客服或发邮件service@company.example与我们联系。");
        content4.setTextColor( mActivity.getResources().getColor(R.color.color_868586));
        content4.setTextSize(13);
    }

    private void setListener() {
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Reports once per show call, because the listener is cleared afterwards; a later
                // dismissal with no new show reports nothing.
                if (null != mListener) {
                    if (isAgree)
                        mListener.onAgree();
                    else
                        mListener.onDisAgree();
                }
                mListener = null;
            }
        });

        btnAgree.setOnClickListener((v) -> {
            // Only the "LLGame" channel initializes AppLog here, with IMEI collection and logging
            // off and automatic tracking on.
            if ("LLGame".equals(ChannelUtils.getChannel())) {
                InitConfig config = new InitConfig("YOUR_APPLOG_APP_ID", "LLGame");
                config.setUriConfig(0);
                config.setImeiEnable(false);
                config.setAutoTrackEnabled(true);
                config.setLogEnable(false);

                AppLog.setEncryptAndCompress(true);
                AppLog.init(mActivity, config,mActivity);
            }

            // For "LLGame_XM" the device-id lookup is started with this dialog as the updater, so
            // a successful result arrives in onIdsValid.
            if ("LLGame_XM".equals(ChannelUtils.getChannel())) {
                oaidHelper = new OaidHelper(PrivacyDialog.this, "msaoaidsec");
                oaidHelper.getDeviceIds(mActivity.getBaseContext());
            }

            // 用户已经同意该政策
            InitWithAgreePrivacyService.startIt(mActivity);
            // Stores 1 as the privacy result. isAgree is set before dismiss because the dismiss
            // listener reads it to choose onAgree.
            SharePrefUtil.savePrivacyPolicyResult(1);
            isAgree = true;
            mDialog.dismiss();
        });

        btnDisagree.setOnClickListener((v) -> {
            showConfigDialog();
        });
    }

    /**
     * Second-chance dialog. Its agree button only closes itself and leaves the privacy dialog
     * open. Its refuse button clears isAgree and closes both dialogs, which leads to onDisAgree.
     */
    private void showConfigDialog() {
        View views = LayoutInflater.from(mActivity).inflate(R.layout.dialog_privacy_policy_confirm, null);
        CustomDialog dialog= new CustomDialog(mActivity, views, R.style.login_error_dialog_Style,Gravity.CENTER,false);
        dialog.setCancelable(false);
        views.findViewById(R.id.tv_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        views.findViewById(R.id.tv_refuse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAgree = false;
                mDialog.dismiss();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void dismiss() {
        if (null != mDialog && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onIdsValid(String oaid) {
        //获取成功回调，调用上报接口
        ApiImpl.reportToLLWXm(null, "XM_ACTIVE_NEW");
    }

    /**
     * 显示弹窗
     *
     * @param listener 回调
     */
    public void show(CallBack listener) {
        // The listener is replaced even while the dialog is already showing, so only the latest
        // callback hears the outcome.
        mListener = listener;
        if (null != mDialog && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public interface CallBack {
        void onAgree();

        void onDisAgree();
    }
}
