/*
 * Shows the detail of a return application for one order passed in the launching Intent, and lets
 * the user resubmit it with an explanation and images. Each onResume asks the presenter for the
 * return detail, and handleReturnGoodsDetail then switches sections and buttons by fxStatus. To
 * resubmit, local images are compressed on a worker thread and uploaded through the presenter.
 * getUpLoadPhotoFiles swaps the returned URLs into the path list and calls commitDataFX, and
 * commitOK closes the screen. Adding images first asks for storage and then camera permission
 * through tips dialogs. A permanent decline shows a dialog that can open the app's system
 * settings.
 */
package com.renvarex.wallet.order.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Outline;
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
import android.view.ViewOutlineProvider;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.ReturnGoodsDetailResponse;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.order.agent.IFXReturnGoodsDetail;
import com.renvarex.wallet.order.presenter.FxReturnGoodsPresenter;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.ImageUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.dialog.PermissionDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.imageselect.ImageItem;
import com.renvarex.wallet.widget.imageselect.ImagesSelectViewStyleNew;

import java.util.ArrayList;

/*
 * @Description: 申请数据详情页
 */
public class FXReturnGoodsDetailActivity extends BasePermissionActivity implements IFXReturnGoodsDetail {

    /**
     * Saved into permissionRequestCode by setPermissionHelper(int); onPermissionGranted checks for
     * this value before it opens the image picker.
     */
    private static final int IMAGE_PERMISSION_REQUEST_CODE = 111;
    @BindView(R.id.tv_order_no_title)
    TextView tvOrderNoTitle;
    @BindView(R.id.tv_return_goods_price)
    TextView tvReturnGoodsPrice;
    @BindView(R.id.iv_goods_image)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpecs;
    @BindView(R.id.tv_return_goods_reason)
    TextView tvReturnGoodsReason;
    @BindView(R.id.tv_return_goods_time)
    TextView tvReturnGoodsTime;
    @BindView(R.id.tv_return_goods_state)
    TextView tvReturnGoodsState;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_contact_customer_service)
    TextView btnContactCustomerService;
    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.cl_logistics)
    ConstraintLayout clLogistics;
    @BindView(R.id.cl_apply_explain)
    ConstraintLayout clApplyExplain;
    @BindView(R.id.et_apply_explain)
    EditText etApplyExplain;
    @BindView(R.id.cl_upload_voucher)
    ConstraintLayout clUploadVoucher;
    @BindView(R.id.tv_words_number)
    TextView tvWordsNumber;
    @BindView(R.id.btn_apply_again)
    TextView btnApplyAgain;
    @BindView(R.id.btn_apply_platform)
    TextView btnApplyPlatform;
    @BindView(R.id.image_select)
    ImagesSelectViewStyleNew imageSelect;
    @BindView(R.id.group_order_info)
    Group groupOrderInfo;
    @BindView(R.id.iv_enclosure_img1)
    ImageView ivEnclosureImg1;
    @BindView(R.id.iv_enclosure_img2)
    ImageView ivEnclosureImg2;
    @BindView(R.id.iv_enclosure_img3)
    ImageView ivEnclosureImg3;
    /**
     * Read once in initView from the "orderDetail" extra; when it is null, onResume makes no
     * detail request.
     */
    private OrderDetailResponse orderDetail;
    private FxReturnGoodsPresenter presenter;
    /**
     * Built only when a detail with fxStatus 113 arrives, as contact name, phone and address on
     * three lines; btn_copy copies it and it stays null until then.
     */
    private String logisticsInfo;
    /**
     * Created in setupPermissionDialog, so it exists only after the idle handler has run; it is
     * refilled with the compressed copies that get uploaded.
     */
    private ArrayList<String> localImagePaths;
    private static final int MAX_WORDS = 200;
    /**
     * Added to the editor length for the counter display; nothing in this class changes it from 0.
     */
    private int wordCountBase = 0;
    /**
     * Filled once from the server's questionPic; the isEmpty check in handleReturnGoodsDetail
     * keeps later onResume refreshes from adding the same images again.
     */
    private final ArrayList<ImageItem> selectedImageItems = new ArrayList<>();
    /**
     * Every selected image path, in selection order; after an upload, getUpLoadPhotoFiles replaces
     * its local entries with server URLs.
     */
    private final ArrayList<String> imagePaths = new ArrayList<>();
    private PermissionDialog permissionDialog;
    /**
     * 申请说明
     */
    String explainText;
    private String questionType;
    /**
     * 图片链接
     */
    String imageUrlsJoined = "";
    /**
     * Stays -1 until setPermissionHelper(int) records which feature asked for permissions.
     */
    private int permissionRequestCode = -1;

    /**
     * Shows a toast and returns false when the explanation is empty; otherwise it caches the text
     * in explainText, which every later commitDataFX call reads, so it must pass before any
     * submission.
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

    /**
     * Runs once from the idle handler in initView. It creates localImagePaths, calls
     * FileUtils.getDirFile for the temp folder that compressed copies are written into, and builds
     * the dialog shown on a permanent permission decline.
     */
    private void setupPermissionDialog() {
        localImagePaths = new ArrayList<>();
        FileUtils.getDirFile(FileUtils.TEMP_SALE_IMAGE);
        permissionDialog = new PermissionDialog(mBaseContext);
        permissionDialog.setConfirmStr("去开启");
        permissionDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                permissionDialog.dismiss();
                // Cancelling closes the whole screen, not only the dialog.
                finish();
            }

            @Override
            public void confirm() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // ACTION_APPLICATION_DETAILS_SETTINGS expects a "package:" URI naming this app, so
                // the settings page opens on this app's own details.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                permissionDialog.dismiss();
            }
        });
        // Below API 23 no permission listener is registered on the image selector.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imageSelect.setOnPermissionListener(new ImagesSelectViewStyleNew.OnPermissionListener() {
                @Override
                public void requestPermission() {
                    setPermissionHelper(IMAGE_PERMISSION_REQUEST_CODE);
                }
            });
        }

    }

    /**
     * The extra key "orderDetail" must match the one read by getSerializableExtra in initView.
     */
    public static void startIt(Context context, OrderDetailResponse orderDetail) {
        Intent intent = new Intent(context, FXReturnGoodsDetailActivity.class);
        intent.putExtra("orderDetail", orderDetail);
        context.startActivity(intent);
    }

    @Override
    public void commitError(BaseBean baseBean) {
        CommonLoadingView.showErrorToast(baseBean);
    }

    /**
     * Shows the server message and closes the screen once the resubmission succeeds.
     */
    @Override
    public void commitOK(BaseBean baseBean) {
        ToastUtils.showShortToast(baseBean.message);
        finish();
    }

    @Override
    public void setData() {

    }


    @Override
    public void getUpLoadPhotoFiles(UploadFilesResponse data) {
        // When data is null or imgUrls is empty, no entry is replaced and the existing paths are
        // joined as they are.
        if (data != null && data.data.imgUrls.size() > 0) {
            int index = 0;
            for (int i = 0; i < imagePaths.size(); i++) {
                if (!imagePaths.get(i).startsWith("http")) {
                    imagePaths.set(i, data.data.imgSrc + "/" + data.data.imgUrls.get(index).content);
                    index++;
                    if (index >= data.data.imgUrls.size()) {
                        break;
                    }
                }
            }
        }
        // Nothing is submitted when no image path is held.
        if (imagePaths.size() > 0) {
            imageUrlsJoined = "";
            for (int i = 0; i < imagePaths.size(); i++) {
                imageUrlsJoined += imagePaths.get(i) + ",";
            }
            presenter.commitDataFX(orderDetail.orderNo, orderDetail.skuInfo.skuCode, explainText, imageUrlsJoined, questionType);
        }
    }

    @Override
    public void handleReturnGoodsDetail(ReturnGoodsDetailResponse data) {
        // Kept so that resubmission sends the same question type the server returned.
        questionType = data.question;
        tvReturnGoodsReason.setText("问题描述：\t" + data.questionDesc);
        tvReturnGoodsTime.setText("申请时间：\t" + StringUtils.formatDate(data.applyTime));
        tvReturnGoodsState.setText(data.fxStatusDesc);
        // The address and logistics sections appear only for fxStatus 113.
        clAddress.setVisibility(data.fxStatus == 113 ? View.VISIBLE : View.GONE);
        clLogistics.setVisibility(data.fxStatus == 113 ? View.VISIBLE : View.GONE);

        // For fxStatus 112 the order-info group is hidden and the explanation editor, voucher
        // upload and the two apply buttons are shown; every other status shows the order info and
        // hides the editing parts.
        groupOrderInfo.setVisibility(data.fxStatus != 112 ? View.VISIBLE : View.GONE);
        clApplyExplain.setVisibility(data.fxStatus == 112 ? View.VISIBLE : View.GONE);
        clUploadVoucher.setVisibility(data.fxStatus == 112 ? View.VISIBLE : View.GONE);
        if (data.fxStatus == 112) {
            btnApplyAgain.setVisibility(View.VISIBLE);
            btnApplyPlatform.setVisibility(View.VISIBLE);
            btnContactCustomerService.setVisibility(View.GONE);
            // Setting the text fires the TextWatcher, so the word counter reflects the prefilled
            // description.
            etApplyExplain.setText(data.questionDesc);
            // 图片回显
            if (selectedImageItems.isEmpty()) {
                if (data.questionPic != null) {
                    // For "a,b," this gives two ImageItems, because Java's split drops trailing
                    // empty strings.
                    String[] images = data.questionPic.split(",");
                    for (String image : images) {
                        ImageItem temp = new ImageItem(image);
                        selectedImageItems.add(temp);
                    }
                }
                imageSelect.setInitSelectImages(selectedImageItems);
            }


        } else {
            btnApplyAgain.setVisibility(View.GONE);
            btnApplyPlatform.setVisibility(View.GONE);
            // The customer service button is shown only when a service URL has been stored in
            // preferences.
            if (TextUtils.isEmpty(SharePrefUtil.getCustomServiceUrl())) {
                btnContactCustomerService.setVisibility(View.GONE);
            } else {
                btnContactCustomerService.setVisibility(View.VISIBLE);
            }
            if (data.questionPic != null) {
                String[] images = data.questionPic.split(",");
                // At most three thumbnails are shown, each nested inside the check for the one
                // before; any further entries are ignored.
                if (images.length > 0) {
                    ivEnclosureImg1.setVisibility(View.VISIBLE);
                    GlideUtils.loadDefaultImage(this, images[0], ivEnclosureImg1);
                    ivEnclosureImg1.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            // Clips the thumbnail to a rectangle with 4dp rounded corners,
                            // converted to pixels by DensityUtils.
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(4.0F));
                        }
                    });
                    ivEnclosureImg1.setClipToOutline(true);
                    if (images.length > 1) {
                        ivEnclosureImg2.setVisibility(View.VISIBLE);
                        GlideUtils.loadDefaultImage(this, images[1], ivEnclosureImg2);
                        ivEnclosureImg2.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(4.0F));
                            }
                        });
                        ivEnclosureImg2.setClipToOutline(true);
                        if (images.length > 2) {
                            ivEnclosureImg3.setVisibility(View.VISIBLE);
                            GlideUtils.loadDefaultImage(this, images[2], ivEnclosureImg3);
                            ivEnclosureImg3.setOutlineProvider(new ViewOutlineProvider() {
                                @Override
                                public void getOutline(View view, Outline outline) {
                                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(4.0F));
                                }
                            });
                            ivEnclosureImg3.setClipToOutline(true);
                        }
                    }
                }
            }
            if (data.fxStatus == 113) {
                // The contact line is set only when a name is present, and the address only when
                // it is non-empty; otherwise the views keep their earlier text.
                if (!TextUtils.isEmpty(data.pickwareCustomerContactName)) {
                    tvPersonInfo.setText(data.pickwareCustomerContactName + " " + data.pickwareCustomerTel);
                }

                if (!TextUtils.isEmpty(data.pickwareCustomerAddress)) {
                    tvAddress.setText(data.pickwareCustomerAddress);
                }

                logisticsInfo = data.pickwareCustomerContactName + "\n" + data.pickwareCustomerTel + "\n" + data.pickwareCustomerAddress;
            }
        }

    }

    @Override
    protected BasePresenter[] initPresenters() {
        // Hands the presenter field to the base class as a one-element array.
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fx_return_goods_detail);
        // The base layout's title bar and top bar are turned off because this layout supplies its
        // own back button (iv_back).
        baseLayout.setTitleBarAndStatusBar(false, false);
        baseLayout.baselayout_topbar.setVisibility(View.GONE);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        presenter = new FxReturnGoodsPresenter(this);

        // The cast matches the Serializable put by startIt; if the extra is absent, the order
        // fields keep their layout defaults.
        orderDetail = (OrderDetailResponse) getIntent().getSerializableExtra("orderDetail");
        if (orderDetail != null) {
            final int orderType = orderDetail.orderType;
            tvOrderNoTitle.setText("订单编号：\t" + orderDetail.orderNo);
            tvReturnGoodsPrice.setText("退款金额：\t" + "¥" + orderDetail.realPaidAmount);
            if (orderDetail.skuInfo != null) {
                if (StringUtils.isNotNull(orderDetail.skuInfo.src) && StringUtils.isNotNull(orderDetail.skuInfo.srcIp)) {
                    // The goods image URL is srcIp, a slash and src, and it is loaded only when
                    // both parts are present.
                    String imagePath = orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src;
                    if (orderType == 0) {
                        GlideUtils.loadDefaultImage(mBaseContext, imagePath, ivGoods);
                    } else {
                        GlideUtils.loadDefaultImage(mBaseContext, orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src, ivGoods);
                    }
                }
                tvGoodsName.setText(orderDetail.skuInfo.name);
                if (CommonUtils.isNotNullOrEmpty(orderDetail.skuInfo.goodsSpecs)) {
                    // Each spec adds alias, a full-width colon, the value and two spaces, for
                    // example "颜色：红  尺寸：L  ".
                    String spec = "";
                    for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean specsBean : orderDetail.skuInfo.goodsSpecs) {
                        spec += (specsBean.specAlias + "：" + specsBean.specValue + "  ");
                    }
                    tvGoodsSpecs.setText(spec);
                } else {
                    // INVISIBLE rather than GONE keeps the row's space in the layout.
                    tvGoodsSpecs.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Limits the explanation to MAX_WORDS characters and keeps the "n/200" counter current.
        etApplyExplain.addTextChangedListener(new TextWatcher() {
            private CharSequence previousText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The text reported here is read in afterTextChanged to detect overflow.
                previousText = s;
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // With wordCountBase 0 and 37 characters typed, the counter reads "37/200".
                int number = wordCountBase + s.length();
                tvWordsNumber.setText(number + "/" + MAX_WORDS);
                selectionStart = etApplyExplain.getSelectionStart();
                selectionEnd = etApplyExplain.getSelectionEnd();

                // Past 200 characters, the span from one before the cursor up to the selection end
                // is deleted. For example, typing a 201st character at the end, with the cursor at
                // 201, removes range 200..201 and leaves 200.
                if (previousText.length() > MAX_WORDS) {
                    s.delete(selectionStart - 1, selectionEnd);
                    final int tempSelection = selectionEnd;
                    etApplyExplain.setText(s);
                    etApplyExplain.setSelection(tempSelection);
                }
            }
        });
        // Defers dialog and list setup until the main message queue is idle; returning false
        // removes the handler, so it runs only once.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                setupPermissionDialog();
                return false;
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 200 is passed to the image selector; any other result
        // is only logged.
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("--->" + resultCode + "--->" + requestCode + "--->" + data);
        //选择图片
        if (resultCode == Activity.RESULT_OK && requestCode == 200) {
            if (imageSelect != null) {
                imageSelect.doResult(requestCode, resultCode, data);
                // Re-measures the selector so newly picked images get laid out.
                imageSelect.requestLayout();
            }

        }
    }

    @Override
    @OnClick({R.id.iv_back, R.id.btn_apply_again, R.id.btn_apply_platform, R.id.btn_contact_customer_service, R.id.cl_logistics, R.id.btn_copy})
    public void onClick(View view) {
        // Repeated taps on the same view id within the fast-click window are dropped, which keeps
        // a quick double tap from submitting twice.
        if (CommonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_apply_again:
                //支持提交图片
                if (checkExplainInput()) {
                    if (imageSelect != null && imageSelect.getSelectImages().size() != 0) {
                        // localImagePaths is created in setupPermissionDialog, so this path
                        // depends on the idle handler having already run.
                        // Decoding and saving the images runs off the main thread. imagePaths
                        // keeps every selected image in selection order, while localImagePaths
                        // gets only the compressed copies of non-http images, in the same relative
                        // order that getUpLoadPhotoFiles maps back.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // The lists are built locally on the worker thread, and the shared
                                // fields are replaced only inside runOnUiThread, so they change
                                // only on the main thread.
                                final ArrayList<String> paths = new ArrayList<>();
                                final ArrayList<String> locals = new ArrayList<>();
                                for (ImageItem imageItem : imageSelect.getSelectImages()) {
                                    paths.add(imageItem.loadPath);
                                    if (!imageItem.loadPath.startsWith("http")) {
                                        // Each compressed copy is named with the prefix qk1_
                                        // followed by the current time in milliseconds, inside the
                                        // temp sale image folder.
                                        final String compressPath = FileUtils.TEMP_SALE_IMAGE + "/" + "qk1_" + System.currentTimeMillis() + ".jpg";

                                        final Bitmap bp = ImageUtils.decodeScaleImage(mBaseContext, imageItem.loadPath);
                                        FileUtils.saveBitmapWithPath(bp, compressPath);
                                        locals.add(compressPath);
                                    }
                                }
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        localImagePaths.clear();
                                        localImagePaths.addAll(locals);
                                        imagePaths.clear();
                                        imagePaths.addAll(paths);
                                        // With no local images every path is already a URL, so the
                                        // data is submitted directly. Otherwise loading is shown
                                        // and the compressed files are uploaded, and the flow
                                        // continues in getUpLoadPhotoFiles.
                                        if (localImagePaths.isEmpty()) {
                                            if (imagePaths.size() > 0) {
                                                imageUrlsJoined = "";
                                                for (int i = 0; i < imagePaths.size(); i++) {
                                                    imageUrlsJoined += imagePaths.get(i) + ",";
                                                }
                                                presenter.commitDataFX(orderDetail.orderNo, orderDetail.skuInfo.skuCode, explainText, imageUrlsJoined, questionType);
                                            }
                                        } else {
                                            showLoading();
                                            presenter.addPhotoListType(locals);
                                        }
                                    }
                                });
                            }
                        }).start();
                    } else {
                        // With no selected images, no image URLs are submitted.
                        imageUrlsJoined = "";
                        presenter.commitDataFX(orderDetail.orderNo, orderDetail.skuInfo.skuCode, explainText, imageUrlsJoined, questionType);
                    }

                }
                break;
            case R.id.btn_apply_platform:
                // Opens the appeal screen for the same order.
                FXAppealActivity.startIt(mBaseContext, orderDetail);
                break;
            case R.id.btn_contact_customer_service:
                CustomWebViewActivity.startIt(mBaseContext, SharePrefUtil.getCustomServiceUrl(), "");
                break;
            case R.id.cl_logistics:
                //物流和退货地址
                EditLogisticsActivity.startIt(mBaseContext, orderDetail.orderNo);
                break;
            case R.id.btn_copy:
                // Copies the three-line contact text built for fxStatus 113, with "复制成功" as the
                // confirmation message.
                StringUtils.copy(logisticsInfo, mBaseContext, "复制成功");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {
        super.onPermissionGranted(permissionName);
        for (String permission : permissionName) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) { //存储权限申请通过
                final ApplyPermissionsTipsDialog tipsImageDialog = new ApplyPermissionsTipsDialog(this, ApplyPermissionsTipsDialog.TYPE_CAMERA, new ApplyPermissionsTipsDialog.CallBack() {
                    @Override
                    public void onConfirm() {
                        //申请照相机
                        setPermissionHelper(false, new String[]{Manifest.permission.CAMERA});
                    }
                });
                tipsImageDialog.show();
                break;
            }
        }

        for (String permission : permissionName) {
            if (Manifest.permission.CAMERA.equals(permission)) { //照相机权限申请通过
                // IMAGE_PERMISSION_REQUEST_CODE is the only code that leads to an action; any
                // other pending code does nothing.
                switch (permissionRequestCode) {
                    case IMAGE_PERMISSION_REQUEST_CODE: //上传图片
                        if (imageSelect != null) {
                            imageSelect.skipForResult();
                        }
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permissionName) {
        super.onPermissionReallyDeclined(permissionName);
        String permissionText = "";
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permissionName)) {
            permissionText = "存储";
        } else if (Manifest.permission.CAMERA.equals(permissionName)) {
            permissionText = "相机";
        }
        permissionDialog.setPermissionStr("添加图片需要" + permissionText + "权限才可正常使用");
        permissionDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the detail on each resume, so state changed on the logistics or appeal screens
        // appears when the user returns.
        if (orderDetail != null) {
            presenter.getReturnGoodsDetailInfo(mBaseContext, orderDetail.orderNo);
        }
    }

    /**
     * Records the request code and shows the storage tips dialog; only its confirm asks for
     * storage, through the two-argument setPermissionHelper overload, and that grant starts the
     * chain in onPermissionGranted.
     */
    public void setPermissionHelper(int permissionCode) {
        permissionRequestCode = permissionCode;
        final ApplyPermissionsTipsDialog tipsImageDialog = new ApplyPermissionsTipsDialog(FXReturnGoodsDetailActivity.this, ApplyPermissionsTipsDialog.TYPE_READ_EXTERNAL_STORAGE, new ApplyPermissionsTipsDialog.CallBack() {
            @Override
            public void onConfirm() {
                setPermissionHelper(false, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        });
        tipsImageDialog.show();
    }
}
