/*
 * Lets the user pick a photo from the gallery or the camera, crops it to a square, uploads it and
 * reports back through UpdateIconListener. A button click dismisses the popup, then shows two
 * permission tip dialogs and an RxPermissions request, and only then starts a TakePhoto gallery
 * pick or capture. The host must forward onActivityResult and onRequestPermissionsResult to this
 * popup. Gallery and camera results are cropped into tempFile through cropUri, and a finished crop
 * starts uploadUserIcon. Once the listener has the uploaded URL, the host can pass it to
 * updateUserIcon, which sends it through ApiImpl.updateUserIcon and reports through updateResult.
 */
package com.renvarex.wallet.me.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TException;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;
import org.devio.takephoto.uitl.TUriParse;

/**
 * The constructor, the dismiss listener, the TakePhoto binding and the permission handling all
 * cast context to Activity, so the popup must be built with an Activity context.
 */
public class SelectPhotoPopup extends PopupWindow implements View.OnClickListener, InvokeListener, TakePhoto.TakeResultListener {

    // 拍照和选图需要的权限
    private final static String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * This holds the TakePhoto call that invoke() parked while permissions were pending.
     * onRequestPermissionsResult hands it back to PermissionManager so the call can be replayed.
     */
    private InvokeParam pendingInvokeParam;
    private Context context;
    private TakePhoto takePhoto;
    /**
     * These are the capture target URI, the crop output URI and the crop output file, all fixed in
     * the constructor. uploadUserIcon reads tempFile, so the crop must write to the file behind
     * cropUri.
     */
    private Uri imageUri = null;
    private Uri cropUri = null;
    private File tempFile = null;
    private UpdateIconListener updateIconListener = null;
    private Fragment fragment;

    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    public SelectPhotoPopup(Context context, Fragment fragment) {
        super(context);
        this.context = context;
        this.fragment = fragment;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_select_photo, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background is set together with the outside-touchable flag, so the
        // popup has no visible frame of its own.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setTouchable(true);
        view.findViewById(R.id.btn_pop_album).setOnClickListener(this);
        view.findViewById(R.id.btn_pop_camera).setOnClickListener(this);
        view.findViewById(R.id.btn_pop_cancel).setOnClickListener(this);
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // When the popup closes, the host window's alpha is put back to fully opaque.
                WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
                lp.alpha = 1.0f;
                ((Activity) context).getWindow().setAttributes(lp);
            }
        });

        // Both files are deleted up front, so a later crop or upload can't pick up an image left
        // from an earlier run.
        File file = new File(FileUtils.getCacheCanDeleteImageDir(), "camera.jpg");
        tempFile = new File(FileUtils.getCacheCanDeleteImageDir(), "crop.jpg");
        // 如果文件已经存在,先删除
        if (file.exists()) {
            file.delete();
        }
        if (tempFile.exists()) {
            tempFile.delete();
        }
        // On Q and above the capture URI comes from TUriParse and camera.jpg is only cleared. From
        // N a FileProvider content URI is used, and below N a plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageUri = TUriParse.createImageUri(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(context, "com.renvarex.wallet.fileprovider", file);
        } else {
            imageUri = Uri.fromFile(file);
        }
        // The crop URI has no Q branch, because it always points at tempFile so that
        // uploadUserIcon can read the result from disk.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropUri = FileProvider.getUriForFile(context, "com.renvarex.wallet.fileprovider", tempFile);
        } else {
            cropUri = Uri.fromFile(tempFile);
        }
        // The bound proxy routes each TakePhoto call through invoke() below, so permissions are
        // checked before the call runs.
        takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl((Activity) context, this));
        // 设置压缩规则，最大500kb
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxSize(512000).create(), true);
    }

    private void pickFromGallery() {
        // 选择系统的相册
        takePhoto.onPickFromGallery();
    }

    private void pickFromCamera() {
        takePhoto.onPickFromCapture(imageUri);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // If the permission state is WAIT, the call is parked in pendingInvokeParam until the
        // permission result comes back through onRequestPermissionsResult.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of((Activity) context), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.pendingInvokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void takeSuccess(TResult result) {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Request codes: 1006 gallery, 1003 camera, 1001 and 6709 crop finished. Results other than
     * RESULT_OK are ignored.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1006:
                //选择图库返回
                if (data == null) {
                    return;
                }
                try {
                    // The gallery result URI is cropped to a 1:1 aspect ratio with the library's
                    // own crop screen, and the output goes to cropUri.
                    CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                    takePhoto.onCrop(data.getData(), cropUri, cropOptions);
                } catch (TException e) {
                    e.printStackTrace();
                }
                break;
            case 1003:
                //相机返回后
                try {
                    CropOptions cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
                    // The camera wrote to imageUri, so that URI is the crop input. If the crop
                    // fails here, the listener gets a null upload result.
                    takePhoto.onCrop(imageUri, cropUri, cropOptions);
                } catch (TException e) {
                    e.printStackTrace();
                    if (updateIconListener != null) {
                        updateIconListener.uploadResult(null);
                    }
                }
                break;
            case 1001:
            case 6709:
                //相机和图库的图片请求完毕后
                uploadUserIcon();

                if (updateIconListener != null) {
                    updateIconListener.startUpload();
                }
                break;
        }
    }

    @Override
    public void onClick(final View v) {
        // The popup is dismissed first for every button. Cancel stops there, and the other two
        // buttons go on to the permission flow.
        dismiss();
        if (R.id.btn_pop_cancel == v.getId()) {
            return;
        }

        // The camera tip dialog comes first. Confirming it opens the storage tip dialog, and
        // confirming that requests both permissions. Only when both are granted does v's id choose
        // between camera and gallery.
        new ApplyPermissionsTipsDialog(fragment.getActivity(), ApplyPermissionsTipsDialog.TYPE_CAMERA, new ApplyPermissionsTipsDialog.CallBack() {
            @Override
            public void onConfirm() {
                new ApplyPermissionsTipsDialog(fragment.getActivity(), ApplyPermissionsTipsDialog.TYPE_WRITE_EXTERNAL_STORAGE, new ApplyPermissionsTipsDialog.CallBack() {
                    @Override
                    public void onConfirm() {
                        new RxPermissions(fragment)
                                .request(requiredPermissions)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            switch (v.getId()) {
                                                case R.id.btn_pop_camera: {
                                                    pickFromCamera();
                                                    break;
                                                }
                                                case R.id.btn_pop_album:
                                                    pickFromGallery();
                                                    break;
                                                default:
                                                    break;
                                            }
                                        } else {
                                            ToastUtils.showShortToast("请允许获取存储和使用相机的权限");
                                        }
                                    }
                                });
                    }
                }).show();
            }
        }).show();
    }

    /**
     * This must be called from the host's permission callback so that a TakePhoto call parked in
     * invoke() can resume.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode,
                permissions, grantResults);
        PermissionManager.handlePermissionsResult((Activity) context, type, pendingInvokeParam, this);
    }

    public interface UpdateIconListener {
        void startUpload(); //开始上传

        void uploadResult(String result); //上传回调

        void updateResult(String result); //更新回调
    }

    public void setUpdateIconListener(UpdateIconListener listener) {
        this.updateIconListener = listener;
    }

    /**
     * 更新用户头像
     */
    public void updateUserIcon(final String result) {
        // The API call needs an Activity, so for any other context nothing happens and no callback
        // fires.
        if (!(context instanceof Activity)) {
            return;
        }
        ApiImpl.updateUserIcon((Activity) context, result, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean baseBean) {
                if (updateIconListener != null) {
                    updateIconListener.updateResult(null);
                }
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // On success the listener gets the same URL it sent, and on error it gets null.
                if (updateIconListener != null) {
                    updateIconListener.updateResult(result);
                }
            }
        });
    }

    /**
     * 上传用户头像
     */
    public void uploadUserIcon() {
        ArrayList<String> files = new ArrayList<>();
        // The only file sent is tempFile, the crop output.
        files.add(tempFile.getAbsolutePath());
        ApiImpl.addPhotoList("files", files, LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseProgressListerer<UploadFilesResponse>() {
            @Override
            public void onSuccess(UploadFilesResponse uploadFilesResponse) {
                // If the response lists no images, no callback fires. Otherwise the URL is imgSrc,
                // then "/", then the first entry's content, for example "a" and "b.jpg" give
                // "a/b.jpg".
                if (uploadFilesResponse.data.imgUrls.size() > 0) {
                    if (updateIconListener != null) {
                        updateIconListener.uploadResult(uploadFilesResponse.data.imgSrc + "/" + uploadFilesResponse.data.imgUrls.get(0).content);
                    }
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                if (updateIconListener != null) {
                    updateIconListener.uploadResult(null);
                }
            }

            @Override
            public void onProgress(long progress, long total, boolean done) {
            }
        });
    }
}
