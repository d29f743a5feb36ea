/*
 * Callbacks for a shop category screen: first-level types arrive with an app name, and child types
 * arrive with an id.
 */
package com.renvarex.wallet.index.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.ShopTypesBean;
import com.renvarex.wallet.model.bean.response.ShopTypesResponse;

import java.util.List;

public interface IShoppingClassifyView extends IView {

    void getFirstShopType(List<ShopTypesResponse> data, String appName);

    void getChildrenShopType(List<ShopTypesBean> data, long id);

    /**
     * The error carries only the id, which lets the screen match the failure to the child list it
     * concerns.
     */
    void getChildrenShopTypeError(long id);

}
