/*
 * Draws a wheel of strings centred on the selected index, moved by an offset that stays under one
 * row during a drag. onTouchEvent adds each move to the offset, turns whole rows into index
 * changes through moveBy and keeps the rest. On release it rounds to the nearest row, clears the
 * offset and reports the index. moveBy wraps the index by the list size when looping and clamps it
 * otherwise; an empty list leaves it unchanged.
 */
package com.renvarex.wallet.widget.loopview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel picker: the items stand in rows with the selected one in the middle between two lines.
 * Dragging moves the rows; on release the nearest row is selected and the listener told. The
 * list wraps round unless setNotLoop was called.
 */
public class LoopView extends View {
    /**
     * Rows on screen; this count also sets the measured height and how many rows onDraw draws on
     * each side of the centre.
     */
    private static final int VISIBLE_ROWS = 5;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private List<String> items = new ArrayList<>();
    private boolean loop = true;
    /**
     * Read only by setItems, so it must be set before the items.
     */
    private int initPosition;
    private int selected;
    private float offset;
    private float lastY;
    private OnItemSelectedListener listener;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // 16 sp in pixels; each row is 2.2 times this text size.
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setItems(List<String> items) {
        this.items = items == null ? new ArrayList<String>() : items;
        // Starts at initPosition, capped at the last item; initPosition 7 with 5 items selects 4.
        selected = items == null || items.isEmpty() ? 0 : Math.min(initPosition, items.size() - 1);
        offset = 0;
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setInitPosition(int position) {
        initPosition = position;
    }

    public void setCurrentPosition(int position) {
        // Positions outside the list are ignored.
        if (position >= 0 && position < items.size()) {
            selected = position;
            offset = 0;
            invalidate();
        }
    }

    public int getSelectedItem() {
        return selected;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float rowHeight() {
        // A 48 px text size gives rows of 105.6 px.
        return textPaint.getTextSize() * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Five rows tall, unless the parent's spec limits the height.
        int height = resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - row / 2, getWidth(), centerY - row / 2, linePaint);
        canvas.drawLine(0, centerY + row / 2, getWidth(), centerY + row / 2, linePaint);
        int size = items.size();
        // Draws one extra row past each visible edge (i from -3 to 3), so rows sliding in during a
        // drag are already drawn.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int index = selected + i;
            if (loop && size > 0) {
                // The double modulo keeps negative indexes in range: with 5 items, -1 becomes 4.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            // A positive offset, from a finger moving up, shifts every row up.
            float y = centerY + i * row - offset;
            // Only the centre row turns black, and only while it is less than half a row from the
            // centre.
            textPaint.setColor(i == 0 && Math.abs(offset) < row / 2 ? Color.BLACK : Color.GRAY);
            // Moves the baseline by half of ascent plus descent so the text is centred on y.
            canvas.drawText(items.get(index), getWidth() / 2f, y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                // Truncation moves by whole rows only and keeps the remainder in offset; with 100
                // px rows, an offset of 250 moves 2 rows and leaves 50.
                int steps = (int) (offset / rowHeight());
                moveBy(steps);
                offset -= steps * rowHeight();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Rounds to the nearest row: with 100 px rows, an offset of 60 moves one more row
                // and 40 moves none.
                moveBy(Math.round(offset / rowHeight()));
                offset = 0;
                invalidate();
                if (listener != null && !items.isEmpty()) {
                    listener.onItemSelected(selected);
                }
                break;
        }
        return true;
    }

    private void moveBy(int steps) {
        int size = items.size();
        if (size == 0) {
            return;
        }
        int target = selected + steps;
        if (loop) {
            // When looping, size 5 and target 6 give 1; without looping, the index stops at the
            // first or last item.
            selected = ((target % size) + size) % size;
        } else {
            selected = Math.max(0, Math.min(size - 1, target));
        }
    }
}
