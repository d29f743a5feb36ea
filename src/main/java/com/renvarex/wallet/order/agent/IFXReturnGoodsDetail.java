/*
 * View callbacks for a return detail screen that both loads and submits: they deliver the loaded
 * detail, the submit's success or failure, and uploaded photo files.
 */
package com.renvarex.wallet.order.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.bean.response.ReturnGoodsDetailResponse;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;

public interface IFXReturnGoodsDetail extends IView {
    void handleReturnGoodsDetail(ReturnGoodsDetailResponse response);
    void commitOK(BaseBean baseBean);
    void commitError(BaseBean baseBean);
    void getUpLoadPhotoFiles(UploadFilesResponse response);
}
