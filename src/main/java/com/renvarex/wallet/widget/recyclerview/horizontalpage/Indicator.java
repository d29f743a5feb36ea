/*
 * Draws total dots centred in one row, the current one red and the rest light grey; each setter
 * triggers a redraw. With zero or one page, nothing is drawn.
 */
package com.renvarex.wallet.widget.recyclerview.horizontalpage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of page dots under a paged list: setTotalIndex dots, the setCurrentIndex one in red.
 */
public class Indicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int total;
    private int current;

    public Indicator(Context context) {
        super(context);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTotalIndex(int total) {
        this.total = total;
        invalidate();
    }

    public void setCurrentIndex(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (total <= 1) {
            return;
        }
        // The radius is half the view height and centres are two diameters apart. With height 10,
        // width 100 and 3 dots: radius 5, step 20, first centre (100 - 40) / 2 = 30, so the
        // centres fall at 30, 50 and 70.
        float radius = getHeight() / 2f;
        float step = radius * 4;
        float start = (getWidth() - step * (total - 1)) / 2f;
        for (int i = 0; i < total; i++) {
            paint.setColor(i == current ? Color.RED : Color.LTGRAY);
            canvas.drawCircle(start + i * step, radius, radius, paint);
        }
    }
}
