/*
 * Contract between the mall result screen and its presenter; the view receives the pay outcome,
 * the recommendation pages and the raffle content.
 */
package com.renvarex.wallet.checkout.mall.result;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.shopping.data.RecommendGoodsResponse;

import java.util.List;

interface CheckoutMallResultContract {

    interface View extends IView {

        void refreshSuccess();

        void refreshFail();

        void refreshPaying();

        /**
         * total is the full item count; the view compares it with its adapter to stop paging.
         */
        void queryRecommendGoodsSuccess(List<RecommendGoodsResponse.SkuInfoItem> list, int total);

        void handleRaffleCont(String content);
    }

    interface Presenter {

        void moveIndex();
    }
}
