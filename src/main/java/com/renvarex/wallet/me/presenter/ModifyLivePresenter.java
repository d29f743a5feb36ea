/*
 * Runs a liveness check from a base64-encoded image. liveCheck decodes the image, and
 * addPhotoListType writes it to a file on a new thread and uploads it. The first returned image
 * entry's content becomes the key for checkFaceRecognition, which reports success to the view or
 * shows a toast. Every failure goes through showFaceErrorMessage, which hides the loading
 * indicator and toasts. The loading indicator is shown when the upload starts and hidden by the
 * error paths or by the recognition response.
 */
package com.renvarex.wallet.me.presenter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IModifyLiveView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.PersonalFaceRecognitionResponse;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.utils.Base64Utils;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.LoginHelper;

import java.io.File;
import java.util.ArrayList;

public class ModifyLivePresenter extends BasePresenter<IModifyLiveView> {

    public ModifyLivePresenter(IModifyLiveView act) {
        super(act);
    }

    /**
     * 人脸识别接口,查询是否人脸识别成功
     */
    final void checkFaceRecognition(String userId, String tfsKey) {
        // When the view is already detached, a null context is passed to the request instead of
        // dereferencing the view.
        ApiImpl.requestFaceRecognition(getView() == null ? null : getView().getAct(), userId, tfsKey, new BaseRequestAgent.ResponseListener<PersonalFaceRecognitionResponse>() {
            @Override
            public void onSuccess(PersonalFaceRecognitionResponse response) {
                // The view may have detached while the request was pending; then nothing is hidden
                // and no toast is shown, not even the failure tips.
                if (getView() == null) {
                    return;
                }
                getView().hideLoading();
                // hideLoading runs first, so the indicator is cleared whether recognition passed
                // or failed.
                if (response.data.type == 1) {//type:1-认证成功
                    getView().faceRecognitionSuccess();
                } else {
                    // Falls back to a fixed message when the server sends no tips text.
                    if (TextUtils.isEmpty(response.data.tips)) {
                        ToastUtils.showShortToast("活体检测失败，请重新尝试！");
                    } else {
                        ToastUtils.showShortToast(response.data.tips);
                    }
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // Routed through showFaceErrorMessage so the loading indicator is hidden as well
                // as the message shown.
                showFaceErrorMessage(bean.message);
            }
        });
    }

    /**
     * 人脸识别失败提示，并且隐藏加载控件
     */
    final void showFaceErrorMessage(String mess) {
        // The toast is still shown when the view has detached; only hideLoading depends on it.
        if (getView() != null) {
            getView().hideLoading();
        }
        ToastUtils.showShortToast(mess);
    }

    /**
     * 上传图片
     */
    public void addPhotoListType(final Bitmap bitmap, final String idPerson) {
        // Called on an attached view; the indicator stays up until an error path or
        // checkFaceRecognition's response hides it.
        getView().showLoading();
        // Saving the bitmap and starting the upload run on a separate thread rather than the
        // caller's.
        new Thread() {
            public void run() {
                // The path is fixed, so each call overwrites the same file.
                final String imgPath = FileUtils.getSDcardPath() + "/faceVerify.jpg";
                FileUtils.saveBitmapWithPath(bitmap, imgPath);
                final File imageFile = FileUtils.getDirFile(imgPath);
                final ArrayList<String> imagePaths = new ArrayList<>();
                imagePaths.add(imgPath);
                // The upload is tagged with the logged-in user id from LoginHelper; idPerson is
                // only used later for the recognition request.
                ApiImpl.addPhotoList("files", imagePaths, LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseProgressListerer<UploadFilesResponse>() {
                    @Override
                    public void onSuccess(UploadFilesResponse response) {
                        // Deleted before the response is inspected, so the file is removed on
                        // every successful upload, including ones with missing data.
                        FileUtils.deleteAllFile(imageFile);
                        if (response.data.imgUrls == null || response.data.imgUrls.size() == 0) {
                            showFaceErrorMessage("活体检测图片返回数据缺失，请重新尝试！");
                        } else {
                            // Only the first returned entry is used; any further URLs are ignored.
                            String tfsKey = response.data.imgUrls.get(0).content;
                            if (TextUtils.isEmpty(tfsKey)) {
                                showFaceErrorMessage("活体检测图片返回数据缺失，请重新尝试！");
                            } else {
                                checkFaceRecognition(idPerson, tfsKey);
                            }
                        }

                    }

                    @Override
                    public void onError(BaseBean bean) {
                        showFaceErrorMessage(bean.message);
                        // Also removes the file on failure, so both callbacks clean up.
                        FileUtils.deleteAllFile(imageFile);
                    }

                    @Override
                    public void onProgress(long l, long l1, boolean b) {
                    }
                });
            }
        }.start();

    }

    public void liveCheck(String idPerson, String base64Hint) {
        Bitmap bitmap = Base64Utils.base64ToBitmap(base64Hint);
        // Decoding failed before showLoading was called, so a plain toast is enough and no
        // indicator needs hiding.
        if (bitmap == null) {
            ToastUtils.showShortToast("活体检测失败，请重新再试!");
            return;
        }
        addPhotoListType(bitmap, idPerson);
    }
}
