/*
 * Runs the shopping home page: it loads the index layout, search tips, search ads and the
 * signed-in user's entrance data, caches them and passes the results to the view.
 * performRefreshData starts four independent requests. Each has its own busy flag, which is set
 * before the request and cleared in the callbacks, so a refresh while that request is in flight
 * skips it. Index and search data come in two steps: first a parameter request, whose result is
 * compared with a cached copy, and then a data request, made only when the parameters changed or
 * no data is cached. Index sections then pass through an RxJava chain that fetches goods for each
 * decoration before the result is cached and shown. pendingIndexParam carries the new parameters
 * from the data response to the end of that chain, so parameters and data are stored together.
 */
package com.renvarex.wallet.main;

import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.ad.data.AdResponses;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.GoodsSearchResponse;
import com.renvarex.wallet.model.bean.response.HandlerMarketWindowBean;
import com.renvarex.wallet.model.bean.response.HomeParam;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.MainAuthEntranceResponse;
import com.renvarex.wallet.model.bean.response.SeckillGoodsResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ShoppingIndexPresenter extends BasePresenter<IShoppingIndexView> {
    /**
     * Busy flags, one per request started by performRefreshData; each is set and cleared only
     * through the setters below.
     */
    private boolean requestingSearchTips = false;
    private boolean requestingIndexData = false;
    private boolean requestingUserInfo = false;
    private boolean requestingSearchAd = false;
    /**
     * JSON of the parameters behind the latest network index data, or null when the data came from
     * cache; cacheIndexData writes it to the cache and then clears it.
     */
    private String pendingIndexParam;

    public ShoppingIndexPresenter(IShoppingIndexView view) {
        super(view);
    }


    /**
     * Shows the cached index without any request and does nothing when nothing is cached; the
     * cached JSON is what cacheIndexData wrote, so it already holds the goods the chain filled in.
     */
    public void getIndexDataFromLocal() {
        String json = MainIndexHelper.getCacheString(getView().getAct(), "shoppingIndexData");
        if (!TextUtils.isEmpty(json)) {
            IndexResponseNew irn = new Gson().fromJson(json, IndexResponseNew.class);
            getView().getIndexContentSuccess(irn.data);
        }
    }

    /**
     * Requests marketing windows only while the local mark says they are unhandled. The mark is
     * set only after a non-empty result, so an error or an empty list leaves it unset and the next
     * call asks again.
     */
    public void handleMarketingWindow() {
        if (!MarketingWindowUtils.getHandlerMarketWindowMark()) {
            ApiImpl.handlerMarketWindowMark(null, new BaseRequestAgent.ResponseListener<HandlerMarketWindowBean>() {
                @Override
                public void onError(BaseBean bean) {
                }

                @Override
                public void onSuccess(HandlerMarketWindowBean bean) {
                    if (bean != null && bean.data != null && bean.data.size() != 0) {
                        // 标记已经处理 营销弹窗相关
                        MarketingWindowUtils.setHandle();
                        // 显示营销弹窗
                        getView().refreshMarketingWindow(bean.data);
                    }
                }
            });
        }
    }

    /**
     * The four requests run asynchronously and do not depend on each other; each returns at once
     * if its own request is still running, and refreshUserInfo also returns when nobody is logged
     * in.
     */
    public void performRefreshData() {
        loadSearchTips();
        loadSearchAd();
        refreshUserInfo();
        getIndexDataFromRemote();
    }

    private void getIndexDataFromRemote() {
        // The check and the set happen under one lock, so two refreshes cannot both pass the check
        // and start duplicate requests.
        synchronized (this) {
            if (requestingIndexData) return;
            setRequestIndexDataFromRemote(true);
        }
        MainIndexHelper.Log("首页优化netwo", "首页数据网络请求 start");
        // The second argument selects the parameter set; loadSearchTips makes the same call with 2
        // and its own cache keys.
        ApiImpl.getHomeParam(null, 0, new BaseRequestAgent.ResponseListener<HomeParam>() {
            @Override
            public void onError(BaseBean error) {
                synchronized (this) {
                    setRequestIndexDataFromRemote(false);
                }
                MainIndexHelper.Log("首页优化netwo", "首页数据网络请求结束 失败");
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(error);
                }
                // Passing null makes analyzeOriginalIndexData report getIndexContentFailed, so a
                // failed parameter request ends the view's loading state like any other failure.
                analyzeOriginalIndexData(null, false);
            }

            @Override
            public void onSuccess(final HomeParam response) {
                if (response != null && response.data != null) {
                    String paramStr = MainIndexHelper.getCacheString(getView().getAct(), "shoppingIndexParam");
                    Gson g = new Gson();
                    final HomeParam cachedParam = response.data;
                    final String newParamStr = g.toJson(cachedParam);
                    // oldParam stays null when no parameters are cached, and the first condition
                    // below then already forces a network load.
                    HomeParam oldParam = TextUtils.isEmpty(paramStr) ?
                            null :
                            g.fromJson(paramStr, HomeParam.class);
                    // Reload from the network unless the parameters are unchanged and cached data exists
                    if (TextUtils.isEmpty(paramStr) ||
                            !cachedParam.equals(oldParam) ||
                            TextUtils.isEmpty(MainIndexHelper.getCacheString(getView().getAct(), "shoppingIndexData"))
                    ) {
                        // Example: on first launch paramStr is empty, so the data is fetched; on a
                        // later refresh with equal parameters and cached data present, the else
                        // branch reuses the cache. Equality is decided by HomeParam.equals.
                        ApiImpl.getHomeData(null, 0,
                                cachedParam.indexParams,
                                cachedParam.changeFactor,
                                new BaseRequestAgent.ResponseListener<IndexResponseNew>() {
                                    @Override
                                    public void onError(BaseBean error) {
                                        synchronized (this) {
                                            setRequestIndexDataFromRemote(false);
                                        }
                                        MainIndexHelper.Log("首页优化netwo", "首页数据网络请求结束 失败");
                                        if (getView() != null) {
                                            CommonLoadingView.showErrorToast(error);
                                        }
                                        analyzeOriginalIndexData(null, false);
                                    }

                                    @Override
                                    public void onSuccess(IndexResponseNew response) {
                                        synchronized (this) {
                                            setRequestIndexDataFromRemote(false);
                                        }
                                        MainIndexHelper.Log("首页优化netwo", "首页数据网络请求结束 成功 ");
                                        // The new parameters are cached together with the data, once the goods chain has completed
                                        pendingIndexParam = newParamStr;
                                        // The network response goes through the goods chain before
                                        // it is cached; the parameters wait in pendingIndexParam
                                        // until then.
                                        analyzeOriginalIndexData(response, true);
                                    }
                                });
                    } else {
                        synchronized (this) {
                            setRequestIndexDataFromRemote(false);
                        }
                        // Clearing the pending parameters keeps cacheIndexData from storing
                        // parameters from an earlier network load alongside this cached data.
                        pendingIndexParam = null;
                        String json = MainIndexHelper.getCacheString(getView().getAct(), "shoppingIndexData");
                        if (!TextUtils.isEmpty(json)) {
                            IndexResponseNew irn = g.fromJson(json, IndexResponseNew.class);
                            // The cached data still runs through the chain, so the goods for each
                            // decoration are requested again and then written back to the cache.
                            analyzeOriginalIndexData(irn, false);
                        } else {
                            // Reached when the cache is empty at this read although it held data
                            // at the check above; the view is only told that the refresh finished.
                            getView().refreshFinish();
                        }
                    }
                } else {
                    // A parameter response without data is treated as a failure of the whole index
                    // load.
                    synchronized (this) {
                        setRequestIndexDataFromRemote(false);
                    }
                    analyzeOriginalIndexData(null, false);
                }
            }
        });
    }

    /**
     * Turns an index response into view content. A missing view stops everything, a null response
     * or null data reports failure, and otherwise the goods chain runs. The fromNetwork flag is
     * not read here.
     */
    private void analyzeOriginalIndexData(IndexResponseNew irn, boolean fromNetwork) {
        MainIndexHelper.Log("首页优化", "进入 analyzeOriginalIndexData ");
        if (null == getView()) {
            return;
        }
        if ((null == irn) || (null == irn.data)) {
            getView().getIndexContentFailed();
            return;
        } else {
            if (irn.data.normal != null && irn.data.normal.size() > 0) {
                // Sections are handled one after another in list order, and each finishes its
                // goods requests before the next starts. Completion runs cacheIndexData on the
                // main thread. If the chain errors, nothing is cached and the view is told through
                // getIndexContentFailed.
                Observable
                        .fromIterable(irn.data.normal)
                        .concatMap(this::buildSectionSource)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(ShoppingIndexPresenter::ignoreItem,
                                e -> { if (getView() != null) getView().getIndexContentFailed(); },
                                () -> cacheIndexData(irn));
            } else {
                // An index with no sections is reported as a failure and never replaces the cached
                // data.
                getView().getIndexContentFailed();
            }
        }
    }

    /**
     * Maps one section to an Observable that emits at least one item and then completes, so
     * concatMap always moves on to the next section. For the first three type values, every
     * decoration gets its own goods request, one at a time. For CDT00035 only the first decoration
     * gets a seckill request. Every other section, and every section without decorations, emits
     * one empty string at once. The emitted strings carry nothing, because results are written
     * into the decoration beans.
     */
    private ObservableSource<String> buildSectionSource(IndexResponseNew.NormalBean normalBean) throws Exception {
        switch (normalBean.typeValue) {
            case "CDT00017":
            case "CDT00018":
            case "CDT00023":
                if (normalBean.decorations != null && normalBean.decorations.size() > 0) {
                    return Observable.fromIterable(normalBean.decorations).concatMap(this::createGoodsSource);
                } else {
                    return Observable.just("");
                }
            case "CDT00035":
                if (normalBean.decorations != null && normalBean.decorations.size() > 0) {
                    IndexResponseNew.NormalBean.DecorationsBean bean = normalBean.decorations.get(0);
                    // Observable.create waits for subscription to send the request, and that
                    // happens on the io scheduler set in analyzeOriginalIndexData.
                    return Observable.create(emitter -> fetchSeckillGoods(bean, emitter));
                } else {
                    return Observable.just("");
                }
            default:
                return Observable.just("");
        }
    }

    /**
     * Both callbacks emit one item and complete, and onError is never called on the emitter, so a
     * failed seckill request does not stop the chain. On failure, or on a response without data,
     * localSeckillGoods keeps whatever it held before. The emitter must complete in every path, or
     * concatMap would wait forever.
     */
    private void fetchSeckillGoods(final IndexResponseNew.NormalBean.DecorationsBean bean, final ObservableEmitter e) throws Exception {
        ApiImpl.getSeckillGoods(null, bean.proSkuNum, new BaseRequestAgent.ResponseListener<SeckillGoodsResponse>() {
            @Override
            public void onSuccess(SeckillGoodsResponse response) {
                if (response != null && response.data != null) {
                    bean.localSeckillGoods = response.data;
                }
                e.onNext("");
                e.onComplete();
            }

            @Override
            public void onError(BaseBean error) {
                e.onNext("");
                e.onComplete();
            }
        });
    }

    /**
     * Wrapping the request in Observable.create defers it until concatMap subscribes, so the next
     * decoration's request starts only after this one has completed.
     */
    private ObservableSource<String> createGoodsSource(IndexResponseNew.NormalBean.DecorationsBean decorationsBean) throws Exception {
        return Observable.create(e -> fetchLocalGoods(decorationsBean, e));
    }

    private void fetchLocalGoods(final IndexResponseNew.NormalBean.DecorationsBean bean, final ObservableEmitter e) throws Exception {
        // The request uses the decoration's own skuNum, skuCodes and skuListCode. Results are
        // stored on the same bean object, which cacheIndexData later serializes.
        ApiImpl.getGoodsSearchWithSkucode(null, 1, bean.skuNum, bean.skuCodes, bean.skuListCode,
                new BaseRequestAgent.ResponseListener<GoodsSearchResponse>() {
                    @Override
                    public void onSuccess(GoodsSearchResponse goodsSearchResponse) {
                        // A response with a null list leaves the bean's goods and total unchanged,
                        // but still emits and completes.
                        if (goodsSearchResponse != null && goodsSearchResponse.list != null) {
                            bean.localGoods = goodsSearchResponse.list;
                            bean.localGoodsTotal = goodsSearchResponse.total;
                        }
                        e.onNext("");
                        e.onComplete();
                    }

                    @Override
                    public void onError(BaseBean error) {
                        // As with the seckill request, failure emits an empty item and completes, so
                        // the remaining decorations and sections still load.
                        e.onNext("");
                        e.onComplete();
                    }
                });
    }

    /**
     * Items only mark progress through the chain; the useful results are already in the beans, so
     * nothing is done with them.
     */
    private static void ignoreItem(String s) throws Exception {

    }

    /**
     * Same two-step pattern as the index, with parameter set 2 and the search cache keys, but
     * without a goods chain. Failures only show a toast and never reach the view as a failure
     * callback.
     */
    private void loadSearchTips() {
        synchronized (this) {
            if (requestingSearchTips) return;
            setRequestSearchTips(true);
        }
        ApiImpl.getHomeParam(null, 2, new BaseRequestAgent.ResponseListener<HomeParam>() {
            @Override
            public void onError(BaseBean error) {
                synchronized (this) {
                    setRequestSearchTips(false);
                }
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(error);
                }
            }

            @Override
            public void onSuccess(final HomeParam response) {
                if (response != null && response.data != null) {
                    String paramStr = MainIndexHelper.getCacheString(getView().getAct(), "searchIndexParam");
                    Gson g = new Gson();
                    final HomeParam cachedParam = response.data;
                    final String newParamStr = g.toJson(cachedParam);
                    HomeParam oldParam = TextUtils.isEmpty(paramStr) ? null : g.fromJson(paramStr, HomeParam.class);
                    if (TextUtils.isEmpty(paramStr) ||
                            !cachedParam.equals(oldParam) ||
                            TextUtils.isEmpty(MainIndexHelper.getCacheString(getView().getAct(), "searchIndexData"))) {
                        // Unlike the index requests, this data request passes the activity as the
                        // first argument instead of null.
                        ApiImpl.getHomeData(getView().getAct(), 2,
                                cachedParam.indexParams,
                                cachedParam.changeFactor,
                                new BaseRequestAgent.ResponseListener<IndexResponseNew>() {
                                    @Override
                                    public void onError(BaseBean error) {
                                        synchronized (this) {
                                            setRequestSearchTips(false);
                                        }
                                        if (getView() != null) {
                                            CommonLoadingView.showErrorToast(error);
                                        }
                                    }

                                    @Override
                                    public void onSuccess(IndexResponseNew response) {
                                        synchronized (this) {
                                            setRequestSearchTips(false);
                                        }
                                        // When the response has data, the search parameters are
                                        // saved before the data is handled and cached.
                                        if (response != null && response.data != null) {
                                            MainIndexHelper.putCacheString(getView().getAct(), "searchIndexParam", newParamStr);
                                        }
                                        handleSearchIndexData(response);
                                    }
                                });
                    } else {
                        synchronized (this) {
                            setRequestSearchTips(false);
                        }
                        String json = MainIndexHelper.getCacheString(getView().getAct(), "searchIndexData");
                        if (!TextUtils.isEmpty(json)) {
                            IndexResponseNew irn = g.fromJson(json, IndexResponseNew.class);
                            // handleSearchIndexData writes originResultString back to the cache,
                            // so setting it from the cached JSON makes it store the same text
                            // again.
                            irn.originResultString = json;
                            handleSearchIndexData(irn);
                        }
                    }
                } else {
                    // A parameter response without data ends the request silently: the view gets
                    // neither tips nor an error.
                    synchronized (this) {
                        setRequestSearchTips(false);
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread after every section has finished, and stores the whole response,
     * including the goods fetched by the chain. Parameters are written only when the data came
     * from the network, so cached parameters and cached data always describe the same load. If the
     * view is gone, nothing is stored and pendingIndexParam is kept.
     */
    private void cacheIndexData(IndexResponseNew irn) throws Exception {
        Gson gson = new Gson();
        if (getView() == null) {
            return;
        }
        MainIndexHelper.putCacheString(getView().getAct(), "shoppingIndexData", gson.toJson(irn));
        if (pendingIndexParam != null) {
            MainIndexHelper.putCacheString(getView().getAct(), "shoppingIndexParam", pendingIndexParam);
            pendingIndexParam = null;
        }
        // The view receives data only after it has been cached, so a later getIndexDataFromLocal
        // shows the same content.
        getView().getIndexContentSuccess(irn.data);
    }

    /**
     * Caches the raw response string, then gives the decorations of the first CDT00036 section to
     * the view. Later sections of that type are ignored, and without one the view gets nothing.
     * The cache is written even when the response has no sections.
     */
    private void handleSearchIndexData(IndexResponseNew irn) {
        if (getView() == null) {
            return;
        }
        if (irn == null || irn.data == null) {
            return;
        }
        MainIndexHelper.putCacheString(getView().getAct(), "searchIndexData", irn.originResultString);
        List<IndexResponseNew.NormalBean> normals = irn.data.normal;
        if (null == normals || 0 == normals.size()) {
            return;
        }
        for (IndexResponseNew.NormalBean bean : normals) {
            if ("CDT00036".equals(bean.typeValue) && getView() != null) {
                getView().handleSearchTips(bean.decorations);
                break;
            }
        }
    }

    /**
     * Requests the "search" ad group; only a response with data reaches the view, and errors show
     * a toast.
     */
    private void loadSearchAd() {
        synchronized (this) {
            if (requestingSearchAd) {
                return;
            }
            setRequestSearchAd(true);
        }
        ApiImpl.getAdByGroup(null, "search", new BaseRequestAgent.ResponseListener<AdResponses>() {
            @Override
            public void onSuccess(AdResponses adResponses) {
                synchronized (this) {
                    setRequestSearchAd(false);
                }
                if (adResponses == null || adResponses.data == null) {
                    return;
                }
                // The view is not checked for null here, unlike in onError.
                getView().handleSearchAd(adResponses.data);
            }

            @Override
            public void onError(BaseBean error) {
                synchronized (this) {
                    setRequestSearchAd(false);
                }
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(error);
                }

            }
        });
    }


    /**
     * Returns before touching the busy flag when nobody is logged in, so a logged-out refresh
     * never blocks a later one.
     */
    private void refreshUserInfo() {
        if (!LoginHelper.getInstance().hasLogin()) {
            return;
        }
        synchronized (this) {
            if (requestingUserInfo) {
                return;
            }
            setRequestingUserInfo(true);
        }
        ApiImpl.getBannerEntrance(null, new BaseRequestAgent.ResponseListener<MainAuthEntranceResponse>() {
            @Override
            public void onError(BaseBean error) {
                synchronized (this) {
                    setRequestingUserInfo(false);
                }
                CommonLoadingView.showErrorToast(error);
            }

            @Override
            public void onSuccess(MainAuthEntranceResponse response) {
                synchronized (this) {
                    setRequestingUserInfo(false);
                }

                if (response == null || response.data == null) return;
                // 首页换额弹窗逻辑
                if (response.data.popupWindow != null && response.data.popupWindow.needPopup) {
                    getView().showWarmingNewCredit(response.data.popupWindow);
                }
                // The entrance data is stored in shared preferences before updateUserInfo is
                // called, so the store already holds the new data when the view is notified.
                SharePrefUtil.setMainAuthEntranceResponse(response.data);

                if (getView() == null) return;
                getView().updateUserInfo();
            }
        });
    }

    /**
     * These setters only assign; the callers in this class wrap each call in a synchronized block.
     */
    public void setRequestIndexDataFromRemote(boolean requestingIndexData) {
        this.requestingIndexData = requestingIndexData;
    }

    public void setRequestSearchTips(boolean requestingSearchTips) {
        this.requestingSearchTips = requestingSearchTips;
    }

    public void setRequestingUserInfo(boolean requestingUserInfo) {
        this.requestingUserInfo = requestingUserInfo;
    }

    public void setRequestSearchAd(boolean requestingSearchAd) {
        this.requestingSearchAd = requestingSearchAd;
    }
}
