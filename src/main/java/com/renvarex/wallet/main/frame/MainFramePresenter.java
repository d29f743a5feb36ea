/*
 * Runs the main screen's background work, and the view starts each task through a contract method.
 * fetchSplashAd keeps the locally cached splash image in step with the server's ad.
 * getFoundPageContent hands the view a discovery page URL chosen by a stored switch. Both update
 * methods go through one lazily created MainFrameUpdateHelper, so a resume reaches the downloader
 * made by the latest upgrade check.
 */
package com.renvarex.wallet.main.frame;

import androidx.fragment.app.FragmentActivity;

import com.android.volley.mynet.BaseRequestAgent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.presenter.SplashAdPresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AdSplashResponse;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 首页主界面Presenter
 */
public class MainFramePresenter extends BasePresenter<MainFrameContract.View> implements MainFrameContract.Presenter {
    private MainFrameUpdateHelper updateHelper;

    public MainFramePresenter(MainFrameContract.View view) {
        super(view);
    }

    @Override
    public void fetchSplashAd() {

        // Request failures are ignored, and the previously cached ad stays in place.
        ApiImpl.AdSplashImage(new BaseRequestAgent.ResponseListener<AdSplashResponse>() {
            @Override
            public void onError(BaseBean errorBean) {
            }

            @Override
            public void onSuccess(AdSplashResponse bean) {

                if (null != bean.data) {
                    AdSplashResponse adSplashResponse = bean.data;

                    if (adSplashResponse.enableAd()) {
                        final String adImageUrl = adSplashResponse.imgUrl;
                        if (StringUtils.isNotNull(adImageUrl)) {
                            // The download is skipped only when the stored ad has the same adId
                            // and its image file is still on storage. If the file was removed, the
                            // same ad is downloaded again.
                            if (SharePrefUtil.getAdSplashImage() != null && SharePrefUtil.getAdSplashImage().adId == adSplashResponse.adId && SplashAdPresenter.isAdImageFileAtSdcard()) {
                                // 如果已经是相同的广告
                                return;
                            }

                            // The ad metadata is stored and the image directory emptied before the
                            // download starts, so old images are removed. The stored path changes
                            // only in the download's onSuccess.
                            SharePrefUtil.setAdSplashImage(adSplashResponse);
                            FileUtils.deleteAllFile(FileUtils.getSplashAdImageDirFile());
                            // A timestamp in the name gives each download a new file, such as
                            // 123_AdImg.jpg for a clock reading of 123 ms. With auto rename off,
                            // the file is saved at exactly this path, which is the path onSuccess
                            // records.
                            final String filePath = FileUtils.getSplashAdImageDirFile() + File.separator + System.currentTimeMillis() + "_AdImg.jpg";
                            RequestParams params = new RequestParams(adImageUrl);
                            params.setSaveFilePath(filePath);
                            params.setAutoRename(false);
                            x.http().get(params, new Callback.ProgressCallback<File>() {
                                @Override
                                public void onSuccess(File result) {
                                    SharePrefUtil.setAdSplashImageSdcardPath(filePath);
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                }

                                @Override
                                public void onCancelled(CancelledException cex) {
                                }

                                @Override
                                public void onFinished() {
                                }

                                @Override
                                public void onWaiting() {
                                }

                                @Override
                                public void onStarted() {
                                }

                                @Override
                                public void onLoading(long total, long current, boolean isDownloading) {
                                }
                            });
                        }
                    } else {
                        // When the server switches ads off, the cached ad is cleared and its image
                        // files are deleted.
                        SharePrefUtil.setAdSplashImage(null);
                        FileUtils.deleteAllFile(FileUtils.getSplashAdImageDirFile());
                    }
                }
            }
        });
    }

    /**
     * Requests the H5 content stored under the key app-found-page. A failure shows an error toast.
     */
    @Override
    public void getFoundPageContent() {
        //发现页面
        ApiImpl.h5PageContent(getView().getAct(), "app-found-page", new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean errorBean) {
                CommonLoadingView.showErrorToast(errorBean);
            }

            @Override
            public void onSuccess(BaseBean h5pageContentReponseBaseBean) {
                if (null != h5pageContentReponseBaseBean && null != h5pageContentReponseBaseBean.data) {
                    // The data payload is turned back into text and reparsed as a JSON object. Its
                    // isOpen member holds the values under the keys 1 and 0.
                    JsonObject jsonObject = (JsonObject) JsonParser.parseString(h5pageContentReponseBaseBean.data.toString());
                    JsonObject jsonObject1 = (JsonObject) jsonObject.get("isOpen");

                    // The stored communication switch picks the entry: true reads key 1 and false
                    // reads key 0. The chosen value is passed to onGetFoundPageContentSuccess.
                    if (SharePrefUtil.getCommunicationSwitch()) {
                        // The view may be detached by the time the response arrives, so it is
                        // checked before use.
                        if (getView() != null) {
                            String url = String.valueOf(jsonObject1.get("1"));
                            getView().onGetFoundPageContentSuccess(url);
                        }
                    } else {
                        if (getView() != null) {
                            String url = String.valueOf(jsonObject1.get("0"));
                            getView().onGetFoundPageContentSuccess(url);
                        }
                    }
                }
            }
        });
    }

    /**
     * Creates the helper on first use, so the upgrade check and the resume hook share one
     * instance.
     */
    public MainFrameUpdateHelper getMainFrameUpdateHelper() {
        if (updateHelper == null) {
            updateHelper = new MainFrameUpdateHelper();
        }
        return updateHelper;
    }

    @Override
    public void onActivityResume() {
        getMainFrameUpdateHelper().onActivityResume();
    }

    @Override
    public void performCheckAppUpdate() {
        FragmentActivity activity = getView().getAct();
        // Without an activity there is nothing to show the upgrade dialog on, so the check is
        // skipped.
        if (activity != null) {
            getMainFrameUpdateHelper().doApkUpgrade(activity);
        }
    }

    @Override
    public void performFetchUserInfo() {
        // Delegates to the application object with no callback, so the result is not observed
        // here.
        BaseApplication.getInstance().fetchUserInfo(null);
    }
}
