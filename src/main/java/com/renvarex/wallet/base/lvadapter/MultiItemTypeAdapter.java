/*
 * Backs a ListView whose rows can differ in layout. Each registered ItemViewDelegate is one row
 * type, and its index in registration order is the view type the list uses to recycle rows. For
 * each position, getView picks the first delegate whose isForViewType accepts the item, gets a
 * ViewHolder (reusing convertView when the list passes one back), and lets that delegate bind it.
 * All delegates should be added before the adapter is attached, because the list reads the type
 * count when the adapter is attached.
 */
package com.renvarex.wallet.base.lvadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 多种行类型的 ListView 适配器，每种类型一个 ItemViewDelegate，按加入顺序选第一个适用的
 */
public class MultiItemTypeAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected List<T> mDatas;
    private final List<ItemViewDelegate<T>> delegates = new ArrayList<>();

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    public MultiItemTypeAdapter<T> addItemViewDelegate(ItemViewDelegate<T> delegate) {
        delegates.add(delegate);
        return this;
    }

    private int delegateIndex(int position) {
        T item = mDatas.get(position);
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.get(i).isForViewType(item, position)) {
                return i;
            }
        }
        // Reached when no delegate accepts the item, so getItemViewType and getView both fail for
        // that position.
        throw new IllegalArgumentException("No ItemViewDelegate for position " + position);
    }

    @Override
    public int getViewTypeCount() {
        // BaseAdapter needs at least one type, so an adapter with no delegates still reports 1.
        return Math.max(1, delegates.size());
    }

    @Override
    public int getItemViewType(int position) {
        return delegateIndex(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewDelegate<T> delegate = delegates.get(delegateIndex(position));
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, delegate.getItemViewLayoutId(), position);
        delegate.convert(holder, getItem(position), position);
        return holder.getConvertView();
    }

    public List<T> getData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks getItem or the delegate lookup for a
        // position in it.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
