/*
 * Bridges the VDI web page and the host activity. onOpenVdi stores the launch parameters, creates
 * the file manager SDK and exposes MainThreadJsBridge to the DWebView; JS calls then arrive here
 * on the main thread through JsCallNativeApi. A download request is split into one FileManagerSdk
 * download per file, the outcomes land in VdiViewModel.downloadResult, and handleDownloadResult
 * reports each one to the JS function onDownloadFinished. envConfig, vdiParam, viewModel and
 * webViewHolder are shared state that most methods read, so onInit and onOpenVdi must run before
 * any JS call or exit callback. Exit paths set the activity result, notify JS and send WeReporter
 * events.
 */
package com.rensavex.vdi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.rensavex.FileInfo;
import com.rensavex.FileManagerParam;
import com.rensavex.FileManagerSdk;
import com.rensavex.VDIParam;
import com.rensavex.VDIResult;
import com.rensavex.common.base.Logger;
import com.rensavex.common.dsbridge.DWebView;
import com.rensavex.common.report.WeReporter;
import com.rensavex.common.report.wa.WaServerConfig;
import com.rensavex.common.utils.AppJumpUtils;
import com.rensavex.common.utils.FileUtils;
import com.rensavex.common.vdi.ActivityCall;
import com.rensavex.common.vdi.JsCallHelper;
import com.rensavex.common.vdi.VdiControl;
import com.rensavex.fm.FileManagerActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * JS调用的原生实现，同时处理VDI页面的生命周期回调
 */
public class JsCallImpl implements VdiHost, VdiControl {

    private static final String TAG = "JsCallImpl";

    /**
     * Created in onOpenVdi, and every callback to JS reads its webView, so it must be set before
     * any such callback.
     */
    public WebViewHolder webViewHolder;

    @NonNull
    public ActivityCall activityCall;

    /**
     * 文件管理器SDK
     */
    public FileManagerSdk fileManagerSdk;

    /**
     * 用于视图和数据交互的ViewModel
     */
    public VdiViewModel viewModel;

    /**
     * 打开VDI时传入的参数
     */
    public VDIParam vdiParam;

    /**
     * JS层设置的环境配置
     */
    public VdiEnvConfig envConfig = new VdiEnvConfig();

    public JsCallImpl(@NonNull ActivityCall activityCall) {
        this.activityCall = activityCall;
    }

    /**
     * 初始化时绑定数据和视图之间的关系
     */
    @Override
    public void onInit() {
        // Returns the single VdiViewModel held in activityCall's store, creating it with
        // NewInstanceFactory on first use, so loginToken, daId and the LiveData fields are shared
        // by every method here.
        viewModel = new ViewModelProvider(activityCall, new ViewModelProvider.NewInstanceFactory()).get(VdiViewModel.class);

        // 观察下载结果的变化，并通过网页回调通知下载结果
        viewModel.downloadResult.observe(activityCall, this::handleDownloadResult);
    }

    /**
     * 当文件下载完成后，通知到JS端，并作处理
     */
    private void handleDownloadResult(DownloadResult result) {
        // Success sends code 0 and "ok" to onDownloadFinished. Failure goes through
        // reportDownloadFailed, which calls the same JS function with the result's code and
        // message, so the page gets one callback per result either way. vdiParam must already be
        // set by onOpenVdi.
        if (result.isOk()) {
            String openId = vdiParam.getOpenId();
            String daId = result.getDaId();
            Logger.d(TAG, "onDownloadFinish:" + openId + "," + daId);

            JsCallHelper.callJs(webViewHolder.webView, "onDownloadFinished",
                    daId, 0, "ok");
        } else {
            reportDownloadFailed(result.getDaId(), result.getCode(), result.getMsg());
        }
    }

    /**
     * 打开vdi时初始化文件管理SDK，并注册JS接口
     */
    @Override
    public void onOpenVdi(VDIParam param, DWebView webView) {
        this.vdiParam = param;
        // Built from the openId and secret in the launch parameters; startDownload sends every
        // file through this instance.
        fileManagerSdk = new FileManagerSdk(activityCall.getContext(), param.getOpenId(), param.getSecret());

        // Seeds envConfig.site from the redirect URL so downloads have a site even if JS never
        // calls setConfig.
        extractUrlParams(param);

        // 构建JS接口代理
        webViewHolder = new WebViewHolder(webView);
        // The bridge posts each JS call to the main thread before it reaches this object.
        webView.addJavascriptObject(new MainThreadJsBridge(this, webViewHolder), null);

    }

    /**
     * 从url参数中提取site
     */
    private void extractUrlParams(VDIParam param) {
        Uri uri = Uri.parse(param.getRedirectUrl());
        // getQueryParameter returns null when the URL has no "site" parameter, and the site is
        // then left null.
        envConfig.setSite(uri.getQueryParameter("site"));
    }

    /**
     * 开始批量下载文件
     */
    public void startDownload(String[] urls, String daId, String[] fileNames, Map params) {
        Logger.d(TAG, "callStartDownload:" + TextUtils.join(",", urls) + "\n" + TextUtils.join(",", fileNames));
        // Stops before any FileInfo is built and reports code -61401 to the page through
        // onDownloadFinished.
        if (activityCall.getContext() == null) {
            Logger.w(TAG, "getContext=null when callStartDownload");
            reportDownloadFailed(daId, -61401, "context is null");
            return;
        }

        // 下载前封装FileInfo
        FileInfo[] fileInfos = new FileInfo[urls.length];
        // fileNames must have at least as many entries as urls, and JsCallNativeApi rejects
        // unequal lengths before calling here. Each fileNames entry is used as the file ID.
        for (int i = 0; i < urls.length; i++) {
            String fileId = fileNames[i];
            FileInfo fileInfo = new FileInfo();
            fileInfo.setSite(envConfig.getSite());
            fileInfo.setSiteDsp(envConfig.getSiteDsp());
            fileInfo.setTs(String.valueOf(System.currentTimeMillis()));
            fileInfo.setDaId(daId);
            fileInfo.setFileId(fileId);
            // 文件名优先使用siteDsp
            String shortName = TextUtils.isEmpty(envConfig.getSiteDsp()) ? envConfig.getSite() : envConfig.getSiteDsp();
            fileInfo.setFileName(shortName + "_" + fileInfo.getDaId()
                    + FileUtils.getExtension(fileId));
            fileInfos[i] = fileInfo;
        }

        // 逐个文件发起下载，结果汇总到ViewModel
        VdiViewModel viewModel = this.viewModel;
        Context context = activityCall.getContext();
        BatchDownload download = new BatchDownload(context, fileManagerSdk, fileInfos,
                daId, urls, params, new ViewModelDownloadListener(viewModel));
        // Index i ties each SDK download and its FileDownloadCallback to urls[i] and fileInfos[i].
        for (int i = 0; i < download.fileInfos.length; i++) {
            FileInfo fileInfo = download.fileInfos[i];
            String url = download.urls[i];
            download.sdk.download(download.context, download.daId, url, fileInfo.getFileId(),
                    download.params, new FileDownloadCallback(download, i, fileInfo));
        }
    }

    /**
     * 当下载发生错误的情况下，把错误信息返回给JS层
     */
    public final void reportDownloadFailed(String daId, int code, String msg) {
        Logger.d(TAG, "onDownloadFailed:" + daId + "," + code + "," + msg);
        // Used both for failures detected here and for failed results from the ViewModel. It needs
        // webViewHolder, so it only works after onOpenVdi.
        JsCallHelper.callJs(webViewHolder.webView, "onDownloadFinished",
                daId, code, msg);
    }

    /**
     * 保存JS层传回的登录凭证
     */
    public void applyLoginToken(String daId, String loginToken) {
        Logger.d(TAG, "callSetLoginToken:" + daId);
        WeReporter.setDaId(daId);
        // The token is kept in the ViewModel because onExitVdi submits with it.
        viewModel.loginToken = loginToken;
        activityCall.onGetLoginToken(loginToken);
    }

    /**
     * JS层通知退出SDK，关闭页面
     *
     */
    public void closeWindow(int code, String msg) {
        // Does nothing when activityCall reports the VDI as unavailable.
        if (!activityCall.isVdiAvailable()) {
            return;
        }
        Logger.d(TAG, "callCloseWindow:" + code + "," + msg);
        // Code 0 leaves the activity result untouched, so JsCallNativeApi's default of code 0 with
        // the cancel message sets no result. Any other code is first packed into a VDIResult.
        if (code != 0) {
            setVdiResult(code, msg);
        }

        // activityCall.onExitVdi receives CloseType.h5 before finishActivity is called.
        activityCall.onExitVdi(CloseType.h5);
        activityCall.finishActivity();
    }

    /**
     * 设置JS层传递的参数
     *
     */
    public void setEnvConfig(@NonNull VdiEnvConfig config) {
        Logger.d(TAG, "callSetConfig:" + config.getAppId() + "," + config.getDaId()
                + "," + config.getSite() + "," + config.getSiteDsp() + "," + config.getWaUrl());
        // These three calls change static settings used outside this object: the reporting daId,
        // the API base URL and the WA base URL.
        WeReporter.setDaId(config.getDaId());
        ApiBaseUrl.setBaseUrl(config.getBaseUrl());
        WaServerConfig.setWaBaseUrl(config.getWaUrl());

        // Replaces the config wholesale, so the site taken from the redirect URL is lost unless
        // the JS config carries it again.
        envConfig = config;

        activityCall.onGetEnvConfig(envConfig);
    }

    /**
     * 按路径或包名跳转到其他应用，并上报结果
     *
     * @param path 跳转路径，非空时优先使用
     * @param pkg  包名
     * @return 跳转是否成功
     */
    public boolean jumpTo(String path, String pkg, String cls) {
        if (activityCall.getContext() == null) {
            return false;
        }
        boolean success = false;
        // A non-empty path takes precedence; otherwise the package and class names are used. The
        // result decides which report is sent.
        if (!TextUtils.isEmpty(path)) {
            success = AppJumpUtils.openByPath(activityCall.getContext(), path);
        } else {
            success = AppJumpUtils.openByPackageName(activityCall.getContext(), pkg, cls);
        }
        Context context = activityCall.getContext();
        if (!success) {
            WeReporter.jumpFailed(context);
        } else {
            WeReporter.jumpSuccess(context);
        }
        return success;
    }

    /**
     * 用当前类已有的属性封装返回结果，并通过ActivityCall.setResult传递
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public final void setVdiResult(int code, String msg) {
        // Requires vdiParam from onOpenVdi. daId and site come from the current envConfig, and the
        // result is stored as a Parcelable under the extra key "vdiResult".
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        VDIResult vdiResult = new VDIResult();
        vdiResult.setCode(code);
        vdiResult.setMsg(msg);
        vdiResult.setDaId(envConfig.getDaId());
        vdiResult.setSite(envConfig.getSite());
        vdiResult.setOpenId(vdiParam.getOpenId());
        vdiResult.setTs(String.valueOf(System.currentTimeMillis()));
        bundle.putParcelable("vdiResult", vdiResult);
        intent.putExtras(bundle);
        activityCall.setResult(intent);
    }

    /**
     * Reports the exit-dialog click with daId, site and appId from envConfig, then returns false.
     */
    @Override
    public boolean onPrepareExit() {
        WeReporter.clickExitDialog(activityCall.getContext(), envConfig.getDaId(),
                envConfig.getSite(), envConfig.getAppId());
        return false;
    }

    /**
     * Reports that the exit dialog was cancelled.
     */
    @Override
    public void onGiveUpExit() {
        WeReporter.exitDialogCancel(activityCall.getContext(), envConfig.getDaId(),
                envConfig.getSite(), envConfig.getAppId());
    }

    /**
     * Three independent steps keyed on closeType: an optional submit, a JS notice for a confirmed
     * exit dialog, and an exit report when hasOpenSdk is true.
     */
    @Override
    public void onExitVdi(VdiControl.CloseType closeType) {

        if (closeType.isNeedNotify()) {
            VdiViewModel viewModel = this.viewModel;
            String site = envConfig.getSite();
            String daId = envConfig.getDaId();
            // A blank config daId keeps whatever daId the ViewModel already holds.
            if (!TextUtils.isEmpty(daId)) {
                viewModel.daId = daId;
            }
            // 条件齐全时提交，否则直接给出结果
            if (viewModel.loginToken != null && ApiBaseUrl.baseUrl != null
                    && !TextUtils.isEmpty(viewModel.daId) && !TextUtils.isEmpty(site)) {
                viewModel.repository.submit(site, viewModel.daId, viewModel.loginToken, viewModel.submitResult);
            } else {
                ApiResult result = new ApiResult<>();
                result.code = 0;
                viewModel.submitResult.setValue(result);
            }
        }

        if (closeType == CloseType.dialogConfirm) {
            // Only a confirmed exit dialog calls onUserExitSDK in JS with the daId.
            JsCallHelper.callJs(webViewHolder.webView, "onUserExitSDK", envConfig.getDaId());
            WeReporter.exitDialogConfirm(activityCall.getContext(), envConfig.getDaId(),
                    envConfig.getSite(), envConfig.getAppId());
        }

        if (closeType.hasOpenSdk()) {
            // closeType.name() is reported as the way the SDK was closed.
            WeReporter.exitSdk(activityCall.getContext(), closeType.name(), envConfig.getDaId(),
                    envConfig.getSite(), envConfig.getAppId());
        }

    }

    /**
     * 打开文件管理器界面
     *
     * @param daIdList 要显示的daId列表，为空时显示全部
     * @param readMode true打开只读文件管理器
     */
    public void openFileManager(ArrayList<String> daIdList, boolean readMode) {
        // A null or empty list is logged as "all"; otherwise the list size is logged.
        Logger.i(TAG, "openFileManager:" + System.currentTimeMillis()
                + "," + (daIdList == null || daIdList.size() == 0 ? "all" : daIdList.size())
                + "," + readMode);
        Context context = activityCall.getContext();
        if (context == null) {
            Logger.w(TAG, "context is null");
            return;
        }
        // Passes FileManagerArgs in the "param" extra: openId and secret come from vdiParam, and
        // readMode and daIdList are used as given, including a null list.
        Intent intent = new Intent(context, FileManagerActivity.class);
        FileManagerArgs args = new FileManagerArgs();
        FileManagerParam param = new FileManagerParam();
        param.setOpenId(vdiParam.getOpenId());
        param.setSecret(vdiParam.getSecret());
        args.param = param;
        args.readMode = readMode;
        args.daIds = daIdList;
        intent.putExtra("param", args);
        if (context != null) {
            context.startActivity(intent);
            // The click report uses the same args and the current config daId.
            WeReporter.clickFileManager(context, args, envConfig.getDaId());
        } else {
            Logger.w(TAG, "context is null");
        }
    }

    @Override
    public void onGetLoginToken(String loginToken) {
    }

    @Override
    public void onGetEnvConfig(VdiEnvConfig config) {
    }

}
