/*
 * View and presenter pair for the quota page: the view gets the success, failure and
 * refresh-finished callbacks, and the presenter's fetch takes an isRequestQuota flag.
 */
package com.renvarex.wallet.main.contract;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;

public interface MyQuotaContract {

    interface View extends IView {

        void getIndexContentSuccess(IndexResponseNew response);
        void getIndexContentFailed();
        void refreshFinish();
    }

    interface Presenter {
         void getIndexDataFromRemote(boolean isRequestQuota);
    }
}
