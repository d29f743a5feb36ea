package com.renvarex.wallet.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * FlowLayout of selectable tags from a {@link TagAdapter}, one selection at a time. A tap selects
 * a tag (and shows it as selected), or clears it again when setCanSelectEmpty allows; the
 * OnTagClickListener hears every tap and the OnSelectListener each change of the selection.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, boolean selected, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private final Set<Integer> selected = new HashSet<>();
    private boolean canSelectEmpty = true;
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        selected.clear();
        selected.addAll(adapter.getPreCheckedList());
        build();
    }

    public void setCanSelectEmpty(boolean canSelectEmpty) {
        this.canSelectEmpty = canSelectEmpty;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /**
     * Rebuilds the tag views from the adapter, keeping the selection.
     */
    public void notifyDataSetChange() {
        if (adapter != null) {
            build();
        }
    }

    /**
     * Rebuilds the tag views with no tag selected.
     */
    public void resetView() {
        selected.clear();
        notifyDataSetChange();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void build() {
        removeAllViews();
        TagAdapter raw = adapter;
        for (int i = 0; i < raw.getCount(); i++) {
            final int position = i;
            final View tag = raw.getView(this, i, raw.getItem(i));
            tag.setSelected(selected.contains(i));
            tag.setOnClickListener(v -> onTap(tag, position));
            addView(tag);
        }
    }

    private void onTap(View tag, int position) {
        boolean wasSelected = selected.contains(position);
        if (wasSelected) {
            if (canSelectEmpty) {
                selected.remove(position);
                tag.setSelected(false);
            }
        } else {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
            selected.clear();
            selected.add(position);
            tag.setSelected(true);
        }
        if (onTagClickListener != null) {
            onTagClickListener.onTagClick(tag, position, selected.contains(position), this);
        }
        if (onSelectListener != null && wasSelected != selected.contains(position)) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }
}
