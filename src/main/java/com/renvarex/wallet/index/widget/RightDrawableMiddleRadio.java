/*
 * Radio button that draws its text and right drawable as one block centered horizontally, rather
 * than leaving the drawable at the far right edge.
 */
package com.renvarex.wallet.index.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class RightDrawableMiddleRadio extends RadioButton {
    public RightDrawableMiddleRadio(Context context) {
        super(context);
    }

    public RightDrawableMiddleRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RightDrawableMiddleRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (null != drawables) {
            Drawable rightDrawable = drawables[2];
            if (null != rightDrawable) {
                // Center text and right drawable together horizontally
                float textWidth = getPaint().measureText(getText().toString());
                int drawableWidth = rightDrawable.getIntrinsicWidth();
                int drawablePadding = getCompoundDrawablePadding();
                // For example, a width of 200 with text 60, drawable 20 and padding 10 gives a
                // body of 90, a right padding of 110 and a shift of 55.
                float bodyWidth = textWidth + drawableWidth + drawablePadding;
                // The right padding packs the text and drawable against the left edge, and the
                // translation then moves that block by half the leftover width.
                setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
                canvas.translate((getWidth() - bodyWidth) / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
