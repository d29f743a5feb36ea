/*
 * Category entry with name, id and selection flag, whose BaseBean type argument is an ArrayList of
 * this same class.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.ArrayList;

public class GoodsInfoResponse extends BaseBean<ArrayList<GoodsInfoResponse>> {

    /**
     * categoryName
     */
    public String name;

    /**
     * categoryId
     */
    public int id;

    /**
     * 是否点击标志
     */
    public int isSelect;

}
