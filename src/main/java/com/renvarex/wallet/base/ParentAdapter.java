/*
 * Subclasses supply getView. The adapter serves counts and items from its list, and item ids are
 * list positions.
 */
package com.renvarex.wallet.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView 适配器基类：持有数据，getViewFromViewHolder 在行视图上缓存子控件
 */
public abstract class ParentAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private List<T> itemList = new ArrayList<>();

    public ParentAdapter(Context context) {
        this.mContext = context;
    }

    public List<T> getItemList() {
        return itemList;
    }

    public void setItemList(List<T> list) {
        // Null becomes an empty list so getCount cannot fail. The given list is kept as is, so
        // later changes to it need notifyDataSetChanged.
        itemList = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    protected View getViewFromViewHolder(View convertView, int id) {
        // The row's tag must be unset or this SparseArray keyed by view id. Any other tag makes
        // the cast fail.
        SparseArray<View> holder = (SparseArray<View>) convertView.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            convertView.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = convertView.findViewById(id);
            holder.put(id, child);
        }
        return child;
    }
}
