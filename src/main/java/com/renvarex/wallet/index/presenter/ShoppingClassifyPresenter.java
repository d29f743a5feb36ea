/*
 * Loads shop category lists for an IShoppingClassifyView: getFirstShopType fetches the top-level
 * types and getChildrenShopType the children of one parent. Each call checks ACache only to see
 * whether a list is already stored. It passes the view's activity to ApiImpl when nothing is
 * stored and null otherwise. On a non-empty reply it rewrites the cache and hands the list to the
 * view, so a stored list is never delivered from here.
 */
package com.renvarex.wallet.index.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.agent.IShoppingClassifyView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ShopTypesBean;
import com.renvarex.wallet.model.bean.response.ShopTypesResponse;
import com.renvarex.wallet.utils.ACache;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.io.Serializable;
import java.util.List;

public class ShoppingClassifyPresenter extends BasePresenter<IShoppingClassifyView> {
    public ShoppingClassifyPresenter(IShoppingClassifyView view) {
        super(view);
    }

    /**
     * Each parent id gets its own cache key. getView() is called without a null check here, so a
     * view must be attached; the callbacks skip the view once it is detached.
     */
    public void getChildrenShopType(long parentId) {
        Object obj = ACache.get(getView().getAct()).getAsObject("ACACHE_SHOPE_CHILD" + parentId);
        boolean isFirst = (obj == null);
        ApiImpl.getChildrenShopTypes(isFirst ? getView().getAct() : null, parentId, new BaseRequestAgent.ResponseListener<ShopTypesBean>() {
            @Override
            public void onSuccess(ShopTypesBean bean) {
                if (getView() == null) {
                    return;
                }
                // A null or empty list is neither cached nor passed on, so the view gets no
                // callback at all in that case.
                if (CommonUtils.isNotNullOrEmpty((List) bean.data)) {
                    // 60 * 60 * 12 gives the entry a lifetime of 43200 seconds.
                    ACache.get(getView().getAct()).put("ACACHE_SHOPE_CHILD" + parentId, (Serializable) bean.data, 60 * 60 * 12); //缓存半天
                    getView().getChildrenShopType((List) bean.data, parentId);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // The toast is shown even if the view has detached; only the view callback is
                // guarded.
                CommonLoadingView.showErrorToast(bean);
                if (getView() != null) {
                    getView().getChildrenShopTypeError(parentId);
                }
            }
        });
    }

    public void getFirstShopType(String mType) {
        // This lookup also needs an attached view, since getView() is not checked for null.
        Object obj = ACache.get(getView().getAct()).getAsObject("ACACHE_SHOPE_PARENT");
        boolean isFirst = (obj == null);
        ApiImpl.initGoodsShopTypes(isFirst ? getView().getAct() : null, mType, new BaseRequestAgent.ResponseListener<ShopTypesResponse>() {
            @Override
            public void onSuccess(ShopTypesResponse response) {
                if (getView() == null) {
                    return;
                }
                if (CommonUtils.isNotNullOrEmpty((List) response.data)) {

                    ACache.get(getView().getAct()).put("ACACHE_SHOPE_PARENT", (Serializable) response.data, 60 * 60 * 12); //缓存半天
                    // The user id and version code are stored beside the list without a lifetime;
                    // nothing in this class reads them back.
                    ACache.get(getView().getAct()).put("ACACHE_USER_ID", LoginHelper.getInstance().getUserId());
                    ACache.get(getView().getAct()).put("ACACHE_APP_VERSION", CommonUtils.getVersionCode());
                    getView().getFirstShopType((List) response.data, mType);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // Unlike the child request, a failure here only shows a toast and does not notify
                // the view.
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }
}
