/*
 * Sends realName, idPerson, bankCardNo and mobile to ApiImpl.checkUserInfo and hands the randCode
 * from a successful response to the view. A failure only shows an error toast.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IIdentifyView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.RandCodeResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class IdentifyPresenter extends BasePresenter<IIdentifyView> {

    public IdentifyPresenter(IIdentifyView view) {
        super(view);
    }

    public void checkUserInfo(String realName, String idPerson, String bankCardNo, String mobile){
        // getView() is used without a check when the request starts, so the view must still be
        // attached; only the callbacks allow it to be null.
        ApiImpl.checkUserInfo(getView().getAct(), realName, idPerson, bankCardNo, mobile, new BaseRequestAgent.ResponseListener<RandCodeResponse>() {
            @Override
            public void onSuccess(RandCodeResponse response) {
                if(getView() != null){
                    // randCode is read from response.data, which must be present on success.
                    getView().checkSuccess(response.data.randCode);
                }
            }

            @Override
            public void onError(BaseBean response) {
                CommonLoadingView.showErrorToast(response);
            }
        });
    }
}
