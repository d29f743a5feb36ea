// Stand-in (working replacement) for the city-picker wheel, written from the app's calls: a column
// showing the current item in the middle between two lines, with its neighbours above and below;
// a vertical drag moves one item per row height, and each change goes to the changing listeners.
package com.lljjcoder.style.citypickerview.widget.wheel;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.lljjcoder.style.citypickerview.widget.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends LinearLayout {
    private static final int VISIBLE_ITEMS = 5;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private final Paint shadowPaint = new Paint();
    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        linePaint.setColor(Color.LTGRAY);
        shadowPaint.setColor(Color.TRANSPARENT);
    }

    public void setLineColorStr(String color) {
        linePaint.setColor(Color.parseColor(color));
    }

    public void setLineWidth(int width) {
        linePaint.setStrokeWidth(width);
    }

    /**
     * Unlike the library, which paints a gradient from start through middle to end over the outer
     * rows, this stub ignores start and end and fills those rows with the flat middle colour.
     */
    public void setShadowColor(int start, int middle, int end) {
        shadowPaint.setColor(middle);
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        viewAdapter = adapter;
        rebuild();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        index = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, index));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            rebuild();
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
    }

    private void rebuild() {
        removeAllViews();
        if (viewAdapter == null) {
            return;
        }
        for (int i = currentItem - VISIBLE_ITEMS / 2; i <= currentItem + VISIBLE_ITEMS / 2; i++) {
            View row = i >= 0 && i < viewAdapter.getItemsCount() ? viewAdapter.getItem(i, null, this) : new View(getContext());
            row.setAlpha(i == currentItem ? 1f : 0.5f);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float row = (float) getHeight() / VISIBLE_ITEMS;
        float top = row * (VISIBLE_ITEMS / 2);
        canvas.drawRect(0, 0, getWidth(), top, shadowPaint);
        canvas.drawRect(0, top + row, getWidth(), getHeight(), shadowPaint);
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + row, getWidth(), top + row, linePaint);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * The library scrolls smoothly and flings; this stub only jumps one item per row height
     * dragged, with no animation and nothing done on ACTION_UP.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = Math.max(1f, (float) getHeight() / VISIBLE_ITEMS);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (dragged / row);
                if (steps != 0) {
                    dragged -= steps * row;
                    setCurrentItem(currentItem + steps);
                }
                break;
        }
        return true;
    }
}
