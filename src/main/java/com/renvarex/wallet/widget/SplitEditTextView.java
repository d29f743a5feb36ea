/*
 * Numeric code entry that hides the standard EditText look and paints its own boxes from the
 * current text. The constructor caps the input at LENGTH characters and removes the background and
 * cursor. onDraw splits the width into LENGTH equal cells and draws each typed character, or a dot
 * when a subclass masks, centred in its box. onTextChanged reports the entry only when a change
 * adds characters and brings the text to full length.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code entry drawn as six boxes, one character each. When the sixth character is typed the
 * whole entry goes to the OnInputListener.
 */
public class SplitEditTextView extends AppCompatEditText {
    public static final int LENGTH = 6;

    public interface OnInputListener {
        void onInputFinished(String content);
    }

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener onInputListener;

    public SplitEditTextView(Context context) {
        this(context, null);
    }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The length filter keeps the text at LENGTH characters or fewer, so onDraw never has more
        // characters than boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setCursorVisible(false);
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.GRAY);
        boxPaint.setStrokeWidth(2);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnInputListener(OnInputListener listener) {
        onInputListener = listener;
    }

    /**
     * true draws a dot for each character instead of the character.
     */
    protected boolean isMasked() {
        return false;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires only when characters were added, so a same-length replacement, such as swapping
        // one digit of a full entry, does not report again.
        if (onInputListener != null && text.length() == LENGTH && lengthAfter > lengthBefore) {
            onInputListener.onInputFinished(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 300px-wide view gives 50px cells; each box is inset 4px on every side,
        // which leaves an 8px gap between neighbours.
        float cell = (float) getWidth() / LENGTH;
        float h = getHeight();
        textPaint.setTextSize(h / 2);
        CharSequence text = getText();
        int len = text == null ? 0 : text.length();
        for (int i = 0; i < LENGTH; i++) {
            canvas.drawRect(i * cell + 4, 4, (i + 1) * cell - 4, h - 4, boxPaint);
            if (i < len) {
                float cx = i * cell + cell / 2;
                if (isMasked()) {
                    canvas.drawCircle(cx, h / 2, h / 10, textPaint);
                } else {
                    // Subtracting the mean of ascent (negative) and descent shifts the baseline so
                    // the glyph is centred vertically on h/2.
                    canvas.drawText(String.valueOf(text.charAt(i)), cx, h / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
                }
            }
        }
    }
}
