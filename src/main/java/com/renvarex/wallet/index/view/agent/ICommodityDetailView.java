/*
 * Callback a commodity detail screen implements so its presenter can hand it the loaded detail
 * response.
 */
package com.renvarex.wallet.index.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.CommodityDetailResponse;

public interface ICommodityDetailView extends IView {

    void showCommodity(CommodityDetailResponse commodityDetail);

}
