/*
 * Shows a one-time explanation of why a runtime permission is needed, before the caller goes on to
 * request it. A caller builds the dialog with one of the TYPE_ constants and a callback, then
 * calls show(). show() maps the type to a platform permission and asks needsPermissionRationale
 * whether an explanation is due. If it is, the dialog opens and the callback runs only after the
 * user taps it; otherwise the callback runs at once. The per-type "already shown" flag is kept in
 * shared preferences, so the decision holds across dialog instances and app restarts.
 */
package com.renvarex.app.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.renvarex.app.risk.RiskInfo;
import com.renvarex.app.temp.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.architecture.R;
import com.renvarex.wallet.utils.CrashReportUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class ApplyPermissionsTipsDialog {
    /**
     * Type codes passed to the constructor. Each one picks the text set by fillContent and the
     * permission checked in show(), and is also the key for the stored shown flag. Any other value
     * keeps the layout's own text and never opens the dialog, so the callback runs at once.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_READ_EXTERNAL_STORAGE = 2;
    public static final int TYPE_ACCESS_FINE_LOCATION = 3;
    public static final int TYPE_WRITE_CALENDAR = 4;
    public static final int TYPE_READ_PHONE_STATE = 5;
    public static final int TYPE_WRITE_EXTERNAL_STORAGE = 6;

    private Activity activity;
    private CustomDialog dialog;
    private TextView confirmButton;
    /**
     * May be null. In that case a confirm tap only dismisses, and show() does nothing when no tip
     * is due.
     */
    private CallBack callBack;// 确定

    private int permissionType;

    public ApplyPermissionsTipsDialog(Activity activity, int permissionType, CallBack confirmCallback) {
        this.activity = activity;
        callBack = confirmCallback;
        this.permissionType = permissionType;

        View contentView = LayoutInflater.from(activity).inflate(R.layout.la_dialog_apply_permissions_tips, null);
        dialog = new CustomDialog(activity, contentView, R.style.la_CustomerDialog, Gravity.CENTER, false, 30f);
        // Back presses and outside touches cannot close the dialog, so the flow continues only
        // through the tap on the content.
        dialog.setCancelable(false);

        fillContent(contentView, permissionType);
        setConfirmListener(contentView);
    }

    /**
     * On confirm the risk info is collected, then handed to the listener; if collecting fails, an
     * empty RiskInfo goes on and the error is reported.
     */
    public ApplyPermissionsTipsDialog(FragmentActivity activity, int permissionType, OnClickListener listener) {
        // The lambda becomes the CallBack, so risk info is collected only when the confirm path
        // fires, not at construction.
        this(activity, permissionType, () -> RiskInfo.getRiskInfoUnnecessary(activity, 0)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onConfirm, throwable -> {
                    listener.onConfirm(new RiskInfo());
                    CrashReportUtil.postTryCatchToBugly(throwable);
                }));
    }

    /**
     * Both storage types share the same title and text. An unknown type falls to default and
     * leaves whatever the layout provides.
     */
    private void fillContent(View contentView, int permissionType) {
        TextView titleView = contentView.findViewById(R.id.tv_apply_permissions_title);
        TextView contentTextView = contentView.findViewById(R.id.tv_apply_permissions_content);
        confirmButton = contentView.findViewById(R.id.btn_apply_permissions_confirm);

        switch (permissionType) {
            case TYPE_CAMERA:
                titleView.setText("相机权限");
                contentTextView.setText("申请相机权限，是为了您完成个人安全信息认证及更换头像使用，如不授权将无法完成个人信息认证，将影响相关功能的使用");
                break;
            case TYPE_READ_EXTERNAL_STORAGE:
                titleView.setText("存储权限");
                contentTextView.setText("申请存储权限，是为了缓存文件下载及更换头像使用，如不授权将无法为您提供服务，但不影响使用其它功能");
                break;
            case TYPE_WRITE_EXTERNAL_STORAGE:
                titleView.setText("存储权限");
                contentTextView.setText("申请存储权限，是为了缓存文件下载及更换头像使用，如不授权将无法为您提供服务，但不影响使用其它功能");
                break;
            case TYPE_ACCESS_FINE_LOCATION:
                titleView.setText("定位权限");
                contentTextView.setText("获取您的位置信息，是为了向您推荐热门商品及获取商品库存信息使用，如不授权将无法为您提供服务，但不影响使用其它功能");
                break;
            case TYPE_WRITE_CALENDAR:
                titleView.setText("日历权限");
                contentTextView.setText("申请日历权限，是为了提醒您商城的秒杀活动使用，如不授权将无法为您提供服务，但不影响使用其他功能");
                break;
            case TYPE_READ_PHONE_STATE:
                titleView.setText("设备信息权限");
                contentTextView.setText("申请设备信息权限，是用于安全风控，如不授权将无法为您提供服务，但不影响使用其他功能");
                break;
            default:
                break;
        }

    }

    private void onConfirmClick(View v) {
        // Dismissing first means the dialog is already gone when the callback runs.
        dialog.dismiss();
        if (null != callBack) {
            callBack.onConfirm();
        }
    }

    private void setConfirmListener(View contentView) {
        // The listener is on the root content view, so a tap anywhere on the dialog's content
        // counts as confirm.
        contentView.setOnClickListener(v -> onConfirmClick(v));
    }

    public void show() {
        boolean showTip = false;
        switch (permissionType) {
            case TYPE_CAMERA:
                showTip = needsPermissionRationale(Manifest.permission.CAMERA);
                break;
            case TYPE_READ_EXTERNAL_STORAGE:
                showTip = needsPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
            case TYPE_WRITE_EXTERNAL_STORAGE:
                showTip = needsPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case TYPE_ACCESS_FINE_LOCATION:
                showTip = needsPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case TYPE_WRITE_CALENDAR:
                showTip = needsPermissionRationale(Manifest.permission.WRITE_CALENDAR);
                break;
            case TYPE_READ_PHONE_STATE:
                showTip = needsPermissionRationale(Manifest.permission.READ_PHONE_STATE);
                break;
            default:
                break;
        }

        // The callback also runs at once when the dialog is already showing. A second show() while
        // the dialog is visible therefore confirms without waiting for the tap.
        if (showTip && null != dialog && !dialog.isShowing()) {
            dialog.show();
        } else if (null != callBack) {
            callBack.onConfirm();
        }
    }

    public interface CallBack {
        void onConfirm();
    }

    public interface OnClickListener {
        void onConfirm(RiskInfo riskInfo);

        void onCancel();
    }

    /**
     * 权限申请被拒绝时，判断是否需要提示权限用途
     *
     * @param permissionName Manifest.permission.CAMERA等
     */
    private boolean needsPermissionRationale(String permissionName) {
        // Below Android 6.0, permissions are granted at install time, so this method always
        // returns false there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A permission that is already granted needs no tip.
            if (activity.checkSelfPermission(permissionName) != PackageManager.PERMISSION_GRANTED) {
                boolean hintRationale = activity.shouldShowRequestPermissionRationale(permissionName);
                if (hintRationale) { //应用权限被拒绝，包含权限须知
                    return true;
                } else { //权限未被请求或者被禁止后再次申请
                    // The flag is keyed by permissionType, not by the permission name, so both
                    // storage types keep separate flags. Example: on the first request after
                    // install, the rationale is false and the flag is unset, so the flag is saved
                    // and true is returned. After "don't ask again", the rationale is false and
                    // the flag is set, so false is returned and the callback runs directly.
                    if (SharePrefUtil.getPermissionHadShow(permissionType)) { //权限已经提示过了，不再提示
                        return false;
                    } else {
                        SharePrefUtil.savePermissionHadShow(permissionType, true);
                        return true;
                    }
                }
            }
        }

        return false;
    }
}
