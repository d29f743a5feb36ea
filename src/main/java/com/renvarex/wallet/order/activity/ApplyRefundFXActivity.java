/*
 * Lets the user file a refund request for one order item, using the OrderDetailResponse passed in
 * the intent. It shows the item's picture, name, specs and paid amount, and offers a bottom dialog
 * of refund reasons whose list depends on the supplier code. On submit, an explanation and a
 * reason are required. Any selected photos are scaled and saved to temp files on a background
 * thread, then given to the presenter for upload, and getUpLoadPhotoFiles builds the URL list and
 * calls commitDataFX. commitOK opens a return-goods detail screen chosen by supplier code and
 * closes this one. Storage permission, then camera permission, must be granted before the image
 * picker resumes.
 */
package com.renvarex.wallet.order.activity;

import android.Manifest;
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
import com.renvarex.wallet.widget.dialog.BottomSelectDialog;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.dialog.PermissionDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.imageselect.ImageItem;
import com.renvarex.wallet.widget.imageselect.ImagesSelectViewStyleNew;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ApplyRefundFXActivity extends BasePermissionActivity implements IApplyRefund {
    /**
     * Stored in pendingPermissionRequest when the image picker asks for permission;
     * onPermissionGranted resumes the picker only when the pending code equals this value.
     */
    private static final int REQUEST_PERMISSION_CODE = 111;
    /**
     * onActivityResult forwards a result to imageSelect only when it has this request code and
     * RESULT_OK.
     */
    private static final int REQUEST_IMAGE_CODE = 200;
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
    @BindView(R.id.tv_words_number)
    TextView tvWordsNumber;
    @BindView(R.id.et_apply_explain)
    EditText etApplyExplain;
    @BindView(R.id.btn_check_refund_reason)
    TextView btnCheckRefundReason;
    private ApplyRefundPresenter presenter;
    /**
     * Null until the user picks a reason, and submit refuses to proceed while it is null. Its text
     * is sent as the refund reason, and its index preselects the row when the dialog reopens.
     */
    private BottomSelectDialog.Companion.BottomItem selectedReason;
    /**
     * Built in initView from the supplier code; it stays null when no order detail arrived in the
     * intent.
     */
    private BottomSelectDialog.Companion.BottomItem[] refundReasonItems;
    private OrderDetailResponse orderDetail;
    private PermissionDialog permissionDialog;
    /**
     * Added to the current text length for the counter label; no shown code changes it from 0.
     */
    private int existingWordCount = 0;
    /**
     * Replaced by the list of compressed file paths just before they are handed to the presenter.
     */
    private ArrayList<String> imagePaths;

    /**
     * Besides validating, this caches the text in explain, which both submit paths later send. It
     * must therefore run before commitDataFX is reached.
     */
    private boolean isExplainValid() {
        if (TextUtils.isEmpty(etApplyExplain.getText().toString())) {
            ToastUtils.showShortToast("请填写申请说明");
            return false;
        }
        explain = etApplyExplain.getText().toString();
        return true;
    }

    /**
     * Runs once, from the idle handler queued in initView, so imagePaths and permissionDialog are
     * null until the main queue first goes idle. Cancelling the permission dialog closes the whole
     * screen, while confirming opens this app's system settings page.
     */
    private void setupPermissionHelpers() {
        imagePaths = new ArrayList<>();
        FileUtils.getDirFile(FileUtils.TEMP_SALE_IMAGE);
        permissionDialog = new PermissionDialog(mBaseContext);
        permissionDialog.setConfirmStr("去开启");
        permissionDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                permissionDialog.dismiss();
                finish();
            }

            @Override
            public void confirm() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });
        // Runtime permissions exist only from API 23. On older devices no listener is set, and the
        // picker never calls back here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageSelect.setOnPermissionListener(new ImagesSelectViewStyleNew.OnPermissionListener() {
                @Override
                public void requestPermission() {
                    setPermissionHelper(REQUEST_PERMISSION_CODE);
                }
            });
        }
    }

    /**
     * 退货原因选择回调
     */
    private Unit onRefundReasonSelected(BottomSelectDialog.Companion.BottomItem item) {
        selectedReason = item;
        btnCheckRefundReason.setText(item.getText());
        return null;
    }

    /**
     * The order travels as a serializable extra under the key "orderDetail", which initView reads
     * back.
     */
    public static void startIt(Context context, OrderDetailResponse orderDetail) {
        Intent intent = new Intent(context, ApplyRefundFXActivity.class);
        intent.putExtra("orderDetail", orderDetail);
        context.startActivity(intent);
    }

    @Override
    public void commitError(BaseBean bean) {
        CommonLoadingView.showErrorToast(bean);
    }

    /**
     * Orders with supplier code "YYT" go to the YYT detail screen. Every other order goes to the
     * FX detail screen, including a null orderDetail. Both paths finish this activity.
     */
    @Override
    public void commitOK(BaseBean bean) {
        if (null != orderDetail) {
            if ("YYT".equals(orderDetail.supplierCode)) {
                YYTReturnGoodsDetailActivity.startIt(mBaseContext, orderDetail);
                finish();
                return;
            }
        }
        FXReturnGoodsDetailActivity.startIt(mBaseContext, orderDetail);
        finish();
    }

    @Override
    public void setData() {

    }

    /**
     * Filled by isExplainValid and read when the request is submitted.
     */
    String explain;
    /**
     * Rebuilt from the upload response, or reset to empty when submitting without photos.
     */
    String uploadedImageUrls = "";

    /**
     * Submits only when the upload returned at least one URL; otherwise nothing is sent. Each URL
     * is imgSrc + "/" + content followed by a comma. For example, imgSrc "h" with contents "a" and
     * "b" gives "h/a,h/b,".
     */
    @Override
    public void getUpLoadPhotoFiles(UploadFilesResponse response) {
        if (response != null && response.data.imgUrls.size() > 0) {
            uploadedImageUrls = "";
            for (int i = 0; i < response.data.imgUrls.size(); i++) {
                uploadedImageUrls += response.data.imgSrc + "/" + response.data.imgUrls.get(i).content + ",";
                LogUtil.d(uploadedImageUrls + "---->");
            }
            presenter.commitDataFX(orderDetail.orderNo, orderDetail.skuInfo.skuCode, explain, uploadedImageUrls, selectedReason.getText());
        }
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_apply_refund_fx);
        baseLayout.setTitle("申请退款");
        // May be null if the screen was started without the extra; the item views then stay
        // unfilled.
        orderDetail = (OrderDetailResponse) getIntent().getSerializableExtra("orderDetail");
        presenter = new ApplyRefundPresenter(this);
        if (orderDetail != null) {
            // The two lists use different codes per reason. The first constructor argument equals
            // the item's array position, which the dialog uses as the preselected index.
            if ("YYT".equals(orderDetail.supplierCode)) {
                refundReasonItems = new BottomSelectDialog.Companion.BottomItem[]{
                        new BottomSelectDialog.Companion.BottomItem(0, "8", "七天无理由退货退款"),
                        new BottomSelectDialog.Companion.BottomItem(1, "10", "质量问题"),
                        new BottomSelectDialog.Companion.BottomItem(2, "20", "货品不对"),
                        new BottomSelectDialog.Companion.BottomItem(3, "21", "少件/漏发"),
                        new BottomSelectDialog.Companion.BottomItem(4, "22", "假冒产品"),
                        new BottomSelectDialog.Companion.BottomItem(5, "24", "其他")
                };
            } else {
                refundReasonItems = new BottomSelectDialog.Companion.BottomItem[]{
                        new BottomSelectDialog.Companion.BottomItem(0, "101", "多买/错买"),
                        new BottomSelectDialog.Companion.BottomItem(1, "102", "商品与页面描述不符"),
                        new BottomSelectDialog.Companion.BottomItem(2, "103", "尺寸/规格不符"),
                        new BottomSelectDialog.Companion.BottomItem(3, "104", "颜色/款式/包装与商品描述不符"),
                        new BottomSelectDialog.Companion.BottomItem(4, "105", "收到商品少件/破损/变形等"),
                        new BottomSelectDialog.Companion.BottomItem(5, "106", "其他")
                };
            }
            int orderType = orderDetail.orderType;
            if (orderDetail.skuInfo != null) {
                //非空
                if (StringUtils.isNotNull(orderDetail.skuInfo.src) && StringUtils.isNotNull(orderDetail.skuInfo.srcIp)) {
                    String url = orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src;
                    if (orderType == 0)
                        GlideUtils.loadDefaultImage(mBaseContext, url, ivGoods);
                    else
                        GlideUtils.loadDefaultImage(mBaseContext, orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src, ivGoods);
                }
                tvGoodsName.setText(orderDetail.skuInfo.name);
                if (CommonUtils.isNotNullOrEmpty(orderDetail.skuInfo.goodsSpecs)) {
                    String specs = "";
                    // Each spec adds "alias：value" plus two spaces. For example, a color spec and
                    // a size spec give "颜色：红  尺码：M  ".
                    for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean specBean : orderDetail.skuInfo.goodsSpecs) {
                        specs += specBean.specAlias + "：" + specBean.specValue + "  ";
                    }
                    tvGoodsSpecs.setText(specs);
                } else {
                    // INVISIBLE keeps the row's space in the layout, unlike GONE.
                    tvGoodsSpecs.setVisibility(View.INVISIBLE);
                }
                tvPriceNum.setText(CommonUtils.getPriceSpanWithDot(orderDetail.realPaidAmount,
                        DensityUtils.sp2px(14), DensityUtils.sp2px(16), DensityUtils.sp2px(14)));
            }
        }
        // Keeps the counter label at existingWordCount + length over 200. When the text exceeds
        // 200 characters, it deletes from one before the selection start to the selection end,
        // puts the text back and restores the cursor to the old selection end. For example, a
        // 201st character typed at the end is removed and the text stays at 200.
        etApplyExplain.addTextChangedListener(new TextWatcher() {
            private CharSequence text;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept so that afterTextChanged can check the length of the new text.
                text = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = existingWordCount + s.length();
                tvWordsNumber.setText(length + "/200");
                selectionStart = etApplyExplain.getSelectionStart();
                selectionEnd = etApplyExplain.getSelectionEnd();
                if (text.length() > 200) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionEnd;
                    etApplyExplain.setText(s);
                    etApplyExplain.setSelection(tempSelection);
                }
            }
        });
        // Defers permission and dialog setup until the main message queue is idle after the first
        // layout. Returning false removes the handler, so setup runs once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                setupPermissionHelpers();
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("--->" + resultCode + "--->" + requestCode + "--->" + data);
        // Other request codes and cancelled results are ignored here, apart from the super call.
        if (resultCode == RESULT_OK && requestCode == REQUEST_IMAGE_CODE) {
            if (imageSelect != null) {
                imageSelect.doResult(requestCode, resultCode, data);
                // Requested so the image grid re-measures after new images are added.
                imageSelect.requestLayout();
            }
        }
    }

    @Override
    @OnClick({R.id.btn_check_refund_reason, R.id.btn_commit})
    public void onClick(View v) {
        // Taps repeated on the same view within the interval checked by CommonUtils are dropped.
        if (CommonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_check_refund_reason:
                // These locals shadow the fields. The dialog opens on the current reason's index,
                // or on row 0 when nothing has been picked.
                BottomSelectDialog.Companion.BottomItem[] refundReasonItems = this.refundReasonItems;
                BottomSelectDialog.Companion.BottomItem selectedReason = this.selectedReason;
                BottomSelectDialog bottomDialog = BottomSelectDialog.Companion.newInstance(refundReasonItems, "请选择退款原因", selectedReason == null ? 0 : selectedReason.getIndex());
                bottomDialog.setDialogAction(new Function1<BottomSelectDialog.Companion.BottomItem, Unit>() {
                    @Override
                    public Unit invoke(BottomSelectDialog.Companion.BottomItem bottomItem) {
                        return onRefundReasonSelected(bottomItem);
                    }
                });
                bottomDialog.show(getSupportFragmentManager(), "refundReason");
                break;
            case R.id.btn_commit:
                // Checks run in order: explanation first, then reason, then the photo branch. Each
                // failed check shows a toast and stops.
                if (isExplainValid()) {
                    if (this.selectedReason == null) {
                        ToastUtils.showShortToast("请选择退款原因");
                        break;
                    }
                    // With images: compress them on a background thread, upload, then submit from
                    // getUpLoadPhotoFiles. Without images: submit directly with no image URLs.
                    if (imageSelect != null && imageSelect.getSelectImages().size() != 0) {
                        // Decoding and saving bitmaps happen off the main thread. Each file is
                        // named from the current time in milliseconds. The paths are then posted
                        // back to the UI thread, where loading is shown and the upload starts; the
                        // server reply arrives in getUpLoadPhotoFiles.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                final ArrayList<String> paths = new ArrayList<>();
                                for (ImageItem item : imageSelect.getSelectImages()) {
                                    String targetPath = FileUtils.TEMP_SALE_IMAGE + "/qk1_" + System.currentTimeMillis() + ".jpg";
                                    Bitmap bitmap = ImageUtils.decodeScaleImage(mBaseContext, item.loadPath);
                                    FileUtils.saveBitmapWithPath(bitmap, targetPath);
                                    paths.add(targetPath);
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showLoading();
                                        imagePaths = paths;
                                        presenter.addPhotoListType(paths);
                                    }
                                });

                            }
                        }).start();
                    } else {
                        // Reset so that URLs from an earlier upload are not sent with a request
                        // that has no photos.
                        uploadedImageUrls = "";
                        presenter.commitDataFX(orderDetail.orderNo, orderDetail.skuInfo.skuCode, explain, uploadedImageUrls, this.selectedReason.getText());
                    }
                }
                break;
        }
    }

    /**
     * Grants arrive one step at a time. A storage grant shows the camera tips dialog and then
     * requests camera permission. A camera grant resumes the image picker only if the picker
     * started the chain.
     */
    @Override
    public void onPermissionGranted(@NonNull String[] permissions) {
        super.onPermissionGranted(permissions);
        //存储权限已授予，继续申请相机权限
        for (String permission : permissions) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                new ApplyPermissionsTipsDialog(ApplyRefundFXActivity.this, ApplyPermissionsTipsDialog.TYPE_CAMERA, new ApplyPermissionsTipsDialog.CallBack() {
                    @Override
                    public void onConfirm() {
                        setPermissionHelper(false, new String[]{Manifest.permission.CAMERA});
                    }
                }).show();
                break;
            }
        }
        //相机权限已授予，回到原本的图片选择请求
        for (String permis : permissions) {
            if (Manifest.permission.CAMERA.equals(permis)) {
                if (pendingPermissionRequest == REQUEST_PERMISSION_CODE && imageSelect != null) {
                    imageSelect.skipForResult();
                }
                break;
            }
        }
    }

    /**
     * -1 means no request is pending; setPermissionHelper(int) sets it to the caller's code.
     */
    private int pendingPermissionRequest = -1;

    /**
     * Shows the go-to-settings dialog with a message naming storage or camera. For any other
     * permission, the name in the message is left empty.
     */
    @Override
    public void onPermissionReallyDeclined(@NonNull String permission) {
        super.onPermissionReallyDeclined(permission);
        String permissionStr = "";
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            permissionStr = "存储";
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            permissionStr = "相机";
        }
        permissionDialog.setPermissionStr("添加图片需要" + permissionStr + "权限才可正常使用");
        permissionDialog.show();
    }

    /**
     * Records which request started the chain, then shows an explanation dialog. The system
     * storage request is made only after the user confirms it.
     */
    public void setPermissionHelper(int request) {
        pendingPermissionRequest = request;
        new ApplyPermissionsTipsDialog(ApplyRefundFXActivity.this, ApplyPermissionsTipsDialog.TYPE_READ_EXTERNAL_STORAGE, new ApplyPermissionsTipsDialog.CallBack() {
            @Override
            public void onConfirm() {
                setPermissionHelper(false, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        }).show();
    }
}
