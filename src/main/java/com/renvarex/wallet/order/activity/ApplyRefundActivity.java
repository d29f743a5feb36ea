/*
 * Shows a refund request screen for the order passed in the launch intent, where the user writes
 * an explanation of at most MAX_WORD_COUNT characters and may attach photos. initView reads the
 * order, fills in the goods summary and wires the character counter, then defers permission setup
 * until the main thread is idle. On commit with no photos, the presenter submits at once.
 * Otherwise the photos are rescaled to temporary files on a worker thread and uploaded, and
 * getUpLoadPhotoFiles builds the URL list and submits. A successful submit opens
 * ReturnGoodsDetailActivity for the same order and closes this screen.
 */
package com.renvarex.wallet.order.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.order.agent.IApplyRefund;
import com.renvarex.wallet.order.presenter.ApplyRefundPresenter;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.ImageUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.dialog.PermissionDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.imageselect.ImageItem;
import com.renvarex.wallet.widget.imageselect.ImagesSelectViewStyleNew;

import java.util.ArrayList;

public class ApplyRefundActivity extends BasePermissionActivity implements IApplyRefund {

    @BindView(R.id.tv_words_number)
    TextView tvWordsNumber;
    @BindView(R.id.et_apply_explain)
    EditText etApplyExplain;
    @BindView(R.id.image_select)
    ImagesSelectViewStyleNew imageSelect;
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_specs)
    TextView tvGoodsSpecs;
    @BindView(R.id.tv_price_num)
    TextView tvPriceNum;
    private PermissionDialog permissionDialog;
    /**
     * Starts empty in initPermissions and is replaced on the UI thread by the temporary copies'
     * paths just before upload.
     */
    private ArrayList<String> imagePaths;
    private OrderDetailResponse orderDetail;
    private ApplyRefundPresenter presenter;
    /**
     * explainText is filled only by checkExplainInput when the text is non-empty;
     * uploadedImageUrls is null for a photo-less submit and is otherwise built in
     * getUpLoadPhotoFiles.
     */
    String explainText, uploadedImageUrls;

    /**
     * 最大字数 MAX_WORD_COUNT
     */
    private final static int MAX_WORD_COUNT = 100;
    /**
     * 基础字数 baseWordCount
     */
    private int baseWordCount = 0;

    /**
     * 照相权限返回值
     */
    private final static int CAMERA_REQUEST_CODE = 111;
    /**
     * 申请权限回调码
     */
    private int WHICH_REQUEST_PERMISSION = -1;

    @Override
    public void getUpLoadPhotoFiles(UploadFilesResponse data) {
        // Submits only when the upload returned at least one URL, so an empty result leaves the
        // request unsent.
        if (data != null && data.data.imgUrls.size() > 0) {
            uploadedImageUrls = "";
            for (int i = 0; i < data.data.imgUrls.size(); i++) {
                // Each URL is followed by a comma, including the last: imgSrc "h" with contents
                // "a" and "b" gives "h/a,h/b,".
                uploadedImageUrls += data.data.imgSrc + "/" + data.data.imgUrls.get(i).content + ",";
                LogUtil.d(uploadedImageUrls + "---->");
            }
            // orderDetail and its skuInfo must be non-null here, and explainText was set by the
            // commit click that started the upload.
            presenter.commitData(orderDetail.orderNo, orderDetail.skuInfo.skuCode, explainText, uploadedImageUrls);
        }
    }

    @Override
    public void commitOK(BaseBean data) {
        ReturnGoodsDetailActivity.startIt(mBaseContext, orderDetail);
        finish();
    }

    @Override
    public void commitError(BaseBean baseBean) {
        CommonLoadingView.showErrorToast(baseBean);
    }

    /**
     * On empty text it shows a toast and returns false without touching explainText; otherwise it
     * caches the text, which both submit paths read afterwards.
     */
    private boolean checkExplainInput() {
        if (TextUtils.isEmpty(etApplyExplain.getText().toString())) {
            ToastUtils.showShortToast("请填写申请说明");
            return false;
        } else {
            explainText = etApplyExplain.getText().toString();
            return true;
        }
    }

    private void initPermissions() {
        imagePaths = new ArrayList<>();
        // Rescaled photos are written into this folder before upload, so it must exist before the
        // first commit.
        FileUtils.getDirFile(FileUtils.TEMP_SALE_IMAGE);//创建图片缓存文件夹
        permissionDialog = new PermissionDialog(mBaseContext);
        permissionDialog.setConfirmStr("去开启");
        // Cancelling closes the whole screen; confirming opens the system app-details page so the
        // user can grant the permission manually, and leaves this screen open.
        permissionDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                permissionDialog.dismiss();
                finish();
            }

            @Override
            public void confirm() {
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS); //系统定义的Action
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
                permissionDialog.dismiss();
            }
        });
        // Below API 23 no listener is installed, because permissions are granted at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Tapping "add image" starts the storage-then-camera permission chain through
            // setPermissionHelper.
            imageSelect.setOnPermissionListener(() -> {
                setPermissionHelper(CAMERA_REQUEST_CODE);
            });
        }
    }

    public static void startIt(Context context, OrderDetailResponse orderDetail) {
        Intent starter = new Intent(context, ApplyRefundActivity.class);
        // initView reads the order back under the same "orderDetail" key, so OrderDetailResponse
        // must stay Serializable.
        starter.putExtra("orderDetail", orderDetail);
        context.startActivity(starter);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_refund);
        baseLayout.setTitle("申请退款");
        // The presenter is created here, before any commit path or upload callback uses it.
        presenter = new ApplyRefundPresenter(this);
        orderDetail = (OrderDetailResponse) getIntent().getSerializableExtra("orderDetail");
        if (orderDetail != null) {
            int orderType = orderDetail.orderType;
            OrderDetailResponse.SkuInfoBean skuInfo = orderDetail.skuInfo;
            if (skuInfo != null) {
                if (StringUtils.isNotNull(skuInfo.src)) {
                    if (StringUtils.isNotNull(orderDetail.skuInfo.srcIp)) {
                        // The image loads only when both parts are non-empty: srcIp "h" and src
                        // "p.jpg" give "h/p.jpg".
                        String goods_img_url = orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src;
                        if (orderType == 0) {
                            GlideUtils.loadDefaultImage(mBaseContext, goods_img_url, ivGoods);
                        } else {
                            GlideUtils.loadDefaultImage(mBaseContext, orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src, ivGoods);
                        }
                    }
                }
                tvGoodsName.setText(orderDetail.skuInfo.name);
                if (CommonUtils.isNotNullOrEmpty(orderDetail.skuInfo.goodsSpecs)) {
                    String goodsSpecsStr = "";
                    for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean specsBean : orderDetail.skuInfo.goodsSpecs) {
                        // Each spec adds its alias, a full-width colon, its value and two spaces:
                        // color/red and size/M give "color：red  size：M  ".
                        goodsSpecsStr += (specsBean.specAlias + "：" + specsBean.specValue + "  ");
                    }
                    tvGoodsSpecs.setText(goodsSpecsStr);
                } else {
                    // INVISIBLE keeps the row's space in the layout, so the price line does not
                    // move up.
                    tvGoodsSpecs.setVisibility(View.INVISIBLE);
                }
                tvPriceNum.setText(CommonUtils.getPriceSpanWithDot(orderDetail.realPaidAmount, DensityUtils.sp2px(14), DensityUtils.sp2px(16), DensityUtils.sp2px(14)));
            }
        }
        etApplyExplain.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int selectionStart, selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so that afterTextChanged can check its length.
                this.temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // With baseWordCount at 0, 37 typed characters show "37/100".
                int number = baseWordCount + s.length();
                tvWordsNumber.setText(number + "/" + MAX_WORD_COUNT);
                selectionStart = etApplyExplain.getSelectionStart();
                selectionEnd = etApplyExplain.getSelectionEnd();
                // Past the limit, it deletes the character just before the selection start and
                // sets the text again. setText fires this watcher a second time, and that nested
                // pass sees the shortened text.
                if (temp.length() > MAX_WORD_COUNT) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etApplyExplain.setText(s);
                    etApplyExplain.setSelection(tempSelection);
                }

            }
        });
        // Returning false removes the handler after one run, so initPermissions runs once. Until
        // then, permissionDialog and imagePaths are still null.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // 主线程空闲时再调用初始化功能
                initPermissions();
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("--->" + resultCode + "--->" + requestCode + "--->" + data);
        // Only RESULT_OK results with request code 200 reach the image selector; cancelled or
        // other results are only logged.
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            if (imageSelect != null) {
                imageSelect.doResult(requestCode, resultCode, data);
                // Relayout lets the selector grow or shrink to fit the images it has just added.
                imageSelect.requestLayout();
            }
        }
    }

    @Override
    public void setData() {

    }

    @Override
    @OnClick({R.id.btn_commit})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_commit:
                if (checkExplainInput()) {
                    // With no images, this commits directly with no image URLs.
                    if (imageSelect == null || imageSelect.getSelectImages().size() == 0) {
                        // A null URL argument tells the presenter the request has no photos.
                        uploadedImageUrls = null;
                        presenter.commitData(orderDetail.orderNo, orderDetail.skuInfo.skuCode, explainText, uploadedImageUrls);
                    } else {
                        final ArrayList<String> paths = new ArrayList<>();
                        // Decoding and saving happen off the main thread. The path list is handed
                        // to the UI thread only after every image has been written.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (ImageItem items : imageSelect.getSelectImages()) {
                                    // Each copy goes into the temp folder, named with a fixed
                                    // prefix and the current time in milliseconds.
                                    String imagePath = FileUtils.TEMP_SALE_IMAGE + "/" + "qk1_" + System.currentTimeMillis() + ".jpg";
                                    Bitmap bm = ImageUtils.decodeScaleImage(mBaseContext, items.loadPath);
                                    FileUtils.saveBitmapWithPath(bm, imagePath);
                                    paths.add(imagePath);
                                }
                                // The loading indicator and the upload start back on the UI
                                // thread; the result returns through getUpLoadPhotoFiles.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showLoading();
                                        imagePaths = paths;
                                        presenter.addPhotoListType(imagePaths);
                                    }
                                });
                            }
                        }).start();
                    }
                }
                break;
        }
    }

    @Override
    public void onPermissionGranted(@NonNull String[] permission) {
        super.onPermissionGranted(permission);
        // A storage grant is the first step of the chain: it shows the camera tips dialog, and
        // confirming it requests the camera permission.
        for (String success : permission) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(success)) {
                new ApplyPermissionsTipsDialog(this, ApplyPermissionsTipsDialog.TYPE_CAMERA, new ApplyPermissionsTipsDialog.CallBack() {
                    @Override
                    public void onConfirm() {
                        setPermissionHelper(false, new String[]{Manifest.permission.CAMERA});
                    }
                }).show();
                break;
            }
        }
        for (String success : permission) {
            if (Manifest.permission.CAMERA.equals(success)) {
                // The picker opens only when the chain began from the image selector, which is
                // recorded by setPermissionHelper(int).
                if (WHICH_REQUEST_PERMISSION == CAMERA_REQUEST_CODE) {
                    if (imageSelect != null) {
                        imageSelect.skipForResult();
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permission) {
        super.onPermissionReallyDeclined(permission);
        // The text stays empty for permissions other than storage and camera, so the message then
        // names no permission.
        String str = "";
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            str = "存储";
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            str = "相机";
        }
        permissionDialog.setPermissionStr("添加图片需要" + str + "权限才可正常使用");
        permissionDialog.show();
    }

    /**
     * Records which feature asked, then shows the storage tips dialog. Confirming it requests
     * storage, and onPermissionGranted continues with the camera.
     */
    public void setPermissionHelper(int requestCode) {
        WHICH_REQUEST_PERMISSION = requestCode;
        new ApplyPermissionsTipsDialog(this, ApplyPermissionsTipsDialog.TYPE_READ_EXTERNAL_STORAGE, new ApplyPermissionsTipsDialog.CallBack() {
            @Override
            public void onConfirm() {
                setPermissionHelper(false, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        }).show();
    }
}
