/*
 * Drives VedioFragment2: it loads the "AP" agreement list, uploads face verification outcomes, and
 * submits the ID card fields after an upload succeeds. uploadLiveDetectionInfo calls uploadResult
 * with flag 0 and the response data as a string, or with flag 1 and an empty string. The view then
 * calls commitIdcard with that string, and a successful commit reaches commitIdInfoResult. There
 * is no H5 branch, so every auth type goes through resolveAuthType.
 */
package com.renvarex.wallet.auth.live;

import android.app.Activity;
import android.graphics.Bitmap;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoPresenter2 extends BasePresenter<VideoView2> {
    /**
     * Set by saveFaceBitmap to the file it wrote.
     */
    File faceImageFile;

    public VideoPresenter2(VideoView2 view) {
        super(view);
    }

    //转换 活体参数
    private String resolveAuthType(String authType, String creditSource) {
        // Example: "AMFT" gives "AMFT", "AIHUA" gives null, and any other type passes creditSource
        // through.
        String result = creditSource;
        if (StringUtils.compareStringNotNull("AMFT", authType)) {
            result = "AMFT";
        } else if (StringUtils.compareStringNotNull("AIHUA", authType)) {
            result = null;
        }
        return result;
    }

    private List<String> saveFaceBitmap(Bitmap faceImageBitmap) {
        // Overwrites the same faceVerify.jpg on each call and returns a one-element path list.
        String picturePath = FileUtils.getSDcardPath() + "/" + "faceVerify.jpg";
        FileUtils.saveBitmapWithPath(faceImageBitmap, picturePath);
        faceImageFile = FileUtils.getDirFile(picturePath);
        List<String> paths = new ArrayList<>();
        paths.add(picturePath);
        return paths;
    }

    public void commitIdcard(String token,
                             String frontImageUrl,
                             String backImageUrl,
                             String idCardName,
                             String idCardAddress,
                             String idCardIssuer,
                             String idCardValidBegin,
                             String idCardValidEnd,
                             String idCardNum) {

        // Stored before the request is sent, so it is set even if the update fails.
        LoginHelper.getInstance().setRiskUserName(idCardName);
        BaseRequestAgent.ResponseListener listener = new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean base) {
                // Errors only toast the server message; the view is not told, so the screen stays
                // open.
                ToastUtils.showShortToast(base.message);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                ToastUtils.showShortToast("证件信息更新成功");
                getView().commitIdInfoResult(baseBean);
            }
        };
        // Arguments are reordered for ApiImpl: the upload token comes first, and idCardNum comes
        // before the name.
        ApiImpl.updateIdentInfo(getView().getAct(), token, frontImageUrl, backImageUrl, idCardNum, idCardName, idCardAddress, idCardIssuer, idCardValidBegin, idCardValidEnd, listener);
    }

    public void getAgreement(Activity activity) {
        ApiImpl.getAgreement(activity, "AP", new BaseRequestAgent.ResponseListener<AuthAgreementResponse>() {
            @Override
            public void onSuccess(AuthAgreementResponse authAgreementResponse) {
                if (authAgreementResponse != null && authAgreementResponse.data != null) {
                    // A null response or null data is dropped, as are errors.
                    getView().showAgreementNew(authAgreementResponse.data);
                }
            }

            @Override
            public void onError(BaseBean error) {

            }
        });
    }

    public void uploadFailLiveDetectionInfo(String bizNo, String accessToken, String authType, String creditSource, String cardSource) {
        // Sent with a null activity and a null listener, so the view gets no callback.
        ApiImpl.creditUploadLiveDetectionInfo(null, bizNo, accessToken, resolveAuthType(authType, creditSource), cardSource, 1, null);
    }

    public void uploadLiveDetectionInfo(final Activity activity, String token, String ticket, final String authType, String creditSource, String cardSource) {

        ApiImpl.creditUploadLiveDetectionInfo(activity, token, ticket, resolveAuthType(authType, creditSource), cardSource, 1, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean base) {
                getView().uploadResult(base, 1,"");
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // Calls toString on data, so it relies on a non-null data field; the string
                // becomes the token for commitIdcard.
                getView().uploadResult(baseBean, 0,baseBean.data.toString());
            }
        });


    }


}
