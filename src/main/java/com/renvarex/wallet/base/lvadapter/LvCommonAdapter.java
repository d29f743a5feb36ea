/*
 * Narrows MultiItemTypeAdapter to one row layout. The constructor registers a single delegate that
 * accepts every item and forwards binding to the subclass's convert, so subclasses only implement
 * convert and every row has view type 0.
 */
package com.renvarex.wallet.base.lvadapter;

import android.content.Context;

import java.util.List;

/**
 * 单一行布局的 ListView 适配器
 */
public abstract class LvCommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public LvCommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                // Accepting every item makes this delegate win at index 0, so a delegate added
                // later is never chosen.
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T item, int position) {
                LvCommonAdapter.this.convert(holder, item, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T item, int position);
}
