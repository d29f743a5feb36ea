/*
 * Shows the face verification page with a consent checkbox whose text links to each agreement.
 * initView reads the auth type and related arguments and creates the presenter. initDataDelay asks
 * the presenter for agreements, and showAgreementNew turns agreement data into clickable consent
 * text. Tapping the button requires the checkbox, guards against double taps and starts the face
 * check. A success shows loading and hands the sign and token to the presenter for upload.
 * uploadResult hides loading and, on code 0, moves AuthActivity to the card page and marks the
 * application active.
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
import androidx.fragment.app.FragmentActivity;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthActivity;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.SpannableUtils;
import com.renvarex.wallet.webank.WbCloudFaceVerifyUtils;

import java.util.ArrayList;
import java.util.List;

public class VedioFragment extends BaseFragment implements VideoView, View.OnClickListener {
    public static final String EXTRA_AUTH_TYPE = "EXTRA_AUTH_TYPE";
    public static final String AUTH_TYPE_SITUATION_H5 = "AUTH_TYPE_SITUATION_H5";
    public static final String EXTRA_H5_SITUATION = "EXTRA_H5_SITUATION";
    public static final String EXTRA_FUNDING = "EXTRA_FUNDING";
    CheckBox checkbox;
    TextView checkboxDesc;
    LinearLayout protocolLayout;
    private VideoPresenter presenter;
    private String situationH5;

    /**
     * Only agreement entries whose group equals this value feed the consent text.
     */
    private static final String AP_GROUP = "AP";
    private String authType;
    private String funding;
    private String creditSource;


    /**
     * With no arguments bundle this returns null even when a default is given. With a bundle, a
     * missing key gives defaultValue; for example, no EXTRA_AUTH_TYPE gives "AMFT".
     */
    private String getArgument(String key, String defaultValue) {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return null;
        }
        return bundle.getString(key, defaultValue);
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vedio, null);
        baseLayout.setTitleBarAndStatusBar(false, false);


        checkbox = view.findViewById(R.id.checkbox);
        checkboxDesc = view.findViewById(R.id.checkbox_desc);
        // LinkMovementMethod is what lets the ClickableSpans set in showAgreementNew receive taps.
        checkboxDesc.setMovementMethod(LinkMovementMethod.getInstance());
        protocolLayout = view.findViewById(R.id.ll_protocol);

        view.findViewById(R.id.btn_vedio_auth).setOnClickListener(this);

        authType = getArgument(EXTRA_AUTH_TYPE, "AMFT");
        creditSource = getArgument("creditSource", null);
        // For "XYD" the protocol area is hidden and funding is read. Any other type, including the
        // default "AMFT" and AUTH_TYPE_SITUATION_H5, shows the protocol area and reads the H5
        // situation instead.
        if (authType.equals("XYD")) {
            protocolLayout.setVisibility(View.GONE);
            funding = getArgument(EXTRA_FUNDING, null);
        } else {
            protocolLayout.setVisibility(View.VISIBLE);
            situationH5 = getArgument(EXTRA_H5_SITUATION, null);
        }

        // Created here, so initDataDelay and the button handler depend on initView having run
        // first.
        presenter = new VideoPresenter(this);

        return view;
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_vedio_auth:
                // Checks consent first, so an unchecked box shows a toast and starts no face
                // check.
                if (buttonCanClick(true)) {

                    // A rapid second tap on the same button id is dropped before the face check
                    // starts.
                    if (CommonUtils.isFastDoubleClick(R.id.btn_vedio_auth)) {
                        return;
                    }

                    WbCloudFaceVerifyUtils.verifyFaceOnlyLineLive(mBaseContext, new WbCloudFaceVerifyUtils.WBFaceListener() {
                        @Override
                        public void onDetectionSuccess(String bizSeqNo, String sign, String token) {
                            // The loading indicator shown here is hidden in uploadResult.
                            showLoading();
                            // Passes authType, funding and creditSource as read in initView;
                            // funding is set only for "XYD" and stays null otherwise.
                            presenter.uploadLiveDetectionInfo(getAct(), sign, token, authType, funding, creditSource);
                        }

                        @Override
                        public void onDetectionFail(String bizSeqNo, String errorStr) {
                            ToastUtils.showShortToast("活体检测失败，请重新再试!");

                            // Reports the failed detection with the same auth context as a
                            // success, after showing a retry toast.
                            presenter.uploadFailLiveDetectionInfo(bizSeqNo, errorStr, authType, funding, creditSource);
                        }

                        @Override
                        public void onInitFail(String bizSeqNo, String errorStr) {
                            ToastUtils.showShortToast(errorStr);
                            // An SDK start-up failure shows the SDK's own error text and is
                            // reported directly through ApiImpl rather than through the presenter.
                            ApiImpl.liveSdkErrorReport(bizSeqNo, errorStr, 1, null);
                        }
                    });
                }
                break;
        }
    }

    /**
     * isShowToast chooses whether an unchecked box also shows the consent toast; the result
     * depends only on the checkbox state.
     */
    public boolean buttonCanClick(boolean isShowToast) {
        // 判断checkbox是否选中
        if (!checkbox.isChecked()) {
            if (isShowToast) {
                ToastUtils.showShortToast("请勾选激活协议与征信授权");
            }
            return false;
        }
        return true;
    }

    @Override
    public void initDataDelay() {
        presenter.getAgreement(getAct());
    }

    @Override
    public void requestSignTicket() {

    }

    @Override
    public void uploadResult(BaseBean bean, int code) {
        hideLoading();

        ToastUtils.showShortToast(bean.message);
        // Only code 0 moves on. Any other code leaves the user on this page, where they can tap
        // the button again.
        if (code == 0) {
            FragmentActivity activity = getActivity();
            // The page switch happens only when the host is AuthActivity. Under another host, such
            // as AuthLiveActivity, only the active flag is set.
            if (activity != null && activity instanceof AuthActivity) {
                ((AuthActivity) activity).setPage(AuthActivity.PAGE_CARD);
            }

            BaseApplication.getInstance().setActive(true);
        }
    }

    @Override
    public void showAgreementNew(List<AuthAgreementResponse> agreementResponses) {
        if (agreementResponses != null && agreementResponses.size() > 0) {
            for (AuthAgreementResponse ar : agreementResponses) {
                if (AP_GROUP.equals(ar.group)) {
                    List<AuthAgreementResponse.ChiId> chiId = ar.chiId;
                    if (chiId != null && !chiId.isEmpty()) {
                        // For children with elucidations A and B, the text becomes the consent
                        // prefix followed by 《A》及《B》, and strings holds "《A》" and "《B》". Both
                        // lists grow in the same order, so strings.get(i) pairs with
                        // clickableSpans.get(i).
                        StringBuilder accountTextBuilder = new StringBuilder();
                        accountTextBuilder.append("已阅读并同意《");
                        List<String> strings = new ArrayList<>();
                        List<ClickableSpan> clickableSpans = new ArrayList<>();
                        for (int i = 0; i < ar.chiId.size(); i++) {
                            AuthAgreementResponse.ChiId chiIdEntity = ar.chiId.get(i);
                            String protocolElucidation = chiIdEntity.protocolElucidation;
                            // The last child closes with 》 and every earlier one with 》及《, so one
                            // child gives just 《A》.
                            if (i == ar.chiId.size() - 1) {
                                accountTextBuilder.append(protocolElucidation);
                                accountTextBuilder.append("》");
                            } else {
                                accountTextBuilder.append(protocolElucidation);
                                accountTextBuilder.append("》及《");
                            }

                            strings.add("《" + protocolElucidation + "》");
                            clickableSpans.add(new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {
                                    // Each span captures its own child, so a tap opens that
                                    // child's URL titled with its elucidation text.
                                    CustomWebViewActivity.startIt(mBaseContext, chiIdEntity.protocolUrl, protocolElucidation);
                                }
                            });

                        }
                        // A transparent highlight color keeps a tapped link from showing a colored
                        // background.
                        checkboxDesc.setHighlightColor(getResources().getColor(R.color.transparent));
                        // Each string in strings is made clickable with its paired span and drawn
                        // in the given color.
                        checkboxDesc.setText(SpannableUtils.getSpannableWithClick(accountTextBuilder.toString(), strings, clickableSpans, Color.parseColor("#D09E54")));
                    }
                }
            }
        }
    }
}
