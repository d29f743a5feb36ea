/*
 * Forms a tree in which each node keeps its sub-nodes in child, a list of the same class, next to
 * its own id and a parentId long.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ShopTypesBean extends BaseBean<List<ShopTypesBean>> implements Serializable {

    public long id;
    public long parentId;
    public String name;
    public String iconSrc;

    public List<ShopTypesBean> child;
}
