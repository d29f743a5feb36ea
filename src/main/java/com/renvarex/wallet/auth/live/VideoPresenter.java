/*
 * Fetches the "AP" agreement list for a VideoView and sends face verification outcomes to the
 * server through ApiImpl.creditUploadLiveDetectionInfo. The auth type "AUTH_TYPE_SITUATION_H5"
 * sends "H5" as the source with no auth value. Any other type maps its value through
 * resolveAuthType. Non-H5 successful uploads report flag 0 to uploadResult, errors report flag 1,
 * and failed detections are sent with no listener at all.
 */
package com.renvarex.wallet.auth.live;

import android.app.Activity;
import android.graphics.Bitmap;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.card.AuthIdCardActivity;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds the VideoView through BasePresenter; each callback reaches it through getView().
 */
public class VideoPresenter extends BasePresenter<VideoView> {
    /**
     * Set by saveFaceBitmap to the file it wrote.
     */
    File faceImageFile;

    public VideoPresenter(VideoView view) {
        super(view);
    }

    //转换 活体参数
    private String resolveAuthType(String authType, String creditSource) {
        // Example: "AMFT" gives "AMFT", "AIHUA" gives null, and any other type, such as "XYD",
        // passes creditSource through unchanged.
        String result = creditSource;
        if (StringUtils.compareStringNotNull("AMFT", authType)) {
            result = "AMFT";
        } else if (StringUtils.compareStringNotNull("AIHUA", authType)) {
            result = null;
        }
        return result;
    }



    private List<String> saveFaceBitmap(Bitmap faceImageBitmap) {
        // A fixed file name, so each call overwrites the previous image; the method returns a
        // one-element path list.
        String picturePath = FileUtils.getSDcardPath() + "/" + "faceVerify.jpg";
        FileUtils.saveBitmapWithPath(faceImageBitmap, picturePath);
        faceImageFile = FileUtils.getDirFile(picturePath);
        List<String> paths = new ArrayList<>();
        paths.add(picturePath);
        return paths;
    }

    public void getAgreement(Activity activity) {
        ApiImpl.getAgreement(activity, "AP", new BaseRequestAgent.ResponseListener<AuthAgreementResponse>() {
            @Override
            public void onSuccess(AuthAgreementResponse authAgreementResponse) {
                // A null response or null data leaves the view untouched, and errors are ignored
                // as well.
                if (authAgreementResponse != null && authAgreementResponse.data != null) {
                    getView().showAgreementNew(authAgreementResponse.data);
                }
            }

            @Override
            public void onError(BaseBean error) {

            }
        });
    }

    public void uploadFailLiveDetectionInfo(String bizNo, String accessToken, String authType, String creditSource, String cardSource) {
        if (StringUtils.compareStringNotNull("AUTH_TYPE_SITUATION_H5", authType)) {
            // No listener, so this outcome is never reported to the view.
            ApiImpl.creditUploadLiveDetectionInfo(null, bizNo, accessToken, null, "H5", 1, null);
        } else {
            ApiImpl.creditUploadLiveDetectionInfo(null, bizNo, accessToken, resolveAuthType(authType, creditSource), cardSource, 1, null);

        }

    }

    public void uploadLiveDetectionInfo(final Activity activity, String token, String ticket, final String authType, String creditSource, String cardSource) {
        if (StringUtils.compareStringNotNull(authType, "AUTH_TYPE_SITUATION_H5")) {
            // No activity is passed. Success opens the ID card screen with an empty argument, and
            // errors are reported to the view's uploadResult with flag 1.
            ApiImpl.creditUploadLiveDetectionInfo(null, token, ticket, null, "H5", 1, new BaseRequestAgent.ResponseListener<BaseBean>() {
                @Override public void onSuccess(BaseBean response) {
                    AuthIdCardActivity.startIt(activity, "");
                }

                @Override public void onError(BaseBean error) {
                    getView().uploadResult(error, 1);
                }
            });
        } else {
            // The non-H5 upload, whose result decides the flag sent to uploadResult.
            ApiImpl.creditUploadLiveDetectionInfo(activity, token, ticket, resolveAuthType(authType, creditSource), cardSource, 1, new BaseRequestAgent.ResponseListener<BaseBean>() {
                @Override
                public void onError(BaseBean base) {
                    getView().uploadResult(base, 1);
                }

                @Override
                public void onSuccess(BaseBean baseBean) {
                    // Flag 0 tells the view the upload succeeded.
                    getView().uploadResult(baseBean, 0);
                }
            });
        }
    }


}
