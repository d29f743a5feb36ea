/*
 * Lays out text character by character instead of by word. Each time the view is measured, the
 * stored text is rewrapped to the available width, with a newline inserted before the first
 * character that would overflow the current line. The original text is kept in mText, so a later
 * change of width rewraps from the unbroken text.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that breaks the text set with setMText at the last character that fits each line,
 * instead of at word boundaries, so mixed Chinese and Latin text fills every line.
 */
public class ForbidAutoWrapTextView extends AppCompatTextView {
    private String mText = "";

    public ForbidAutoWrapTextView(Context context) {
        super(context);
    }

    public ForbidAutoWrapTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMText(String text) {
        mText = text == null ? "" : text;
        setText(mText);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measurement uses the spec's size minus the horizontal padding. A zero width or empty
        // text skips the rewrap.
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (available > 0 && mText.length() > 0) {
            String wrapped = wrap(mText, available);
            // setText during measure requests another layout pass. Comparing first means the next
            // pass, with the same width, changes nothing.
            if (!wrapped.contentEquals(getText())) {
                setText(wrapped);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private String wrap(String text, int width) {
        StringBuilder out = new StringBuilder();
        float lineWidth = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\n') {
                out.append(c);
                lineWidth = 0;
                continue;
            }
            float w = getPaint().measureText(String.valueOf(c));
            // Breaks greedily. For example, with width 100 and characters 40 wide, the third
            // character would reach 120, so a newline goes before it. The lineWidth > 0 check puts
            // a character wider than the line on its own line instead of adding empty lines.
            if (lineWidth + w > width && lineWidth > 0) {
                out.append('\n');
                lineWidth = 0;
            }
            out.append(c);
            lineWidth += w;
        }
        return out.toString();
    }
}
