/*
 * Connects AdLayout to the ad API: getAd fetches one ad for a slot code and type and hands its
 * data, or null on error, to the view; submit reports a click and notifies the view on a "success"
 * result.
 */
package com.renvarex.wallet.ad;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.ad.data.AdResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;

public class AdPresenter extends BasePresenter<AdView> {
    public AdPresenter(AdView view) {
        super(view);
    }
    public void getAd(String code,String type)
    {
        ApiImpl.adRequest(null, code, type, new BaseRequestAgent.ResponseListener<AdResponse>() {
            @Override
            public void onSuccess(AdResponse response) {
                // Passes the inner data object; if that is null the view hides the slot.
                getView().setAdResponse(response.data);
            }

            @Override
            public void onError(BaseBean response) {
                getView().setAdResponse(null);
            }
        });
    }
    public void submit(String code) {
        ApiImpl.submitClickAd(null,code,new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean result) {
                if(result != null){
                    // Any result other than "success" shows the server's message in a long toast;
                    // click errors are ignored.
                    if(result.result.equals("success")){
                        getView().submitSuccess();
                    }
                    else{
                        ToastUtils.showLongToast(result.message);
                    }
                }
            }

            @Override
            public void onError(BaseBean task) {

            }
        });
    }
}
