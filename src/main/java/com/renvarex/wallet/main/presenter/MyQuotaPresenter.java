/*
 * Loads the quota page's section list and fills each section with extra network data before
 * handing it to the view. getIndexDataFromRemote first fetches a parameter set and compares it
 * with the cached one. It then either rebuilds the page from the cached page JSON or requests
 * fresh page data, and both paths end in analyzeIndexData. That method puts a "CDT00041" section
 * at the front of the list, then walks the sections in order with concatMap; each section type
 * triggers its own request, which writes results into the section beans in place. Only after every
 * section completes is the filled page cached and passed to getIndexContentSuccess.
 */
package com.renvarex.wallet.main.presenter;

import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.main.MainIndexHelper;
import com.renvarex.wallet.main.contract.MyQuotaContract;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.GoodsSearchResponse;
import com.renvarex.wallet.model.bean.response.HomeParam;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.QuotaAmfResponse;
import com.renvarex.wallet.model.bean.response.QuotaNoticeResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * @Description: 额度页相关逻辑
 */
public class MyQuotaPresenter extends BasePresenter<MyQuotaContract.View> implements MyQuotaContract.Presenter {

    /**
     * In-flight flag that makes getIndexDataFromRemote drop overlapping calls. It is set before
     * the parameter request and cleared on each exit of the listener chain: no params, no view,
     * cache hit, page success, page error or parameter error.
     */
    private boolean requestingIndexData = false;
    public MyQuotaPresenter(MyQuotaContract.View view) {
        super(view);
    }

    /**
     * 解析首页原始数据
     */
    private void analyzeIndexData(final IndexResponseNew indexData, final boolean loadDecorationData) {
        // Runs both for fresh server data and for data read back from cache. With
        // loadDecorationData false, "CDT00023" sections skip their goods lookups.
        MainIndexHelper.Log("首页优化额度", "进入 analyzeOriginalIndexData ");
        if (getView() == null) {
            return;
        }
        // A null response, as passed after any failed request, reports failure to the view instead
        // of content.
        if(indexData == null || indexData.data == null){
            getView().getIndexContentFailed();
            return;
        }

        // An empty section list goes straight to the view and is never written to the page cache.
        if (indexData.data.normal == null || indexData.data.normal.size() <= 0) {
            //首页无normal数据时直接返回数据
            getView().getIndexContentSuccess(indexData.data);
            return;
        }
        // 补全假额度区域
        if (!"CDT00041".equals(indexData.data.normal.get(0).typeValue)) {
            // Inserts a "CDT00041" section with one empty decoration at index 0, so
            // fetchQuotaNotice has decorations.get(0) to fill. The list is changed in place, so
            // the cached copy already starts with this section and a later pass from cache does
            // not insert it again.
            IndexResponseNew.NormalBean normalBean=new IndexResponseNew.NormalBean();
            normalBean.typeValue="CDT00041";
            IndexResponseNew.NormalBean.DecorationsBean decorationsBean=new IndexResponseNew.NormalBean.DecorationsBean();
            normalBean.decorations=new ArrayList<>();
            normalBean.decorations.add(decorationsBean);
            indexData.data.normal.add(0,normalBean);
        }
        // concatMap subscribes to a section's source only after the previous one completes, so
        // requests run one at a time in list order, starting on the io scheduler with results
        // observed on the main thread. The fetch methods report request failures through onNext,
        // not onError, so a failed section request still lets the page complete and be cached.
        Observable.fromIterable(indexData.data.normal)
                .concatMap(normalBean -> fetchNormal(loadDecorationData, normalBean))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MyQuotaPresenter::onItemNext, throwable -> {
                    // Reached only by an exception thrown inside the chain; the page is then
                    // neither cached nor shown.
                    onItemError(throwable);
                    if (getView() != null) {
                        getView().getIndexContentFailed();
                    }
                }, () -> cacheIndexData(indexData));
    }
    /**
     * Each section source emits an empty string on success or the server message on failure; the
     * values are not used.
     */
    private static void onItemNext(String s)throws Exception{
    }
    private static void onItemError(Throwable message)throws Exception{
    }
    /**
     * Runs on completion, after every section has been filled in place. It serializes the whole
     * response, including the inserted section and the fetched quotas and goods, under
     * "quotaIndexData", which getIndexDataFromRemote reads back when the params are unchanged.
     * With no view attached, nothing is cached or delivered.
     */
    private void cacheIndexData(IndexResponseNew indexData)throws Exception{
        Gson gson = new Gson();
        if (getView() != null) {
            MainIndexHelper.putCacheString(getView().getAct(), "quotaIndexData", gson.toJson(indexData));
            // 通知可以显示界面数据了
            getView().getIndexContentSuccess(indexData.data);
        }
    }
    /**
     * Picks a source by typeValue: "CDT00041" and "CDT00040" make one request each. "CDT00023"
     * makes one goods request per decoration when loadDecorationData is true. Every other case
     * emits a single empty string, so concatMap moves on at once.
     */
    private ObservableSource<String> fetchNormal(boolean loadDecorationData, IndexResponseNew.NormalBean normalBean)throws Exception{
            if ("CDT00041".equals(normalBean.typeValue)) {
                return Observable.create(emitter -> fetchQuotaNotice(normalBean, emitter));
            } else if ("CDT00040".equals(normalBean.typeValue)) {
                //CDT00040-额度卡片数据
                return Observable.create(emitter -> fetchQuotaAmf(normalBean, emitter));
            } else if ("CDT00023".equals(normalBean.typeValue)) {
                if (normalBean.decorations != null && normalBean.decorations.size() > 0) {
                    if (loadDecorationData) {
                        // With three decorations, this runs three goods requests one after another
                        // and emits three strings before the section completes.
                        return Observable.fromIterable(normalBean.decorations).concatMap(decorationsBean -> fetchDecoration(decorationsBean));
                    } else {
                        return Observable.just("");
                    }
                } else {
                    return Observable.just("");
                }
            } else {
                return Observable.just("");
            }
    }
    /**
     * Wrapping in Observable.create means subscribing only starts the request; the listener ends
     * the source by calling onNext and then onComplete.
     */
    private ObservableSource<String> fetchDecoration(IndexResponseNew.NormalBean.DecorationsBean decorationsBean)throws Exception{
    return Observable.create(emitter -> {
        fetchGoodsSearch(decorationsBean, emitter);
    });
}

    /**
     * 额度页面-假额度提示-额度数据查询
     */
    private void fetchQuotaNotice(IndexResponseNew.NormalBean normalBean, ObservableEmitter<String> emitter) throws Exception {
        // Copies words, jumpType and jumpParam into the section's first decoration; a null
        // response or null data leaves it unchanged.
        ApiImpl.getQuotaNoticeData(null, new BaseRequestAgent.ResponseListener<QuotaNoticeResponse>() {
            @Override
            public void onSuccess(QuotaNoticeResponse data) {
                if (data != null && data.data != null) {
                    normalBean.decorations.get(0).words = data.data.words;
                    normalBean.decorations.get(0).jumpType = data.data.jumpType;
                    normalBean.decorations.get(0).jumpParam = data.data.jumpParam;
                }
                emitter.onNext("");
                emitter.onComplete();
            }

            @Override
            public void onError(BaseBean error) {
                // The error message travels as a normal item, not an Observable error, so the
                // section counts as finished.
                emitter.onNext(error.message);
                emitter.onComplete();
            }
        });
    }
    /**
     * AMF额度数据查询
     */
    private void fetchQuotaAmf(IndexResponseNew.NormalBean normalBean, ObservableEmitter<String> emitter) throws Exception {
        // Matches each decoration to response entries by quotaModular and copies quota and
        // availableQuota. If several entries match, the last one wins, and decorations with no
        // match keep their old values.
        ApiImpl.getQuotaAmfData(null, new BaseRequestAgent.ResponseListener<QuotaAmfResponse>() {
            @Override
            public void onSuccess(QuotaAmfResponse data) {

                if (data != null && data.data != null) {
                    // 解析额度
                    if (normalBean.decorations != null && normalBean.decorations.size() > 0) {
                        for (IndexResponseNew.NormalBean.DecorationsBean item : normalBean.decorations) {
                            for (QuotaAmfResponse item2 : data.data) {
                                if (item.quotaModular.equals(item2.quotaModular)) {
                                    item.quota = item2.quota;
                                    item.availableQuota = item2.availableQuota;
                                }
                            }
                        }
                    }
                }
                emitter.onNext("");
                emitter.onComplete();
            }

            @Override
            public void onError(BaseBean error) {
                emitter.onNext(error.message);
                emitter.onComplete();
            }
        });
    }
    private void fetchGoodsSearch(IndexResponseNew.NormalBean.DecorationsBean decorationsBean, ObservableEmitter<String> emitter) throws Exception {
        // Requests page 1 with the decoration's sku parameters and stores the list and total on
        // the decoration; a null list leaves any earlier goods in place.
        ApiImpl.getGoodsSearchWithSkucode(null, 1, decorationsBean.skuNum, decorationsBean.skuCodes, decorationsBean.skuListCode, new BaseRequestAgent.ResponseListener<GoodsSearchResponse>() {
            @Override
            public void onSuccess(GoodsSearchResponse data) {

                if (data != null && data.list != null) {
                    decorationsBean.localGoods = data.list;
                    decorationsBean.localGoodsTotal = data.total;
                }
                emitter.onNext("");
                emitter.onComplete();
            }

            @Override
            public void onError(BaseBean error) {
                emitter.onNext(error.message);
                emitter.onComplete();
            }
        });
    }

    /**
     * Only writer of the in-flight flag; its callers wrap it in synchronized blocks.
     */
    private void setRequestIndexDataFromRemote(boolean isRequest) {
        requestingIndexData = isRequest;
    }

    @Override
    public void getIndexDataFromRemote(final boolean loadDecorationData) {
        // Check and set happen under the presenter's lock, so two concurrent calls cannot both
        // start a load. A call made while a load is running is dropped, not queued.
        synchronized (this) {
            if (requestingIndexData) {
                return;
            }
            setRequestIndexDataFromRemote(true);
        }
        MainIndexHelper.Log("首页优化额度", "额度页数据网络请求 start");
        final BaseRequestAgent.ResponseListener<HomeParam> indexParamLiener = new BaseRequestAgent.ResponseListener<HomeParam>() {
            @Override
            public void onSuccess(HomeParam indexParamResponse) {
                if (indexParamResponse == null || indexParamResponse.data == null) {
                    synchronized (this) {
                        setRequestIndexDataFromRemote(false);
                    }
                    // Missing params report failure through analyzeIndexData, which checks for a
                    // view itself.
                    analyzeIndexData(null, false);
                    return;
                }
                if (getView() == null) {
                    synchronized (this) {
                        setRequestIndexDataFromRemote(false);
                    }
                    return;
                }
                // The cached params are parsed only when the stored string is non-empty, and are
                // then compared with the new ones by HomeParam.equals.
                String oldData = MainIndexHelper.getCacheString(MyQuotaPresenter.this.getView().getAct(), "quotaIndexParam");
                HomeParam oldIndexParamData = null;
                Gson gson = new Gson();
                HomeParam paramData = indexParamResponse.data;
                String indexParamCache = gson.toJson(paramData);
                if(!TextUtils.isEmpty(oldData)){
                    oldIndexParamData = gson.fromJson(oldData, HomeParam.class);
                }
                // If the params match and a cached page exists, the page is rebuilt from cache
                // without a page request; the caller's loadDecorationData decides whether goods
                // are fetched again. If the params match but the page cache is empty, the code
                // falls through to a fresh request.
                if (!TextUtils.isEmpty(oldData) && paramData.equals(oldIndexParamData)) {
                    //和原来的配置数据一致，暂时认为不需要重新请求首页数据
                    String oldOriginalData = MainIndexHelper.getCacheString(MyQuotaPresenter.this.getView().getAct(), "quotaIndexData");
                    if (!TextUtils.isEmpty(oldOriginalData)) {
                        synchronized (this) {
                            setRequestIndexDataFromRemote(false);
                        }
                        String cacheData = MainIndexHelper.getCacheString(MyQuotaPresenter.this.getView().getAct(), "quotaIndexData");
                        if (!TextUtils.isEmpty(cacheData)) {
                            IndexResponseNew indexResponseOriginal = gson.fromJson(cacheData, IndexResponseNew.class);
                            analyzeIndexData(indexResponseOriginal, loadDecorationData);
                        } else {
                            // 如果数据异常
                            getView().refreshFinish();
                        }
                        return;
                    }
                }
                //配置数据有变化或本地无缓存，重新请求首页数据
                BaseRequestAgent.ResponseListener<IndexResponseNew> indexResponseNewResponseListener = new BaseRequestAgent.ResponseListener<IndexResponseNew>() {
                    @Override
                    public void onSuccess(IndexResponseNew data) {
                        // The flag is cleared before the sections are fetched, so a new load may
                        // start while this one is still filling sections.
                        synchronized (this) {
                            setRequestIndexDataFromRemote(false);
                        }
                        MainIndexHelper.Log("首页优化netwo", "首页数据网络请求结束 成功 ");
                        // 首页请求成功了，保存配置数据
                        if (getView() != null) {
                            // Empties the cached page and stores the new params now.
                            // cacheIndexData writes the page only once all sections complete, so
                            // if processing never finishes, the next load finds matching params
                            // and an empty page cache and requests again. Fresh data always loads
                            // decorations.
                            MainIndexHelper.putCacheString(MyQuotaPresenter.this.getView().getAct(), "quotaIndexData", "");
                            MainIndexHelper.putCacheString(MyQuotaPresenter.this.getView().getAct(), "quotaIndexParam", indexParamCache);
                        }
                        analyzeIndexData(data, true);
                    }

                    @Override
                    public void onError(BaseBean error) {
                        synchronized (this) {
                            setRequestIndexDataFromRemote(false);
                        }
                        MainIndexHelper.Log("首页优化netwo", "首页数据网络请求结束 失败");
                        // 首页请求失败  把请求状态 清除
                        if (getView() != null) {
                            CommonLoadingView.showErrorToast(error);
                        }
                        analyzeIndexData(null, false);
                    }
                };
                ApiImpl.getHomeData(null, 3, paramData.indexParams, paramData.changeFactor, indexResponseNewResponseListener);
            }

            @Override
            public void onError(BaseBean error) {
                // A failed parameter request clears the flag, shows a toast while a view exists,
                // and reports failure through analyzeIndexData.
                synchronized (this) {
                    setRequestIndexDataFromRemote(false);
                }
                MainIndexHelper.Log("首页优化netwo", "首页数据网络请求结束 失败");
                // 首页请求失败  把请求状态 清除
                if (getView() != null) {
                    CommonLoadingView.showErrorToast(error);
                }
                analyzeIndexData(null, false);
            }
        };
        // Every load starts from this parameter request; the page request is made only from its
        // success listener.
        ApiImpl.getHomeParam(null, 3, indexParamLiener);
    }
}
