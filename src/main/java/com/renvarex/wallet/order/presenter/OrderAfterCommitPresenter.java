/*
 * Backs the after-sale submission screen. addPhotoListType uploads local files with the user id,
 * and its type argument decides whether the result goes to the view's photo callback or its report
 * callback. commitData sends the full after-sale form, with "SC" and the LoginHelper ids, through
 * addCommitSaleData and reports via commitOK or commitError. Callbacks return early when the
 * activity is gone or the response is null.
 */
package com.renvarex.wallet.order.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.order.agent.IOrderAfterCommit;
import com.renvarex.wallet.utils.LoginHelper;

import java.util.ArrayList;

public class OrderAfterCommitPresenter extends BasePresenter<IOrderAfterCommit> {
    /**
     * These upload kinds are matched against the type argument of addPhotoListType to choose which
     * view callback receives the result.
     */
    public static int TYPE_PHOTO = 1;
    public static int TYPE_REPORT = 2;

    public OrderAfterCommitPresenter(IOrderAfterCommit view) {
        super(view);
    }


    public void addPhotoListType(ArrayList<String> path, final int type) {
        ApiImpl.addPhotoList("files", path, LoginHelper.getInstance().getUserId(),
                new BaseRequestAgent.ResponseProgressListerer<UploadFilesResponse>() {
                    @Override
                    public void onSuccess(UploadFilesResponse aliOSSGetFilesList) {
                        if (getView().getAct() == null || aliOSSGetFilesList == null) return;
                        // For example, type 1 goes to getUpLoadPhotoFiles and type 2 to
                        // getUpLoadReportFiles. Any other value uploads the files but notifies
                        // nothing.
                        if (type == TYPE_PHOTO) {
                            getView().getUpLoadPhotoFiles(aliOSSGetFilesList);
                        } else if (type == TYPE_REPORT) {
                            getView().getUpLoadReportFiles(aliOSSGetFilesList);
                        }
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
     * All fields are forwarded positionally, so the argument order below must match
     * addCommitSaleData exactly. Swapping two String fields would go unnoticed by the compiler.
     */
    public void commitData(String id, String buyName, String buyPhone, String buyAddress,
                           int reasonId, int number, int type, int state, String reason, String remark, String proof,
                           String report, String account, String bank, String accountCode, String clientRemarks,
                           String accountPhone,String wechat,String alipay,String pickupCode) {
        ApiImpl.addCommitSaleData(getView().getAct(), "SC", LoginHelper.getInstance().getIdPerson(),
                id, LoginHelper.getInstance().getUserId(),
                buyName, buyPhone, buyAddress, reasonId, number, type, state, reason, remark, proof, report,
                account, bank, accountCode, clientRemarks,accountPhone,wechat,alipay,pickupCode, new BaseRequestAgent.ResponseListener() {
                    @Override
                    public void onSuccess(BaseBean BaseBean) {
                        if (getView().getAct() == null || BaseBean == null) return;
                        getView().commitOK(BaseBean);
                    }

                    @Override
                    public void onError(BaseBean BaseBean) {
                        if (getView().getAct() == null || BaseBean == null) return;
                        getView().commitError(BaseBean);
                    }
                });
    }

}
