/*
 * Backs the refund request screen. addPhotoListType uploads local image paths under the form field
 * "files" with the logged-in user id, and hands the upload result to the view's
 * getUpLoadPhotoFiles. commitData and commitDataFX send the reason, remarks and pictures string
 * with the fixed "SC" value plus the person and user ids from LoginHelper. Both commits report
 * through commitOK or commitError, after checking that the activity is still present and the
 * response is not null.
 */
package com.renvarex.wallet.order.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.order.agent.IApplyRefund;
import com.renvarex.wallet.utils.LoginHelper;

import java.util.ArrayList;

public class ApplyRefundPresenter extends BasePresenter<IApplyRefund> {
    public ApplyRefundPresenter(IApplyRefund view) {
        super(view);
    }


    public void addPhotoListType(ArrayList<String> path) {
        // Uploads the given local paths under the multipart field name "files", tagged with the
        // current user id.
        ApiImpl.addPhotoList("files", path, LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseProgressListerer<UploadFilesResponse>() {
            @Override
            public void onSuccess(UploadFilesResponse aliOSSGetFilesList) {
                // Only a successful, non-null upload result reaches the view.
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


    public void commitData(String id,String reason,String remarks, String pictures) {
        // The listener is used without a type argument, so the callbacks receive plain BaseBean.
        ApiImpl.addCommitSaleData(getView().getAct(),"SC", LoginHelper.getInstance().getIdPerson(),id,LoginHelper.getInstance().getUserId(),reason,remarks,pictures, new BaseRequestAgent.ResponseListener() {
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
     * Same as commitData except for the extra productRegion value and the addCommitSaleDataFX
     * endpoint.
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
}
