/*
 * Submits an appeal made of an order number and text through ApiImpl.applyForClaim, and reports
 * the outcome to the IAppeal view via commitOK or commitError. Both callbacks return early without
 * notifying the view when its activity is gone or the response is null.
 */
package com.renvarex.wallet.order.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.order.agent.IAppeal;

public class AppealPresenter extends BasePresenter<IAppeal> {
    public AppealPresenter(IAppeal view) {
        super(view);
    }

    public void commitData(String orderNum, String content) {
        ApiImpl.applyForClaim(getView().getAct(), orderNum, content, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean itemBean) {
                // If the screen has been closed or no body arrived, the result is dropped and the
                // view is never called.
                if (getView().getAct() == null || itemBean == null) return;
                getView().commitOK(itemBean);
            }

            @Override
            public void onError(BaseBean BaseBean) {
                if (getView().getAct() == null || BaseBean == null) return;
                getView().commitError(BaseBean);
            }
        });
    }

}
