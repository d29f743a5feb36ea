/*
 * Drives the ID card step of authentication for an IdCardView. uploadFile saves a captured card
 * side to a fixed file in app storage and sends it to one of four upload endpoints. commitIdcard
 * sends the recognised card fields to either the H5 submit endpoint or a regular one, and initData
 * loads agreements for the XYD process. The route is chosen by the type string, and
 * AUTH_TYPE_SITUATION_H5, XYD and AMFT each get their own endpoint. The submit and upload
 * listeners dismiss the commit dialog or hide loading before they report to the view or show a
 * toast.
 */
package com.renvarex.wallet.auth.card;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.AuthCashLoanUtils;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.auth.data.AuthLiveUploadResult;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AuthIdcardResponse;
import com.renvarex.wallet.utils.DateUtil;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import java.util.ArrayList;
import java.util.List;

public class IdCardPresenter extends BasePresenter<IdCardView> {

    public IdCardPresenter(IdCardView mView) {
        super(mView);
    }

    /**
     * Submits through the non-H5 endpoints. riskUserName is stored on LoginHelper before the
     * request, so it stays set even if the request fails. type must be non-null because of
     * type.equals below. Both endpoints also read the phone and user id from LoginHelper, plus the
     * UUID and the first-step time saved in SharePrefUtil.
     */
    private void commitAuthInfo(final String type, final String riskUserName, String frontAddress, String frontBirth, String frontIdNumber, String backIssueAuthority, String frontName, String frontNation, String frontSex, String validStart, String validEnd, String idNumber, String frontWarning, String frontMultiWarning, String frontClarity, String backWarning, String backMultiWarning, String backClarity, String otherContent) {
        LoginHelper.getInstance().setRiskUserName(riskUserName);
        String uuid = SharePrefUtil.getUUId();
        // Shared by both endpoint calls: it closes the commit dialog on either outcome, then hands
        // the response to the view or toasts the server message.
        final BaseRequestAgent.ResponseListener<AuthIdcardResponse> listener = new BaseRequestAgent.ResponseListener<AuthIdcardResponse>() {
            @Override
            public void onSuccess(AuthIdcardResponse response) {
                getView().dismissCommitDialog();
                getView().commitIdInfoResult(response);
            }

            @Override
            public void onError(BaseBean errorBean) {
                getView().dismissCommitDialog();
                ToastUtils.showShortToast(errorBean.message);
            }
        };

        // The XYD endpoint takes the cash-loan org type and a fixed source constant instead of the
        // current time and the type marker, and otherContent is not sent on this path.
        if (type.equals("XYD")) {
            ApiImpl.addCashIdcardAuthInfo(getView().getAct(), frontAddress, frontBirth, frontIdNumber, uuid, backIssueAuthority, frontName, frontNation, frontSex, LoginHelper.getInstance().getPhone(), LoginHelper.getInstance().getUserId(), validStart, validEnd, idNumber, riskUserName, SharePrefUtil.getAuthFirstStepTime(), AuthCashLoanUtils.getOrgType(), "AYSCAPP", frontWarning, frontMultiWarning, frontClarity, backWarning, backMultiWarning, backClarity, listener);
        } else {
            // Any other type goes to the general endpoint. The type marker is AMFT only when type
            // is AMFT and empty otherwise, so type "ABC" sends "".
            String amftType = "";
            if (type.equals("AMFT")) {
                amftType = "AMFT";
            }
            ApiImpl.addIdcardAuthInfo(getView().getAct(), frontAddress, frontBirth, frontIdNumber, uuid, backIssueAuthority, frontName, frontNation, frontSex, LoginHelper.getInstance().getPhone(), LoginHelper.getInstance().getUserId(), validStart, validEnd, idNumber, riskUserName, SharePrefUtil.getAuthFirstStepTime(), DateUtil.getCurrentTime2yyyyMMddHHmmss(), amftType, frontWarning, frontMultiWarning, frontClarity, backWarning, backMultiWarning, backClarity, otherContent, listener);
        }
    }

    /**
     * Submits through the H5 endpoint with h5Channel. Unlike commitAuthInfo, it does not store
     * riskUserName on LoginHelper and sends no otherContent.
     */
    private void commitH5AuthInfo(final String type, final String h5Channel, String riskUserName, String frontAddress, String frontBirth, String frontIdNumber, String backIssueAuthority, String frontName, String frontNation, String frontSex, String validStart, String validEnd, String idNumber, String frontWarning, String frontMultiWarning, String frontClarity, String backWarning, String backMultiWarning, String backClarity) {
        BaseRequestAgent.ResponseListener<AuthIdcardResponse> listener = new BaseRequestAgent.ResponseListener<AuthIdcardResponse>() {
            @Override
            public void onSuccess(AuthIdcardResponse response) {
                getView().dismissCommitDialog();
                // Success needs a non-empty jumpUrl, which is opened in CustomWebViewActivity
                // before the current activity is finished. A missing response, data or URL only
                // shows a fixed error toast and leaves the screen open.
                if (response != null && response.data != null && !TextUtils.isEmpty(response.data.jumpUrl)) {
                    CustomWebViewActivity.startIt(getView().getAct(), response.data.jumpUrl, null);
                    getView().getAct().finish();
                } else {
                    ToastUtils.showShortToast("系统数据缺失！");
                }
            }

            @Override
            public void onError(BaseBean errorBean) {
                getView().dismissCommitDialog();
                ToastUtils.showShortToast(errorBean.message);
            }
        };
        ApiImpl.increaseH5AuthInfo(getView().getAct(),
                frontAddress, frontBirth, frontIdNumber, SharePrefUtil.getUUId(),
                backIssueAuthority, frontName, frontNation, frontSex,
                LoginHelper.getInstance().getPhone(), LoginHelper.getInstance().getUserId(),
                validStart, validEnd, idNumber, riskUserName, SharePrefUtil.getAuthFirstStepTime(),
                DateUtil.getCurrentTime2yyyyMMddHHmmss(), h5Channel,
                frontWarning, frontMultiWarning, frontClarity, backWarning, backMultiWarning, backClarity, listener);
    }

    /**
     * Fetches the cash-loan agreement list and passes response.data to the view; initData calls it
     * only for the XYD process.
     */
    private void loadAgreements() {
        ApiImpl.cashLoanAgreement(getView().getAct(), new BaseRequestAgent.ResponseListener<AuthAgreementResponse>() {
            @Override
            public void onSuccess(AuthAgreementResponse response) {
                getView().updateAgreements(response.data);
            }

            @Override
            public void onError(BaseBean errorBean) {

            }
        });
    }

    /**
     * Uploads the saved image for the H5 flow. key names the card side and strings holds the
     * single file path. Progress is ignored, and the result goes back to the view with type and
     * isFront so it can tell which side finished.
     */
    private void uploadH5File(final String type, final boolean isFront, String
            longitude, String key, List<String> strings) {

        ApiImpl.increaseH5FileUpload("file", strings, key, LoginHelper.getInstance().getUserId(), null, longitude,
                new BaseRequestAgent.ResponseProgressListerer<AuthLiveUploadResult>() {
                    @Override
                    public void onSuccess(AuthLiveUploadResult response) {

                        getView().hideLoading();
                        getView().uploadFileResult(type, isFront, response);
                    }

                    @Override
                    public void onError(BaseBean errorBean) {
                        getView().hideLoading();
                        ToastUtils.showShortToast(errorBean.message);
                    }

                    @Override
                    public void onProgress(long uploadSize, long totalSize, boolean uploadCompleted) {

                    }
                });
    }

    /**
     * Entry point for submitting card fields. AUTH_TYPE_SITUATION_H5 goes to commitH5AuthInfo,
     * which uses h5Channel, and any other type goes to commitAuthInfo, which uses otherContent
     * instead.
     */
    public void commitIdcard(String type, String riskUserName, String frontAddress, String frontBirth, String frontIdNumber,
                             String backIssueAuthority, String frontName, String frontNation, String frontSex, String validStart,
                             String validEnd, String idNumber, String frontWarning, String frontMultiWarning,
                             String frontClarity, String backWarning, String backMultiWarning, String backClarity,
                             String h5Channel, String otherContent) {

        if (StringUtils.compareStringNotNull(type, "AUTH_TYPE_SITUATION_H5")) {
            commitH5AuthInfo(type, h5Channel, riskUserName, frontAddress, frontBirth, frontIdNumber, backIssueAuthority, frontName,
                    frontNation, frontSex, validStart, validEnd, idNumber, frontWarning, frontMultiWarning, frontClarity,
                    backWarning, backMultiWarning, backClarity);

        } else {
            commitAuthInfo(type, riskUserName, frontAddress, frontBirth, frontIdNumber, backIssueAuthority, frontName,
                    frontNation, frontSex, validStart, validEnd, idNumber, frontWarning, frontMultiWarning, frontClarity,
                    backWarning, backMultiWarning, backClarity, otherContent);
        }
    }

    /**
     * Agreements are loaded only when the process is XYD; other processes make no request.
     */
    public void initData(String process) {
        if (StringUtils.compareStringNotNull(process, "XYD")) {
            loadAgreements();
        }
    }

    /**
     * Writes the bitmap to a fixed file for its side and uploads it. longitude is used only by the
     * H5 route and userId only by the AMFT route.
     */
    public void uploadFile(final String type, Bitmap bitmap, boolean isFront,String longitude , String userId) {
        String path;
        String key;
        // Each side has a fixed file name, so a new capture overwrites the previous one for that
        // side, and the upload key sent with it names the same side.
        if (isFront) {
            path = getView().getAct().getFilesDir() + "/idCardFront.jpg";
            key = "idCardFront";
        } else {
            path = getView().getAct().getFilesDir() + "/idCardBack.jpg";
            key = "idCardBack";
        }

        // If saving throws, the stack trace is printed and the upload still goes ahead with the
        // same path.
        try {
            FileUtils.saveBitmapWithPath(bitmap, path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final List<String> strings = new ArrayList<>();
        strings.add(path);
        if (StringUtils.compareStringNotNull(type, "AUTH_TYPE_SITUATION_H5")) {
            uploadH5File(type, isFront, longitude, key, strings);
        } else {
            // Listener for the three non-H5 routes: it hides loading on success or error, logs
            // byte progress and passes the generic BaseBean result to the view.
            BaseRequestAgent.ResponseProgressListerer<BaseBean> listerer = new BaseRequestAgent.ResponseProgressListerer<BaseBean>() {
                @Override
                public void onError(BaseBean errorBean) {
                    getView().hideLoading();
                    ToastUtils.showShortToast(errorBean.message);
                }

                @Override
                public void onProgress(long uploadSize, long totalSize, boolean uploadCompleted) {
                    LogUtil.d("Progress-1-->" + uploadSize + "---" + totalSize + "---" + uploadCompleted);
                }

                @Override
                public void onSuccess(BaseBean response) {
                    getView().hideLoading();
                    getView().uploadFileResult(type, isFront, response);
                }
            };
            // XYD adds the cash-loan org type, AMFT adds the fixed AMFT marker and the caller's
            // userId, and any other type uses the plain image endpoint; all three send the
            // logged-in user id.
            if (StringUtils.compareStringNotNull(type, "XYD")) {
                ApiImpl.cashLoanUploadFile("file", strings, key, LoginHelper.getInstance().getUserId(), AuthCashLoanUtils.getOrgType(), listerer);
            } else if (StringUtils.compareStringNotNull(type, "AMFT")) {
                ApiImpl.addAmftImageFile("file", strings, key, LoginHelper.getInstance().getUserId(), "AMFT", userId, listerer);
            } else {
                ApiImpl.addImageFile("file", strings, key, LoginHelper.getInstance().getUserId(), listerer);
            }
        }
    }

}
