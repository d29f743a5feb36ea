/*
 * Runs ID card verification in several steps. Each card side is captured through the OCR SDK. The
 * cropped image is decoded, shown as a preview and uploaded by the presenter, and the recognised
 * fields are stored in this fragment. Once the presenter reports both uploads, the auth button
 * opens AuthIdentDialog with the OCR name and number filled in. Committing from that dialog checks
 * the input and, for auth type XYD, the agreements, then sends every stored field to the
 * presenter. commitIdInfoResult then moves the host AuthActivity to its next page. The presenter
 * also supplies the agreement list, and updateAgreements turns it into an AgreementsDialog whose
 * state is mirrored in the ident dialog's checkbox.
 */
package com.renvarex.wallet.auth.card;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthActivity;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AuthIdcardResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.webank.WbCloudIdCardOcrUtils;
import com.renvarex.wallet.widget.dialog.NormalHintDialog;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;

import java.util.List;

public class IdCardFragment extends BaseFragment implements IdCardView {
    /**
     * startOcr compares its argument only with AUTH_STEP_FRONT and AUTH_STEP_BACK to choose the
     * card side.
     */
    private static final int AUTH_STEP_INIT = 1;
    private static final int AUTH_STEP_FRONT = 2;
    private static final int AUTH_STEP_BACK = 3;
    private static final int AUTH_STEP_SUBMIT = 2;
    private static final int AUTH_STEP_DONE = 4;
    public static final String AUTH_TYPE_SITUATION_H5 = "AUTH_TYPE_SITUATION_H5";
    private String unusedRef;

    @BindView(R.id.tv_auth_tips)
    TextView tvAuthTips;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.tv_idcard_front)
    TextView tvIdcardFront;
    @BindView(R.id.iv_idcard_front_select)
    ImageView ivIdcardFrontOCR;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.tv_idcard_back)
    TextView tvIdcardBack;
    @BindView(R.id.iv_idcard_back_select)
    ImageView ivIdcardBackOCR;
    @BindView(R.id.btn_idcard_auth)
    Button btnIdcardAuth;

    private String authType;
    private String creditSource;
    private View rootView;
    private boolean frontUploaded;
    private boolean backUploaded;
    /**
     * OCR quality values copied from the SDK callbacks and passed unchanged to commitIdcard.
     */
    private String frontWarning, frontMultiWarning, frontClarity, backWarning,
            backMultiWarning, backClarity;
    private IdCardPresenter presenter;
    private String transactionCode;

    /**
     * Front fields fill the confirm dialog; userName and idNumber hold what the user finally typed
     * there.
     */
    String frontAddress, frontBirth, frontIdNumber, frontName, frontNation, frontSex;
    String backIssueAuthority, validStart, validEnd, userName, idNumber;

    AuthIdentDialog identDialog;
    AgreementsDialog agreementsDialog;
    /**
     * One listener serves the confirm dialog and picks its action by the id of the clicked view.
     */
    private AuthIdentDialog.ButtonClick buttonClickListener = new AuthIdentDialog.ButtonClick() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_idcard_commit:
                    userName = identDialog.getEditName().getText().toString();
                    idNumber = identDialog.getIdCard().getText().toString();

                    boolean nameResult = StringUtils.checkUserNameAndTipError(userName, true);
                    // The ID number is checked only when the name passed, so at most one error tip
                    // is shown.
                    boolean idCardResult = nameResult && StringUtils.checkIdCardAndTipError(idNumber, true);

                    if (!nameResult || !idCardResult) {
                        return;
                    } else {
                        // The dialog closes before the agreement check, so a failed check leaves
                        // only the toast on screen.
                        identDialog.dismiss();
                    }
                    if (StringUtils.compareStringNotNull(authType, "XYD")) {
                        // The check applies only to XYD and only when the agreement list exists;
                        // with no list the commit goes ahead.
                        if (agreementsDialog != null && !agreementsDialog.isChooseAll()) {
                            ToastUtils.showShortToast("请仔细阅读，并勾选所有协议");
                            return;
                        }
                    }

                    presenter.commitIdcard(authType, userName, frontAddress, frontBirth, frontIdNumber,
                            backIssueAuthority, frontName, frontNation, frontSex, validStart, validEnd, idNumber,
                            frontWarning, frontMultiWarning, frontClarity, backWarning, backMultiWarning, backClarity, transactionCode, creditSource);

                    break;
                case R.id.checkbox_desc:
                    if (agreementsDialog != null) {
                        agreementsDialog.show();
                    }
                    break;
                case R.id.checkbox:
                    if (null != agreementsDialog) {

                        // Toggles all rows at once: if every row is checked, all are cleared;
                        // otherwise all become checked.
                        agreementsDialog.setChooseAll(!agreementsDialog.isChooseAll());
                    }
                    break;
            }
        }
    };

    @Override
    public void initDataDelay() {
        // Binds the views once more when the main queue goes idle; returning false removes the
        // handler after that single run.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                ButterKnife.bind(IdCardFragment.this, rootView);
                return false;
            }
        });
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_idcard, null);
        baseLayout.setTitleBarAndStatusBar(false, false);
        ButterKnife.bind(this, rootView);
        presenter = new IdCardPresenter(this);
        // authType has to be set through setAuthType before the view is created, because the
        // presenter reads it here.
        presenter.initData(authType);
        return rootView;
    }

    @Override
    protected void setListener() {

    }


    @OnClick({R.id.tv_idcard_front, R.id.container_idcard_front,
            R.id.tv_idcard_back, R.id.container_idcard_back, R.id.btn_idcard_auth})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_idcard_front:
            case R.id.container_idcard_front:
                startOcr(AUTH_STEP_FRONT);
                break;
            case R.id.tv_idcard_back:
            case R.id.container_idcard_back:
                startOcr(AUTH_STEP_BACK);
                break;
            case R.id.btn_idcard_auth:
                // The confirm dialog opens only after both sides have been uploaded.
                if (checkCardImages(true)) {
                    showAuthDialog();
                }
                break;
        }
    }

    //识别图片上传完毕才能进行下一步识别结果的提交
    private boolean checkCardImages(boolean tip) {
        if (!frontUploaded || !backUploaded) {
            if (tip) {
                // The back side is checked first, so when both sides are missing the back-side
                // message is shown.
                if (!backUploaded) {
                    ToastUtils.showShortToast("请重新识别身份证背面！");
                } else if (!frontUploaded) {
                    ToastUtils.showShortToast("请重新识别身份证正面！");
                }
            }
            return false;
        }

        return true;
    }


    @Override
    public void uploadFileResult(final String photoKey, final boolean isFront,
                                 BaseBean response) {
        // Marks one side as uploaded; the button background turns enabled once both flags are
        // true.
        if (isFront) {
            frontUploaded = true;
        } else {
            backUploaded = true;
        }
        if (backUploaded && frontUploaded) {
            btnIdcardAuth.setBackgroundResource(R.drawable.credit_bg_person_info_enable);
        }
    }

    private void startOcr(int step) {
        // Front is the default, so any step other than AUTH_STEP_BACK scans the front side.
        WbCloudOcrSDK.WBOCRTYPEMODE ocrType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
        if (step == AUTH_STEP_FRONT) {
            ocrType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
        } else if (step == AUTH_STEP_BACK) {
            ocrType = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
        }
        WbCloudIdCardOcrUtils.startIdCardOcr(mBaseContext, ocrType, new WbCloudIdCardOcrUtils.WbBankOcrCallBackAdapter() {
            @Override
            public void callBackIdCardBack(String positiveCutPath, String validPeriod, String issueAuthority, String warning, String multiWarning, String clarity) {
                handleBackResult(positiveCutPath, validPeriod, issueAuthority, warning, multiWarning, clarity);
            }

            @Override
            public void callBackIdCardFront(String positiveCutPath, String address, String birth, String cardNum, String name, String nation, String sex, String warning, String multiWarning, String clarity) {
                handleFrontResult(positiveCutPath, address, birth, cardNum, name, nation, sex, warning, multiWarning, clarity);
            }

            @Override
            public void onFail(String code, String msg) {
                // An empty SDK message is replaced by a default text before the toast and the
                // error report; code + "" turns a null code into "null".
                if (TextUtils.isEmpty(msg)) {
                    msg = "活体检测失败！";
                }
                ToastUtils.showShortToast(msg);
                ApiImpl.liveSdkErrorReport(code + "", msg, 2, null);
            }
        });
    }

    private void handleFrontResult(String positiveCutPath, String address, String birth, String cardNum, String name, String nation, String sex, String warning, String multiWarning, String clarity) {
        try {
            Bitmap bm = BitmapFactory.decodeFile(positiveCutPath);
            // The preview changes only for a decoded bitmap with height, but the upload is
            // requested even when decoding returns null.
            if (null != bm && bm.getHeight() > 0) {
                ivIdcardFrontOCR.setImageBitmap(bm);
                ivIdcardFront.setVisibility(View.GONE);
                tvIdcardFront.setVisibility(View.GONE);
            }
            presenter.uploadFile(authType,bm, true, transactionCode, creditSource);

        } catch (Exception e) {
            e.printStackTrace();
        }

        frontAddress = address;
        frontBirth = birth;
        frontIdNumber = cardNum;
        frontName = name;
        frontNation = nation;
        frontSex = sex;

        frontWarning = warning;
        frontMultiWarning = multiWarning;
        frontClarity = clarity;
    }

    private void handleBackResult(String positiveCutPath, String validPeriod, String issueAuthority, String warning, String multiWarning, String clarity) {
        try {
            Bitmap bm = BitmapFactory.decodeFile(positiveCutPath);
            if (null != bm && bm.getHeight() > 0) {
                ivIdcardBackOCR.setImageBitmap(bm);
                ivIdcardBack.setVisibility(View.GONE);
                tvIdcardBack.setVisibility(View.GONE);
            }
            presenter.uploadFile(authType,bm, false, transactionCode, creditSource);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Splits at the first '-': "20100101-20300101" gives start "20100101" and end "20300101".
        // A null or empty value, or one without '-', keeps the previous dates.
        if (!TextUtils.isEmpty(validPeriod) && validPeriod.indexOf("-") >= 0) {
            int index = validPeriod.indexOf("-");
            String startDate = validPeriod.substring(0, index);//开始时间
            String endDate = validPeriod.substring(index + 1, validPeriod.length());//结束时间
            validStart = startDate;
            validEnd = endDate;
        }
        // Issuer and quality values are overwritten on every back scan, even when the validity
        // period was not split.
        backIssueAuthority = issueAuthority;

        backWarning = warning;
        backMultiWarning = multiWarning;
        backClarity = clarity;
    }

    /**
     * 设置认证类型
     */
    public IdCardFragment setAuthType(String authType) {
        this.authType = authType;
        return this;
    }


    public IdCardFragment setCreditSource(String creditSource) {
        this.creditSource = creditSource;
        return this;
    }

    public IdCardFragment setTransationCode(String transationCode) {
        this.transactionCode = transationCode;
        return this;
    }


    @Override
    public void commitIdInfoResult(AuthIdcardResponse response) {
        // A null response is ignored, and a response without data only shows its message.
        if (response == null) {
            return;
        }
        if (response.data == null) {
            ToastUtils.showShortToast(response.message);
            return;
        }
        String activeStatus = response.data.activeStatus;
        if (activeStatus != null) {
            // Status "0" clears both previews and shows the message; closing that dialog moves the
            // host to the video page.
            if ("0".equals(response.data.activeStatus)) {

                ivIdcardFrontOCR.setImageBitmap(null);
                ivIdcardFront.setVisibility(View.VISIBLE);
                ivIdcardBackOCR.setImageBitmap(null);
                ivIdcardBack.setVisibility(View.VISIBLE);

                NormalHintDialog normalHintDialog = new NormalHintDialog(mBaseContext, response.message);
                normalHintDialog.showDialog();
                normalHintDialog.setOnDialogDismissListener(new NormalHintDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        ((AuthActivity) getActivity()).setPage(AuthActivity.PAGE_VEDIO);
                    }
                });
            }
            // Status "1300" moves to the personal info page and clears the company flag; the ids
            // are stored only when idPerson is present.
            if (response.data.activeStatus.equals("1300")) {
                ((AuthActivity) getActivity()).setPage(AuthActivity.PAGE_PERSONAL_INFO);
                SharePrefUtil.setCompanyKey(false);
                if (!TextUtils.isEmpty(response.data.idPerson)) {
                    LoginHelper.getInstance().setIdPerson(response.data.idPerson);
                    LoginHelper.getInstance().setRiskIdCredit(response.data.idCredit);
                }
            }
        }
        // The message is shown for every response with data, after any status handling above.
        ToastUtils.showShortToast(response.message);
        // XYD moves on only when idPerson is present; other types move on when type is 1 and
        // otherwise show the tips text.
        if (authType.equals("XYD")) {
            if (!TextUtils.isEmpty(response.data.idPerson)) {
                LoginHelper.getInstance().setIdPerson(response.data.idPerson);
                LoginHelper.getInstance().setRiskIdCredit(response.data.idCredit);
                ((AuthActivity) getActivity()).setPage(AuthActivity.PAGE_PERSONAL_INFO);
            }
        } else {
            if (response.data.type == 1) {
                if (!TextUtils.isEmpty(response.data.idPerson)) {
                    LoginHelper.getInstance().setIdPerson(response.data.idPerson);
                    LoginHelper.getInstance().setRiskIdCredit(response.data.idCredit);
                }
                ((AuthActivity) getActivity()).setPage(AuthActivity.PAGE_PERSONAL_INFO);
            } else {
                ToastUtils.showShortToast(response.data.tips);
            }
        }
    }

    @Override
    public void updateAgreements(List<AuthAgreementResponse> list) {
        // The agreement dialog is built only from the first list; later lists are ignored because
        // the field is already set.
        if (agreementsDialog == null) {
            agreementsDialog = new AgreementsDialog(getAct());
            agreementsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Closing the agreement list copies its all-chosen state to the confirm
                    // dialog's checkbox, so identDialog must exist by then.
                    identDialog.setChooseAll(agreementsDialog.isChooseAll());
                }
            });
            agreementsDialog.updateAgreements(list);
            agreementsDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }
    }

    private void showAuthDialog() {
        // A new confirm dialog is made on each tap, filled from the last front-side OCR result.
        identDialog = new AuthIdentDialog(mBaseContext, authType);
        identDialog.getEditName().setText(frontName);
        identDialog.getIdCard().setText(frontIdNumber);
        identDialog.setButtonClick(buttonClickListener);
        // Without an agreement list the checkbox keeps its layout default; otherwise it starts
        // from the list's all-chosen state.
        if (agreementsDialog != null) {
            identDialog.show(agreementsDialog.isChooseAll());
        } else {
            identDialog.show();
        }
    }

    @Override
    public void dismissCommitDialog() {
        // Only the agreement dialog is closed here; the confirm dialog was already dismissed on
        // commit.
        if (agreementsDialog != null) {
            agreementsDialog.dismiss();
        }
    }
}
