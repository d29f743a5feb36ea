/*
 * Reports, through a static helper, whether the splash ad image whose path is kept in shared
 * preferences is present on storage; the presenter adds nothing else.
 */
package com.renvarex.wallet.index.presenter;

import android.text.TextUtils;

import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.base.IMainView;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import java.io.File;

public class SplashAdPresenter extends BasePresenter<IMainView> {
    public SplashAdPresenter(IMainView view) {
        super(view);
    }

    //判断广告图片文件是否存在
    public static boolean isAdImageFileAtSdcard() {
        // A blank path, a missing file or any exception gives false, and a directory at that path
        // still counts as present.
        try {
            String fn = SharePrefUtil.getAdSplashImageSdcardPath();
            if (TextUtils.isEmpty(fn)) {
                return false;
            }
            File f = new File(fn);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;

    }
}
