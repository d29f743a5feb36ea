/*
 * Same pair of interfaces as FindPageContract: a presenter that fetches index data remotely, and a
 * view that takes an IndexResponseNew on success, a failure callback, and a refresh-finished
 * signal.
 */
package com.renvarex.wallet.main.contract;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

public interface MainLiveContract {

    interface View extends IView {

        /** 主页面加载成功 */
        void getIndexContentSuccess(IndexResponseNew response);
        /** 主页面加载失败 */
        void getIndexContentFailed();
        void refreshFinish();
    }

    interface Presenter {
         void getIndexDataFromRemote();
    }
}
