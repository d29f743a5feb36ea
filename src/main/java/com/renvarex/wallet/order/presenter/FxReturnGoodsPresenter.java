/*
 * Backs the return-goods screen with three independent calls. The first uploads photos and hands
 * the result to getUpLoadPhotoFiles. The second commits a return request, with region, through
 * addCommitSaleDataFX and reports via commitOK or commitError. The third loads a return's detail
 * and hands its data object to handleReturnGoodsDetail. The upload and commit callbacks skip the
 * view when its activity is gone or the response is null.
 */
package com.renvarex.wallet.order.presenter;

import android.app.Activity;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ReturnGoodsDetailResponse;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.order.agent.IFXReturnGoodsDetail;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;

public class FxReturnGoodsPresenter extends BasePresenter<IFXReturnGoodsDetail> {
    public FxReturnGoodsPresenter(IFXReturnGoodsDetail view) {
        super(view);
    }


    /**
     * Uploads under the field "files" with the current user id, passing only a non-null result to
     * the view.
     */
    public void addPhotoListType(ArrayList<String> path) {
        ApiImpl.addPhotoList("files", path, LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseProgressListerer<UploadFilesResponse>() {
            @Override
            public void onSuccess(UploadFilesResponse aliOSSGetFilesList) {
                if (getView().getAct() == null || aliOSSGetFilesList == null) return;
                getView().getUpLoadPhotoFiles(aliOSSGetFilesList);
            }

            @Override
            public void onError(BaseBean BaseBean) {
            }

            @Override
            public void onProgress(long progress, long max, boolean done) {
            }
        });
    }


    /**
     * Sends the fixed "SC" value, the person and user ids from LoginHelper, and the caller's
     * fields. commitOK or commitError is called only while the activity exists and a response body
     * arrived.
     */
    public void commitDataFX(String id,String reason,String remarks, String pictures,String productRegion) {
        ApiImpl.addCommitSaleDataFX(getView().getAct(),"SC", LoginHelper.getInstance().getIdPerson(),id,LoginHelper.getInstance().getUserId(),reason,remarks,pictures,productRegion, new BaseRequestAgent.ResponseListener() {
            @Override
            public void onSuccess(BaseBean BaseBean) {
                if (getView().getAct()==null||BaseBean==null) return;
                getView().commitOK(BaseBean);
            }

            @Override
            public void onError(BaseBean BaseBean) {
                if (getView().getAct()==null||BaseBean==null) return;
                getView().commitError(BaseBean);
            }
        });
    }

    /**
     * Fetches the detail of one return by its id, using the activity the caller passes rather than
     * the view's.
     */
    public void getReturnGoodsDetailInfo(Activity activity, String returnGoodsId) {
        ApiImpl.afterSaleDetail(activity, returnGoodsId, new BaseRequestAgent.ResponseListener<ReturnGoodsDetailResponse>() {
            @Override
            public void onSuccess(ReturnGoodsDetailResponse returnGoodsDetailBean) {
                // All three checks must pass, so a response whose data is null is dropped
                // silently.
                if (getView().getAct() == null || returnGoodsDetailBean == null || returnGoodsDetailBean.data == null)
                    return;
                getView().handleReturnGoodsDetail(returnGoodsDetailBean.data);
            }

            @Override
            public void onError(BaseBean BaseBean) {
                // The failure goes straight to an error toast and is not forwarded to the view,
                // with no activity check first.
                CommonLoadingView.showErrorToast(BaseBean);
            }
        });
    }
}
