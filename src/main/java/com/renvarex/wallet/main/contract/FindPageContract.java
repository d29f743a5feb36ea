/*
 * Defines the view and presenter pair for a page: the presenter fetches index data from the remote
 * side, and the view receives an IndexResponseNew on success, a failure callback, or a
 * refresh-finished signal.
 */
package com.renvarex.wallet.main.contract;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

public interface FindPageContract {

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
