/*
 * Loads the live page's index data for a MainLiveContract view, choosing between a cached response
 * and a fresh network fetch. getIndexDataFromRemote first fetches home params and compares them
 * with the params cached under "liveIndexParam". It then either reparses the response cached under
 * "liveIndexData" or calls getHomeData with the new params. analyzeOriginalIndexData caches the
 * raw response string, fetches a live list for each decoration of CDT00048 and CDT00047 beans one
 * at a time, and then reports success to the view. The requestingRemote flag stops a second call
 * while a load is running, and every outcome path clears it.
 */
package com.renvarex.wallet.main.presenter;

import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.main.MainIndexHelper;
import com.renvarex.wallet.main.contract.MainLiveContract;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.HomeParam;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.LiveConfig;
import com.renvarex.wallet.model.bean.response.LiveListResponse;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainLivePresenter extends BasePresenter<MainLiveContract.View> implements MainLiveContract.Presenter {

    /**
     * True from the moment a remote load starts until its param or data request finishes. While it
     * is true, getIndexDataFromRemote returns at once without making any request.
     */
    private boolean requestingRemote = false;

    public MainLivePresenter(MainLiveContract.View view) {
        super(view);
    }

    /**
     * A detached view ends the method quietly, while null response data reports
     * getIndexContentFailed. Otherwise originResultString is cached before any live-list work, so
     * the cache holds the raw string as it arrived.
     */
    private void analyzeOriginalIndexData(IndexResponseNew data) {
        MainIndexHelper.Log("首页优化直播", "进入 analyzeOriginalIndexData ");
        MainLiveContract.View view = getView();
        if (view == null) {
            return;
        }
        if (data == null || data.data == null) {
            view.getIndexContentFailed();
            return;
        }

        // 缓存有效数据
        MainIndexHelper.putCacheString(getView().getAct(), "liveIndexData", data.originResultString);

        // 解析数据，如果有直播，那么就多进行一次请求
        if (data.data.normal != null && data.data.normal.size() > 0) {
            // concatMap subscribes to one bean's source at a time, so live-list requests run in
            // order. The completion callback fires only after every source has completed. The work
            // is subscribed on the io scheduler and delivered on the main thread. An error from
            // any source ends the chain and reports failure instead of success.
            Observable.fromIterable(data.data.normal)
                    .concatMap(bean -> decorationsSource(bean))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            // 监听每次的变化
                            s -> consumeItem(s),
                            // 监听错误信息
                            e -> {
                                consumeError(e);
                                if (getView() != null) {
                                    getView().getIndexContentFailed();
                                }
                            },
                            // 监听完成
                            () -> notifyIndexSuccess(data)
                    );
        } else {
            view.getIndexContentSuccess(data.data);
        }
    }


    /**
     * Requests page 1 of the live list for one decoration, using its buryPoint, smallWords and
     * proSkuNum. On success with data, the contents and totalPages are stored on the decoration
     * itself, so the view reads them from the same bean objects. Every outcome emits one item and
     * then completes, including a request error, where the item is the error message. A failed
     * live list therefore does not fail the index load.
     */
    private void fetchLiveList(IndexResponseNew.NormalBean.DecorationsBean bean, ObservableEmitter e) throws Exception {
        ApiImpl.getLiveListInMain(
                null, bean.buryPoint, bean.smallWords, bean.proSkuNum, 1,
                new BaseRequestAgent.ResponseListener<LiveListResponse>() {
                    @Override
                    public void onSuccess(LiveListResponse response) {
                        if (response != null && response.data != null) {
                            bean.localLiveContents = response.data.contents;
                            bean.localMaxLivePageNum = response.data.totalPages;
                            e.onNext("");
                            e.onComplete();
                        } else {
                            e.onNext("");
                            e.onComplete();
                        }
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        e.onNext(baseBean.message);
                        e.onComplete();
                    }
                });
    }

    /**
     * Wraps fetchLiveList in an Observable that starts the request only when subscribed, which
     * lets the outer concatMap run requests one after another.
     */
    private ObservableSource<String> liveListSource(IndexResponseNew.NormalBean.DecorationsBean decorationsBean) throws Exception {
        return Observable.create(e -> fetchLiveList(decorationsBean, e));
    }


    /**
     * Only CDT00048 and CDT00047 beans with at least one decoration start live-list requests.
     * Every other bean yields a single empty string, so concatMap moves straight on to the next
     * bean.
     */
    private ObservableSource<String> decorationsSource(IndexResponseNew.NormalBean bean) throws Exception {
        if (bean.typeValue.equals("CDT00048") || bean.typeValue.equals("CDT00047")) {
            if (bean.decorations != null && bean.decorations.size() > 0) {
                return Observable.fromIterable(bean.decorations)
                        .concatMap(bean2 -> liveListSource(bean2));
            }
        }
        return Observable.just("");
    }

    /**
     * The emitted strings carry nothing the presenter reads; they only pace the chain until
     * completion.
     */
    private static void consumeItem(String o) throws Exception {
    }

    private static void consumeError(Throwable throwable) throws Exception {
    }

    /**
     * Reports success with the same data object whose decorations fetchLiveList has filled with
     * live contents and page counts.
     */
    private void notifyIndexSuccess(IndexResponseNew data) throws Exception {
        if (getView() != null) {
            getView().getIndexContentSuccess(data.data);
        }
    }

    /**
     * Fetches the live config only when none is stored, and the user basis info only when no live
     * VIP icon is cached. Results go to SharePrefUtil and UserBasisInfoHelper, and errors are
     * ignored. It runs before the in-flight check, so it also runs on calls that are then dropped.
     */
    private void refreshUserConfig() {
        if (SharePrefUtil.getLiveConfig() == null) {
            ApiImpl.getLiveConfig(null, new BaseRequestAgent.ResponseListener<LiveConfig>() {
                @Override
                public void onSuccess(LiveConfig liveConfig) {
                    SharePrefUtil.saveLiveConfig(liveConfig.data);
                }

                @Override
                public void onError(BaseBean baseBean) {
                }
            });
        }

        if (UserBasisInfoHelper.getInstance().getLiveVipIcon() == null) {
            ApiImpl.getBasisInfo(null, new BaseRequestAgent.ResponseListener<UserBasisInfo>() {
                @Override
                public void onSuccess(UserBasisInfo userBasisInfo) {
                    if (userBasisInfo.data != null) {
                        UserBasisInfoHelper.getInstance().saveUserInfo(userBasisInfo.data);
                    }
                }

                @Override
                public void onError(BaseBean baseBean) {
                }
            });
        }
    }


    private void setRequestIndexDataFromRemote(boolean value) {
        this.requestingRemote = value;
    }

    @Override
    public void getIndexDataFromRemote() {
        // 刷新用户配置
        refreshUserConfig();

        // The check and the set happen in one synchronized block, so two callers cannot both see
        // false and both start a load.
        synchronized (this) {
            if (requestingRemote) {
                return;
            }
            setRequestIndexDataFromRemote(true);
        }

        MainIndexHelper.Log("首页优化直播", "直播页数据网络请求 start");

        ApiImpl.getHomeParam(null, 4, new BaseRequestAgent.ResponseListener<HomeParam>() {
            @Override
            public void onSuccess(HomeParam homeParam) {
                // A null response, null data or a detached view clears the flag and passes null to
                // analyzeOriginalIndexData, which reports failure if a view is attached.
                if (homeParam == null || homeParam.data == null || getView() == null) {
                    // 入参有误
                    synchronized (this) {
                        setRequestIndexDataFromRemote(false);
                    }
                    analyzeOriginalIndexData(null);
                } else {
                    String cacheParam = MainIndexHelper.getCacheString(getView().getAct(), "liveIndexParam");
                    Gson g = new Gson();
                    // Serialized now but written to the cache only after getHomeData succeeds, so
                    // a failed fetch leaves the old params stored.
                    String newParam = g.toJson(homeParam.data);
                    HomeParam old = null;
                    if (!TextUtils.isEmpty(cacheParam)) {
                        old = g.fromJson(cacheParam, HomeParam.class);
                    }
                    // 一面网络入参没有变
                    boolean sameParams = !TextUtils.isEmpty(cacheParam) && homeParam.data.equals(old);
                    // 当前有效数据
                    String cacheIndexData = MainIndexHelper.getCacheString(getView().getAct(), "liveIndexData");
                    // True when no response is cached. The cached branch is taken only when the
                    // params match and a cached response exists.
                    boolean sameData = TextUtils.isEmpty(cacheIndexData);
                    // 如果有效数据和入参都没有变.
                    if (sameParams && !sameData) {
                        synchronized (this) {
                            setRequestIndexDataFromRemote(false);
                        }
                        // 本地数据还可以
                        String latestIrnResponseJson = MainIndexHelper.getCacheString(getView().getAct(), "liveIndexData");
                        // The cache is read again here; if it is empty, the view only gets
                        // refreshFinish, with no success or failure call.
                        if (!TextUtils.isEmpty(latestIrnResponseJson)) {
                            IndexResponseNew indexResponseNew = g.fromJson(latestIrnResponseJson, IndexResponseNew.class);
                            // Setting originResultString again lets analyzeOriginalIndexData write
                            // the same string back to the cache.
                            indexResponseNew.originResultString = latestIrnResponseJson;
                            analyzeOriginalIndexData(indexResponseNew);
                        } else {
                            getView().refreshFinish();
                        }
                    } else {
                        // Reached when the params changed, no params were cached, or no response
                        // was cached.
                        ApiImpl.getHomeData(null,
                                4,
                                homeParam.data.indexParams,
                                homeParam.data.changeFactor,
                                new BaseRequestAgent.ResponseListener<IndexResponseNew>() {
                                    @Override
                                    public void onSuccess(IndexResponseNew response) {
                                        // The flag is cleared before parsing starts, so a new load
                                        // can begin while live-list requests for this response are
                                        // still running.
                                        synchronized (this) {
                                            setRequestIndexDataFromRemote(false);
                                        }
                                        MainIndexHelper.Log("首页优化netwo", "首页数据网络请求结束 成功 ");
                                        // 更新index的入参
                                        if (getView() != null) {
                                            MainIndexHelper.putCacheString(getView().getAct(), "liveIndexParam", newParam);
                                        }

                                        // 解析首页总数据
                                        analyzeOriginalIndexData(response);
                                    }

                                    @Override
                                    public void onError(BaseBean bean) {
                                        synchronized (this) {
                                            setRequestIndexDataFromRemote(false);
                                        }
                                        MainIndexHelper.Log("首页优化netwo", "首页数据网络请求结束 失败");
                                        if (getView() != null) {
                                            CommonLoadingView.showErrorToast(bean);
                                        }
                                        // After the error toast, passing null makes
                                        // analyzeOriginalIndexData call getIndexContentFailed if a
                                        // view is still attached.
                                        analyzeOriginalIndexData(null);
                                    }
                                });
                    }
                }
            }

            @Override
            public void onError(BaseBean bean) {
                synchronized (this) {
                    setRequestIndexDataFromRemote(false);
                }
                MainIndexHelper.Log("首页优化netwo", "首页数据网络请求结束 失败");
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(bean);
                }
                // Same failure path as a failed data fetch: toast, then getIndexContentFailed
                // through analyzeOriginalIndexData(null).
                analyzeOriginalIndexData(null);
            }
        });

    }

}
