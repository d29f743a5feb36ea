/*
 * View callbacks for a refund request: the submit's success or failure, plus the result of a photo
 * upload.
 */
package com.renvarex.wallet.order.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;

public interface IApplyRefund extends IView {
    void commitOK(BaseBean baseBean);
    void commitError(BaseBean baseBean);
    void getUpLoadPhotoFiles(UploadFilesResponse response);
}
