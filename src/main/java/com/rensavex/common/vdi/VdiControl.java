/*
 * Feature module attached to the VDI screen. It is notified at init, when the page opens with its
 * WebView, and when exit is being prepared, given up or completed. It is also told when the login
 * token or environment config arrives. CloseType records how the screen closed, with two flags.
 */
package com.rensavex.common.vdi;

import com.rensavex.VDIParam;
import com.rensavex.common.dsbridge.DWebView;
import com.rensavex.vdi.VdiEnvConfig;

/**
 * 挂在VDI页面上的一个功能模块，按页面的各阶段被通知
 */
public interface VdiControl {
    void onInit();

    void onOpenVdi(VDIParam param, DWebView webView);

    /**
     * 返回true表示由本模块接管退出，不再弹出退出确认
     */
    boolean onPrepareExit();

    void onGiveUpExit();

    void onExitVdi(CloseType closeType);

    void onGetLoginToken(String loginToken);

    void onGetEnvConfig(VdiEnvConfig config);

    /**
     * 页面关闭方式
     */
    enum CloseType {
        /**
         * Every close type except paramError has both flags true.
         */
        back(true, true),
        h5(true, true),
        success(true, true),
        dialogConfirm(true, true),
        /**
         * The only type with both flags false.
         */
        paramError(false, false);

        private final boolean needNotify;
        private final boolean openSdk;

        CloseType(boolean needNotify, boolean openSdk) {
            this.needNotify = needNotify;
            this.openSdk = openSdk;
        }

        /** 是否需要向服务端提交本次结果 */
        public boolean isNeedNotify() {
            return needNotify;
        }

        /** 关闭前SDK是否已正常打开 */
        public boolean hasOpenSdk() {
            return openSdk;
        }
    }
}
