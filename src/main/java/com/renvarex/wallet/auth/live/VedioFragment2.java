/*
 * Runs a face verification step that only starts once the agreement checkbox is ticked, uploads
 * the outcome through VideoPresenter2, and then submits the stored ID card details. initView reads
 * the auth type and ID card data from the arguments. initDataDelay then asks the presenter for the
 * agreement list, which comes back through showAgreementNew as clickable links in the checkbox
 * text. A button tap starts WbCloudFaceVerifyUtils, and on success the presenter uploads the
 * result and calls uploadResult. For flag 0, uploadResult commits the ID card fields with the
 * returned string, and commitIdInfoResult then finishes the host activity.
 */
package com.renvarex.wallet.auth.live;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.auth.data.IdCardOCRInfo;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.SpannableUtils;
import com.renvarex.wallet.webank.WbCloudFaceVerifyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the VideoView2 that VideoPresenter2 reports to, and as the click listener for the
 * verify button, the only view given this listener.
 */
public class VedioFragment2 extends BaseFragment implements VideoView2, View.OnClickListener {

    private VideoPresenter2 presenter;
    /**
     * Argument key for the auth type, which defaults to "AMFT" when a bundle exists without the
     * key; the value decides whether funding or h5Situation is read.
     */
    public static final String EXTRA_AUTH_TYPE = "EXTRA_AUTH_TYPE";
    public static final String EXTRA_FUNDING = "EXTRA_FUNDING";

    public static final String EXTRA_H5_SITUATION = "EXTRA_H5_SITUATION";
    public static final String EXTRA_IDCARD_INFO = "EXTRA_IDCARD_INFO";
    private String authType;
    private String creditSource;

    /**
     * Read only when the auth type is "XYD" and null otherwise; it is passed to the presenter in
     * its creditSource position.
     */
    private String funding;
    LinearLayout protocolLayout;
    TextView checkboxDesc;

    private String h5Situation;

    /**
     * Must be checked before the verify button does anything; see buttonCanClick.
     */
    CheckBox checkBox;
    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_vedio_auth:
                // The checkbox test runs before the double-click guard, so an unchecked box shows
                // its toast on every tap.
                if (buttonCanClick(true)) {
                    if (CommonUtils.isFastDoubleClick(R.id.btn_vedio_auth)) {
                        return;
                    }
                    // idCardInfo is never null here because initView falls back to an empty
                    // IdCardOCRInfo, so the getters can run even without an ID card argument.
                    WbCloudFaceVerifyUtils.requestParams2(mBaseContext, idCardInfo.getIdent(), idCardInfo.getName(), new WbCloudFaceVerifyUtils.WBFaceListener() {
                        @Override public void onDetectionFail(String bizNo, String liveToken) {
                            ToastUtils.showShortToast("活体检测失败，请重新再试!");
                            // The failure path shows no loading, and the presenter sends this
                            // upload with no listener, so no uploadResult call follows.
                            presenter.uploadFailLiveDetectionInfo(bizNo, liveToken, authType, funding, creditSource);
                        }

                        @Override public void onDetectionSuccess(String bizNo, String liveToken, String liveResult) {
                            // Loading shown here is hidden in uploadResult, which the presenter
                            // calls on both success and error of this upload.
                            showLoading();
                            presenter.uploadLiveDetectionInfo(getAct(), liveToken, liveResult, authType, funding, creditSource);
                        }

                        @Override public void onInitFail(String bizNo, String error) {
                            ToastUtils.showShortToast(error);
                            // An init failure is only toasted and reported; nothing goes to the
                            // presenter.
                            ApiImpl.liveSdkErrorReport(bizNo, error, 1, null);
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * ID card data from the EXTRA_IDCARD_INFO argument, or an empty instance; its fields are sent
     * again in uploadResult.
     */
    private IdCardOCRInfo idCardInfo;




    /**
     * Matches the group the presenter requests, so only those agreement entries become links.
     */
    private static final String AGREEMENT_GROUP = "AP";
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vedio, null);
        baseLayout.setTitleBarAndStatusBar(false, false);
        checkBox = view.findViewById(R.id.checkbox);
        checkboxDesc = view.findViewById(R.id.checkbox_desc);
        // Lets the ClickableSpans set later in showAgreementNew receive taps.
        checkboxDesc.setMovementMethod(LinkMovementMethod.getInstance());


        protocolLayout = view.findViewById(R.id.ll_protocol);

        view.findViewById(R.id.btn_vedio_auth).setOnClickListener(this);
        authType = getStringArgument(EXTRA_AUTH_TYPE, "AMFT");
        creditSource = getStringArgument("creditSource", null);

        Bundle bundle = getArguments();
        if (bundle != null) {
            idCardInfo = bundle.getParcelable(EXTRA_IDCARD_INFO);
        }
        // This fallback keeps the later getter calls on idCardInfo free of null checks.
        if (idCardInfo == null) {
            idCardInfo = new IdCardOCRInfo();
        }

        if (authType.equals("XYD")) { // XYD认证时隐藏协议模块
            protocolLayout.setVisibility(View.GONE);
            funding = getStringArgument(EXTRA_FUNDING, null);
        } else {
            protocolLayout.setVisibility(View.VISIBLE);
            h5Situation = getStringArgument(EXTRA_H5_SITUATION, null);
        }
        // Created after all argument fields are set; initDataDelay and the click callbacks rely on
        // it existing.
        presenter = new VideoPresenter2(this);

        return view;
    }


    @Override public void initDataDelay() {
        // The result arrives asynchronously through showAgreementNew.
        presenter.getAgreement(getAct());
    }



    // 按钮是否可以点击
    public boolean buttonCanClick(boolean isToast) {
        // With isToast false, callers can check the state without showing a message.
        if (!checkBox.isChecked()) {
            if (isToast) {
                ToastUtils.showShortToast("请勾选激活协议与征信授权");
            }
            return false;
        }
        return true;
    }


    @Override
    protected void setListener() {
    }


    @Override public void showAgreementNew(List<AuthAgreementResponse> responses) {
        if (responses != null && responses.size() > 0) {
            for (AuthAgreementResponse response : responses) {
                // Each matching entry replaces the checkbox text, so the last "AP" entry that has
                // items wins.
                if (AGREEMENT_GROUP.equals(response.group)) {
                    if (response.chiId == null || response.chiId.isEmpty()) continue;

                    StringBuilder builderRegister = new StringBuilder();
                    String prefix = "已阅读并同意《";
                    builderRegister.append(prefix);
                    List<String> remarks = new ArrayList<>();
                    List<ClickableSpan> urls = new ArrayList<>();
                    // Example: items A and B give "已阅读并同意《A》及《B》", the remarks 《A》 and 《B》, and
                    // two spans, kept in the same order, one per item.
                    for (int i = 0; i < response.chiId.size(); i++) {
                        AuthAgreementResponse.ChiId item = response.chiId.get(i);
                        final String elucidation = item.protocolElucidation;
                        if (i == response.chiId.size() - 1) {
                            builderRegister.append(elucidation);
                            builderRegister.append("》");
                        } else {
                            builderRegister.append(elucidation);
                            builderRegister.append("》及《");
                        }
                        remarks.add("《" + elucidation + "》");
                        // Each span captures its own item and elucidation, so each link opens its
                        // own protocolUrl with that text as the title.
                        urls.add(new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                CustomWebViewActivity.startIt(mBaseContext, item.protocolUrl, elucidation);
                            }
                        });
                    }
                    // A transparent highlight hides the colour drawn over a link while it is
                    // pressed.
                    checkboxDesc.setHighlightColor(getResources().getColor(R.color.transparent));
                    checkboxDesc.setText(SpannableUtils.getSpannableWithClick(builderRegister.toString(), remarks, urls, Color.parseColor("#D09E54")));
                }
            }
        }
    }


    @Override public void requestSignTicket() {
    }

    @Override
    public void uploadResult(BaseBean response, int flag, String result) {
        hideLoading();
        ToastUtils.showShortToast(response.message);
        // Only flag 0, the success case, goes on to commit the ID card; result is the string from
        // the upload response and becomes the token argument.
        if (flag == 0) {
            presenter.commitIdcard(result, idCardInfo.getIdCardFrontUrl(), idCardInfo.getIdCardBackUrl(), idCardInfo.getName(), idCardInfo.getAddress(), idCardInfo.getIssuer(), idCardInfo.getValidBegin(),
                    idCardInfo.getValidEnd(), idCardInfo.getIdent());
            // Set right after the commit request is sent, not when it succeeds.
            BaseApplication.getInstance().setActive(true);
        }

    }

    @Override
    public void commitIdInfoResult(BaseBean response) {
        // Reached only from a successful commitIdcard, so the screen closes once the ID info is
        // updated.
        getActivity().finish();
    }

    /**
     * Returns defValue only when a bundle exists; with no bundle it returns null whatever the
     * default.
     */
    private String getStringArgument(String key, String defValue) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            return null;
        }
        return arguments.getString(key, defValue);
    }
}
