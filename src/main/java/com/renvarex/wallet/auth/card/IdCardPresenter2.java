/*
 * Simpler ID card presenter for IdCardView2. It saves a captured side to a fixed file, uploads it
 * through the single addPhotoListV2 endpoint whatever the type, and returns the first stored image
 * URL to the view. It also loads agreements for the XYD process.
 */
package com.renvarex.wallet.auth.card;

import android.graphics.Bitmap;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class IdCardPresenter2 extends BasePresenter<IdCardView2> {

    public IdCardPresenter2(IdCardView2 mView) {
        super(mView);
    }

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
     * The agreement request is made only for the XYD process.
     */
    public void initData(String process) {
        if (StringUtils.compareStringNotNull(process, "XYD")) {
            loadAgreements();
        }
    }

    /**
     * Uses the same per-side file names as IdCardPresenter, so a new capture overwrites the old
     * one. No side key is sent here; type and isFront are only passed back to the view.
     */
    public void uploadFile(final String type, Bitmap bitmap, boolean isFront,String longitude , String userId) {
        String path;
        if (isFront) {
            path = getView().getAct().getFilesDir() + "/idCardFront.jpg";
        } else {
            path = getView().getAct().getFilesDir() + "/idCardBack.jpg";
        }

        // A failed save is only printed, and the upload still uses the path.
        try {
            FileUtils.saveBitmapWithPath(bitmap, path);
        } catch (Exception e) {
            e.printStackTrace();
        }

        final List<String> strings = new ArrayList<>();
        strings.add(path);


            BaseRequestAgent.ResponseProgressListerer<UploadFilesResponse> listerer = new BaseRequestAgent.ResponseProgressListerer<UploadFilesResponse>() {
                @Override
                public void onError(BaseBean errorBean) {
                    getView().hideLoading();
                    ToastUtils.showShortToast(errorBean.message);
                }

                @Override
                public void onProgress(long uploadSize, long totalSize, boolean uploadCompleted) {

                }

                // Hides loading, then passes the content of the first imgUrls entry as the URL, or
                // an empty string when the list is empty; any extra entries are ignored.
                @Override
                public void onSuccess(UploadFilesResponse response) {
                    getView().hideLoading();
                    if(response.data.imgUrls.size()>0){
                        getView().uploadFileResult(type, isFront, response, response.data.imgUrls.get(0).content);
                    }else{
                        getView().uploadFileResult(type, isFront, response, "");
                    }

                }
            };
                // Sends the one path under the form field "files" with the logged-in user id.
                ApiImpl.addPhotoListV2("files", strings, LoginHelper.getInstance().getUserId(), listerer);
    }

}
