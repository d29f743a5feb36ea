/*
 * Holds a TagFlowLayout's items, never null, and the positions to select when the adapter is
 * attached. setDatas and setSelectedList ask the attached layout to rebuild; before attach, they
 * only store their values.
 */
package com.renvarex.wallet.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Data and views of a {@link TagFlowLayout}: one tag view per item, and the positions selected
 * before the layout is shown.
 */
public abstract class TagAdapter<T> {
    private List<T> datas;
    /**
     * TagFlowLayout reads this only in setAdapter; later rebuilds use the layout's own selection,
     * not this set.
     */
    private final Set<Integer> selectedList = new HashSet<>();
    private TagFlowLayout layout;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0.
        this.datas = datas == null ? new ArrayList<T>() : datas;
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void setDatas(List<T> datas) {
        this.datas = datas == null ? new ArrayList<T>() : datas;
        notifyDataChanged();
    }

    public void setSelectedList(int... poss) {
        selectedList.clear();
        for (int pos : poss) {
            selectedList.add(pos);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return selectedList;
    }

    public int getCount() {
        return datas.size();
    }

    public T getItem(int position) {
        return datas.get(position);
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    private void notifyDataChanged() {
        if (layout != null) {
            layout.notifyDataSetChange();
        }
    }
}
