/*
 * One row type: its layout id, a test for which items use it, and binding an item into a
 * ViewHolder.
 */
package com.renvarex.wallet.base.lvadapter;

/**
 * 一种行类型：布局、是否适用于该条数据、绑定
 */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(ViewHolder holder, T item, int position);
}
