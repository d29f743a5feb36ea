/*
 * Collects an after-sales application for one order item: a problem description, an after-sales
 * type, two sets of images and, depending on the pickwareType and customerExpect values from the
 * launching Intent, a pickup contact/address block, an exchange contact/address block, both, or
 * neither. initView reads the Intent and defers setup to a one-shot idle handler. That handler
 * inflates the needed ViewStubs, sets addressMode, builds the dialogs and fetches the saved
 * addresses, whose default entry prefills the form. Commit validates the fields addressMode
 * requires and asks for confirmation. It then scales and uploads the first image set, then the
 * second, through commitPresenter, joining the returned URLs into imageUrls before commitData; the
 * presenter's callbacks drive each next step. The two request-code constants also mark which
 * address block a city or contact pick fills and which image selector a permission grant opens.
 */
package com.renvarex.wallet.order.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.cash.adpter.AddressManageAdapter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.order.agent.IOrderAfterCommit;
import com.renvarex.wallet.order.dialog.SaleTypeDialog;
import com.renvarex.wallet.order.presenter.OrderAfterCommitPresenter;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.ImageUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.dialog.ChooseCityDialog;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.dialog.PermissionDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.imageselect.ImageItem;
import com.renvarex.wallet.widget.imageselect.ImagesSelectView;
import com.renvarex.wallet.widget.imageselect.ImagesSelectView2;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IOrderAfterCommit so the presenter can report upload results (getUpLoadPhotoFiles,
 * getUpLoadReportFiles) and the final commit outcome (commitOK, commitError) back to this screen.
 */
public class OrderAfterInfoActivity extends BasePermissionActivity implements IOrderAfterCommit {

    /**
     * Request code for a contact pick into the pickup block; the same value is stored in
     * addressPickTarget to mean the pickup address and in pendingPermissionRequest to mean the
     * first image selector.
     */
    private static final int UP_CONTACT_REQUEST_CODE = 0x6f;
    /**
     * Counterpart of UP_CONTACT_REQUEST_CODE for the exchange block, and for the second image
     * selector when used as a permission target.
     */
    private static final int EXCHANGE_CONTACT_REQUEST_CODE = 0xde;

    /**
     * Each holder exists only after its ViewStub is inflated in setupAddressViews and stays null
     * otherwise, so code reaching into a holder depends on addressMode matching the blocks that
     * were inflated.
     */
    UpAddressHolder upAddressHolder;
    ExchangeAddressHolder exchangeAddressHolder;
    /**
     * Inflated only when pickwareType is 4.
     */
    @BindView(R.id.vs_order_door)
    ViewStub vsOrderDoor;
    /**
     * Inflated only when customerExpect is 20 and pickwareType is 4 or 40.
     */
    @BindView(R.id.vs_order_exchange)
    ViewStub vsOrderExchange;

    @BindView(R.id.tv_commit)
    ClickEnabledTextView tvCommit;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.image_select)
    ImagesSelectView imageSelect;
    @BindView(R.id.ll_sale_bag)
    LinearLayout llSaleBag;
    @BindView(R.id.tv_sale_bag)
    TextView tvSaleBag;
    @BindView(R.id.tv_door_title)
    TextView tvDoorTitle;
    @BindView(R.id.tv_up_pic)
    TextView tvUpPicTitle;

    /**
     * Second image selector; its images are uploaded as TYPE_REPORT after the first set, and their
     * URLs are appended after the first set's URLs.
     */
    @BindView(R.id.image_select_report)
    ImagesSelectView2 imageSelectReport;

    /**
     * Replaced wholesale by each successful getAddressList response; getAddressDefault scans it
     * for the prefill entry.
     */
    List<AddressListResponse> addressList;
    String orderNo, problemDesc;
    /**
     * initView overwrites this with the Intent extra, and getStringExtra returns null when the
     * extra is absent, so the empty default only holds before initView.
     */
    String skuCode = "";
    /**
     * Comma-terminated URL list sent on commit: first-set URLs followed by second-set URLs, e.g.
     * "S/a,S/r,".
     */
    String imageUrls = "";
    /**
     * Contact fields start empty; checkUpForm fills them from the pickup inputs, and
     * checkExchangeForm overwrites them from the exchange inputs, so they hold whichever contact
     * was validated last.
     */
    String upContactName = "";
    String upContactPhone = "";
    String upDetailAddress = "";
    /**
     * The up and exchange region fields are set either by the shared city dialog or by the
     * default-address prefill, whichever happens last.
     */
    String upCity = "";
    String upRegion = "";
    String upProvince = "";
    String upStreet = "";
    String exchangeDetailAddress = "";
    String exchangeCity = "";
    String exchangeRegion = "";
    String exchangeProvince = "";
    String exchangeStreet = "";
    /**
     * addressMode is 1 for pickup only, 2 for exchange only and 3 for both; it stays 0 when no
     * branch matches, and 4 is set for pickwareType 40 with customerExpect 10. Validation and
     * prefill treat 0 and 4 alike, checking only the description. exchangeMode becomes 10 whenever
     * an exchange block is shown.
     */
    int customerExpect, pickwareType, exchangeMode, saleType = 0, addressMode = 0;

    private OrderAfterCommitPresenter commitPresenter;
    private SaleTypeDialog saleTypeDialog;//售后类型
    /**
     * Temp file paths for the scaled images; worker threads fill them, and the UI thread reads
     * them only after the posted runnable runs, which follows the fill loop.
     */
    private ArrayList<String> reportPaths;
    private ArrayList<String> photoPaths;
    /**
     * Tells the shared city dialog's confirm callback which block to write; at -1, before any
     * picker row is tapped, a confirmation is discarded.
     */
    private int addressPickTarget = -1;
    private PermissionDialog permissionSettingsDialog;
    private boolean needPermissionSettings;
    private AddressManageAdapter addressAdapter;


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_after_info);
        baseLayout.setTitle("售后申请");
        addressList = new ArrayList<AddressListResponse>();
        // startIt supplies these four extras; a missing int extra reads as 0, which matches no
        // branch in setupAddressViews, giving addressMode 0.
        orderNo = getIntent().getStringExtra("orderNo");
        skuCode = getIntent().getStringExtra("skuCode");
        customerExpect = getIntent().getIntExtra("customerExpect", 0);
        pickwareType = getIntent().getIntExtra("pickwareType", 0);
        commitPresenter = new OrderAfterCommitPresenter(this);
        // Setup runs once the main message queue goes idle instead of inside initView, so the
        // stubs, holders and dialogs do not exist the moment initView returns; listeners that use
        // cityDialog check it for null for that reason.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                // The commit button is enabled in the same idle pass that creates the holders and
                // dialogs the commit path relies on.
                tvCommit.setClickEnabled(true);
                setupAddressViews();
                initViews();
                // Returning false removes the idle handler, so this setup runs only once.
                return false;
            }
        });
    }

    /**
     * Picks blocks and modes from pickwareType and customerExpect. For example, pickwareType 4
     * with customerExpect 20 inflates both stubs, giving addressMode 3 and exchangeMode 10, while
     * pickwareType 40 with customerExpect 20 inflates only the exchange stub, giving addressMode
     * 2.
     */
    private void setupAddressViews() {
        if (4 == pickwareType) {
            // The holder is built after inflate because its field initializers call findViewById,
            // which only finds the stub's views once they are inflated.
            vsOrderDoor.inflate();
            upAddressHolder = new UpAddressHolder();
            bindUpAddressPicker();
            if (customerExpect == 10) {
                addressMode = 1;
            } else if (customerExpect == 20) {
                exchangeMode = 10;
                addressMode = 3;
                vsOrderExchange.inflate();
                exchangeAddressHolder = new ExchangeAddressHolder();
                bindExchangeAddressPicker();
            }

        } else if (40 == pickwareType) {
            if (customerExpect == 10) {
                addressMode = 4;
            } else if (customerExpect == 20) {
                exchangeMode = 10;
                addressMode = 2;
                vsOrderExchange.inflate();
                exchangeAddressHolder = new ExchangeAddressHolder();
                bindExchangeAddressPicker();
            }
        }
        // Fetched after addressMode is set, because the response handler's prefill branches on it.
        getAddressList();
    }

    /**
     * Records the exchange target before showing the shared city dialog, so onConfirm writes the
     * exchange region fields and label rather than the pickup ones.
     */
    private void bindExchangeAddressPicker() {
        exchangeAddressHolder.exchangeChooseAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cityDialog is assigned in initViews, which runs after this binding in the same
                // idle pass; the check makes a tap do nothing if the dialog is still missing.
                if (cityDialog != null) {
                    addressPickTarget = EXCHANGE_CONTACT_REQUEST_CODE;
                    cityDialog.show();
                }
            }
        });
    }

    /**
     * Same as bindExchangeAddressPicker but marks the pickup block as the target of the next city
     * selection.
     */
    private void bindUpAddressPicker() {
        upAddressHolder.upChooseAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cityDialog != null) {
                    addressPickTarget = UP_CONTACT_REQUEST_CODE;
                    cityDialog.show();
                }
            }
        });
    }

    /**
     * Builds the image selectors, the red-asterisk required titles, the after-sales type dialog
     * and the single city dialog shared by both address blocks.
     */
    private void initViews() {
        initImageSelectViews();
        CommonUtils.setTextWithSpan(tvUpPicTitle, "* ", "上传照片", R.color.red, R.color.color_282828);
        CommonUtils.setTextWithSpan(tvDoorTitle, "* ", "问题描述", R.color.red, R.color.color_282828);

        // Reused if it already exists, but the choose listener is set again on every call.
        if (saleTypeDialog == null) {
            saleTypeDialog = new SaleTypeDialog(mBaseContext);
        }
        saleTypeDialog.setOnChoosePayTypeListener(new SaleTypeDialog.OnChoosePayTypeListener() {
            @Override
            public void onChooseType(int i, String typeName) {
                tvSaleBag.setText(typeName);
                // saleType keeps the index the dialog reports; it is passed back to showDialog so
                // the dialog opens on the current choice, and it is sent with the commit.
                saleType = i;
            }
        });

        // One dialog serves both blocks; addressPickTarget, set by whichever picker row was
        // tapped, decides where onConfirm writes.
        cityDialog = new ChooseCityDialog(mBaseContext);

        cityDialog.setOnConfirmListener(new ChooseCityDialog.OnConfirmListener() {

            @Override
            public void onConfirm(String province, String city, String region, String street) {
                if (addressPickTarget == UP_CONTACT_REQUEST_CODE) {
                    upProvince = province;
                    upCity = city;
                    upRegion = region;
                    upStreet = street;
                    showAddressText(upAddressHolder.upAddressText, province, city, region, street);
                } else if (addressPickTarget == EXCHANGE_CONTACT_REQUEST_CODE) {
                    exchangeProvince = province;
                    exchangeCity = city;
                    exchangeRegion = region;
                    exchangeStreet = street;
                    showAddressText(exchangeAddressHolder.exchangeAddressText, province, city, region, street);
                }
            }
        });

    }

    /**
     * Field initializers look up views on construction, so an instance must be created only after
     * vsOrderDoor.inflate(); created earlier, every field would be null.
     */
    class UpAddressHolder {

        EditView upContactNameInput = (EditView) findViewById(R.id.et_up_contacts_name);
        EditView upContactPhoneInput = (EditView) findViewById(R.id.et_up_contacts_phone);
        EditView upDetailAddressInput = (EditView) findViewById(R.id.et_up_detail_address);
        TextView upAddressText = (TextView) findViewById(R.id.tv_up_address);
        LinearLayout upChooseAddressLayout = (LinearLayout) findViewById(R.id.ll_up_choose_address);
        TextView upDoorTitleText = (TextView) findViewById(R.id.tv_up_door_title);
    }

    /**
     * Like UpAddressHolder, valid only if constructed after vsOrderExchange.inflate().
     */
    class ExchangeAddressHolder {

        EditView exchangeDetailAddressInput = (EditView) findViewById(R.id.et_exchange_detail_address);
        TextView exchangeAddressText = (TextView) findViewById(R.id.tv_exchange_address);
        EditView exchangeContactNameInput = (EditView) findViewById(R.id.et_exchange_name);
        EditView exchangeContactPhoneInput = (EditView) findViewById(R.id.et_exchange_phone);
        LinearLayout exchangeChooseAddressLayout = (LinearLayout) findViewById(R.id.ll_exchange_choose_address);
    }

    /**
     * Sets the selector placeholders, resets both temp path lists and prepares the
     * permission-settings dialog. On API 23 and above the selectors call back here for permission
     * instead of opening their pickers directly.
     */
    private void initImageSelectViews() {
        imageSelect.setDefault_image(R.drawable.ic_select_pic_photo);
        imageSelectReport.setDefault_image(R.drawable.ic_select_pic_report);
        photoPaths = new ArrayList<>();
        reportPaths = new ArrayList<>();
        // Targets the temp directory into which the scaled images are later written as .jpg files
        // before upload.
        FileUtils.getDirFile(FileUtils.TEMP_SALE_IMAGE);
        permissionSettingsDialog = new PermissionDialog(mBaseContext);
        permissionSettingsDialog.setConfirmStr("去开启");
        permissionSettingsDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                // Declining to open settings finishes the whole activity, not just the dialog.
                permissionSettingsDialog.dismiss();
                finish();
            }

            @Override
            public void confirm() {
                // Opens this app's system details page, where the user can grant the denied
                // permission by hand.
                Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                mIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(mIntent);
                permissionSettingsDialog.dismiss();
                needPermissionSettings = false;
            }
        });
        if (Build.VERSION.SDK_INT >= 23) {
            imageSelect.setOnPermissionListener(new ImagesSelectView.OnPermissionListener() {
                @Override
                public void requestPermission() {
                    // The pickup code here means the first selector; it is stored so that a camera
                    // grant in onPermissionGranted opens this selector.
                    setPermissionHelper(UP_CONTACT_REQUEST_CODE);

                }
            });
            imageSelectReport.setOnPermissionListener(new ImagesSelectView2.OnPermissionListener() {
                @Override
                public void requestPermission() {
                    // The exchange code here means the second selector.
                    setPermissionHelper(EXCHANGE_CONTACT_REQUEST_CODE);

                }
            });
        }
    }

    /**
     * 展示所选地址
     */
    private void showAddressText(TextView textView, String province, String city, String region, String street) {
        // Joins the parts with no separator, e.g. province "A", city "B", region "C", street "D"
        // shows "ABCD"; StringBuilder appends a null part as "null".
        StringBuilder sb = new StringBuilder();
        sb.append(province).append(city).append(region).append(street);
        textView.setText(sb.toString());
        // Restyles the label to left-aligned, dark text once a chosen address is shown in it.
        textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        textView.setTextColor(ContextCompat.getColor(mBaseContext, R.color.color_282828));
    }

    @Override
    public void setListener() {

    }

    @Override
    public void setData() {

    }

    @Override
    protected BasePresenter[] initPresenters() {
        // Hands the presenter created in initView to the base class.
        return new BasePresenter[]{commitPresenter};
    }

    /**
     * ButterKnife routes both the commit button and the sale-type row to this handler.
     */
    @OnClick({R.id.tv_commit, R.id.ll_sale_bag})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_commit://提交申请
                // Validation runs before the confirm dialog and stores problemDesc and the contact
                // and address fields that the upload chain later submits.
                if (checkAllForms()) {
                    showCommitConfirm();
                }
                break;
            case R.id.ll_sale_bag:
                if (saleTypeDialog != null) {
                    saleTypeDialog.showDialog(saleType);
                }
                break;
        }
    }

    /**
     * Only the confirm button starts the upload chain; the dialog is dismissed right after
     * starting it, since the work continues asynchronously.
     */
    private void showCommitConfirm() {
        ConfirmDialog confirmDialog = new ConfirmDialog(mBaseContext);
        confirmDialog.setContent("售后申请提交后不可修改，确认申请？");
        confirmDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                confirmDialog.dismiss();
            }

            @Override
            public void confirm() {
                uploadPhotosThenSubmit();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.show();
    }

    /**
     * Returns true when the description is non-empty and the blocks required by addressMode pass
     * their checks; modes 0 and 4 need only the description. Each check stores its values into the
     * fields later submitted.
     */
    private boolean checkAllForms() {
        if (TextUtils.isEmpty(etInput.getText().toString())) {
            ToastUtils.showShortToast("请填写问题描述");
            return false;
        }
        problemDesc = etInput.getText().toString();

        if (addressMode == 1) {
            return checkUpForm();
        }
        if (addressMode == 2) {
            // Mode 2 has no pickup block, so clearing these skips the matching checks in
            // checkExchangeForm and lets it fill them from the exchange inputs.
            upContactName = "";
            upContactPhone = "";
            return checkExchangeForm();
        }
        if (addressMode == 3) {
            // Pickup is checked first so upContactName and upContactPhone are set; the exchange
            // block must then match them.
            if (checkUpForm()) {
                return checkExchangeForm();
            }
            return false;
        }
        return true;
    }

    /**
     * Stops at the first empty field with a toast. Values are stored in order: name, then phone,
     * then detail address, so a failure leaves later fields holding their previous values.
     */
    private boolean checkUpForm() {
        upAddressHolder.upContactPhoneInput.checkFormat("phone");
        upAddressHolder.upContactNameInput.checkFormat("name");
        if (TextUtils.isEmpty(upAddressHolder.upContactNameInput.getText().toString())) {
            ToastUtils.showShortToast("联系人姓名不能为空");
            return false;
        }
        upContactName = upAddressHolder.upContactNameInput.getText().toString();
        if (TextUtils.isEmpty(upAddressHolder.upContactPhoneInput.getText().toString())) {
            ToastUtils.showShortToast("联系人手机号不能为空");
            return false;
        }

        upContactPhone = upAddressHolder.upContactPhoneInput.getText().toString();

        if (TextUtils.isEmpty(upAddressHolder.upDetailAddressInput.getText().toString())) {
            ToastUtils.showShortToast("联系人详细地址不能为空");
            return false;
        }
        upDetailAddress = upAddressHolder.upDetailAddressInput.getText().toString();
        return true;
    }

    private boolean checkExchangeForm() {
        exchangeAddressHolder.exchangeContactPhoneInput.checkFormat("phone");
        exchangeAddressHolder.exchangeContactNameInput.checkFormat("name");
        if (TextUtils.isEmpty(exchangeAddressHolder.exchangeContactNameInput.getText().toString())) {
            ToastUtils.showShortToast("联系人姓名不能为空");
            return false;
        }
        // When a pickup contact was captured, the exchange name must equal it exactly;
        // String.equals makes case and spacing count.
        if (!TextUtils.isEmpty(upContactName) && !upContactName.equals(exchangeAddressHolder.exchangeContactNameInput.getText().toString())) {
            ToastUtils.showShortToast("联系人姓名不一致，请重修修改后提交");
            return false;
        }
        if (TextUtils.isEmpty(exchangeAddressHolder.exchangeContactPhoneInput.getText().toString())) {
            ToastUtils.showShortToast("联系人手机号不能为空");
            return false;
        }
        // Same rule for the phone: with a pickup phone present, both phone inputs must match
        // character for character.
        if (!TextUtils.isEmpty(upContactPhone) && !upContactPhone.equals(exchangeAddressHolder.exchangeContactPhoneInput.getText().toString())) {
            ToastUtils.showShortToast("联系人电话不一致，请重新修改后提交");
            return false;
        }
        if (TextUtils.isEmpty(exchangeAddressHolder.exchangeDetailAddressInput.getText().toString())) {
            ToastUtils.showShortToast("联系人详细地址不能为空");
            return false;
        }
        exchangeDetailAddress = exchangeAddressHolder.exchangeDetailAddressInput.getText().toString();
        // Copies the exchange contact into the up fields, which are the only contact fields
        // submitted; in mode 3 the checks above make them equal already, and in mode 2 this
        // supplies the contact.
        upContactName = exchangeAddressHolder.exchangeContactNameInput.getText().toString();
        upContactPhone = exchangeAddressHolder.exchangeContactPhoneInput.getText().toString();
        return true;
    }

    /**
     * Pass-through to commitPresenter.commitData; the argument order must match that method's
     * parameters, since several adjacent parameters share a type.
     */
    private void submitData(String orderNo, String skuCode, String problemDesc, String imageUrls,
                            int saleType, int customerExpect, int pickwareType, int exchangeMode, String upContactName,
                            String upContactPhone, String upDetailAddress, String upCity, String upRegion, String upProvince,
                            String upStreet, String exchangeDetailAddress, String exchangeCity, String exchangeRegion,
                            String exchangeProvince, String exchangeStreet) {

        commitPresenter.commitData(orderNo, skuCode, problemDesc, imageUrls,
                saleType, customerExpect, pickwareType, exchangeMode, upContactName,
                upContactPhone, upDetailAddress, upCity, upRegion, upProvince,
                upStreet, exchangeDetailAddress, exchangeCity, exchangeRegion,
                exchangeProvince, exchangeStreet);
    }

    /**
     * 启动提交页面
     */
    public static void startIt(Activity activity, String orderNo, int customerExpect, int pickwareType, String skuCode) {
        Intent intent = new Intent(activity, OrderAfterInfoActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("skuCode", skuCode);
        intent.putExtra("customerExpect", customerExpect);
        intent.putExtra("pickwareType", pickwareType);
        activity.startActivity(intent);
    }


    /**
     * First upload step. With no first-set images it goes straight to the second set; otherwise it
     * scales each image on a worker thread into a temp file, then, on the UI thread, uploads the
     * files as TYPE_PHOTO, with the result arriving in getUpLoadPhotoFiles.
     */
    private void uploadPhotosThenSubmit() {
        final List<ImageItem> images = imageSelect.getSelectImages();
        if (images.size() == 0) {
            uploadReportImagesThenSubmit();
            return;
        }
        if (images.size() > 0) {
            // Cleared on the UI thread before the worker starts, so a repeated commit does not
            // resend files from an earlier attempt.
            photoPaths.clear();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (ImageItem img : images) {
                        String temp_photoPath = FileUtils.TEMP_SALE_IMAGE + "/" + "qk1_" + System.currentTimeMillis() + ".jpg";
                        Bitmap scaleBmp = ImageUtils.decodeScaleImage(mBaseContext, img.imagePath);
                        FileUtils.saveBitmapWithPath(scaleBmp, temp_photoPath);
                        photoPaths.add(temp_photoPath);
                    }
                    // The upload is posted back to the UI thread only after every image has been
                    // scaled and saved, so the presenter receives the complete path list.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showLoading();
                            commitPresenter.addPhotoListType(photoPaths, OrderAfterCommitPresenter.TYPE_PHOTO);
                        }
                    });
                }
            }).start();
        }

    }

    /**
     * Second step when the first set is empty: imageUrls is reset, so the commit carries only
     * second-set URLs. With no second-set images it submits at once with an empty imageUrls;
     * otherwise it uploads the scaled files as TYPE_REPORT, continuing in getUpLoadReportFiles.
     */
    private void uploadReportImagesThenSubmit() {
        hideLoading();
        imageUrls = "";
        if (imageSelectReport != null && imageSelectReport.getSelectImages().size() == 0) {
            submitData(orderNo, skuCode, problemDesc, imageUrls, saleType,
                    customerExpect, pickwareType, exchangeMode, upContactName,
                    upContactPhone, upDetailAddress, upCity, upRegion, upProvince,
                    upStreet, exchangeDetailAddress, exchangeCity, exchangeRegion,
                    exchangeProvince, exchangeStreet);
        } else {
            final List<ImageItem> images = imageSelectReport.getSelectImages();
            reportPaths.clear();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (ImageItem img : images) {
                        String temp_photoPath = FileUtils.TEMP_SALE_IMAGE + "/" + "qk2_" + System.currentTimeMillis() + ".jpg";
                        Bitmap scaleBmp = ImageUtils.decodeScaleImage(mBaseContext, img.imagePath);
                        FileUtils.saveBitmapWithPath(scaleBmp, temp_photoPath);
                        reportPaths.add(temp_photoPath);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showLoading();
                            commitPresenter.addPhotoListType(reportPaths, OrderAfterCommitPresenter.TYPE_REPORT);
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void commitOK(BaseBean bean) {
        // The result screen gets the server message and 1 on success or 2 on failure.
        OrderAfterResultActivity.startIt(mBaseContext, bean.message, 1);
    }

    @Override
    public void commitError(BaseBean bean) {
        OrderAfterResultActivity.startIt(mBaseContext, bean.message, 2);
    }

    /**
     * Handles two kinds of result: contact picks, which fill a phone input, and image selector
     * results, which are forwarded to the matching selector.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("--->" + resultCode + "--->" + requestCode + "--->" + data);
        // Only RESULT_OK results are processed; a cancelled pick leaves the form unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UP_CONTACT_REQUEST_CODE:
                case EXCHANGE_CONTACT_REQUEST_CODE:
                    //处理读取联系人信息
                    try {
                        ContentResolver contentResolver = mBaseContext.getContentResolver();
                        Uri contactData = data.getData();
                        @SuppressWarnings("deprecation")
                        Cursor cursor = mBaseContext.managedQuery(contactData, null, null, null, null);
                        if (cursor == null) {
                            ToastUtils.showShortToast("获取通讯录失败");
                            return;
                        }
                        // An empty result is treated as missing contacts access and shows the
                        // contacts permission dialog, created on first use.
                        if (cursor.getCount() == 0) {
                            if (contactsPermissionDialog == null) {
                                initContactsPermissionDialog();
                            }
                            contactsPermissionDialog.show();
                            return;
                        }
                        cursor.moveToFirst();
                        // The contact's _id selects its rows in the phone table in the query that
                        // follows.
                        String contactId = cursor.getString(cursor.getColumnIndex("_id"));// 获取联系人的ID
                        Cursor phone = contentResolver.query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null, "contact_id = ?", new String[]{contactId}, null);// 根据联系人的ID获取此人的电话号码
                        String contactName = cursor
                                .getString(cursor.getColumnIndex("display_name"));// 获取联系人姓名
                        // Each number loses "+86", hyphens and spaces; e.g. "+86 138-0000-0000"
                        // becomes "13800000000", 11 characters, and is accepted. Any other length
                        // shows a toast and is skipped. Since the loop keeps going, the last valid
                        // number wins when a contact has several.
                        while (phone != null && phone.moveToNext()) {
                            String number = phone.getString(phone
                                    .getColumnIndex("data1")).replace("+86", "")
                                    .replace("-", "").replace(" ", "");
                            StringBuilder sb = new StringBuilder(number.replaceAll(" ", ""));
                            if (sb.toString().length() != 11) {
                                ToastUtils.showShortToast("手机号码格式有误");
                                continue;
                            }
                            // The request code the picker was started with decides whether the
                            // pickup or the exchange phone input is filled.
                            if (requestCode == UP_CONTACT_REQUEST_CODE) {
                                upAddressHolder.upContactPhoneInput.setText(sb.toString());
                            } else if (requestCode == EXCHANGE_CONTACT_REQUEST_CODE) {
                                exchangeAddressHolder.exchangeContactPhoneInput.setText(sb.toString());
                            }

                        }
                        // Only the phone cursor is closed here; the managed contact cursor is left
                        // to the activity.
                        if (phone != null) {
                            phone.close();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                // Results for request codes 200 and 300 go to the first and second image selector,
                // respectively.
                case 200:
                    if (imageSelect != null) {
                        imageSelect.doResult(requestCode, resultCode, data);
                    }
                    // requestLayout makes the selector re-measure after the new images are added
                    // to it.
                    imageSelect.requestLayout();
                    break;
                case 300:
                    if (imageSelectReport != null) {
                        imageSelectReport.doResult(requestCode, resultCode, data);
                    }
                    imageSelectReport.requestLayout();
                    break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (imageSelect != null) {
            imageSelect.clearImageNotDeleteFile();
        }
        if (imageSelectReport != null) {
            imageSelectReport.clearImageNotDeleteFile();
        }
    }

    /**
     * Shared by both address blocks; assigned in initViews.
     */
    private ChooseCityDialog cityDialog;
    //从相册获取图片信息
    private int pendingPermissionRequest = -1;

    /**
     * After a permanent denial, shows the settings dialog naming storage or camera; for any other
     * permission the name slot in the message stays empty.
     */
    @Override
    public void onPermissionReallyDeclined(@NonNull String permission) {
        super.onPermissionReallyDeclined(permission);
        needPermissionSettings = true;

        String toastTips = "";
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            toastTips = "存储";
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            toastTips = "相机";
        }
        permissionSettingsDialog.setPermissionStr("添加图片需要" + toastTips + "权限才可正常使用");
        permissionSettingsDialog.show();
    }

    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            // On a grant, opens the contact picker with the same code, so onActivityResult knows
            // which block's phone input to fill.
            if (requestCode == UP_CONTACT_REQUEST_CODE) {
                skipToContactsContract(UP_CONTACT_REQUEST_CODE);
            } else if (requestCode == EXCHANGE_CONTACT_REQUEST_CODE) {
                skipToContactsContract(EXCHANGE_CONTACT_REQUEST_CODE);
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // The settings prompt appears only when AndPermission reports a permanent denial; an
            // ordinary denial does nothing here.
            if (AndPermission.hasAlwaysDeniedPermission(mBaseContext, deniedPermissions)) {
                if (contactsPermissionDialog == null) {
                    initContactsPermissionDialog();
                }
                contactsPermissionDialog.show();
            }
        }
    };

    /**
     * Second and third stages of the image permission chain: a storage grant shows a camera tip
     * whose confirm requests the camera, and a camera grant opens the selector chosen by
     * pendingPermissionRequest. Each loop breaks at its first match, so one call shows at most one
     * tip and opens at most one selector.
     */
    @Override
    public void onPermissionGranted(@NonNull String[] permissions) {
        super.onPermissionGranted(permissions);
        for (String permission : permissions) {
            if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
                ApplyPermissionsTipsDialog dialog1 = new ApplyPermissionsTipsDialog(this, ApplyPermissionsTipsDialog.TYPE_CAMERA, new ApplyPermissionsTipsDialog.CallBack() {
                    @Override
                    public void onConfirm() {
                        setPermissionHelper(false, new String[]{Manifest.permission.CAMERA});
                    }
                });
                dialog1.show();
                break;
            }
        }
        for (String permission : permissions) {
            if (Manifest.permission.CAMERA.equals(permission)) {
                if (pendingPermissionRequest == UP_CONTACT_REQUEST_CODE) {
                    if (imageSelect != null) {
                        imageSelect.skipForResult();
                    }
                } else if (pendingPermissionRequest == EXCHANGE_CONTACT_REQUEST_CODE) {
                    if (imageSelectReport != null) {
                        imageSelectReport.skipForResult();
                    }
                }
                break;
            }
        }
    }

    /**
     * First stage: records which selector asked, then shows the storage tip; confirming requests
     * storage through the base class's overload.
     */
    public void setPermissionHelper(int requestCode) {
        pendingPermissionRequest = requestCode;
        ApplyPermissionsTipsDialog dialog1 = new ApplyPermissionsTipsDialog(this, ApplyPermissionsTipsDialog.TYPE_READ_EXTERNAL_STORAGE, new ApplyPermissionsTipsDialog.CallBack() {
            @Override
            public void onConfirm() {
                setPermissionHelper(false, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        });
        dialog1.show();
    }

    private PermissionDialog contactsPermissionDialog;

    /**
     * Built lazily on first need and reused by both the empty-contact case and the
     * permanent-denial case.
     */
    private void initContactsPermissionDialog() {
        contactsPermissionDialog = new PermissionDialog(mBaseContext);
        contactsPermissionDialog.setPermissionStr("请开启读取通讯录权限后重试");
        contactsPermissionDialog.setNeedFinish(false);
        contactsPermissionDialog.setConfirmStr("去设置");
        contactsPermissionDialog.setCancleStr("暂不");
        contactsPermissionDialog.setTitle("读取通讯录权限未开启");

    }


    /**
     * Returns the first entry whose isDefault is "1", or null when none is; writing "1".equals
     * tolerates a null isDefault.
     */
    public AddressListResponse getAddressDefault() {
        for (int i = 0; i < addressList.size(); i++) {
            if ("1".equals(addressList.get(i).isDefault)) {
                return addressList.get(i);

            }
        }
        return null;
    }

    /**
     * Requests the current user's saved addresses. A success with data replaces addressList and
     * prefills the form, a null response or null data is ignored, and an error shows a toast.
     */
    public void getAddressList() {
        ApiImpl.getAddressList(mBaseContext, LoginHelper.getInstance().getIdPerson(), "5", new BaseRequestAgent.ResponseListener<AddressListResponse>() {
            @Override
            public void onSuccess(AddressListResponse response) {
                if (response == null || response.data == null) {
                    return;
                }
                addressList.clear();
                addressList.addAll(response.data);
                setRefreshAddress();


            }

            @Override
            public void onError(BaseBean baseBean) {
                CommonLoadingView.showErrorToast(baseBean);
            }
        });
    }

    /**
     * Copies an address into the pickup inputs and the up region fields; it does nothing when no
     * pickup block was inflated.
     */
    public void setShowUpAddress(AddressListResponse addressListResponse){
        if (upAddressHolder != null) {
            upAddressHolder.upContactPhoneInput.setText(addressListResponse.phone);
            upAddressHolder.upContactNameInput.setText(addressListResponse.custName);
            upAddressHolder.upDetailAddressInput.setText(addressListResponse.address);
            upCity = addressListResponse.city;
            upRegion = addressListResponse.region;
            upProvince = addressListResponse.province;
            upStreet = addressListResponse.street;
            LogUtil.d("addressListResponse--->->" + upProvince+upCity+upRegion+upStreet);
            // The region label is the plain concatenation of the four parts, with null parts
            // rendered as "null" by string concatenation.
            upAddressHolder.upAddressText.setText(upProvince+"" + upCity+"" + upRegion+"" + upStreet);
        }

    }

    /**
     * Same as setShowUpAddress, but fills the exchange inputs and the exchange region fields.
     */
    public void setShowExchageAddress(AddressListResponse addressListResponse){
        if (exchangeAddressHolder  !=null){
            exchangeAddressHolder.exchangeContactPhoneInput.setText(addressListResponse.phone);
            exchangeAddressHolder.exchangeContactNameInput.setText(addressListResponse.custName);
            exchangeAddressHolder.exchangeDetailAddressInput.setText(addressListResponse.address);
            exchangeCity = addressListResponse.city;
            exchangeRegion = addressListResponse.region;
            exchangeProvince = addressListResponse.province;
            exchangeStreet = addressListResponse.street;
            LogUtil.d("exchangeAddressHolder--->->" + upProvince+upCity+upRegion+upStreet);
            exchangeAddressHolder.exchangeAddressText.setText(exchangeProvince+"" + exchangeCity+"" + exchangeRegion+"" + exchangeStreet);

        }

    }
    /**
     * Prefills according to addressMode: 1 fills pickup, 2 fills exchange, 3 fills both, and 0 and
     * 4 fill nothing. Without a default entry nothing is prefilled.
     */
    public void setRefreshAddress() {
        LogUtil.d("setRefreshAddress--->");
        if (addressList != null && addressList.size() > 0&&getAddressDefault()!=null) {
            LogUtil.d("addressListResponse--->" );
            AddressListResponse addressListResponse = getAddressDefault();
            if (addressMode == 1){
                setShowUpAddress(addressListResponse);
            }else if (addressMode ==2){
                setShowExchageAddress(addressListResponse);
            }else if (addressMode == 3){
                setShowUpAddress(addressListResponse);
                setShowExchageAddress(addressListResponse);
            }


        }

    }
    /**
     * 跳转到读取通讯录
     */
    public void skipToContactsContract(int permissionRequestCode) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, permissionRequestCode);
        } catch (Exception e) {
        }

    }

    /**
     * Second step after a first-set upload. URLs are built as imgSrc, a slash, each content and a
     * comma, e.g. "S" with "a" and "b" gives "S/a,S/b,", and they replace imageUrls. Then it
     * submits, or uploads the second set first if it has images. A response with no URLs stops the
     * chain with loading hidden.
     */
    @Override
    public void getUpLoadPhotoFiles(UploadFilesResponse response) {
        hideLoading();
        if (response != null) {
            if (response.data.imgUrls.size() > 0) {
                upPhotoUrls = "";
                for (int i = 0; i < response.data.imgUrls.size(); i++) {
                    upPhotoUrls += response.data.imgSrc + "/" + response.data.imgUrls.get(i).content + ",";
                    LogUtil.d(upPhotoUrls+"---->");
                }
                imageUrls = upPhotoUrls;
                if (imageSelectReport != null && imageSelectReport.getSelectImages().size() == 0) {
                    if (TextUtils.isEmpty(upPhotoUrls)) {
                        ToastUtils.showShortToast("请提供商品图片");
                        return;
                    }
                    submitData(orderNo, skuCode, problemDesc, imageUrls, saleType,
                            customerExpect, pickwareType, exchangeMode, upContactName,
                            upContactPhone, upDetailAddress, upCity, upRegion, upProvince,
                            upStreet, exchangeDetailAddress, exchangeCity, exchangeRegion,
                            exchangeProvince, exchangeStreet);
                } else {
                    // Same scaling and upload as uploadReportImagesThenSubmit, but imageUrls keeps
                    // the first-set URLs just stored, so the final commit carries both sets.
                    final List<ImageItem> images = imageSelectReport.getSelectImages();
                    reportPaths.clear();
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            for (ImageItem img : images) {
                                String temp_photoPath = FileUtils.TEMP_SALE_IMAGE + "/" + "qk2_" + System.currentTimeMillis() + ".jpg";
                                Bitmap scaleBmp = ImageUtils.decodeScaleImage(mBaseContext, img.imagePath);
                                FileUtils.saveBitmapWithPath(scaleBmp, temp_photoPath);
                                reportPaths.add(temp_photoPath);
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showLoading();
                                    commitPresenter.addPhotoListType(reportPaths, OrderAfterCommitPresenter.TYPE_REPORT);
                                }
                            });
                        }
                    }).start();
                }
            }
        }
    }

    /**
     * Per-set URL strings: upPhotoUrls is copied into imageUrls, and reportPhotoUrls is appended
     * to it.
     */
    String upPhotoUrls;
    String reportPhotoUrls;

    /**
     * Final upload step: appends the second-set URLs to imageUrls, e.g. "S/a," plus "S/r," gives
     * "S/a,S/r,", then submits, with the outcome reported through commitOK or commitError. After
     * the path that skipped the first set, imageUrls was reset, so only second-set URLs are sent.
     */
    @Override
    public void getUpLoadReportFiles(UploadFilesResponse response) {
        hideLoading();
        if (response != null) {
            if (response.data.imgUrls.size() > 0) {
                reportPhotoUrls = "";
                for (int i = 0; i < response.data.imgUrls.size(); i++) {
                    reportPhotoUrls += response.data.imgSrc + "/" + response.data.imgUrls.get(i).content + ",";
                    LogUtil.d(reportPhotoUrls+"---->");
                }
                imageUrls = imageUrls + reportPhotoUrls;
                submitData(orderNo, skuCode, problemDesc, imageUrls, saleType,
                        customerExpect, pickwareType, exchangeMode, upContactName,
                        upContactPhone, upDetailAddress, upCity, upRegion, upProvince,
                        upStreet, exchangeDetailAddress, exchangeCity, exchangeRegion,
                        exchangeProvince, exchangeStreet);
            }
        }
    }
}
