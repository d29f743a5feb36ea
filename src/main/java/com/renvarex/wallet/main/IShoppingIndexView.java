/*
 * Declares, as a package-private interface, the callbacks through which home-page loading reports
 * back to its view: ad cells, index content on success or failure, user-info refresh, an
 * end-of-refresh signal, search hover words, marketing windows, and showing or cancelling a credit
 * popup.
 */
package com.renvarex.wallet.main;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.ad.data.AdResponse;
import com.renvarex.wallet.model.bean.response.HandlerMarketWindowBean;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.MainAuthEntranceResponse;

import java.util.List;

/**
 * 加载首页数据接口
 */
interface IShoppingIndexView extends IView {

    //刷新广告cell
    void handleSearchAd(List<AdResponse> adResponses);

    //加载首页
    void getIndexContentSuccess(IndexResponseNew response);

    //加载首页失败
    void getIndexContentFailed();

    //更新用户信息
    void updateUserInfo();

    /**
     * Takes no data, unlike the success and failure callbacks above, so it carries no result of
     * its own.
     */
    void refreshFinish();

    //刷新搜索悬停词
    void handleSearchTips(List<IndexResponseNew.NormalBean.DecorationsBean> decorations);

    //刷新营销弹框
    void refreshMarketingWindow(List<HandlerMarketWindowBean> data);

    //显示层级弹层
    void showWarmingNewCredit(MainAuthEntranceResponse.PopupWindow data);

    //取消弹层
    void cancelWarmingNewCredit();
}
