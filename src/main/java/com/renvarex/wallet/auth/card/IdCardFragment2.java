/*
 * Drives the ID card capture screen. Tapping either card side starts the cloud OCR SDK in front or
 * back mode. Its callback shows the captured photo, hands the bitmap to the presenter for upload
 * and stores the recognized text. The presenter reports each finished upload through
 * uploadFileResult, which sets a per-side flag. Submit needs both flags; it then opens a dialog
 * prefilled with the OCR name and ID number, validates the edited values and, when the host is a
 * ChangeAuthActivity, passes image URLs and OCR fields to its video page.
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

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.ChangeAuthActivity;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.auth.data.IdCardOCRInfo;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.webank.WbCloudIdCardOcrUtils;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;

import java.util.List;

/**
 * Implements IdCardView2 so the presenter created in initView can call back into updateAgreements
 * and uploadFileResult.
 */
public class IdCardFragment2 extends BaseFragment implements IdCardView2 {
    @BindView(R.id.btn_idcard_auth)
    Button btnIdcardAuth;
    @BindView(R.id.iv_idcard_back)
    ImageView ivIdcardBack;
    @BindView(R.id.iv_idcard_back_select)
    ImageView ivIdcardBackOCR;
    @BindView(R.id.iv_idcard_front)
    ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_front_select)
    ImageView ivIdcardFrontOCR;
    @BindView(R.id.tv_auth_tips)
    TextView tvAuthTips;

    @BindView(R.id.tv_idcard_back)
    TextView tvIdcardBack;
    @BindView(R.id.tv_idcard_front)
    TextView tvIdcardFront;

    /**
     * Kept so initDataDelay can bind the same inflated layout again after initView has returned.
     */
    private View rootView;
    private static final int DEFAULT_TYPE = 0x1;

    /**
     * startIdCardOcr maps BACK_SIDE_TYPE to back-side OCR mode; this value and any other value
     * give front-side mode.
     */
    private static final int FRONT_SIDE_TYPE = 0x2;
    private static final int FRONT_SIDE_ALT_TYPE = 0x2;

    private static final int BACK_SIDE_TYPE = 0x3;
    private static final int EXTRA_TYPE = 0x4;


    public static final String AUTH_TYPE_SITUATION_H5 = "AUTH_TYPE_SITUATION_H5";

    /**
     * Read in initView by presenter.initData, so setAuthType must be called before the fragment
     * creates its view. Also sent with each upload, and the value "XYD" makes all agreements
     * mandatory on commit.
     */
    private String authType;

    /**
     * transactionCode and creditSource are only forwarded to presenter.uploadFile with each card
     * image.
     */
    private String transactionCode;
    private String creditSource;

    // 身份证OCR信息
    private String frontImageUrl;
    /**
     * Both image URLs come from uploadFileResult and are copied into the IdCardOCRInfo handed to
     * ChangeAuthActivity.
     */
    private String backImageUrl;
    /**
     * Front OCR values: name and idCardNumber prefill the ident dialog, address goes into
     * IdCardOCRInfo, and birthday, nation and gender are only stored.
     */
    String idCardNumber;
    String name;
    String address;
    String birthday;
    String nation;
    String gender;
    String issuer;
    /**
     * Warning and clarity strings from both OCR callbacks are stored here and not read again in
     * this class.
     */
    private String backWarning;
    private String frontWarning;
    private String frontMultiWarning;
    private String frontClarity;
    private String backMultiWarning;
    private String backClarity;
    /**
     * Filled by splitting the back side's validity string; both stay null until a back scan
     * returns a value containing a hyphen.
     */
    String validBegin;
    String validEnd;

    /**
     * Set to true only by uploadFileResult and never reset here; together they gate submit in
     * checkIdCardImagesReady.
     */
    private boolean frontUploaded;
    private boolean backUploaded;

    /**
     * Text read from the ident dialog on commit; after validation it replaces the OCR name and
     * number in IdCardOCRInfo.
     */
    String nameInput;
    String idCardInput;
    /**
     * A new instance is created by every showAuthIdentDialog call; agreementsDialog is created
     * once and reused.
     */
    AuthIdentDialog authIdentDialog;
    AgreementsDialog agreementsDialog;
    private IdCardPresenter2 presenter;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment base class receives the returned view.
        rootView = inflater.inflate(R.layout.fragment_idcard, null);
        baseLayout.setTitleBarAndStatusBar(false, false);
        ButterKnife.bind(this, rootView);
        presenter = new IdCardPresenter2(this);
        // Relies on authType being set already through setAuthType.
        presenter.initData(authType);
        return rootView;
    }

    @Override
    public void initDataDelay() {
        // Binds the views again when this thread's message queue first goes idle; returning false
        // removes the handler, so it runs once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                ButterKnife.bind(IdCardFragment2.this, rootView);
                return false;
            }
        });
    }

    @Override
    protected void setListener() {

    }

    /**
     * The label and the container of each card side both start OCR for that side. Submit opens the
     * ident dialog only when both uploads have been reported, otherwise checkIdCardImagesReady
     * shows a toast.
     */
    @OnClick({R.id.tv_idcard_back, R.id.container_idcard_back, R.id.tv_idcard_front,
            R.id.container_idcard_front, R.id.btn_idcard_auth})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.container_idcard_front:
            case R.id.tv_idcard_front:
                startIdCardOcr(FRONT_SIDE_TYPE);
                break;
            case R.id.container_idcard_back:
            case R.id.tv_idcard_back:
                startIdCardOcr(BACK_SIDE_TYPE);
                break;
            case R.id.btn_idcard_auth:
                if (checkIdCardImagesReady(true)) {
                    showAuthIdentDialog();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The setters return this so they can be chained when the fragment is created.
     */
    public IdCardFragment2 setAuthType(String type) {
        authType = type;
        return this;
    }

    public IdCardFragment2 setCreditSource(String creditSource) {
        this.creditSource = creditSource;
        return this;
    }

    private String reservedParam;

    public IdCardFragment2 setTransationCode(String code) {
        transactionCode = code;
        return this;
    }

    @Override
    public void updateAgreements(List<AuthAgreementResponse> data) {
        // Only the first call builds the dialog and fills its list; later calls leave the existing
        // dialog and its agreements unchanged.
        if (agreementsDialog == null) {
            agreementsDialog = new AgreementsDialog(getAct());
            agreementsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Copies the agreements dialog's all-chosen state into the ident dialog when
                    // it closes, so both checkboxes agree.
                    authIdentDialog.setChooseAll(agreementsDialog.isChooseAll());
                }
            });

            agreementsDialog.updateAgreements(data);
            agreementsDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    @Override
    public void uploadFileResult(String fileType, boolean isFront, BaseBean response, String imgUrl) {
        if (isFront) {
            frontUploaded = true;
            frontImageUrl = imgUrl;
        } else {
            backUploaded = true;
            backImageUrl = imgUrl;
        }

        // Only the background changes; the button stays clickable either way, and the background
        // is never switched back here.
        if (backUploaded && frontUploaded) {
            btnIdcardAuth.setBackgroundResource(R.drawable.credit_bg_person_info_enable);
        }
    }

    /**
     * Handles three ids from the ident dialog: the checkbox description opens the agreements list,
     * the checkbox flips the agreements' all-chosen state, and commit validates and moves on.
     */
    private AuthIdentDialog.ButtonClick buttonClickListener = new AuthIdentDialog.ButtonClick() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.checkbox_desc:
                    if (agreementsDialog != null)
                        agreementsDialog.show();
                    break;
                case R.id.checkbox:
                    if (agreementsDialog != null) {
                        agreementsDialog.setChooseAll(!agreementsDialog.isChooseAll());
                    }
                    break;
                case R.id.btn_idcard_commit:
                    nameInput = authIdentDialog.getEditName().getText().toString();
                    idCardInput = authIdentDialog.getIdCard().getText().toString();
                    // Both validators are told to show their own error tip; the ID number is
                    // checked only if the name passes.
                    if (StringUtils.checkUserNameAndTipError(nameInput, true)
                            && StringUtils.checkIdCardAndTipError(idCardInput, true)) {
                        // The ident dialog closes before the "XYD" agreement check, so a failed
                        // check leaves only the toast and the user presses submit again.
                        authIdentDialog.dismiss();
                        if (StringUtils.compareStringNotNull(authType, "XYD")) {
                            // The check is skipped when no agreements dialog exists, because
                            // updateAgreements was never called.
                            if (agreementsDialog != null && !agreementsDialog.isChooseAll()) {
                                ToastUtils.showShortToast("请仔细阅读，并勾选所有协议");
                                return;
                            }
                        }
                        dismissCommitDialog();
                        FragmentActivity act = getActivity();
                        // When the host is not a ChangeAuthActivity, the commit only closes the
                        // dialogs.
                        if (act != null && act instanceof ChangeAuthActivity) {
                            // Carries the typed name and ID number, not the OCR ones, plus the OCR
                            // address, issuer and validity dates.
                            IdCardOCRInfo m = new IdCardOCRInfo();
                            m.setIdCardFrontUrl(frontImageUrl);
                            m.setIdCardBackUrl(backImageUrl);
                            m.setIdent(idCardInput);
                            m.setName(nameInput);
                            m.setAddress(address);
                            m.setIssuer(issuer);
                            m.setValidBegin(validBegin);
                            m.setValidEnd(validEnd);
                            ((ChangeAuthActivity) act).setPage(ChangeAuthActivity.PAGE_VEDIO, m);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private void dismissCommitDialog() {
        if (agreementsDialog != null) {
            agreementsDialog.dismiss();
        }
    }

    /**
     * 检查身份证正反面是否都已处理
     *
     * @param showTip 未处理时是否提示
     * @return true 已处理
     */
    private boolean checkIdCardImagesReady(boolean showTip) {
        if (frontUploaded && backUploaded)
            return true;

        if (!showTip) return false;

        // The back side is tested first, so when neither side is uploaded only the back-side
        // message appears.
        if (!backUploaded) {
            ToastUtils.showShortToast("请重新识别身份证背面！");
        } else if (!frontUploaded) {
            ToastUtils.showShortToast("请重新识别身份证正面！");
        }

        return false;
    }

    private void onIdCardFrontOcrResult(String filename, String address, String birthday, String cardNum, String name,
                                        String nation, String gender, String warning, String multiWarning, String clarity) {
        try {
            Bitmap myBitmap = BitmapFactory.decodeFile(filename);
            // The preview replaces the placeholder image and label only when the file decodes to a
            // bitmap with a positive height.
            if (myBitmap != null && myBitmap.getHeight() > 0) {
                ivIdcardFrontOCR.setImageBitmap(myBitmap);
                ivIdcardFront.setVisibility(View.GONE);
                tvIdcardFront.setVisibility(View.GONE);
            }
            // Called with whatever decodeFile returned, including null; any exception from
            // decoding or upload is caught and only printed.
            presenter.uploadFile(authType, myBitmap, true, transactionCode, creditSource);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // These assignments run after the try block, so the OCR text is stored even when decoding
        // or upload fails.
        this.address = address;
        this.birthday = birthday;
        this.idCardNumber = cardNum;
        this.name = name;
        this.gender = gender;
        this.nation = nation;

        this.frontWarning = warning;
        this.frontMultiWarning = multiWarning;
        this.frontClarity = clarity;
    }

    private void onIdCardBackOcrResult(String filename, String valid, String issuer, String warning, String multiWarning, String clarity) {
        try {
            Bitmap myBitmap = BitmapFactory.decodeFile(filename);
            // Same preview rule as the front side: only a bitmap with a positive height replaces
            // the placeholder.
            if (myBitmap != null && myBitmap.getHeight() > 0) {
                ivIdcardBackOCR.setImageBitmap(myBitmap);
                ivIdcardBack.setVisibility(View.GONE);
                tvIdcardBack.setVisibility(View.GONE);
            }
            // isFront is false here, so uploadFileResult will set the back-side flag and URL.
            presenter.uploadFile(authType, myBitmap, false, transactionCode, creditSource);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Splits at the first hyphen, e.g. "20200101-20300101" gives validBegin "20200101" and
        // validEnd "20300101". An empty or null value, or one without a hyphen, keeps the previous dates.
        if (!TextUtils.isEmpty(valid) && valid.indexOf("-") >= 0) {
            int n = valid.indexOf("-");
            validBegin = valid.substring(0, n);
            validEnd = valid.substring(n + 1, valid.length());
        }
        // issuer and the back warnings are overwritten on every back scan, even when the validity
        // string could not be split.
        this.issuer = issuer;
        this.backWarning = warning;
        this.backMultiWarning = multiWarning;
        this.backClarity = clarity;
    }

    private void showAuthIdentDialog() {
        // The dialog is prefilled with the latest front OCR name and number, which are null if no
        // front scan has returned.
        authIdentDialog = new AuthIdentDialog(mBaseContext, authType);
        authIdentDialog.getEditName().setText(name);
        authIdentDialog.getIdCard().setText(idCardNumber);
        authIdentDialog.setButtonClick(buttonClickListener);
        // The dialog's checkbox starts from the agreements' all-chosen state when that dialog
        // exists; otherwise the no-argument show is used.
        if (agreementsDialog != null) {
            authIdentDialog.show(agreementsDialog.isChooseAll());
        } else {
            authIdentDialog.show();
        }
    }

    private void startIdCardOcr(int type) {
        // Front mode is both the starting value and the default, so only BACK_SIDE_TYPE gives
        // back-side OCR.
        WbCloudOcrSDK.WBOCRTYPEMODE mode = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
        switch (type) {
            case BACK_SIDE_TYPE:
                mode = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeBackSide;
                break;
            case FRONT_SIDE_TYPE:
                mode = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
                break;
            default:
                mode = WbCloudOcrSDK.WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;
                break;
        }
        WbCloudIdCardOcrUtils.startIdCardOcr(mBaseContext
                , mode, new WbCloudIdCardOcrUtils.WbBankOcrCallBackAdapter() {
                    @Override
                    public void callBackIdCardFront(String filename, String address, String birthday, String cardNum,
                                                    String name, String nation, String gender,
                                                    String warning, String multiWarning, String clarity) {
                        onIdCardFrontOcrResult(filename, address, birthday, cardNum, name, nation, gender,
                                warning, multiWarning, clarity);
                    }

                    @Override
                    public void callBackIdCardBack(String filename, String valid, String issuer, String warning,
                                                   String multiWarning, String clarity) {
                        onIdCardBackOcrResult(filename, valid, issuer, warning, multiWarning, clarity);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // An empty or null message is replaced by a fixed failure text before the
                        // toast and the report.
                        if (TextUtils.isEmpty(msg)) {
                            msg = "活体检测失败！";
                        }
                        ToastUtils.showShortToast(msg);
                        // Appending "" turns the code into a string, so a null code is reported as
                        // "null".
                        ApiImpl.liveSdkErrorReport(code + "", msg, 2, null);
                    }
                });
    }
}
