/*
 * View callbacks for an after-sale submit: success or failure, plus separate results for photo
 * uploads and for report file uploads.
 */
package com.renvarex.wallet.order.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;

public interface IOrderAfterCommit extends IView {
    void commitOK(BaseBean baseBean);

    void commitError(BaseBean baseBean);

    void getUpLoadPhotoFiles(UploadFilesResponse response);

    void getUpLoadReportFiles(UploadFilesResponse response);
}
